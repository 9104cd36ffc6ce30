/*
 * Centered dialog that reveals the result of a gift grab: showDialog shows the window, fills
 * either a win view or a run-out view, and starts a ten-second countdown that closes it. The
 * countdown subscription lives in mDisposable and is cleared by the complete button, by a new
 * countdown and by dismiss.
 */
package com.torsafen.mobile.ui.room.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.torsafen.core.R
import com.torsafen.core.gift.GiftBombInfo
import com.torsafen.mobile.databinding.DialogGiftBoomResultBinding
import com.torsafen.mobile.utils.ImageLoadUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class GiftBombResultDialog(context: Context) : AppCompatDialog(context) {

    private val binding = DialogGiftBoomResultBinding.inflate(layoutInflater)
    //结果停留倒计时
    private val resultTime: Long = 10
    private var mDisposable: Disposable? = null

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The window is full width and content height, centered, with a 40% dim behind it.
        val wmLayoutParams = window?.attributes
        wmLayoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        wmLayoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        wmLayoutParams?.gravity = Gravity.CENTER
        wmLayoutParams?.dimAmount = 0.4f
        window?.attributes = wmLayoutParams
        binding.viewComplete.setOnClickListener {
            mDisposable?.dispose()
            dismiss()
        }
    }

    fun showDialog(info: GiftBombInfo?) {
        show()
        // A null info is treated as a loss and gets the run-out texts and the default gift image.
        if (info != null && info.win) {
            binding.tvTitle.text = context.getString(R.string.Congratulation)
            binding.tvTips.text = context.getString(R.string.grab_gift)
            binding.tvGiftName.text = info.giftDescription
            binding.tvGiftName.setTextColor(ContextCompat.getColor(context, R.color.white))
            ImageLoadUtils.loadImage(context, info.giftUrl, binding.imgResult)
        } else {
            binding.tvTitle.text = context.getString(R.string.Sorry)
            binding.tvTips.text = context.getString(R.string.It_was_run_out)
            binding.tvGiftName.text = context.getString(R.string.It_was_run_out)
            binding.tvGiftName.setTextColor(ContextCompat.getColor(context, com.torsafen.core.R.color.color_FF486A))
            ImageLoadUtils.loadDefaultImage(context, binding.imgResult, com.torsafen.core.R.drawable.default_gift)
        }
        dismissCountdown()
    }

    @SuppressLint("CheckResult")
    private fun dismissCountdown() {
        // Any earlier countdown is disposed first, so calling showDialog again restarts it from
        // the top.
        mDisposable?.dispose()
        // Emits 0 to 9 a second apart, the first at once; time = 10 - tick - 1 counts 9 down to 0,
        // shown as "(9)" through "(0)", and the tick for 0 closes the dialog nine seconds after
        // showing.
        mDisposable = Observable.intervalRange(0, resultTime, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val time = resultTime - it - 1
                binding.tvTime.text = "($time)"
                if (time <= 0) {
                    dismiss()
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Disposal runs after super.dismiss returns, so no further ticks update the closed dialog; if
     * super.dismiss throws, the exception is printed and disposal is skipped.
     */
    override fun dismiss() {
        try {
            super.dismiss()
            mDisposable?.dispose()
            mDisposable = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
