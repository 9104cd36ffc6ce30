/*
 * Drives a room music panel that shows the player's current track with a seek bar and play button,
 * two tabbed track lists, and a search mode with per-tab search history kept in an ObjectBox box.
 * Player state is read from IPlayerCore and refreshed from three sources: chat-room events, player
 * core callbacks, and a main-looper handler that re-reads the mixing position every second while
 * playing. A search saves the query to history, switches to a second pager of search-mode item
 * fragments and posts PlayMusicSearchEvent. Playing a chosen track passes mic checks, then the
 * view model, then play2. initViews must run after onCreateView because the listeners it installs
 * use mBinding.
 */
package com.torsafen.mobile.ui.room.audio

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.torsafen.core.eventbus.MusicPlayEvent
import com.torsafen.core.eventbus.PlayMusicEvent
import com.torsafen.core.eventbus.PlayMusicListEvent
import com.torsafen.core.eventbus.PlayMusicSearchEvent
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.core.manager.IMNetEaseManager
import com.torsafen.core.manager.RtcEngineManager
import com.torsafen.core.player.IPlayerCore
import com.torsafen.core.player.IPlayerCoreClient
import com.torsafen.core.player.bean.MusicHistoryDbInfo
import com.torsafen.core.player.bean.MusicHistoryDbInfo_
import com.torsafen.core.player.bean.MusicInfo
import com.torsafen.core.utils.DbUtil
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.utils.TimeUtils
import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseFragment
import com.torsafen.mobile.databinding.FraMusicListBinding
import com.torsafen.mobile.ui.room.audio.popup.MusicUploadPopup
import com.torsafen.mobile.ui.room.audio.popup.VoiceSeekPopup
import com.torsafen.mobile.ui.room.audio.vm.MusicVM
import com.torsafen.mobile.utils.ext.currentUid
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.ownVisible
import com.torsafen.mobile.utils.ext.textColorByInt
import com.torsafen.mobile.view.callback.CustomTextWatcher
import com.netease.nim.uikit.StatusBarUtil
import io.objectbox.Box
import java.lang.ref.WeakReference
import kotlin.math.floor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MusicListFragment : BaseFragment() {

    private lateinit var mBinding: FraMusicListBinding
    /**
     * Created with the fragment rather than the view, so its messages can outlive the view;
     * onDestroyView clears them.
     */
    private val mProgressHandler = MusicProgressHandler(this)
    /**
     * Mirrors the search box focus; it decides whether empty text restores the history panel,
     * whether tab clicks reset the search, and whether the track-count label reappears on tab 0.
     */
    private var mEditTextFocus = false
    /**
     * Index of the selected tab, 0 or 1 since both pagers have two pages; it is the history type
     * key and the search pager page.
     */
    private var mPosition = 0
    /**
     * Track the panel displays and plays; null until the player reports one or a track is chosen,
     * and set back to null on stop.
     */
    private var mMusicInfo: MusicInfo? = null

    /**
     * Null when DbUtil has no box store, in which case every history read, write and delete is
     * skipped through the safe calls.
     */
    private var mHistoryBox: Box<MusicHistoryDbInfo>? =
        DbUtil.boxStore?.boxFor(MusicHistoryDbInfo::class.java)

    /**
     * Shows one history entry name per row; the delete icon and the row are both registered as
     * child click targets so the listener in init can tell them apart.
     */
    private val mHistoryAdapter: BaseQuickAdapter<MusicHistoryDbInfo, BaseViewHolder> =
        object : BaseQuickAdapter<MusicHistoryDbInfo, BaseViewHolder>(R.layout.item_music_history) {
            init {
                addChildClickViewIds(R.id.ivDelete, R.id.viewHistoryItem)
            }

            override fun convert(holder: BaseViewHolder, item: MusicHistoryDbInfo) {
                holder.setText(R.id.tvHistory, item.name)
            }
        }

    init {
        // Registered at construction, before any view exists; the handlers only touch mBinding at
        // click time, after onCreateView has run.
        mHistoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MusicHistoryDbInfo
            when (view.id) {
                R.id.ivDelete -> {
                    // Removes the entry from storage first, then from the adapter at the same
                    // position, so the list and the box stay in step without a reload.
                    mHistoryBox?.remove(item)
                    adapter.removeAt(position)
                }

                R.id.viewHistoryItem -> {
                    // Fills the box with the entry and puts the cursor at its end, then searches;
                    // search deletes the old entry with this name and re-adds it as the newest.
                    mBinding.editSearch.setText(item.name)
                    mBinding.editSearch.setSelection(item.name.length)
                    search(item.name)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FraMusicListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    private val mViewModel by viewModels<MusicVM>()


    override fun initViews(view: View?) {
        // Registered here and unregistered in onDestroyView, so playMusicEvent only arrives while
        // the view exists.
        EventBus.getDefault().register(this)
        mBinding.fra = this
        // Pads the top bar by the status bar height so its content starts below the status bar.
        mBinding.topCl.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0)
        //获取当前播放到的音乐
        mMusicInfo = CoreManager.getCore(IPlayerCore::class.java).currentMusic
        // Listeners are installed before updateMusicInfo, so the seek bar listener already updates
        // the elapsed label when sendPlay sets progress.
        imListener()
        progressListener()
        editTextListener()
        viewPagerInit()
        updateMusicInfo()
        mBinding.searchRv.adapter = mHistoryAdapter
        // Loads history for mPosition, which is still 0 at this point.
        updateHistory()
    }

    /**
     * 监听im事件，进行相应操作
     * */
    @SuppressLint("CheckResult")
    private fun imListener() {
        // Bound to the lifecycle so the subscription ends with the fragment; every handled event
        // code only re-reads player state into the views via changeMusicMessage.
        IMNetEaseManager.get()
            .getChatRoomEventObservable()
            .compose(bindToLifecycle())
            .subscribe {
                // Null events are skipped before the event code is read.
                if (it == null) return@subscribe
                when (it.event) {
                    2, 8 -> {
                        changeMusicMessage()
                    }

                    4, 6 -> {
                        // For these codes the panel refreshes only when the event's account is the
                        // room owner.
                        if (AvRoomDataManager.get().isOwner(it.account)) {
                            changeMusicMessage()
                        }
                    }

                    7, 9 -> {
                        // For these codes the refresh happens only if the current user holds a mic
                        // slot with member and mic info that is not muted; playMusic applies the
                        // same test.
                        val micMember = AvRoomDataManager.get().roomQueueMemberInfoMyself
                        if (micMember?.mChatRoomMember != null && micMember.roomMicInfo != null && !micMember.roomMicInfo.isMicMute) {
                            changeMusicMessage()
                        }
                    }

                    20 -> {
                        changeMusicMessage()
                    }
                }
            }
    }

    private fun updateHistory() {
        // Returns without touching the adapter when the box is missing. The query result is
        // treated as oldest first (search drops index 0 when full), so reversing shows the newest
        // at the top: stored a, b, c appear as c, b, a.
        val historyList =
            mHistoryBox?.query(MusicHistoryDbInfo_.type.equal(mPosition))?.build()?.find() ?: return
        historyList.reverse()
        mHistoryAdapter.setList(historyList)
    }

    private fun updateMusicInfo() {
        val player = CoreManager.getCore(IPlayerCore::class.java)
        val playState = player.state
        // For player states 1 and 2 the track is left alone and only progress polling starts; in
        // any other state a known track is passed to play2 with 0 first, and a null track does
        // nothing.
        if (playState == 1 || playState == 2) {
            sendPlay()
        } else {
            //播放
            if (mMusicInfo != null) {
                CoreManager.getCore(IPlayerCore::class.java)
                    .play2(mMusicInfo!!, 0)
                sendPlay()
            }
        }
        // Runs in every branch so the views match the state after any play call.
        changeMusicMessage()
    }

    private fun changeMusicMessage() {
        //播放按钮状态
        val playState = CoreManager.getCore(IPlayerCore::class.java).state
        // Any non-zero state shows the player controls; state 0 shows the empty-play text instead.
        if (playState != 0) {
            mBinding.playGroup.disappearVisible(true)
            mBinding.emptyPlayTv.disappearVisible(false)
        } else {
            mBinding.playGroup.disappearVisible(false)
            mBinding.emptyPlayTv.disappearVisible(true)
        }
        if (mMusicInfo != null) {
            mBinding.tvMusicName.text = mMusicInfo!!.title
            // The seek bar counts seconds (onStopTrackingTouch multiplies by 1000), so duration is
            // used as whole seconds for both the max and the total-time label.
            val duration = floor(mMusicInfo!!.duration.toDouble()).toInt()
            mBinding.tvMusicAllTime.text = TimeUtils.secondTransformationMinute(duration)
            mBinding.seekbar.max = duration
            // Only state 1 shows the pause icon; every other state shows the play icon.
            changePlayBtnState(playState == 1)
        }
    }

    /**
     * 修改播放按钮状态
     * */
    private fun changePlayBtnState(isPlay: Boolean) {
        mBinding.ivMusicState.setImageResource(if (isPlay) R.drawable.icon_music_pause else R.drawable.icon_music_play)
    }

    /**
     * 播放进度
     * */
    private fun progressListener() {
        mBinding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Fires for user drags and for sendPlay's programmatic updates alike, keeping the
                // elapsed label in step with the bar.
                mBinding.tvMusicPlayTime.text = TimeUtils.secondTransformationMinute(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // The player is told the new position only when the drag ends, so intermediate drag
            // positions do not seek.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null) {
                    // Seconds to milliseconds; a bar at 95 seeks to 95000.
                    val millis = seekBar.progress * 1000
                    CoreManager.getCore(IPlayerCore::class.java).setPlayProgress(millis)
                }
            }
        })
    }

    /**
     *  输入框监听
     * */
    private fun editTextListener() {

        //搜索布局变化
        mBinding.searchVp.addOnLayoutChangeListener { v: View,
                                                      left: Int,
                                                      top: Int,
                                                      right: Int,
                                                      bottom: Int,
                                                      oldLeft: Int,
                                                      oldTop: Int,
                                                      oldRight: Int,
                                                      oldBottom: Int ->
            if (v.visibility == View.GONE) {
                //更改布局
                postEvent(PlayMusicListEvent())
            }
        }


        // The IME search action runs a search, text changes toggle the clear icon and restore
        // history when emptied, and focus switches between search and list modes.
        mBinding.editSearch.apply {
            //点击软键盘搜索
            this.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
                    val searchContent = this.editableText.toString().trim { it <= ' ' }
                    // Input is trimmed of spaces and control characters, so whitespace-only text
                    // is rejected with a toast and never stored as history.
                    if (TextUtils.isEmpty(searchContent)) {
                        toast(context.getString(com.torsafen.core.R.string.搜索内容不能为空))
                    } else {
                        search(searchContent)
                    }
                    // Returns true to consume the search action; other actions return false and
                    // keep their default handling.
                    return@setOnEditorActionListener true
                }
                false
            }

            //输入内容变化监听
            this.addTextChangedListener(object : CustomTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    //内容为空时隐藏清除按钮
                    val searchEmpty = s != null && s.isEmpty()
                    if (searchEmpty) {
                        mBinding.ivClose.disappearVisible(false)
                    } else {
                        mBinding.ivClose.disappearVisible(true)
                    }
                    //如果文本长度为零
                    if (s != null && s.isEmpty() && mEditTextFocus) {
                        // Clearing the text while focused leaves the results and returns to the
                        // history panel; without focus, hideSearchView sets the layout instead.
                        mBinding.searchVp.ownVisible(false)
                        mBinding.searchGroup.disappearVisible(true)
                    }
                }
            })

            setOnFocusChangeListener { _, hasFocus ->
                mEditTextFocus = hasFocus
                // Gaining focus shows history and hides the list pager and count label; losing it
                // runs hideSearchView, which also clears the text.
                if (hasFocus) {
                    //获得焦点，显示取消按钮和搜索布局，隐藏列表
                    mBinding.searchCancelTv.disappearVisible(true)
                    mBinding.searchGroup.disappearVisible(true)
                    mBinding.tvTxt1.ownVisible(false)
                    mBinding.viewpager.ownVisible(false)
                } else {
                    hideSearchView()
                }
            }
        }

    }

    /**
     * 搜索音乐
     * */
    private fun search(content: String) {
        // Deduplicates by name across both tabs, since the lookup has no type filter: the first
        // matching entry is removed before the new one is added, so a repeated search moves to the
        // top.
        val historyInfo =
            mHistoryBox?.query(MusicHistoryDbInfo_.name.equal(content))?.build()?.findFirst()
        if (historyInfo != null) {
            mHistoryBox?.remove(historyInfo)
        }
        val historyList =
            mHistoryBox?.query(MusicHistoryDbInfo_.type.equal(mPosition))?.build()?.find().orEmpty()
        // Caps each tab's history: with 20 entries stored, the oldest at index 0 is dropped and
        // the new one added, keeping 20.
        if (historyList.size >= 20) {
            mHistoryBox?.remove(historyList[0])
        }
        // Stored with the current tab index as its type, which is how updateHistory and
        // clearHistory filter per tab.
        val info = MusicHistoryDbInfo(mPosition, content)
        mHistoryBox?.put(info)
        updateHistory()
        //隐藏软键盘
        KeyboardUtils.hideSoftInput(requireActivity())

        // Switches from the history panel to the results pager on the same tab, then posts
        // PlayMusicSearchEvent with the tab and query.
        mBinding.searchGroup.disappearVisible(false)
        mBinding.searchVp.disappearVisible(true)
        mBinding.searchVp.currentItem = mPosition
        postEvent(PlayMusicSearchEvent(mPosition, content))
    }

    /**
     * 重置搜索布局
     */
    private fun resetSearchView() {
        // Returns to the empty history state; clearing the text also fires afterTextChanged, which
        // repeats the same layout change while focused.
        mBinding.searchVp.ownVisible(false)
        mBinding.searchGroup.disappearVisible(true)
        mBinding.editSearch.setText("")
    }


    private fun viewPagerInit() {
        // Main pager pages are built with false and searchVp's with true; both use the same two
        // positions, so page indices match tab indices.
        mBinding.viewpager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): MusicItemFragment {
                return MusicItemFragment.newInstance(position, false)
            }

            override fun getCount(): Int {
                return 2
            }
        }
        //页面切换监听
        mBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // mPosition follows the main pager only; searchVp is kept in step by tabClick and
                // search.
                mPosition = position
                mBinding.editSearch.hint = getString(com.torsafen.core.R.string.search_id_and_nickname)
                // titleTabSelect restyles the tabs and reloads history for the new tab.
                titleTabSelect(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        mBinding.searchVp.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): MusicItemFragment {
                return MusicItemFragment.newInstance(position, true)
            }

            override fun getCount(): Int {
                return 2
            }
        }
    }

    /**
     * 按钮切换
     * */
    private fun titleTabSelect(position: Int) {

        // Tab 0 shows the track-count label unless the search box has focus; tab 1 always hides
        // it.
        if (position == 0) {
            mBinding.tvMymusic.textColorByInt(com.torsafen.core.R.color.white)
            mBinding.tvHotmusic.textColorByInt(com.torsafen.core.R.color.color_80FFFFFF)
            mBinding.myMusicUnderline.disappearVisible(true)
            mBinding.hotMusicUnderline.ownVisible(false)

            if (!mEditTextFocus) {
                mBinding.tvTxt1.disappearVisible(true)
            }
        } else {
            mBinding.tvMymusic.textColorByInt(com.torsafen.core.R.color.color_80FFFFFF)
            mBinding.tvHotmusic.textColorByInt(com.torsafen.core.R.color.white)
            mBinding.myMusicUnderline.ownVisible(false)
            mBinding.hotMusicUnderline.disappearVisible(true)

            mBinding.tvTxt1.disappearVisible(false)

        }
        // Reloads history so the search panel lists only the selected tab's entries.
        updateHistory()

    }

    /**
     * Matches the clicked view by identity against the binding's views; any other view does
     * nothing.
     */
    fun onClick(v: View?) {
        when (v) {
            mBinding.ivBack -> FragmentUtils.remove(this)
            mBinding.tvHotmusic -> tabClick(1)
            mBinding.tvMymusic ->  tabClick(0)
            mBinding.ivMusicState ->changeMusicState()
            // Clearing the text fires afterTextChanged, which hides this icon again.
            mBinding.ivClose -> mBinding.editSearch.setText("")
            mBinding.searchCancelTv -> hideSearchView()
            mBinding.clearTv -> clearHistory()
            // Opens VoiceSeekPopup with dragging disabled; both popups are destroyed on dismiss,
            // and neither opens when the fragment has no context.
            mBinding.ivMusicTuning -> {
                context?.let {
                    XPopup.Builder(it)
                        .navigationBarColor(ContextCompat.getColor(it, com.torsafen.mobile.R.color.color_FF262035))
                        .isLightStatusBar(false)
                        .hasShadowBg(false)
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asCustom(VoiceSeekPopup(it))
                        .show()
                }
            }
            mBinding.ivMusicMore -> {
                context?.let {
                    XPopup.Builder(it)
                        .navigationBarColor(ContextCompat.getColor(it, com.torsafen.mobile.R.color.color_FF262035))
                        .isLightStatusBar(false)
                        .hasShadowBg(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(MusicUploadPopup(it))
                        .show()
                }
            }
        }
    }

    private fun clearHistory() {
        // Deletes only the current tab's entries from the box, then empties the adapter directly
        // instead of re-querying.
        mHistoryBox?.query(MusicHistoryDbInfo_.type.equal(mPosition))?.build()?.remove()
        mHistoryAdapter.setList(null)
    }

    private fun tabClick(position: Int) {
        // When the page changes, onPageSelected updates mPosition and tab styling; the search
        // pager is moved to match, and a focused search is reset to its history view.
        mBinding.viewpager.setCurrentItem(position, true)
        mBinding.searchVp.currentItem = position
        if (mEditTextFocus) {
            resetSearchView()
        }
    }

    private fun hideSearchView() {
        // Restores list mode; the track-count label returns only on tab 0, matching
        // titleTabSelect.
        mBinding.searchCancelTv.disappearVisible(false)
        mBinding.searchGroup.disappearVisible(false)
        mBinding.searchVp.ownVisible(false)
        mBinding.tvTxt1.disappearVisible(mPosition == 0)

        mBinding.viewpager.disappearVisible(true)
        // Focus is cleared before the text, so mEditTextFocus is false when setText fires
        // afterTextChanged and the empty text does not reopen the history panel.
        mBinding.editSearch.clearFocus()
        mBinding.editSearch.setText("")
        KeyboardUtils.hideSoftInput(requireActivity())
    }

    private fun changeMusicState() {
        val playerCore = CoreManager.getCore(IPlayerCore::class.java)
        // Playing pauses and paused resumes; any other state starts the next track through
        // playNext and its mic checks.
        when (playerCore.state) {
            //暂停
            IPlayerCore.STATE_PLAY -> playerCore.pause2()
            //暂停中
            IPlayerCore.STATE_PAUSE -> playerCore.resumeAudio2()
            else -> playNext()
        }
    }

    /**
     * 播放下一首歌曲
     * */
    private fun playNext() {
        // A non-negative result means a next track was chosen; it becomes mMusicInfo and goes
        // through playMusic. Negative codes map to toasts, with -4 and -3 having their own
        // messages and any other negative value a default one.
        val result = CoreManager.getCore(IPlayerCore::class.java).playNextOrPre(true)
        if (result >= 0) {
            mMusicInfo = CoreManager.getCore(IPlayerCore::class.java).currentMusic
            playMusic()
        } else {
            when (result) {
                -4 -> toast(com.netease.nim.uikit.R.string.当前麦位已被禁不能播放音乐哦)
                -3 -> toast(com.torsafen.core.R.string.播放列表中还没有歌曲哦)
                else -> toast(R.string.前一首歌不存在)
            }
        }
    }


    /**
     * 播放音乐
     * */
    private fun playMusic() {
        // Two gates before loading: the user must be on a mic, and that slot must have member and
        // mic info and not be muted; each failure toasts and returns.
        if (!AvRoomDataManager.get().isOnMic(currentUid())) {
            toast(com.torsafen.core.R.string.当前不在麦上无法播放)
            return
        }
        //是否被禁麦
        val micMember = AvRoomDataManager.get().roomQueueMemberInfoMyself
        if (!(micMember?.mChatRoomMember != null && micMember.roomMicInfo != null && !micMember.roomMicInfo.isMicMute)) {
            toast(com.netease.nim.uikit.R.string.当前麦位已被禁不能播放音乐哦)
            return
        }
        // Captured locally so the callbacks play this track even if mMusicInfo changes while it
        // loads.
        val musicInfo = mMusicInfo
        if (musicInfo != null) {
            dialogManager?.showProgressDialog(getString(com.torsafen.core.R.string.加载中))
            // The view model supplies a local path; on success it is stored on the track before
            // play2, polling starts and MusicPlayEvent is posted; on failure the message is
            // toasted. The progress dialog is dismissed in both paths.
            mViewModel.playMusic(musicInfo, {
                dialogManager?.dismissDialog()
                musicInfo.localPath = it
                CoreManager.getCore(IPlayerCore::class.java).play2(musicInfo, 0)
                sendPlay()
                postEvent(MusicPlayEvent())
            }, {
                dialogManager?.dismissDialog()
                toast(it)
            })
        }
        // Runs at once, before the callbacks, so the panel shows the chosen track's title and
        // length while it loads.
        changeMusicMessage()
    }

    private fun sendPlay() {
        // The mixing position is divided by 1000 and floored to whole seconds to match the seek
        // bar, e.g. 61850 gives 61; each call schedules another message 1 in one second, forming
        // the polling loop.
        val audioMixingCurrentPosition =
            (RtcEngineManager.get().audioMixingCurrentPosition / 1000f)
        mBinding.seekbar.progress = floor(audioMixingCurrentPosition.toDouble()).toFloat()
            .toInt()
        mProgressHandler.sendEmptyMessageDelayed(1, 1000)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        // Removing every pending message stops the polling loop so it no longer reaches the
        // fragment after its view is gone.
        mProgressHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    @CoreEvent(coreClientClass = IPlayerCoreClient::class)
    fun onMusicPlaying2(localMusicInfo: MusicInfo) {
        // Player callback: updates the shown track and views, then restarts polling after 200 ms
        // through a runnable posted on the seek bar.
        mMusicInfo = localMusicInfo
        changeMusicMessage()
        //延迟刷新播放进度
        mBinding.seekbar.postDelayed(Runnable {
            sendPlay()
        }, 200)
    }

    @CoreEvent(coreClientClass = IPlayerCoreClient::class)
    fun onMusicPause2(localMusicInfo: MusicInfo) {
        // Only the icon changes; polling stops on its own because the handler requires state 1.
        mMusicInfo = localMusicInfo
        changePlayBtnState(false)
    }

    @CoreEvent(coreClientClass = IPlayerCoreClient::class)
    fun onMusicStop2() {
        // Stop clears the track and swaps the controls for the empty-play text; the seek bar and
        // time labels keep their last values.
        mMusicInfo = null
        changePlayBtnState(false)

        mBinding.playGroup.disappearVisible(false)
        mBinding.emptyPlayTv.disappearVisible(true)
    }


    /**
     * 播放指定歌曲
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun playMusicEvent(event: PlayMusicEvent) {
        // Delivered on the main thread while the fragment is registered between initViews and
        // onDestroyView.
        playItemMusic(event.item)
    }

    /**
     * 播放指定歌曲
     * */
    fun playItemMusic(info: MusicInfo) {
        // Public entry that plays the given track with the same mic checks and loading as
        // playNext.
        mMusicInfo = info
        playMusic()
    }


    fun musicNum(size: Int) {
        // Sets the label to the all-tracks string followed by a space and the count.
        mBinding.tvTxt1.text = "${getString(com.torsafen.core.R.string.全部曲目)} $size"
    }

    /**
     * 发送进度消息
     */
    class MusicProgressHandler(fra: MusicListFragment) : Handler(Looper.getMainLooper()) {

        /**
         * Holds the fragment weakly so queued messages do not keep it alive.
         */
        private val weakReference: WeakReference<MusicListFragment>

        init {
            this.weakReference = WeakReference(fra)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Continues the loop only for message 1 while the player state is 1; any other state,
            // or a cleared reference, ends polling until sendPlay runs again.
            if (msg.what == 1 && 1 == CoreManager.getCore(IPlayerCore::class.java).state) {
                val fragmentWeakReference = weakReference.get() ?: return
                fragmentWeakReference.sendPlay()
            }
        }
    }

    companion object {

        fun newInstance(): MusicListFragment {
            // The arguments bundle stays empty; nothing in this class reads it.
            val bundle = Bundle()
            val fragment = MusicListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
