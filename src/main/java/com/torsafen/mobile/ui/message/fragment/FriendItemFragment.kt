/*
 * Shows one paged list of friends, followed users or fans, and can switch into a mode for sending
 * a mall item to someone on that list. newInstance stores the tab type in the arguments, and
 * initViews reads it back before it wires the refresh layout and adapter and loads page 1.
 * requestList picks the data source from mType, turns fan results into AttentionInfo rows, and
 * either replaces or appends rows depending on mPage. mSendType is -1 by default, which is normal
 * mode; setMallGiftInfo sets it to zero or more, which is send mode, and that changes row clicks,
 * button text, colours and whether the praise callbacks act. Praise and login core events update
 * matching rows or reload the first page.
 */
package com.torsafen.mobile.ui.message.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.auth.IAuthClient
import com.torsafen.core.eventbus.ShowMallSendFriendEvent
import com.torsafen.core.follow.FollowModel
import com.torsafen.core.praise.IPraiseClient
import com.torsafen.core.praise.IPraiseCore
import com.torsafen.core.user.bean.AttentionInfo
import com.torsafen.framework.coremanager.AccountInfo
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.framework.view.VipColorTextView
import com.torsafen.mobile.base.fragment.BaseCommonFragment
import com.torsafen.mobile.databinding.FraFriendItemBinding
import com.torsafen.mobile.model.user.UserModel
import com.torsafen.mobile.ui.common.widget.dialog.DialogManager
import com.torsafen.mobile.ui.me.pay.GooglePayActivity
import com.torsafen.mobile.ui.me.user.information.UserInfoMainActivity
import com.torsafen.mobile.ui.message.activity.P2PMessageActivity
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.addEmptyView
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.loadUrl
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus
import java.util.LinkedHashMap

class FriendItemFragment : BaseCommonFragment<FraFriendItemBinding>() {

    /** 当前type */
    private var mType: Int = 0
    /** 当前页 */
    private var mPage: Int = 1
    /** 列表数据  */
    private lateinit var mAdapter: ItemAdapter
    /** 运买动态的GiftInfo  */
    private var mSendType = -1
    /**
     * Item id sent with the gift request. Its request key depends on mSendType in
     * onSendWearToFriend.
     */
    private var mSendId: Long = 0
    private var mSendGiftName = ""
    /**
     * A null type becomes 0, which still means send mode and maps to the headwear endpoint. Rows
     * that are already bound keep their old button text and colours until they are bound again,
     * because convert reads mSendType only at bind time.
     */
    fun setMallGiftInfo(type: Int?, giftId: Long?, giftName: String?) {
        mSendType = type ?: 0
        mSendId = giftId ?: 0
        mSendGiftName = giftName ?: ""
    }

