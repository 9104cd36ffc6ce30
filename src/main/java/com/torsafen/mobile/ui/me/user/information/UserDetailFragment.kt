/*
 * Shows a user's profile as a 12-column grid list: a header, basic info, signature, up to eight
 * private photos, then bosom-friend entries and a closing item. Each onResume requests the user
 * info, and its observer stores the result, rebuilds the list and only then asks for the bosom
 * friends. The friends observer rebuilds the list again before appending friend items, so repeated
 * resumes start from a fresh list. The lazy adapter's span lookup and MyItemDecoration both read
 * each item's type and roomIndex to size and space the cells. Child clicks open the gallery, an
 * image preview, a web page, another profile, a CP dialog or the CP space.
 */
package com.torsafen.mobile.ui.me.user.information

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.torsafen.core.bean.UserInformationDetail
import com.torsafen.core.user.bean.BosomFriendInfo
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.core.user.bean.UserPhoto
import com.torsafen.core.webview.BaseUrl
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.valid.ValidateUtil
import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseCommonFragment
import com.torsafen.mobile.databinding.FraUserDetailBinding
import com.torsafen.mobile.ui.cp.activity.CPSpaceActivity
import com.torsafen.mobile.ui.cp.dialog.CPListDialog
import com.torsafen.mobile.ui.me.user.activity.PhotoGalleryActivity
import com.torsafen.mobile.ui.me.user.adapter.UserInformationDetailAdapter
import com.torsafen.mobile.ui.me.user.vm.UserDetailVm
import com.torsafen.mobile.ui.web.CommonWebViewActivity
import com.torsafen.mobile.utils.QuickClickUtils

class UserDetailFragment : BaseCommonFragment<FraUserDetailBinding>() {
    /**
     * Id of the profile shown, read from the "id" argument and passed to every request and to the
     * CP screens.
     */
    private var mUserId:Long = 0
    /**
     * Read from the "MYSELF" argument and handed to the title and placeholder items.
     */
    private var isMe = false
    private val mViewModel by viewModels<UserDetailVm>()
    /**
     * Rows built by initUserData and extended by addFriendItem; the photo preview scans it to find
     * where photo items begin.
     */
    private val mDataList: MutableList<UserInformationDetail> = ArrayList()
    private var mUserInfo: UserInfo? = null
    private var mGreatFriendVOS: List<BosomFriendInfo.GreatFriendVOSBean>? = null
    /**
     * Kept so a showing dialog can be dismissed before a new one opens and when the view is
     * destroyed.
     */
    private var mCpListDialog: CPListDialog? = null

