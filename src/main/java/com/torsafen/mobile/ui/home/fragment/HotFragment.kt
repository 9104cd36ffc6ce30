/*
 * Shows a paged list of hot rooms: the first three rooms of page 1 go into a header with up to
 * three avatar slots, and the rest go into a three-column grid. Pull-to-refresh and the login
 * event request page 1 from the presenter, and load-more requests the next page. The presenter
 * answers through getHotRoomListSuccess or getHotRoomListFail. Those callbacks and the click
 * handler share the page counter mPage and the header list mTopList. initViews must run before any
 * callback, because it creates the lateinit adapter and header binding that they use.
 */
package com.torsafen.mobile.ui.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.R
import com.torsafen.core.auth.IAuthClient
import com.torsafen.core.bean.HomeHotRoom
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.coremanager.AccountInfo
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.base.fragment.BaseMvpFragment
import com.torsafen.mobile.databinding.FragmentHotBinding
import com.torsafen.mobile.databinding.LayoutHeaderHotRoomBinding
import com.torsafen.mobile.ui.home.adpater.HomeHotRoomListAdapter
import com.torsafen.mobile.ui.home.presenter.HotFragmentPresenter
import com.torsafen.mobile.ui.home.view.IHotFragment
import com.torsafen.mobile.ui.room.RoomFrameActivity
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.ownVisible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@CreatePresenter(HotFragmentPresenter::class)
class HotFragment : BaseMvpFragment<IHotFragment, HotFragmentPresenter>(), IHotFragment, View.OnClickListener {

    private lateinit var binding: FragmentHotBinding
    /**
     * The header is inflated without a parent. It is attached to the adapter only when page 1
     * returns at least one room.
     */
    private lateinit var headBinding: LayoutHeaderHotRoomBinding

    private lateinit var mAdapter: HomeHotRoomListAdapter
    /**
     * A page number starting at 1. Load-more raises it before the request, success overwrites it
     * with the page the presenter reports, and failure steps it back.
     */
    private var mPage = 1
    /**
     * Holds at most three rooms from the latest first page: index 0 is the main avatar, 1 the top
     * slot and 2 the bottom slot. onClick reads it, so it must stay in step with what the header
     * shows.
     */
    private val mTopList: MutableList<HomeHotRoom> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHotBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        // 普通热门
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        mAdapter = HomeHotRoomListAdapter()
        // 空列表布局
        mAdapter.setEmptyView(2131493268)
        binding.recyclerView.adapter = mAdapter
        // 头部
        headBinding = LayoutHeaderHotRoomBinding.inflate(layoutInflater, null, false)
        // Each side avatar gets a third of the screen width after the dp_38 offset, using integer
        // division: a 1080px screen with a 114px offset gives (1080 - 114) / 3 = 322px. The sizing
        // is skipped while no context is attached.
        context?.let {
            val topIconSize = (DisplayUtil.getScreenWidth(it) - it.resources.getDimensionPixelOffset(R.dimen.dp_38)) / 3
            val topLayoutParams = headBinding.imgMarkTop.layoutParams as ConstraintLayout.LayoutParams
            val bottomLayoutParams = headBinding.imgMarkBottom.layoutParams as ConstraintLayout.LayoutParams
            topLayoutParams.width = topIconSize
            bottomLayoutParams.width = topIconSize
            headBinding.imgMarkTop.layoutParams = topLayoutParams
            headBinding.imgMarkBottom.layoutParams = bottomLayoutParams
        }

