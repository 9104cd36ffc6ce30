/*
 * Shows a room's owner, its admins and its viewers, with both lists filled page by page through
 * the presenter. initViews fills the owner header from AvRoomDataManager's room info, sets up two
 * adapters with load-more switched off, and asks the presenter for both lists at once. Results
 * come back through the IMembersView callbacks: onRefreshSuccess replaces both lists, and the
 * per-page success callbacks append to one list. The two page counters are shared between the
 * load-more listeners and those callbacks. A chat-room event subscription, held until the view is
 * destroyed, passes the event's account and each list to the presenter.
 */
package com.torsafen.mobile.ui.room.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsafen.core.R
import com.torsafen.core.im.avroom.IAVRoomCoreClient
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.core.manager.IMNetEaseManager
import com.torsafen.core.manager.RoomEvent
import com.torsafen.core.user.IUserClient
import com.torsafen.core.user.IUserCore
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.base.fragment.BaseMvpFragment
import com.torsafen.mobile.databinding.FragmentMembersBinding
import com.torsafen.mobile.databinding.LayoutEmptyViewBinding
import com.torsafen.mobile.ui.room.adapter.MembersAdapter
import com.torsafen.mobile.ui.room.presenter.MembersPresenter
import com.torsafen.mobile.ui.room.view.IMembersView
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.rv.DynamicFinishLoadMoreView
import com.trello.rxlifecycle4.android.FragmentEvent

