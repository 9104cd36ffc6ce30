/*
 * Shows a spin wheel result: a looping top video, a list of winners, an image picked by type and
 * the gold won, and then closes itself after a countdown. The caller builds the dialog and calls
 * setResultData, which fills the views and starts the countdown. When the countdown completes it
 * runs onDismiss, which stops the video, disposes the timer and dismisses the dialog.
 */
package com.torsafen.mobile.ui.room.spinwheel.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsafen.core.spinwheel.SpinWheelRankList
import com.torsafen.mobile.R
import com.torsafen.mobile.databinding.DialogSpinWheelResultBinding
import com.torsafen.mobile.ui.room.spinwheel.adapter.SpinWheelWinListAdapter
import com.torsafen.mobile.ui.room.spinwheel.view.setImageResourceByType
import com.tencent.qgame.animplayer.util.ScaleType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SpinWheelResultDialog(context: Context) : AppCompatDialog(context) {

    private val binding by lazy { DialogSpinWheelResultBinding.inflate(layoutInflater) }
    private var mDisposable: Disposable? = null
    /**
     * Number of countdown ticks, one per second.
     */
    private val mCountDownTime = 5L

    private var mAdapter = SpinWheelWinListAdapter(true)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.run {
            setBackgroundDrawable(ColorDrawable(0))
            val lp = attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            lp.dimAmount = 0.4f
            attributes = lp
            decorView.setPaddingRelative(0, 0, 0, 0)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_view)

        // Repeating the video Int.MAX_VALUE times keeps the background looping while the dialog is
        // up.
        binding.vapTopBg.setLoop(Int.MAX_VALUE)
        binding.vapTopBg.setScaleType(ScaleType.FIT_XY)
    }

    /**
     * Calling this again replays the video, replaces the list and restarts the countdown from the
     * top.
     */
    fun setResultData(list: MutableList<SpinWheelRankList>, type: Int, winGold: Long) {
        binding.vapTopBg.startPlay(context.assets, "vap/vap_spin_wheel_win_top_bg.mp4")

        mAdapter.setList(list)

        binding.imgResult.setImageResourceByType(type)
        binding.tvGold.text = winGold.toString()

        startCountDown()
    }

    private fun startCountDown() {
        // Drops any earlier countdown so that two timers never drive the same image.
        mDisposable?.dispose()
        // intervalRange with start 0, count 5, delay 0 and period 1 s emits 0, 1, 2, 3 and 4 at 0
        // to 4 seconds and then completes, so the dialog closes about four seconds after
        // setResultData.
        mDisposable = Observable
            .intervalRange(
                0,
                mCountDownTime,
                0,
                1,
                TimeUnit.SECONDS
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { onDismiss() }
            .subscribe({
                // seconds left, shown as a digit image
                val index = mCountDownTime - it - 1

                // Example: the first tick (0) gives index 4 and the countdown5 image, and tick 2
                // gives index 2 and the countdown3 image. Indexes 1 and 0 both take the last
                // branch.
                if (index == 4L) binding.imgTime.setImageResource(R.mipmap.icon_sw_countdown5)
                else if (index == 3L) binding.imgTime.setImageResource(R.mipmap.icon_sw_countdown4)
                else if (index == 2L) binding.imgTime.setImageResource(R.mipmap.icon_sw_countdown3)
                else binding.imgTime.setImageResource(R.mipmap.icon_sw_countdown2)
            }, {
                it.printStackTrace()
            })
    }

    private fun onDismiss() {
        binding.vapTopBg.stopPlay()
        mDisposable?.run { dispose() }
        // An exception thrown by dismiss is printed and not passed back into the completion
        // callback.
        try {
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
