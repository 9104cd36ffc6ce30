/*
 * Shows one paged list of songs, either the user's own list (type 0) or another list, optionally
 * in search mode, and lets each row be played, deleted or added. Requests go through MusicVM, and
 * the LiveData observers then update the adapter and mirror the rows into the player core's
 * myMusicList or hotMusicList. The field mPage holds the page last asked for, and each observer
 * reads it to decide between replacing the list and appending to it. Deletes wait for confirmation
 * and park the song in mPendingDel until MusicVM reports the position back. EventBus registration
 * lasts from initViews until onDestroyView.
 */
package com.torsafen.mobile.ui.room.audio

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.torsafen.core.eventbus.MusicPlayEvent
import com.torsafen.core.eventbus.PlayMusicListEvent
import com.torsafen.core.eventbus.PlayMusicSearchEvent
import com.torsafen.core.player.IPlayerCore
import com.torsafen.core.player.IPlayerCoreClient
import com.torsafen.core.player.bean.MusicInfo
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.utils.BlankUtil
import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseCommonFragment
import com.torsafen.mobile.databinding.FraMusicListItemBinding
import com.torsafen.mobile.ui.room.audio.adapter.MusicListAdapter
import com.torsafen.mobile.ui.room.audio.vm.MusicVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MusicItemFragment : BaseCommonFragment<FraMusicListItemBinding>() {
    companion object {
        const val DB_MUSIC_ITEM_TYPE = "dbMusicItemType"
        const val DB_MUSIC_ITEM_SEARCH = "dbMusicItemSearch"
        /**
         * Type and search flag go into the arguments Bundle so initViews can read them back; if
         * the keys are absent, getInt and getBoolean give 0 and false.
         */
        fun newInstance(type: Int, search: Boolean) =
            MusicItemFragment().apply {
                val args =
                    Bundle().apply {
                        putInt(DB_MUSIC_ITEM_TYPE, type)
                        putBoolean(DB_MUSIC_ITEM_SEARCH, search)
                    }
                arguments = args
            }
    }

    /**
     * Search text sent with every request; it stays empty until a matching PlayMusicSearchEvent
     * arrives.
     */
    private var mSearchKey = ""

    private var mPage: Int = 1
    /**
     * Total from the last successful my-music response, decremented locally after each delete and
     * passed to the parent for display.
     */
    private var mSongCount: Int = 0

    private var mType = 0
    private var mSearch: Boolean = false
    private var mAdapter: MusicListAdapter? = null
    /**
     * Songs confirmed for deletion, keyed by the adapter position at click time; a second confirm
     * at the same position replaces the earlier entry.
     */
    private val mPendingDel = mutableMapOf<Int, MusicInfo>()

    private val mViewModel by viewModels<MusicVM>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun initViews(view: View?) {
        // Registers on every view creation, paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        arguments?.let {
            mType = it.getInt(DB_MUSIC_ITEM_TYPE)
            mSearch = it.getBoolean(DB_MUSIC_ITEM_SEARCH)
        }

        mAdapter =
            MusicListAdapter(mType, mSearch).apply {
                setOnItemClickListener { adapter, _, position ->
                    val item = adapter.getItem(position) as MusicInfo
                    // Only rows of the user's own list start playback on tap, and only when the
                    // host is MusicListFragment; playType is set before the parent plays the item.
                    if (mType == 0 && parentFragment is MusicListFragment) {
                        CoreManager.getCore(IPlayerCore::class.java).playType = mType
                        (parentFragment as MusicListFragment).playItemMusic(item)
                    }
                    adapter.notifyDataSetChanged()
                }
                setOnItemChildClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as MusicInfo
                    when (view.id) {
                        R.id.iv_control -> {
                            // The same control button deletes in the user's list after a confirm
                            // popup and adds to the user's list in any other list.
                            if (mType == 0) {
                                XPopup
                                    .Builder(adapter.context)
                                    .navigationBarColor(
                                        ContextCompat.getColor(adapter.context, R.color.bgColor)
                                    )
                                    .isLightStatusBar(false)
                                    .hasShadowBg(false)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(
                                        DelConfirmPopup(adapter.context) {
                                            // The row's song is kept under its position so the result
                                            // observer can find and remove that same song.
                                            mPendingDel[position] = item
                                            mViewModel.del(item.id, position, this@MusicItemFragment)
                                        }
                                    )
                                    .show()
                            } else {
                                mViewModel.add(item.id, position, this@MusicItemFragment)
                            }
                        }
                    }
                }
            }

        mBinding.recordRv.apply {
            // Horizontal scrolling is turned off so the vertical list is the only scroll
            // direction.
            layoutManager =
                object : LinearLayoutManager(context, VERTICAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
            adapter = mAdapter
        }
        mAdapter?.apply {
            val emptyView = LayoutInflater.from(this@MusicItemFragment.context).inflate(R.layout.view_empty, mBinding.recordRv, false)

            // Search mode swaps the empty-view text so an empty result reads as "nothing found"
            // rather than an empty list.
            if (mSearch) {
                emptyView.findViewById<TextView>(R.id.tv_empty).text = emptyView.context.getString(com.torsafen.core.R.string.未搜索到相关的歌曲)
            }
            setEmptyView(emptyView)

            // Paging runs through the adapter's load-more module, so the refresh layout's own
            // load-more is disabled below and only pull-to-refresh is used there.
            loadMoreModule?.setOnLoadMoreListener {
                request(mPage + 1)
            }
        }
        mBinding.smartRefreshLayout.apply {
            setOnRefreshListener {
                request(1)
            }
            setEnableLoadMore(false)
        }
        observer()
    }

    private fun observer() {
        mViewModel.toastData.observe(viewLifecycleOwner) {
            toast(it)
        }
        mViewModel.myMusicData.observe(viewLifecycleOwner) { result ->
            mBinding.smartRefreshLayout.finishRefresh()
            result.onSuccess {
                mAdapter?.apply {
                    // With a page size of 20, a later page of 20 songs is appended and leaves
                    // load-more open, 13 songs are appended and end paging, and an empty page only
                    // ends paging.
                    if (mPage > 1) {
                        if (BlankUtil.isListEmpty(it.songList)) {
                            loadMoreModule.loadMoreEnd(false)
                        } else {
                            if (it.songList.size < 20) {
                                loadMoreModule.loadMoreEnd(false)
                            }

                            addData(it.songList)
                            if (it.songList.size >= 20) {
                                loadMoreModule.loadMoreComplete()
                            }
                        }
                    } else if (mPage == 1) {
                        // Page 1 replaces the rows; fewer than 20 songs means there is no second
                        // page.
                        if (!it.songList.isNullOrEmpty()) {
                            setList(it.songList)
                            if (it.songList.size < 20) {
                                loadMoreModule.loadMoreEnd(false)
                            }
                        } else {
                            setList(null)
                            loadMoreModule.loadMoreEnd(false)
                        }
                    }
                }

                // The core's myMusicList is rebuilt on page 1 and extended on later pages, so it
                // tracks what the adapter shows.
                val data = CoreManager.getCore(IPlayerCore::class.java).myMusicList.apply {
                    if (mPage == 1) {
                        clear()
                    }
                }
                data.addAll(it.songList)

                mSongCount = it.songCount
                if (parentFragment is MusicListFragment) {
                    (parentFragment as MusicListFragment).musicNum(mSongCount)
                }
            }.onFailure {
                mAdapter?.apply {
                    // A failed later page rolls mPage back; for example a failure on page 3 sets
                    // it to 2, so the next load-more asks for 3 again.
                    if (mPage > 1) {
                        loadMoreModule.loadMoreFail()
                    } else {
                        setList(null)
                        loadMoreModule.loadMoreComplete()
                    }
                }
                // A failed first page empties both the adapter and the core list so neither keeps
                // stale songs.
                if (mPage == 1) {
                    CoreManager.getCore(IPlayerCore::class.java).myMusicList.clear()
                } else {
                    mPage--
                }
            }
        }
        mViewModel.hotMusicData.observe(viewLifecycleOwner) { result ->
            mBinding.smartRefreshLayout.finishRefresh()
            result.onSuccess {
                // The hot list follows the same page rules as above, but the core's hotMusicList
                // is updated before the adapter.
                val data = CoreManager.getCore(IPlayerCore::class.java).hotMusicList.apply {
                    if (mPage == 1) {
                        clear()
                    }
                }
                data.addAll(it)
                mAdapter?.apply {
                    if (mPage > 1) {
                        if (BlankUtil.isListEmpty(it)) {
                            loadMoreModule.loadMoreEnd(false)
                        } else {
                            if (it.size < 20) {
                                loadMoreModule.loadMoreEnd(false)
                            }

                            addData(it)
                            if (it.size >= 20) {
                                loadMoreModule.loadMoreComplete()
                            }
                        }
                    } else if (mPage == 1) {
                        if (it.isNotEmpty()) {
                            setList(it)
                            if (it.size < 20) {
                                loadMoreModule.loadMoreEnd(false)
                            }
                        } else {
                            setList(null)
                            loadMoreModule.loadMoreEnd(false)
                        }
                    }
                }
            }.onFailure {
                mAdapter?.apply {
                    if (mPage > 1) {
                        loadMoreModule.loadMoreFail()
                    } else {
                        setList(null)
                        loadMoreModule.loadMoreComplete()
                    }
                }
                if (mPage == 1) {
                    CoreManager.getCore(IPlayerCore::class.java).hotMusicList.clear()
                } else {
                    mPage--
                }
            }
        }
        mViewModel.delMusicData.observe(viewLifecycleOwner) { pos ->
            val target = mPendingDel.remove(pos) ?: return@observe
            val index = mAdapter?.data?.indexOfFirst { m -> (m as? MusicInfo)?.id == target.id } ?: -1
            if (index < 0) return@observe
            val localMusicInfo = CoreManager.getCore(IPlayerCore::class.java).currentMusic
            val localMusicInfo1 = mAdapter?.getItem(index) as MusicInfo?
            if (localMusicInfo != null && localMusicInfo1 != null && localMusicInfo.id == localMusicInfo1.id) {
                if (CoreManager.getCore(IPlayerCore::class.java).playType == 0) {
                    if (CoreManager.getCore(IPlayerCore::class.java).myMusicList.size <= 1) {
                        CoreManager.getCore(IPlayerCore::class.java).stop2()
                    } else {
                        // Any negative return from playNextOrPre is treated as a failure and
                        // reported with a toast; non-negative values need no action.
                        val state = CoreManager.getCore(IPlayerCore::class.java).playNextOrPre(true)
                        if (state < 0) {
                            when (state) {
                                // 播放列表为空
                                -3 -> {
                                    CoreManager.getCore(IPlayerCore::class.java).stop2()
                                    toast(com.torsafen.core.R.string.播放列表中还没有歌曲哦)
                                }

                                // 麦位被禁
                                -4 ->
                                    toast(com.netease.nim.uikit.R.string.当前麦位已被禁不能播放音乐哦)
                                else -> {
                                    toast(R.string.抱歉_无权操作)
                                }
                            }
                        }
                    }
                }
            }
            // The row and its core copy are removed whether or not playback changed, and the
            // parent's count drops by one.
            mAdapter?.removeAt(index)
            CoreManager.getCore(IPlayerCore::class.java).myMusicList.remove(localMusicInfo1)
            if (parentFragment is MusicListFragment) {
                mSongCount--
                (parentFragment as MusicListFragment).musicNum(mSongCount)
            }
        }
        // The position from MusicVM marks that row as the user's song, appends it to the core's
        // myMusicList and redraws only that row.
        mViewModel.addMusicData.observe(viewLifecycleOwner) {
            mAdapter?.apply {
                (getItem(it) as MusicInfo?)?.isUserSong = true
            }
            CoreManager.getCore(IPlayerCore::class.java).myMusicList.add(mAdapter?.getItem(it) as MusicInfo?)
            mAdapter?.notifyItemChanged(it)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!mSearch) {
            // Lists outside search mode reload from page 1 each time the fragment resumes; search
            // lists load only when a search event arrives.
            request(1)
        }
    }

    /**
     * Player core callback that redraws every row whenever playback changes.
     */
    @CoreEvent(coreClientClass = IPlayerCoreClient::class)
    fun onMusicPlaying2(localMusicInfo: MusicInfo) {
        mAdapter?.notifyDataSetChanged()
    }

    private fun request(page: Int) {
        // mPage is set before the request because the result observers read it to choose between
        // replacing and appending.
        mPage = page
        if (mType == 0) {
            mViewModel.requestMyMusic(mPage, mSearchKey, this)
        } else {
            mViewModel.requestHotMusic(mPage, mSearchKey, this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun searchRequestEvent(event: PlayMusicSearchEvent) {
        // Only a search-mode fragment whose type matches the event reacts, and it restarts at page
        // 1 with the new key.
        if (mSearch && event.type == mType) {
            mSearchKey = event.key
            request(1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun requestEvent(event: PlayMusicListEvent) {
        // Any list event reloads page 1 in every instance, search or not, using the current search
        // key.
        request(1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun musicPlayEvent(event: MusicPlayEvent) {
        mAdapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        // Unregistering here matches the registration in initViews, so events stop once the view
        // they touch is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Confirmation popup that runs confirm and then closes; cancel only closes it.
     */
    inner class DelConfirmPopup(context: Context, private val confirm: () -> Unit = {}) :
        CenterPopupView(context) {
        override fun getImplLayoutId() = R.layout.layout_chatroom_popup_li

        override fun onCreate() {
            super.onCreate()

            findViewById<TextView>(R.id.tv_text).text = context.getString(com.torsafen.core.R.string.确定要删除歌曲吗)

            findViewById<TextView>(com.torsafen.core.R.id.tv_cancel).setOnClickListener {
                dismiss()
            }
            findViewById<TextView>(com.torsafen.core.R.id.tv_confirm).setOnClickListener {
                confirm()
                dismiss()
            }
        }

        // Caps the popup width at 66% of the app width; for example 1080 px gives 712 px after
        // truncation.
        override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 0.66F).toInt()
    }

    override fun isImmersionBarEnabled() = false
}