        // Load-more stays off until a response brings at least 20 rooms.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                mvpPresenter?.getHotRoomList(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request is sent; getHotRoomListFail undoes the
                // step if the request fails.
                mPage += 1
                mvpPresenter?.getHotRoomList(mPage)
            }
        })
        // Only a user with a uid above zero loads at once; otherwise the list waits for onLogin.
        if (CoreManager.getCore(IAuthCore::class.java).getCurrentUid() > 0) {
            mvpPresenter?.getHotRoomList(mPage)
        }
        // All three header avatars share onClick, which tells them apart by view identity.
        headBinding.imgAvatar.setOnClickListener(this)
        headBinding.imgAvatarTop.setOnClickListener(this)
        headBinding.imgAvatarBottom.setOnClickListener(this)
    }

    override fun getHotRoomListSuccess(roomList: List<HomeHotRoom>?, page: Int) {
        mPage = page
        // Both finish calls run whichever gesture started the request, so neither indicator is
        // left spinning.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // Page 1 rebuilds both the header and the grid; later pages only append to the grid.
        if (mPage == 1) {
            mTopList.clear()
            // 热门
            if (roomList.isNullOrEmpty()) {
                // With no rooms the header is dropped and the grid is given the empty or null
                // list.
                mAdapter.removeAllHeaderView()
                mAdapter.setList(roomList)
            } else {
                mAdapter.setHeaderView(headBinding.root)
                val mDisplayList = mutableListOf<HomeHotRoom>()
                // 前三个放到头部,其余放到列表
                for (i in roomList.indices) {
                    if (0 == i) {
                        mTopList.add(roomList[i])
                    } else if (1 == i) {
                        mTopList.add(roomList[i])
                    } else if (2 == i) {
                        mTopList.add(roomList[2])
                    } else {
                        mDisplayList.add(roomList[i])
                    }
                }

                // roomList is non-empty here, so the size is 1, 2 or 3. With one room only the
                // main slot is filled, and both side flags and groups are switched off.
                when (mTopList.size) {
                    1 -> {
                        val topRoom = mTopList[0]
                        setTopRoomState(topRoom,
                            headBinding.imgAvatar,
                            headBinding.tvTitle,
                            headBinding.tvPopularity,
                            headBinding.imgCountry)
                        headBinding.imgCountryTop.disappearVisible(false)
                        headBinding.imgCountryBottom.disappearVisible(false)
                        headBinding.groupTop.ownVisible(false)
                        headBinding.groupBottom.ownVisible(false)
                    }
                    // Fills the main and top slots and switches off the bottom group and its flag.
                    2 -> {
                        val topRoom1 = mTopList[0]
                        setTopRoomState(topRoom1,
                            headBinding.imgAvatar,
                            headBinding.tvTitle,
                            headBinding.tvPopularity,
                            headBinding.imgCountry)
                        val topRoom2 = mTopList[1]
                        setTopRoomState(topRoom2,
                            headBinding.imgAvatarTop,
                            headBinding.tvTitleTop,
                            headBinding.tvPopularityTop,
                            headBinding.imgCountryTop)
                        headBinding.groupTop.disappearVisible(true)
                        headBinding.imgCountryBottom.disappearVisible(false)
                        headBinding.groupBottom.ownVisible(false)
                    }
                    // Fills all three slots and switches both side groups on.
                    3 -> {
                        val topRoom1 = mTopList[0]
                        setTopRoomState(topRoom1,
                            headBinding.imgAvatar,
                            headBinding.tvTitle,
                            headBinding.tvPopularity,
                            headBinding.imgCountry)
                        val topRoom2 = mTopList[1]
                        setTopRoomState(topRoom2,
                            headBinding.imgAvatarTop,
                            headBinding.tvTitleTop,
                            headBinding.tvPopularityTop,
                            headBinding.imgCountryTop)
                        val topRoom3 = mTopList[2]
                        setTopRoomState(topRoom3,
                            headBinding.imgAvatarBottom,
                            headBinding.tvTitleBottom,
                            headBinding.tvPopularityBottom,
                            headBinding.imgCountryBottom)
                        headBinding.groupTop.disappearVisible(true)
                        headBinding.groupBottom.disappearVisible(true)
                    }
                }
                // The grid receives the rooms from index 3 onwards, which may be none.
                mAdapter.setList(mDisplayList)
            }
        } else {
            // An empty later page leaves the grid unchanged.
            if (!roomList.isNullOrEmpty()) {
                mAdapter.addData(roomList)
            }
        }
        // A full page suggests more may follow: 20 rooms enable load-more, while 19 rooms or null
        // disable it. A 20-room first page shows 3 rooms in the header and 17 in the grid.
        if (roomList != null && roomList.size >= 20) {
            binding.refreshLayout.setEnableLoadMore(true)
        } else {
            binding.refreshLayout.setEnableLoadMore(false)
        }

    }

    /**
     * Fills one header slot. The title falls back to the nick when it is empty, and popularity
     * shows onlineNum as text. The flag is shown and loaded without a placeholder only when its
     * URL is non-empty; otherwise it is switched off.
     */
    private fun setTopRoomState(info: HomeHotRoom, imgAvatar: RoundedImageView, tvTitle: TextView, tvPopularity: TextView, imgCountry: ImageView) {
        ImageLoadUtils.loadImage(context, info.avatar, imgAvatar)
        val title = if (TextUtils.isEmpty(info.title)) info.nick else info.title
        tvTitle.text = title
        tvPopularity.text = "${info.onlineNum}"

        if (!TextUtils.isEmpty(info.nationalFlagUrl)) {
            imgCountry.disappearVisible(true)
            ImageLoadUtils.loadNoPlaceholderImage(context, info.nationalFlagUrl, imgCountry)
        } else {
            imgCountry.disappearVisible(false)
        }
    }

    override fun getHotRoomListFail(error: String?) {
        // A failed later page is requested again on the next load-more.
        if (mPage > 1) {
            // Page 1 is never stepped back, so the counter never drops below 1.
            mPage -= 1
        }
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // The error text is shown as given, even when null.
        SingleToastUtil.showToast(error)
    }

    /**
     * 登录成功,刷新热门房间列表
     */
    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onLogin(accountInfo: AccountInfo) {
        // Also discards any load-more progress, so the next success rebuilds the header.
        mPage = 1
        mvpPresenter?.getHotRoomList(mPage)
    }

    override fun onClick(v: View?) {
        // Each size check stops a tap on a slot that the latest first page did not fill from
        // reading past the end of mTopList.
        if (v == headBinding.imgAvatar) {
            if (mTopList.size >= 1) {
                val room: HomeHotRoom = mTopList[0]
                enterRoom(room.uid)
            }
        } else if (v == headBinding.imgAvatarTop) {
            if (mTopList.size >= 2) {
                val room: HomeHotRoom = mTopList[1]
                enterRoom(room.uid)
            }
        } else if (v == headBinding.imgAvatarBottom) {
            if (mTopList.size >= 3) {
                val room: HomeHotRoom = mTopList[2]
                enterRoom(room.uid)
            }
        }
    }

    private fun enterRoom(uid: Long) {
        // Opens the room by its owner uid; 3 and "1" are passed to RoomFrameActivity unchanged.
        RoomFrameActivity.start(context, uid, 3, "1")
    }

}
