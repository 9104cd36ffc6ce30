/*
 * Small player panel over the player core. initViews sets up a 0 to 100 volume seek bar from the
 * current volume, then paints the song title and play state. Taps come from the layout through
 * onViewClicked to pause, resume, skip or open the music list. The core's playing, paused and
 * stopped events repaint the panel. Opening the full list adds MusicListFragment to the right-side
 * container and removes this panel.
 */
package com.torsafen.mobile.ui.room.audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.blankj.utilcode.util.FragmentUtils
import com.torsafen.core.R
import com.torsafen.core.player.IPlayerCore
import com.torsafen.core.player.IPlayerCoreClient
import com.torsafen.core.player.bean.MusicInfo
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.mobile.base.fragment.BaseFragment
import com.torsafen.mobile.databinding.FraMusicPlayerViewBinding

/**
 * Compact room music player: current song, play/pause, previous/next, volume, and the way to the
 * full music list.
 */
class MusicPlayViewFragment : BaseFragment() {
    private lateinit var binding: FraMusicPlayerViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraMusicPlayerViewBinding.inflate(inflater, container, false)
        binding.fra = this
        return binding.root
    }

    override fun initViews(view: View?) {
        val playerCore = CoreManager.getCore(IPlayerCore::class.java)
        // The seek bar runs from 0 to 100, and the player's current volume is shown on that same
        // scale.
        binding.voiceSeek.max = 100
        binding.voiceSeek.progress = playerCore.currentVolume
        binding.voiceSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags change the volume, so setting progress from code does not feed
                // back into the player.
                if (fromUser) CoreManager.getCore(IPlayerCore::class.java).seekVolume(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        updateView()
    }

    fun onViewClicked(view: View) {
        val playerCore = CoreManager.getCore(IPlayerCore::class.java)
        when (view) {
            // Pauses when playing, resumes when paused, and in any other state starts playback by
            // moving to the next song.
            binding.musicPlayPause -> when (playerCore.state) {
                IPlayerCore.STATE_PLAY -> playerCore.pause2()
                IPlayerCore.STATE_PAUSE -> playerCore.resumeAudio2()
                else -> playNextOrPre(true)
            }
            binding.musicPlayNext -> playNextOrPre(true)
            binding.musicPlayPro -> playNextOrPre(false)
            binding.musicListMore -> {
                FragmentUtils.add(parentFragmentManager, MusicListFragment.newInstance(), R.id.fl_right_fragment_container)
                FragmentUtils.remove(this)
            }
            binding.packUp -> FragmentUtils.remove(this)
        }
    }

    /**
     * Asks the player core to move to the next or previous song. Results -4 and -3 each show their
     * own toast and leave the panel unchanged; any other result repaints it.
     */
    private fun playNextOrPre(next: Boolean) {
        when (CoreManager.getCore(IPlayerCore::class.java).playNextOrPre(next)) {
            -4 -> toast(com.netease.nim.uikit.R.string.当前麦位已被禁不能播放音乐哦)
            -3 -> toast(R.string.播放列表中还没有歌曲哦)
            else -> updateView()
        }
    }

    private fun updateView() {
        val playerCore = CoreManager.getCore(IPlayerCore::class.java)
        val music: MusicInfo? = playerCore.currentMusic
        // With no current song, a placeholder string takes the place of the title.
        binding.musicName.text = music?.title ?: getString(R.string.暂无歌曲播放)
        // The button is selected only in STATE_PLAY, so paused and stopped look the same.
        binding.musicPlayPause.isSelected = playerCore.state == IPlayerCore.STATE_PLAY
    }

    @CoreEvent(coreClientClass = IPlayerCoreClient::class)
    fun onMusicPlaying2(localMusicInfo: MusicInfo?) {
        // The isAdded check keeps player events from touching the binding while the panel is not
        // attached.
        if (isAdded) updateView()
    }

    @CoreEvent(coreClientClass = IPlayerCoreClient::class)
    fun onMusicPause2(localMusicInfo: MusicInfo?) {
        if (isAdded) updateView()
    }

    @CoreEvent(coreClientClass = IPlayerCoreClient::class)
    fun onMusicStop2() {
        if (isAdded) updateView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): MusicPlayViewFragment = MusicPlayViewFragment()
    }
}