    companion object {

        /* Args */
        const val DB_PAGE_TYPE = "dbPageType"

        /**  friend Fragment 0  */
        const val TAB_FRIEND = 0
        /**  friend Fragment 1  */
        const val TAB_FOLLOW = 1
        /**  friend Fragment 2  */
        const val TAB_FANS = 2

        /**
         * Passed as the tag of the praise call made from the fans tab.
         */
        const val fragment_name = "FriendItemFragment"
        /**
         * If the arguments lack the key, getInt returns 0, so the fragment falls back to
         * TAB_FRIEND.
         */
        fun newInstance(type: Int): FriendItemFragment {
            val args = Bundle()
            val fragment = FriendItemFragment()
            args.putInt(DB_PAGE_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViews(parent: View?) {
        super.initViews(parent)
        // mType must be read before requestList runs, because requestList branches on it.
        arguments?.run {
            mType = getInt(DB_PAGE_TYPE)
        }
        mAdapter = ItemAdapter()
        // A refresh resets the page to 1 so the result replaces the list. A load more moves to the
        // next page so the result is appended.
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                requestList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPage++
                requestList()
            }
        })
        mBinding.friendRv.layoutManager = LinearLayoutManager(context)
        mBinding.friendRv.adapter = mAdapter
        mAdapter.addEmptyView()
        // In send mode a row tap does nothing; only normal mode opens the user's profile.
        mAdapter.setOnItemClickListener { adapter, view, position ->
                if (mSendType < 0) {
                    UserInfoMainActivity.start(mAdapter.context, (adapter.getItem(position) as AttentionInfo).uid)
                }
            }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val info = adapter.getItem(position) as AttentionInfo
            val id = view.id
            // In normal mode, a fan the user does not follow gets a praise (follow) call, and
            // onPraise later flips the row to Hi; every other row opens a chat. In send mode the
            // button instead builds a confirmation text from the gift name and the nick.
            if (id == R.id.item_tv_chat) {
                if (mSendType < 0) {
                    if (mType == TAB_FANS && !info.isFollowFlag) {
                        CoreManager.getCore(IPraiseCore::class.java).praise(info.uid, fragment_name)
                    } else {
                        P2PMessageActivity.start(mAdapter.context, info.uid.toString())
                    }
                } else {
                    val content = "${getString(R.string.Confirm_to_purchase)} \"${mSendGiftName}\" ${getString(R.string.give_it_to)}${info.nick}?"
                    onSendWearToFriend(info.uid, content)
                }
            }
        }
        requestList()
    }

    /**
     * The three branches must produce the same ServiceResult list type, because a single
     * subscriber below handles all of them.
     */
    @SuppressLint("CheckResult")
    private fun requestList() {
        when (mType) {
            TAB_FRIEND -> {
                FollowModel.getFriendList(mPage.toString())
            }
            TAB_FOLLOW -> {
                FollowModel.getFollowing(mPage.toString())
            }
            else -> {
                // Any type other than friend or follow is treated as the fans tab.
                FollowModel.getFansList(mPage.toString())
                        .flatMap { serviceResult ->
                            val result = ServiceResult<List<AttentionInfo>>()
                            // Only the code is copied on failure and data stays unset; the
                            // subscriber reads data only when the result is a success.
                            result.code = serviceResult.code
                            if (serviceResult.isSuccess) {
                                val attentionList = ArrayList<AttentionInfo>()
                                // A null or empty fansList still yields a successful empty list,
                                // so page 1 clears the adapter and load more is turned off.
                                if (!serviceResult.data?.fansList.isNullOrEmpty()) {
                                    for (index in 0 until serviceResult.data.fansList.size) {
                                        val attentionInfo = AttentionInfo()
                                        attentionInfo.avatar = serviceResult.data.fansList[index].avatar
                                        attentionInfo.erbanNo = serviceResult.data.fansList[index].erbanNo
                                        attentionInfo.nick = serviceResult.data.fansList[index].nick
                                        attentionInfo.uid = serviceResult.data.fansList[index].uid
                                        // The fan's followFlag decides whether the row button
                                        // shows Follow or Hi.
                                        attentionInfo.isFollowFlag = serviceResult.data.fansList[index].followFlag
                                        attentionInfo.nationalFlagUrl = serviceResult.data.fansList[index].nationalFlagUrl
                                        attentionInfo.vipType = serviceResult.data.fansList[index].vipType
                                        attentionInfo.vipPicUrl = serviceResult.data.fansList[index].vipPicUrl
                                        attentionList.add(attentionInfo)
                                    }
                                }
                                result.data = attentionList
                            }
                            Single.just(result)
                        }
            }
        }.compose(bindToLifecycle())
                .subscribe(Consumer {
                    // Both finish calls are needed because this one callback serves both refresh
                    // and load more.
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    if (it.isSuccess) {
                        val data = it.data
                        // Page 1 replaces all rows; later pages append.
                        if (mPage == 1) {
                            mAdapter.setList(data)
                        } else {
                            mAdapter.addData(data)
                        }
                        // A short page is taken as the last one. For example, 20 rows keeps load
                        // more on, while 7 rows turns it off.
                        if (data.size < 20) {
                            mBinding.smartRefreshLayout.setEnableLoadMore(false)
                        } else {
                            mBinding.smartRefreshLayout.setEnableLoadMore(true)
                        }
                    } else if (mPage > 1) {
                        // This rolls back the increment from onLoadMore so the failed page is
                        // requested again. Page 1 is never decremented.
                        mPage--
                    }
                }, Consumer {
                    // A network error gets the same cleanup as a server failure but shows no
                    // message.
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    if (mPage > 1) {
                        mPage--
                    }
                })

    }

    /**
     * This acts only on the fans tab in normal mode. Every row whose uid matches is marked
     * followed and redrawn, so duplicate entries all change.
     */
    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onPraise(likedUid: Long) {
        if (mSendType < 0) {
            if (mType != TAB_FANS) return
            if (mAdapter.data.size > 0) {
                for (i in 0 until mAdapter.data.size) {
                    if (mAdapter.data[i].uid == likedUid) {
                        val entity = mAdapter.data[i]
                        entity.isFollowFlag = true
                        mAdapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    /**
     * This mirrors onPraise: matching fan rows go back to unfollowed and show Follow again.
     */
    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onCanceledPraise(likedUid: Long, showNotice: Boolean) {
        if (mSendType < 0) {
            if (mType != TAB_FANS) return
            if (mAdapter.data.size > 0) {
                for (i in 0 until mAdapter.data.size) {
                    if (mAdapter.data[i].uid == likedUid) {
                        val entity = mAdapter.data[i]
                        entity.isFollowFlag = false
                        mAdapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onLogin(accountInfo: AccountInfo) {
        mPage = 1
        requestList()
    }

    override fun isImmersionBarEnabled() = false


    /** 列表内Adapter  */
    inner class ItemAdapter : BaseQuickAdapter<AttentionInfo, BaseViewHolder>(R.layout.item_fan_list_layout) {

        init {
            // Registering the chat button is what makes the child-click listener in initViews fire
            // for it.
            addChildClickViewIds(R.id.item_tv_chat)
        }

        /**
         * Text colours depend on the mode: white in send mode, dark grey tones otherwise.
         */
        override fun convert(holder: BaseViewHolder, item: AttentionInfo) {
            loadUrl(holder.getView(R.id.item_head_iv), item.avatar)
            val nick = holder.getView<VipColorTextView>(R.id.tv_name)
            nick.text = item.nick ?: ""
            nick.setVipColor(item.vipType, ContextCompat.getColor(context, if (mSendType >= 0) R.color.white else R.color.color_262626))
            val id = holder.getView<TextView>(R.id.tv_id)
            id.text = "ID:${item.erbanNo}"
            id.setTextColor(ContextCompat.getColor(context, if (mSendType < 0) R.color.color_555555 else R.color.white))
            // Gender value 2 shows the female icon; any other value shows the male icon.
            holder.getView<ImageView>(R.id.item_gender_icon).setImageResource(if (item.gender == 2) R.drawable.nim_contact_list_female_icon else R.drawable.nim_contact_list_male_icon)
            // Send mode always shows Send. Otherwise only fans the user does not follow show
            // Follow.
            if (mSendType >= 0) {
                holder.setText(R.id.item_tv_chat, context.getString(R.string.Send))
            } else {
                if (mType == TAB_FANS && !item.isFollowFlag) {
                    holder.setText(R.id.item_tv_chat, context.getString(R.string.Follow))
                } else {
                    holder.setText(R.id.item_tv_chat, context.getString(R.string.Hi))
                }
            }
            val img_country = holder.getView<ImageView>(R.id.img_country)
            // The flag image is shown and loaded only when a URL is present; otherwise it is
            // hidden.
            if (!TextUtils.isEmpty(item.nationalFlagUrl)) {
                img_country.disappearVisible(true)
                ImageLoadUtils.loadNoPlaceholderImage(context, item.nationalFlagUrl, img_country)
            } else {
                img_country.disappearVisible(false)
            }
            val img_vip = holder.getView<ImageView>(R.id.img_vip)
            // The VIP badge needs both a positive vipType and a non-empty picture URL.
            if (item.vipType > 0 && !TextUtils.isEmpty(item.vipPicUrl)) {
                img_vip.disappearVisible(true)
                ImageLoadUtils.loadNoPlaceholderImage(context, item.vipPicUrl, img_vip)
            } else {
                img_vip.disappearVisible(false)
            }
        }

    }


    /**
     * The user confirms in a dialog, and the request is sent only from onOk. mSendType and mSendId
     * are read when OK is pressed, not when the dialog opens.
     */
    @SuppressLint("CheckResult")
    private fun onSendWearToFriend(targetUid: Long, content: String) {
        dialogManager?.showOkCancelDialog(content, true, object : DialogManager.OkCancelDialogListener {
            override fun onCancel() {

            }

            override fun onOk() {
                // A uid that is not positive closes the dialog without a request or any message.
                if(targetUid <= 0L){
                    return
                }
                dialogManager?.showProgressDialog()
                // targetUid is inserted first, and a LinkedHashMap keeps it ahead of the item key
                // in iteration order.
                val map = LinkedHashMap<String, Long>()
                map["targetUid"] = targetUid
                val url =
                when (mSendType) {
                    0 -> {
                        map["headwearId"] = mSendId
                        "/headwear/give"
                    }
                    1 -> {
                        map["carId"] = mSendId
                        "/giftCar/give"
                    }
                    2 -> {
                        map["floatId"] = mSendId
                        "/float/give"
                    }
                    3 -> {
                        map["sonicId"] = mSendId
                        "/sonic/give"
                    }
                    4 -> {
                        map["bubbleId"] = mSendId
                        "/bubble/give"
                    }
                    5 -> {
                        map["taillightId"] = mSendId
                        "/taillight/give"
                    }
                    else -> {
                        map["cardId"] = mSendId
                        "/card/give"
                    }
                }
                // The progress dialog shown above is dismissed in both the success and error
                // callbacks.
                UserModel.onMallBuyOrSendOrWear(url, map)
                        .compose(bindToLifecycle())
                        .subscribe({
                            dialogManager?.dismissDialog()
                            // On success the fragment posts a ShowMallSendFriendEvent whose
                            // arguments equal the normal-mode defaults of the three send fields.
                            if (it.isSuccess) {
                                SingleToastUtil.showCustomToast(getString(R.string.Purchase_successful))
                                EventBus.getDefault().post(ShowMallSendFriendEvent(-1, 0, ""))
                            } else if (it.code == 2103) {
                                // This result code is answered with an insufficient-coins dialog
                                // whose OK button opens GooglePayActivity.
                                dialogManager?.showOkCancelDialog(
                                        getString(R.string.Purchase_failed_insufficient_coins),
                                        true,
                                        object : DialogManager.OkCancelDialogListener {
                                            override fun onCancel() {

                                            }

                                            override fun onOk() {
                                                GooglePayActivity.start(context)
                                            }
                                        })
                            } else {
                                // Every other failure shows the server's message as a toast.
                                SingleToastUtil.showCustomToast(it.message)
                            }
                        }, {
                            // On a request error the fragment dismisses the progress dialog, shows
                            // the exception message and prints the stack trace.
                            dialogManager?.dismissDialog()
                            SingleToastUtil.showCustomToast(it.message)
                            it.printStackTrace()
                        })
            }
        })

    }

    override fun onDestroyView() {
        // Dismissing first keeps a progress or confirmation dialog from outliving the fragment's
        // view.
        dialogManager?.dismissDialog()
        super.onDestroyView()
    }
}
