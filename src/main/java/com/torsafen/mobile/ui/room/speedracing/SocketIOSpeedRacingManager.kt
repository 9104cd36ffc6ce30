/*
 * Connects to the speed racing socket namespace, turns its server pushes into EventBus events, and
 * sends wagers and balance requests over the same connection. registerSocket has to run first,
 * because it initializes and connects the shared SocketIOManager instance and attaches the
 * listeners. unregisterSocket detaches listeners by event name and then disconnects. Each listener
 * reads only the first argument of a push and parses it with Gson into a bean or list. It posts an
 * event only when that result is non-null, so results reach the screen through EventBus or the
 * optional wager callback, and a subscriber has to be registered to see them.
 */
package com.torsafen.mobile.ui.room.speedracing

import com.google.gson.reflect.TypeToken
import com.torsafen.core.eventbus.GetWalletInfoEvent
import com.torsafen.core.eventbus.SpeedRacingInfoEvent
import com.torsafen.core.eventbus.SpeedRacingLotteryEvent
import com.torsafen.core.eventbus.SpeedRacingLotteryWinEvent
import com.torsafen.core.eventbus.SpeedRacingStartEvent
import com.torsafen.core.eventbus.SpeedRacingWagerRecordEvent
import com.torsafen.core.speedracing.SpeedRacingInfoBean
import com.torsafen.core.speedracing.SpeedRacingRankListBean
import com.torsafen.core.speedracing.SpeedRacingResultBean
import com.torsafen.core.speedracing.SpeedRacingUserWagerInfoBean
import com.torsafen.framework.im.SocketIOManager
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.utils.DebugLogger
import com.torsafen.framework.utils.GsonUtil
import com.torsafen.framework.utils.Json
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

object SocketIOSpeedRacingManager {

    /**
     * 注册socket接口
     */
    // speedRacing websocket
    fun registerSocket() {
        // Builds the namespace address by appending /speedRacing to the game socket base URL, and
        // sets it before connecting.
        SocketIOManager.getInstance().initialize("${com.torsafen.core.UriProvider.GAME_SOCKET_URL}/speedRacing")
        SocketIOManager.getInstance().connect()

        // 竞速赛信息
        SocketIOManager.getInstance().onEvent("speed_racing_info") { it ->
            it?.getOrNull(0)?.let {
                // A null or empty argument list skips the handler entirely, and a null parse
                // result posts nothing.
                val speedRacingInfoBean: SpeedRacingInfoBean? =
                    SocketIOManager.getInstance().fromJson<SpeedRacingInfoBean>(it.toString())

                speedRacingInfoBean?.apply {
                    EventBus.getDefault().post(SpeedRacingInfoEvent(this))

                    // Each info push also requests a fresh balance, so a GetWalletInfoEvent
                    // follows every SpeedRacingInfoEvent.
                    refreshCoins()

                    DebugLogger.d("SocketIOManager", "SPEED_RACING_INFO: $it")
                }
            }
        }
        // 竞速赛开启下注
        SocketIOManager.getInstance().onEvent("speed_racing_start") { it ->
            it?.getOrNull(0)?.let {
                // Parsed with GsonUtil instead of the manager's fromJson, with the same null check
                // before posting.
                val speedRacingInfoBean = GsonUtil.fromJson(it.toString(), SpeedRacingInfoBean::class.java)

                speedRacingInfoBean?.apply {
                    EventBus.getDefault().post(SpeedRacingStartEvent(this))

                    DebugLogger.d("SocketIOManager", "SPEED_RACING_START: $it")
                }
            }
        }
        // 竞速赛用户的下注信息
        SocketIOManager.getInstance().onEvent("speed_racing_wager_record") { it ->
            it?.getOrNull(0)?.let {
                // The anonymous TypeToken keeps the List element type so Gson can build wager
                // beans. The log line below runs even when parsing returns null.
                GsonUtil.fromJson<List<SpeedRacingUserWagerInfoBean>>(
                    it.toString(),
                    object : TypeToken<List<SpeedRacingUserWagerInfoBean>>() {}.type
                )?.apply {
                    EventBus.getDefault().post(SpeedRacingWagerRecordEvent(this))
                }

                DebugLogger.d("SocketIOManager", "SPEED_RACING_WAGER_RECORD: $it")
            }
        }
        // 竞速赛下注中奖信息
        SocketIOManager.getInstance().onEvent("speed_racing_lottery_win") { it ->
            it?.getOrNull(0)?.let {
                DebugLogger.d("SocketIOManager", "SPEED_RACING_LOTTERY_WIN: $it")

                GsonUtil.fromJson<List<SpeedRacingRankListBean>>(
                    it.toString(),
                    object : TypeToken<List<SpeedRacingRankListBean>>() {}.type
                )?.apply {
                    EventBus.getDefault().post(SpeedRacingLotteryWinEvent(this))
                }
            }
        }
        // 竞速赛中奖车号
        SocketIOManager.getInstance().onEvent("speed_racing_lottery") { it ->
            it?.getOrNull(0)?.let {
                DebugLogger.d("SocketIOManager", "SPEED_RACING_LOTTERY: $it")


                val speedRacingResultBean: SpeedRacingResultBean? =
                    SocketIOManager.getInstance().fromJson<SpeedRacingResultBean>(it.toString())

                speedRacingResultBean?.apply {
                    // Only the winning lotteryNumber is forwarded, not the whole result bean.
                    EventBus.getDefault().post(SpeedRacingLotteryEvent(lotteryNumber))
                }
            }
        }
    }

