/*
 * Drives the dress-up mall screen. It maps an integer item category onto server paths for listing,
 * buying and wearing items, calls UserModel with those paths, and reports each outcome to the
 * attached IDressMallView. Categories 0 to 5 each have their own paths, and any other value falls
 * to the card paths. Every request is tied to the presenter's DESTROY event through
 * bindUntilEvent, and every callback goes through the nullable mvpView. The three methods share no
 * state, so callers must pass the same type number to each for list, purchase and wear calls to
 * reach the same category. Wearing takes two requests: the wear call, then a user-info fetch
 * before success is reported.
 */
package com.torsafen.mobile.ui.me.presenter

import android.annotation.SuppressLint

import com.torsafen.core.user.MallInfo
import com.torsafen.framework.base.PresenterEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.mobile.model.user.UserModel
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.me.view.IDressMallView

/**
 * 商城
 *
 */
class DressMallPresenter : BaseMvpPresenter<IDressMallView>() {
    @SuppressLint("CheckResult")
    fun getMallList(isMyDress: Boolean, type: Int, pageNum: Int) {
        // isMyDress picks the user's owned-item paths ("/user/list") instead of the mall catalogue
        // paths. For example, type 2 with isMyDress true requests "/float/user/list". In the mall
        // branch, bubble and taillight use "/list" rather than "/listMall".
        val api: String = if (!isMyDress) {
            when (type) {
                0 -> {
                    // 头饰
                    "/headwear/listMall"
                }
                1 -> {
                    //坐骑
                    "/giftCar/listMall"
                }
                2 ->{
                    // 浮反科技
                    "/float/listMall"
                }
                3->{
                    //音浪特效
                    "/sonic/listMall"
                }
                4->{
                    //气泡
                    "/bubble/list"
                }
                5->{
                    //尾灯
                    "/taillight/list"
                }
                else -> {
                    // 开口
                    "/card/listMall"
                }
            }
        } else {
            when (type) {
                0 -> {
                    // 头饰
                    "/headwear/user/list"
                }
                1 -> {
                    "/giftCar/user/list"
                }
                2 ->{
                    // 浮反科技
                    "/float/user/list"
                }
                3->{
                    // 音浪特效
                    "/sonic/user/list"
                }
                4->{
                    // 气泡
                    "/bubble/user/list"
                }
                5->{
                    // 尾灯
                    "/taillight/user/list"
                }
                else -> {
                    // 开口
                    "/card/user/list"
                }
            }
        }
        // pageNum is sent with the request and handed back on success, so the view knows which
        // page the data belongs to.
        UserModel.getDressMallList(pageNum, api)
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe({
                // A server-level failure (isSuccess false) and a thrown error both end in
                // getMallListFail with a message. A throwable's message may be null.
                if (it.isSuccess) {
                    mvpView?.getMallListSuccess(pageNum, it.data)
                } else {
                    mvpView?.getMallListFail(it.message)
                }
            }, {
                it.printStackTrace()
                mvpView?.getMallListFail(it.message)
            })
    }
    @SuppressLint("CheckResult")
    fun buyProduct(mallInfo: MallInfo, type: Int) {
        // productId and urlPost are vals, so every branch of the when below must assign each
        // exactly once. The empty initial productName is overwritten in every branch.
        val productId: Long
        var productName: String = ""
        val urlPost: String
        when(type) {
            0 -> {
                // 头饰
                productId = mallInfo.headwearId
                productName = "headwearId"
                urlPost = "/headwear/purse"
            }
            1 -> {
                //坐骑
                productId = mallInfo.carId
                productName = "carId"
                urlPost = "/giftCar/purse"
            }
            2 ->{
                // 浮反科技
                productId = mallInfo.floatId
                productName = "floatId"
                urlPost = "/float/purse"
            }
            3 ->{
                // 音波特效
                productId = mallInfo.sonicId
                productName = "sonicId"
                urlPost = "/sonic/purse"
            }
            4 ->{
                // 气泡
                productId = mallInfo.bubbleId
                productName = "bubbleId"
                urlPost = "/bubble/purse"
            }
            5 ->{
                // 尾灯
                productId = mallInfo.taillightId
                productName = "taillightId"
                urlPost = "/taillight/purse"
            }
            else -> {
                // 开口
                productId = mallInfo.cardId
                productName = "cardId"
                urlPost = "/card/purse"
            }
        }
        // LinkedHashMap keeps insertion order, with targetUid first and then the item key. For
        // example, type 1 posts {targetUid=current uid, carId=mallInfo.carId} to "/giftCar/purse".
        // targetUid is the signed-in user's own uid.
        val params: MutableMap<String, Long> = LinkedHashMap()
        params["targetUid"] =
            CoreManager.getCore(IAuthCore::class.java).currentUid
        params[productName] = productId
        UserModel.onMallBuyOrSendOrWear(urlPost, params)
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe({
                val isSuccess = it.isSuccess
                if (isSuccess) {
                    mvpView?.onBuyProductSuccess()
                } else {
                    // Only result code 2103 sets the second argument to true. Every other failure
                    // code, and every thrown error below, passes false.
                    val insufficient = it.code == 2103
                    mvpView?.onBuyProductFail(it.message, insufficient)
                }
            },
                {
                    mvpView?.onBuyProductFail(it.message, false)
                    it.printStackTrace()
                })
    }
    //使用或取消
    @SuppressLint("CheckResult")
    fun setWearOrCancel(mallInfo: MallInfo, type: Int, isUse: Boolean, position: Int) {
        val api:String
        val param: MutableMap<String, Long> = LinkedHashMap()
        // When isUse is false, categories 0 to 4 and the else branch send -1 in place of the item
        // id.
        val id: Long = -1
        when (type) {
            0 -> {
                //头饰
                param["headwearId"] = if (isUse) mallInfo.headwearId else id
                api = "/headwear/use"

            }
            1 -> {
                //坐骑
                param["carId"] = if (isUse) mallInfo.carId else id
                api= "/giftCar/use"
            }
            2 ->{
                // 浮反科技
                param["floatId"] = if (isUse) mallInfo.floatId else id
                api = "/float/use"
            }
            3 ->{
                // 音波特效
                param["sonicId"] = if (isUse) mallInfo.sonicId else id
                api = "/sonic/use"
            }
            4 ->{
                // 气泡
                param["bubbleId"] = if (isUse) mallInfo.bubbleId else id
                api = "/bubble/use"
            }
            // The taillight category differs from the others. Its id is sent for both use and
            // cancel, and the action goes in a separate "type" entry: 1 for use and 2 for cancel.
            5 ->{
                //尾灯
                param["taillightId"] = mallInfo.taillightId
                param["type"] = if (isUse) 1L else 2L
                api = "/taillight/use"
            }
            else -> {
                // 开口动画
                param["cardId"] = if (isUse) mallInfo.cardId else id
                api = "/card/use"
            }
        }
        // The final subscribe() passes no callbacks, so all reporting happens in doOnSuccess and
        // doOnError.
        UserModel.onMallBuyOrSendOrWear(api, param)
            .doOnSuccess{
                if (!it.isSuccess) {
                    mvpView?.onWearFail(it.message)
                    return@doOnSuccess
                }
                // After a successful wear, the current user's info is fetched by uid string. The
                // view hears onWearSuccess only if this second call also succeeds, and isUse and
                // position are passed through unchanged.
                val myUid = CoreManager.getCore(IAuthCore::class.java).currentUid
                UserModel.getUserInfo(myUid.toString())
                    .compose(bindUntilEvent(PresenterEvent.DESTROY))
                    .subscribe({
                        if (it.isSuccess) {
                            mvpView?.onWearSuccess(isUse, position)
                        } else {
                            mvpView?.onWearFail(it.message)
                        }
                    }, {
                        mvpView?.onWearFail(it.message)
                    })

            }
            .doOnError {
                // Only errors from the wear request itself arrive here. Errors from the user-info
                // fetch are handled by its own subscriber above.
                mvpView?.onWearFail(it.message)
            }
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe()
    }
}