@CreatePresenter(MembersPresenter::class)
class MembersFragment : BaseMvpFragment<IMembersView, MembersPresenter>(), IMembersView,
    View.OnClickListener {

    /**
     * Set in onCreateView and used by every later method.
     */
    private lateinit var binding: FragmentMembersBinding

    /**
     * The viewer and admin lists each get their own adapter, empty view and load-more state.
     */
    private lateinit var mRoomViewerAdapter: MembersAdapter
    private lateinit var mRoomAdminAdapter: MembersAdapter

    //当前房间号
    private var mRoomId: Long = 0

    /**
     * Owner uid from the room info; onRequestUserInfo uses it to ignore user info for anyone else.
     */
    private var mOwnerUid: Long = 0

    /**
     * Last page requested or loaded per list; 1 after a refresh. Load-more bumps it before asking,
     * and a failure steps it back.
     */
    private var mAdminPage = 1
    private var mViewerPage = 1

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentMembersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        // With no room info, the method returns before any view setup, listener or request.
        val roomInfo = AvRoomDataManager.get().roomInfo ?: return
        // Reads the id that newInstance stored; it falls back to 0 when there are no arguments.
        mRoomId = arguments?.getLong("ROOM_UID", 0) ?: 0
        // The refresh layout only handles pull-to-refresh; paging is done by each adapter's
        // load-more module.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.viewOwner.setOnClickListener(this)
        //房主
        mOwnerUid = roomInfo.uid

        ImageLoadUtils.loadImage(
                context,
                roomInfo.avatar,
                binding.roundOwner
        )
        disappearVisible(binding.imgInMic, AvRoomDataManager.get().isOnMic(mOwnerUid))
        binding.tvNick.text = roomInfo.nick ?: ""
        // The answer is handled by onRequestUserInfo, which adds the owner's VIP colour and
        // labels.
        CoreManager.getCore(IUserCore::class.java).requestUserInfo(mOwnerUid)
        //房管
        mRoomAdminAdapter = MembersAdapter()
        val emptyView = LayoutEmptyViewBinding.inflate(layoutInflater)
        emptyView.noDataFragment.setPadding(0, DisplayUtil.dp2px(5f), 0, DisplayUtil.dp2px(20F))
        emptyView.noDataText.text = getString(R.string.No_room_admin_yet)
        mRoomAdminAdapter.setEmptyView(emptyView.root)
        mRoomAdminAdapter.loadMoreModule.loadMoreView = DynamicFinishLoadMoreView()
        binding.rvRoomAdmin.layoutManager = LinearLayoutManager(context)
        binding.rvRoomAdmin.isNestedScrollingEnabled = false
        binding.rvRoomAdmin.adapter = mRoomAdminAdapter
        // Load-more stays off until a response with at least 10 entries turns it on.
        mRoomAdminAdapter.loadMoreModule.isAutoLoadMore = false
        mRoomAdminAdapter.loadMoreModule.isEnableLoadMore = false

        //观众
        mRoomViewerAdapter = MembersAdapter()
        //empty view for the viewer list
        val emptyViewerBinding = LayoutEmptyViewBinding.inflate(layoutInflater)
        emptyViewerBinding.noDataFragment.setPadding(0, DisplayUtil.dp2px(5f), 0, DisplayUtil.dp2px(20F))
        emptyViewerBinding.noDataText.text = getString(R.string.No_room_viewer_yet)
        mRoomViewerAdapter.setEmptyView(emptyViewerBinding.root)
        mRoomViewerAdapter.loadMoreModule.loadMoreView = DynamicFinishLoadMoreView()
        binding.rvRoomViewer.layoutManager = LinearLayoutManager(context)
        binding.rvRoomViewer.isNestedScrollingEnabled = false
        binding.rvRoomViewer.adapter = mRoomViewerAdapter
        mRoomViewerAdapter.loadMoreModule.isAutoLoadMore = false
        mRoomViewerAdapter.loadMoreModule.isEnableLoadMore = false
        // A pull resets both counters and refetches both lists in one call; the result arrives in
        // onRefreshSuccess or onRefreshFail.
        binding.smartRefreshLayout.setOnRefreshListener {
            mAdminPage = 1
            mViewerPage = 1
            mvpPresenter?.getRoomAdminAndViewerList(mRoomId)
        }
        // Counter goes up first, so the request asks for the next page, e.g. 1 becomes 2 and page
        // 2 is requested.
        mRoomAdminAdapter.loadMoreModule.setOnLoadMoreListener {
            mAdminPage++
            mvpPresenter?.getRoomManagerUserInfo(mRoomId, mAdminPage)
        }
        mRoomViewerAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewerPage++
            mvpPresenter?.getRoomOnLineUserInfo(mRoomId, mViewerPage)
        }
        // The first load works the same way as a pull-to-refresh.
        mAdminPage = 1
        mViewerPage = 1
        mvpPresenter?.getRoomAdminAndViewerList(mRoomId)
        registerRoomEvent()
    }

    /**
     * Registered through CoreEvent, so it receives user info requested anywhere; the uid check
     * keeps it to the owner.
     */
    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestUserInfo(userInfo: UserInfo?) {
        if (userInfo != null && userInfo.uid == mOwnerUid) {
            context?.let { binding.tvNick.setVipColor(userInfo.vipType, ContextCompat.getColor(it, R.color.white)) }
            binding.userLabelView.setUserLabelInfo(null, userInfo.experLevelPic, userInfo.charmLevelPic, userInfo.vipPicUrl, userInfo.vipType, userInfo.medalList, 18f)
        }
    }


    /**
     * The page the presenter reports overwrites the counter, keeping it in line with what was
     * actually loaded.
     */
    override fun getRoomManagerUserInfoSuccess(
            page: Int,
            managerList: List<UserInfo>?
    ) {
        mAdminPage = page
        // 10 or more entries are treated as a full page, so load-more stays on; 9 or fewer turns
        // it off for this list.
        if (managerList != null && managerList.size >= 10) {
            mRoomAdminAdapter.loadMoreModule.isEnableLoadMore = true
            mRoomAdminAdapter.loadMoreModule.loadMoreEnd(false)
            mRoomAdminAdapter.loadMoreModule.loadMoreComplete()
        } else {
            mRoomAdminAdapter.loadMoreModule.isEnableLoadMore = false
            mRoomAdminAdapter.loadMoreModule.loadMoreComplete()
        }
        // The page is appended to the rows already shown; an empty or null page adds nothing.
        if (managerList != null && managerList.isNotEmpty()) {
            mRoomAdminAdapter.addData(managerList)
        }
    }

    override fun getRoomManagerUserInfoFail(error: String?) {
        // Undoes the bump from the load-more listener, so the next attempt asks for the same page
        // again, e.g. 2 falls back to 1 and the retry asks for 2.
        mAdminPage--
        mRoomAdminAdapter.loadMoreModule.loadMoreFail()
        SingleToastUtil.showToast(error)
    }

    /**
     * Same paging rules as the admin list: 10 or more entries keep load-more on, and each page is
     * appended.
     */
    override fun getRoomOnLineUserInfoSuccess(
            page: Int,
            onlineList: List<UserInfo>?
    ) {
        mViewerPage = page
        if (onlineList != null && onlineList.size >= 10) {
            mRoomViewerAdapter.loadMoreModule.isEnableLoadMore = true
            mRoomViewerAdapter.loadMoreModule.loadMoreEnd(false)
            mRoomViewerAdapter.loadMoreModule.loadMoreComplete()
            mRoomViewerAdapter.addData(onlineList)
        } else {
            mRoomViewerAdapter.loadMoreModule.isEnableLoadMore = false
            mRoomViewerAdapter.loadMoreModule.loadMoreComplete()
            if (onlineList != null && onlineList.isNotEmpty()) {
                mRoomViewerAdapter.addData(onlineList)
            }
        }
    }

    override fun getRoomOnLineUserInfoFail(error: String?) {
        mViewerPage--
        mRoomViewerAdapter.loadMoreModule.loadMoreFail()
        SingleToastUtil.showToast(error)
    }

    /**
     * Replaces both lists and resets the counters, so the next load-more asks for page 2.
     */
    override fun onRefreshSuccess(
            managerList: List<UserInfo>?,
            onlineList: List<UserInfo>?
    ) {
        mAdminPage = 1
        mViewerPage = 1
        binding.smartRefreshLayout.finishRefresh()
        mRoomAdminAdapter.setList(managerList)
        mRoomViewerAdapter.setList((onlineList))
        // Here load-more is enabled only when exactly 10 entries came back; for example, 10 turns
        // it on and 9 leaves it off.
        mRoomAdminAdapter.loadMoreModule.isEnableLoadMore = (
                managerList != null && managerList.size == 10
        )
        mRoomViewerAdapter.loadMoreModule.isEnableLoadMore = (
                onlineList != null && onlineList.size == 10
        )
    }

    /**
     * Stops the refresh spinner; both lists keep their previous contents.
     */
    override fun onRefreshFail(error: String?) {
        binding.smartRefreshLayout.finishRefresh()
        SingleToastUtil.showToast(error)
    }

    /**
     * A negative position returns at once; a position outside the chosen list is ignored.
     */
    override fun onMemberDownUpMicRefresh(
            position: Int,
            isManager: Boolean
    ) {
        if (position < 0) {
            return
        }
        // isManager picks which adapter refreshes that row, the admin list when true and the
        // viewer list when false.
        if (isManager) {
            if (position < mRoomAdminAdapter.data.size) {
                mRoomAdminAdapter.notifyItemChanged(position)
            }
        }
        if (!isManager) {
            if (position < mRoomViewerAdapter.data.size) {
                mRoomViewerAdapter.notifyItemChanged(position)
            }
        }
    }

    override fun onClick(v: View?) {
        // Sends "roomShowUserInfoDialog" with the owner uid to the IAVRoomCoreClient clients, and
        // the dialog is shown there.
        if (v == binding.viewOwner) {
            CoreManager.notifyClients(
                    IAVRoomCoreClient::class.java,
                    "roomShowUserInfoDialog",
                    mOwnerUid
            )
        }
    }

    @SuppressLint("CheckResult")
    private fun registerRoomEvent() {
        // bindUntilEvent ends the subscription at DESTROY_VIEW, so events stop before the binding
        // and adapters go with the view.
        IMNetEaseManager.get().chatRoomEventObservable.compose(
                this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)
        ).subscribe { it ->
            val roomEvent = it as RoomEvent
            // a member entered or left the room
            if (roomEvent.event == 6 || roomEvent.event == 9) {
                // Both lists are searched for the account; the flag tells the presenter which list
                // it was given, false for viewers and true for admins.
                mvpPresenter?.onFindUserPosition(
                        roomEvent.account,
                        mRoomViewerAdapter.data,
                        false
                )
                mvpPresenter?.onFindUserPosition(
                        roomEvent.account,
                        mRoomAdminAdapter.data,
                        true
                )
            }
        }
    }

    companion object {

        /**
         * Stores the room id under "ROOM_UID", the key initViews reads back.
         */
        @JvmStatic
        fun newInstance(roomId: Long): MembersFragment {
            val args = Bundle()
            val fragment = MembersFragment()
            args.putLong("ROOM_UID", roomId)
            fragment.arguments = args
            return fragment
        }
    }
}