    companion object {
        /**
         * The argument keys "id" and "MYSELF" must match the ones initViews reads.
         */
        fun newInstance(id: Long, isMe: Boolean): UserDetailFragment {
            val args = Bundle()
            args.putLong("id", id)
            args.putBoolean("MYSELF", isMe)
            val fragment = UserDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    override fun initViews(view: View?) {
        arguments?.let {
            mUserId = it.getLong("id")
            isMe = it.getBoolean("MYSELF")
        }
        // Twelve columns divide evenly by the spans 3, 4 and 12, which gives four photo cells,
        // three friend cells or one full-width row. Reading mAdapter here is its first use, so the
        // lazy block runs at this point.
        mBinding.receiver.apply {
            layoutManager = GridLayoutManager(context, 12)
            addItemDecoration(MyItemDecoration())
            adapter = mAdapter
        }
        observer()
    }

    private fun observer() {
        //Toast提示
        mViewModel.toastData.observe(this) {
            toast(it)
        }
        mViewModel.userInfoData.observe(this) {
            mUserInfo = it
            initUserData()
            // Friends are requested only after user info arrives, because initUserData needs
            // mUserInfo before friend rows can follow it.
            mViewModel.getBosomFriends(mUserId, this)
        }
        mViewModel.bosomFriendsData.observe(this) {
            mGreatFriendVOS = it.greatFriendVOS
            // Rebuilding first drops friend rows from an earlier load before the new ones are
            // appended.
            initUserData()
            addFriendItem()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the profile reloads after returning from the gallery, the CP
        // space or another profile.
        mViewModel.requestUserInfo(mUserId,this)
    }

    /**
     * 初始化用户信息
     */
    private fun initUserData() {
        // When no user info has arrived, the list is left as it is, but it is still handed to the
        // adapter below.
        mUserInfo?.apply {
            mDataList.clear()
            mDataList.add(UserInformationDetail(2)) //base title
            mDataList.add(UserInformationDetail(3, mUserInfo)) //base info
            mDataList.add(UserInformationDetail(13, mUserInfo)) //signature
            mDataList.add(UserInformationDetail(4, isMe)) //more title
            if (ValidateUtil.isValidate(privatePhoto)) {
                //private photo
                for (i in 0 until if (privatePhoto.size > 8) 8 else privatePhoto.size) {
                    mDataList.add(UserInformationDetail(5, i, privatePhoto[i] as UserPhoto))
                }
            } else {
                // Placeholder row with marker 1 for an empty photo list.
                mDataList.add(UserInformationDetail(8, 1, isMe)) //no photo
            }
        }
        mAdapter.setList(mDataList)
    }

    /**
     * 追加知己列表及结尾项
     */
    private fun addFriendItem() {
        //好友数据
        if (ValidateUtil.isValidate(mGreatFriendVOS)) {
            //有数据
            mGreatFriendVOS?.let { friends ->
                val size = friends.size
                for (i in 0 until size) {
                    mDataList.add(UserInformationDetail(10, i, friends[i]))
                    mAdapter.addData(UserInformationDetail(10, i, friends[i]))
                }
            }
        } else {
            // Placeholder row with marker 3 when there are no bosom friends.
            mDataList.add(UserInformationDetail(8, 3, isMe))
            mAdapter.addData(UserInformationDetail(8, 3, isMe))
        }
        // The closing row is added to the adapter after either the friend rows or the placeholder.
        mAdapter.addData(UserInformationDetail(12))
    }

    /**
     * 详情列表适配器
     */
    private val mAdapter by lazy {
        UserInformationDetailAdapter().apply {
            //每项占用的列数
            setGridSpanSizeLookup { _, _, position ->
                when ((data[position] as UserInformationDetail).itemType) {
                    // Three of twelve columns, so four of these items fill a row.
                    UserInformationDetail.ITEM_TYPE_5, UserInformationDetail.ITEM_TYPE_7 -> {
                        3
                    }
                    // Full width.
                    UserInformationDetail.ITEM_TYPE_9 -> {
                        12
                    }
                    // Four of twelve columns, so three friend items fill a row.
                    UserInformationDetail.ITEM_TYPE_10 -> {
                        4
                    }
                    else -> {
                        12
                    }
                }
            }
            //子控件点击事件
            setOnItemChildClickListener { _, view, position ->
                val detail = getItem(position) as UserInformationDetail
                when (view.id) {
                    //点击私密照更多
                    R.id.layout_private_image_more -> {
                        mUserInfo?.apply {
                            // Only the "more" control on an ITEM_TYPE_4 row opens the gallery, for
                            // the uid of the loaded user.
                            if (detail.itemType == UserInformationDetail.ITEM_TYPE_4) {
                                PhotoGalleryActivity.start(context, uid)
                            }
                        }
                    }
                    //点击私密照序列
                    R.id.gallery_view -> {
                        mUserInfo?.apply {
                            if (privatePhoto.isNullOrEmpty()) {
                                return@setOnItemChildClickListener
                            }
                            //预览大图
                            var baseUrlPosition = 0
                            // The first ITEM_TYPE_5 row marks where photos start. Subtracting its
                            // index from the clicked position gives the photo index: with photos
                            // starting at index 4, clicking position 6 gives 2.
                            for (i in mDataList.indices) {
                                if (mDataList[i].itemType == UserInformationDetail.ITEM_TYPE_5) {
                                    baseUrlPosition = i
                                    break
                                }
                            }
                            //添加图片路径
                            val urls = ArrayList<String>()
                            for (i in privatePhoto.indices) {
                                // Null entries are skipped, so urls holds only the non-null photos
                                // in their original order.
                                privatePhoto[i]?.let {
                                    urls.add(it.photoUrl)
                                }
                            }
                            var urlPosition = position - baseUrlPosition
                            // A negative offset is clamped to the first image.
                            if (urlPosition < 0) {
                                urlPosition = 0
                            }
                            // Nothing opens when there are no URLs or the index is past the last
                            // one.
                            if (urls.isEmpty() || urlPosition >= urls.size) {
                                return@setOnItemChildClickListener
                            }
                            // The preview starts at the clicked image, shows a toast on load
                            // errors and hides the download button.
                            ImagePreview.instance.apply {
                                setContext(requireContext())
                                setIndex(urlPosition)
                                setImageList(urls)
                                setShowErrorToast(true)
                                setShowDownButton(false)
                            }.start()
                        }
                    }
                    //点击往期知己进入设置
                    R.id.layout_liana_more -> {
                        // Only the ITEM_TYPE_9 row opens the bosom-friend web page.
                        if (detail.itemType == UserInformationDetail.ITEM_TYPE_9) {
                            CommonWebViewActivity.start(context, BaseUrl.BOSOMFRIENDMY)
                        }
                    }
                    //点击子item
                    R.id.iv_friend_head -> {
                        // Opens the profile of the friend shown in that cell.
                        UserInfoMainActivity.start(context, detail.greatFriendVOSBean.uid)
                    }

                    R.id.iv_logo -> { //cp 信息
                        // Ignores rapid repeat taps, and rows whose user has no CP data.
                        if (QuickClickUtils.isFastDoubleClick() || detail.userInfo == null || detail.userInfo.userCp == null) return@setOnItemChildClickListener
                        // Dismisses any dialog that is still showing, so at most one CP dialog is
                        // open.
                        if (mCpListDialog != null && mCpListDialog!!.isShowing) {
                            mCpListDialog!!.dismiss()
                            mCpListDialog = null
                        }
                        mCpListDialog = CPListDialog(context, mUserId)
                        mCpListDialog!!.show()
                    }
                    R.id.iv_love -> { //cp空间
                        // Opens the CP space of the viewed user, not of the signed-in user.
                        CPSpaceActivity.start(context, mUserId)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // A dialog still on screen is dismissed so it does not outlive the fragment's view. The
        // reference is cleared only in that case.
        mCpListDialog?.apply {
            if (this.isShowing) {
                this.dismiss()
                mCpListDialog = null
            }
        }
        super.onDestroyView()
    }

    /**
     * 详情item缩进
     */
    inner class MyItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * The layout direction is read once when the decoration is created in initViews.
         */
        private val isRTL = AppUtils.isRTL()
        private var mOffsetPadding = 0
        private var mOffsetContext = 0
        private var mOffset = 0

        /**
         * Converts the 15dp edge padding, 10dp gap and 7dp spacing to pixels using the fragment's
         * context.
         */
        init {
            mOffsetPadding = DisplayUtil.dp2px(context, 15f)
            mOffsetContext = DisplayUtil.dp2px(context, 10f)
            mOffset = DisplayUtil.dp2px(context, 7f)
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            var isValid = true
            val detail =
                mAdapter.data[parent.getChildAdapterPosition(view)] as UserInformationDetail
            // Photo cells use roomIndex modulo 4 as their column. The outer columns get the 15dp
            // edge padding and the inner sides share the 10dp gap. The two sides are swapped in
            // right-to-left layouts.
            if ((detail.itemType == UserInformationDetail.ITEM_TYPE_5 || detail.itemType == UserInformationDetail.ITEM_TYPE_7)) {
                if (detail.roomIndex % 4 == 0) {
                    if (isRTL) {
                        outRect.right = mOffsetPadding
                        outRect.left = 0
                    } else {
                        outRect.left = mOffsetPadding
                        outRect.right = 0
                    }
                }else if (detail.roomIndex % 4 == 1) {
                    if (isRTL) {
                        outRect.left = mOffsetContext / 2
                        outRect.right = mOffsetContext
                    } else {
                        outRect.left = mOffsetContext
                        outRect.right = mOffsetContext / 2
                    }
                } else if (detail.roomIndex % 4 == 2) {
                    // The third column is symmetric, so it needs no direction check.
                    outRect.left = mOffsetContext / 2
                    outRect.right = mOffsetContext / 2
                } else if (detail.roomIndex % 4 == 3) {
                    if (isRTL) {
                        outRect.left = mOffsetPadding
                        outRect.right = 0
                    } else {
                        outRect.left = 0
                        outRect.right = mOffsetPadding
                    }
                }
                // Photo rows are separated by 14dp, twice the base spacing.
                outRect.bottom = mOffset * 2
            }  else if (detail.itemType == UserInformationDetail.ITEM_TYPE_10) {
                // Friend cells use roomIndex modulo 3 as their column in the same way. For
                // example, roomIndex 4 gives 1, which gets 10dp on its leading side only.
                if (detail.roomIndex % 3 == 0) {
                    if (isRTL) {
                        outRect.left = 0
                        outRect.right = mOffsetPadding
                    } else {
                        outRect.left = mOffsetPadding
                        outRect.right = 0
                    }
                } else if (detail.roomIndex % 3 == 1) {
                    if (isRTL) {
                        outRect.left = 0
                        outRect.right = mOffsetContext
                    } else {
                        outRect.left = mOffsetContext
                        outRect.right = 0
                    }
                } else if (detail.roomIndex % 3 == 2) {
                    if (isRTL) {
                        outRect.left = mOffsetPadding
                        outRect.right = mOffsetContext / 2
                    } else {
                        outRect.left = mOffsetContext / 2
                        outRect.right = mOffsetPadding
                    }
                }
                outRect.bottom = mOffset
            } else {
                isValid = false
            }
            // No item gets top spacing, and any type other than photos and friends has zero
            // offsets on all sides.
            outRect.top = 0
            if (!isValid) {
                outRect.right = 0
                outRect.left = 0
                outRect.bottom = 0
            }
        }
    }
}