    /**
     * 用户用金币下注
     */
    fun sendUserWager(lotteryNumber: IntArray, coin: Long, block: ((ServiceResult<Any>) -> Unit)? = null) {
        // For example, lotteryNumber [3, 5] with coin 100 becomes
        // {"lotteryNumber":[3,5],"wagerGoldNum":100}.
        val obj = Json().apply {
            set("lotteryNumber", JSONArray(lotteryNumber.toList()))
            set("wagerGoldNum", coin)
        }
        // The acknowledgement is parsed into a ServiceResult and passed to block when one is
        // given. A send error is only logged, and block is never called in that case.
        SocketIOManager.getInstance()
            .sendEvent(
                event = "speed_racing_user_wager",
                data = obj,
                callBack = {
                    val result = SocketIOManager.getInstance().fromServiceResult(it.toString())
                    block?.invoke(result)
                },
                errorCallBack = {
                    DebugLogger.d("SocketIOManager", "sendUserWager: ${it.toString()}");
                }
            )
    }

    /**
     * 刷新余额
     */
    fun refreshCoins() {
        SocketIOManager.getInstance().sendEvent(
            "user_purse_gold",
            Json(),
            {
                // The balance arrives as the raw acknowledgement value. A Double is truncated, so
                // 12.9 posts 12, and any other type posts 0.
                EventBus.getDefault().post(GetWalletInfoEvent(if (it is Double) it.toLong() else 0L))
            }, {
                DebugLogger.d(
                    "SocketIOManager",
                    "refreshCoins: ${it.toString()}"
                )
            }
        )
    }

    /**
     * 注销socket接口
     */
    fun unregisterSocket() {
        // speedRacing websocket
        SocketIOManager.getInstance().offEvent("speed_racing_info")
        SocketIOManager.getInstance().offEvent("speed_racing_start")
        SocketIOManager.getInstance().offEvent("speed_racing_lottery")
        SocketIOManager.getInstance().offEvent("speed_racing_user_wager")

        SocketIOManager.getInstance().offEvent("speed_racing_lottery_win")
        SocketIOManager.getInstance().offEvent("speed_racing_wager_record")
        // Disconnect runs after all the listeners have been removed.
        SocketIOManager.getInstance().disconnect()
    }
}
