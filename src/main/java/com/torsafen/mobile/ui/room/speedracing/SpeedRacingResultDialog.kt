/*
 * Shows the result of one speed-racing round in a centered dialog: the round number, the image for
 * the winning type, the player's wagers and winnings, and up to three ranked players. All content
 * is bound once, during init, from the constructor arguments. Init also starts a countdown that
 * closes the dialog by itself. The countdown's Disposable is shared between startCountDown and the
 * overridden dismiss, so closing the dialog by any route stops further ticks.
 */
package com.torsafen.mobile.ui.room.speedracing

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.torsafen.core.R
import com.torsafen.core.speedracing.SpeedRacingRankListBean
import com.torsafen.core.speedracing.SpeedRacingUserWagerInfoBean
import com.torsafen.mobile.databinding.DialogSpeedRacingResultLayoutBinding
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.ownVisible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * wonType drives both the result image and the slot highlight in spsv. winGold chooses between the
 * won text and the R.string.本轮未参与 text. selectList and rankList are only read.
 */
class SpeedRacingResultDialog(
    context: Context,
    private val wonType: Int,
    private val roundID: Long,
    private val winGold: Long,
    private val selectList: List<SpeedRacingUserWagerInfoBean>,
    private val rankList: List<SpeedRacingRankListBean>
) : AppCompatDialog(context) {

    lateinit var binding: DialogSpeedRacingResultLayoutBinding


    init {
        // binding is assigned here in init, before initView reads it; reading the lateinit
        // property any earlier would throw.
        binding = DialogSpeedRacingResultLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Tapping outside or pressing back closes the dialog early; both routes end in dismiss,
        // which disposes the countdown.
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        window?.let {
            // The transparent background lets the layout draw its own shape. Assigning attributes
            // back is what makes the window apply full width, content height, centered placement
            // and a 0.4 dim behind the dialog.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            params.dimAmount = 0.4f
            it.attributes = params
            it.setWindowAnimations(2131952860)
            // Zeroing the decor view's padding keeps the content from being inset inside the
            // full-width window.
            it.decorView.setPaddingRelative(0, 0, 0, 0)
        }

        initView()

    }

    private fun initView() {
        binding.spsv.setData(selectList, wonType)


        // With no wagers, the empty image and text are switched on and the divider, wager row and
        // win amount are switched off; otherwise the reverse, so only one of the two sets is on.
        if (selectList.isEmpty()) {
            binding.imgWinEmpty.disappearVisible(true)
            binding.tvWinEmpty.disappearVisible(true)
            binding.viewLine.ownVisible(false)
            binding.llSelectLayout.disappearVisible(false)
            binding.tvWin.disappearVisible(false)
        } else {
            binding.imgWinEmpty.disappearVisible(false)
            binding.tvWinEmpty.disappearVisible(false)
            binding.viewLine.ownVisible(true)
            binding.llSelectLayout.disappearVisible(true)
            binding.tvWin.disappearVisible(true)
        }

        binding.tvRound.text = context.getString(R.string.The_result_of_round, roundID.toString())


        binding.imgResult.setImageResource(typeToIcon(wonType))

        // A positive winGold shows the amount next to the won text. Zero or a negative value hides
        // it and shows R.string.本轮未参与 instead. tvWin gets winGold in both cases, but it is
        // switched on only when selectList is non-empty.
        if (winGold > 0) {
            binding.tvYouHaveWon.text = context.getString(R.string.You_have_won)
            binding.tvGold.disappearVisible(true)
            binding.tvGold.text = winGold.toString()
        } else {
            binding.tvGold.disappearVisible(false)
            binding.tvYouHaveWon.text = context.getString(R.string.本轮未参与)
        }

        binding.tvWin.text = winGold.toString()


        // Rank slots fill in order from rankList: size 1 shows group1, size 2 shows groups 1 and
        // 2, and any size of three or more shows all three from indexes 0 to 2, so entries past
        // the third are not shown. A null nick becomes an empty string.
        if (rankList.isEmpty()) {
            binding.imgEmpty.disappearVisible(true)
            binding.group1.disappearVisible(false)
            binding.group2.disappearVisible(false)
            binding.group3.disappearVisible(false)
        } else {
            binding.imgEmpty.disappearVisible(false)
            when (rankList.size) {
                1 -> {
                    binding.group1.disappearVisible(true)
                    binding.group2.disappearVisible(false)
                    binding.group3.disappearVisible(false)
                    rankList[0].let { user ->
                        ImageLoadUtils.loadImage(context, user.avatar, binding.imgAvatar1)
                        binding.tvNick1.text = user.nick ?: ""
                        binding.tvGold1.text = user.winGoldNum.toString()
                    }
                }

                2 -> {
                    binding.group1.disappearVisible(true)
                    binding.group2.disappearVisible(true)
                    binding.group3.disappearVisible(false)
                    rankList[0].let { user ->
                        ImageLoadUtils.loadImage(context, user.avatar, binding.imgAvatar1)
                        binding.tvNick1.text = user.nick ?: ""
                        binding.tvGold1.text = user.winGoldNum.toString()
                    }
                    rankList[1].let { user ->
                        ImageLoadUtils.loadImage(context, user.avatar, binding.imgAvatar2)
                        binding.tvNick2.text = user.nick ?: ""
                        binding.tvGold2.text = user.winGoldNum.toString()
                    }
                }

                else -> {
                    binding.group1.disappearVisible(true)
                    binding.group2.disappearVisible(true)
                    binding.group3.disappearVisible(true)
                    rankList[0].let { user ->
                        ImageLoadUtils.loadImage(context, user.avatar, binding.imgAvatar1)
                        binding.tvNick1.text = user.nick ?: ""
                        binding.tvGold1.text = user.winGoldNum.toString()
                    }
                    rankList[1].let { user ->
                        ImageLoadUtils.loadImage(context, user.avatar, binding.imgAvatar2)
                        binding.tvNick2.text = user.nick ?: ""
                        binding.tvGold2.text = user.winGoldNum.toString()
                    }

                    rankList[2].let { user ->
                        ImageLoadUtils.loadImage(context, user.avatar, binding.imgAvatar3)
                        binding.tvNick3.text = user.nick ?: ""
                        binding.tvGold3.text = user.winGoldNum.toString()
                    }
                }
            }
        }

        // The countdown starts here, while the dialog is being constructed, not when show is
        // called.
        startCountDown()
    }

    /**
     * 将数据按数字类型合并
     * @param selectList 要合并的选择数据集合
     * @return 返回合并后的数据
     */
    private fun mergeWagerGoldNumByLotteryNumber(selectList: List<SpeedRacingUserWagerInfoBean>): List<SpeedRacingUserWagerInfoBean> {
        // Groups wagers by lotteryNumber and sums wagerGoldNum in each group, keeping the order in
        // which keys are first seen. For example, (3, 100), (5, 20), (3, 250) yield (3, 350) then
        // (5, 20). An empty input gives an empty list. Any other fields of the results come from
        // the bean constructor, not from the inputs.
        return selectList.groupBy { it.lotteryNumber }
            .mapValues { entry ->
                var total = 0L
                entry.value.forEach {
                    total += it.wagerGoldNum
                }
                total
            }.map { item ->
                SpeedRacingUserWagerInfoBean(
                    lotteryNumber = item.key,
                    wagerGoldNum = item.value
                )
            }
    }

    /**
     * Holds the running countdown so that a restart or dismiss can cancel it; null until
     * startCountDown first runs.
     */
    private var mDisposable: Disposable? = null
    private fun startCountDown() {
        // Disposing any earlier countdown first stops two timers from writing to tvCountDown at
        // once.
        mDisposable?.dispose()
        // intervalRange emits ticks 0 to 4, the first at once and then one per second. time = 5 -
        // tick - 1 turns them into 4, 3, 2, 1, 0, so the label counts from 4s down to 0s and the
        // dialog dismisses itself on the last tick, about four seconds after the start. Ticks
        // arrive on the main thread, where the views can be changed.
        mDisposable = Observable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tick ->
                val time = (5 - tick - 1)
                binding.tvCountDown.text = "${time}s"
                if (time == 0L) {
                    dismiss()
                }
            }, {
                // errors are ignored
            })
    }

    /**
     * Disposes the countdown before closing, so no later tick touches the views. An exception from
     * the base dismiss is printed and not rethrown.
     */
    override fun dismiss() {
        mDisposable?.dispose()
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
