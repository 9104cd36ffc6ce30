/*
 * Shows one round's result in a full-width dialog pinned to the bottom of the screen. It shows the
 * round number, a result image chosen by type, the current user's own winnings (or the alternative
 * text when nothing was won) and up to three winners. The init block only sets up the window and
 * the close button, so setResultData must be called to fill the views. Each setResultData call
 * ends by starting a three-second timer that dismisses the dialog. The disposable field is shared
 * by startCountDown and dismiss, so closing the dialog by hand also cancels a pending timer.
 */
package com.torsafen.mobile.ui.room.ferriswheel.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.torsafen.core.R
import com.torsafen.core.ferriswheel.FerrisWheelInfo
import com.torsafen.core.user.IUserCore
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.net.rxnet.utils.RxHelper
import com.torsafen.mobile.databinding.DialogFerrisWheelResultBinding
import com.torsafen.mobile.ui.room.ferriswheel.widgt.setImageResourceByType
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FerrisWheelResultDialog(context: Context) : AppCompatDialog(context) {

    /**
     * Delay in seconds for the auto-close timer; startCountDown passes it to Single.timer with
     * TimeUnit.SECONDS.
     */
    private val countDownTime = 3L

    /**
     * Declared before init, so the binding is inflated before init calls setContentView with its
     * root.
     */
    private val binding = DialogFerrisWheelResultBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        // A transparent window background lets the layout draw its own shape instead of the
        // default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Full width, content height, anchored to the bottom, and 0.4 dim behind. Assigning the
        // attributes back on the next step pushes these changes to the window.
        val params = window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            dimAmount = 0.4f
        }
        window?.attributes = params
        // Clears the decor view padding so MATCH_PARENT content can reach the screen edges.
        window?.decorView?.setPaddingRelative(0, 0, 0, 0)

        // Marks the side images to mirror in right-to-left layouts. setResultData replaces these
        // drawables with setImageResource, so it sets the flag again after the swap.
        binding.imgLeft.drawable?.isAutoMirrored = true
        binding.imgRight.drawable?.isAutoMirrored = true

        binding.viewClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Fills every view for one round and restarts auto-close. roundID is formatted into the round
     * string, and type picks the result image. winGold above 0 shows the user's avatar and amount.
     * Zero or a negative value hides both and shows the other text. list supplies the winners, and
     * at most its first three entries are read.
     */
    fun setResultData(list: List<FerrisWheelInfo>, type: Int, winGold: Long, roundID: Long) {
        binding.tvRound.text = context.getString(R.string.The_result_of_round, "$roundID")

        binding.imgResult.setImageResourceByType(type)

        if (winGold > 0) {
            binding.tvYouHaveWon.text = context.getString(R.string.You_have_won)
            binding.tvGold.disappearVisible(true)
            binding.imgAvatar.disappearVisible(true)
            binding.tvGold.text = winGold.toString()
            // The avatar comes from the cached login user; if that user is null, a null avatar is
            // passed to loadImage.
            val myUserInfo = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
            ImageLoadUtils.loadImage(context, myUserInfo?.avatar, binding.imgAvatar)
        } else {
            binding.imgAvatar.disappearVisible(false)
            binding.tvGold.disappearVisible(false)
            binding.tvYouHaveWon.text = context.getString(R.string.本轮未参与)
        }

        // With no winners, the placeholder image is shown, all three winner groups are hidden, and
        // the title turns grey with the non-win side images.
        if (list.isEmpty()) {
            binding.imgEmpty.disappearVisible(true)
            binding.group1.disappearVisible(false)
            binding.group2.disappearVisible(false)
            binding.group3.disappearVisible(false)
            binding.tvTitle.text = context.getString(R.string.There_are_currently_no_wins)
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_B7B7B7))
            binding.imgLeft.setImageResource(com.torsafen.core.R.mipmap.ic_ferris_result_left)
            binding.imgRight.setImageResource(com.torsafen.core.R.mipmap.ic_ferris_result_right)
        } else {
            binding.imgEmpty.disappearVisible(false)
            binding.tvTitle.text = context.getString(R.string.congratulations_they_get)
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_yellow))
            binding.imgLeft.setImageResource(com.torsafen.core.R.mipmap.ic_ferris_result_left_win)
            binding.imgRight.setImageResource(com.torsafen.core.R.mipmap.ic_ferris_result_right_win)

            // The list size picks the visible slots. One entry shows group1, two show groups 1 and
            // 2, and the else branch shows all three from list[0..2]. An empty list was handled
            // above, so this branch always has at least three entries. Any entries after the third
            // are ignored.
            when (list.size) {
                1 -> {
                    binding.group1.disappearVisible(true)
                    binding.group2.disappearVisible(false)
                    binding.group3.disappearVisible(false)

                    val ferrisWheelInfo = list[0]
                    ImageLoadUtils.loadImage(context, ferrisWheelInfo.avatar, binding.imgAvatar1)
                    // A null nick shows as empty text and a null winGoldNum as "0"; the same
                    // fallbacks apply in every slot.
                    binding.tvNick1.text = ferrisWheelInfo.nick ?: ""
                    binding.tvGold1.text = (ferrisWheelInfo.winGoldNum ?: 0).toString()
                }
                2 -> {
                    binding.group1.disappearVisible(true)
                    binding.group2.disappearVisible(true)
                    binding.group3.disappearVisible(false)

                    val ferrisWheelInfo1 = list[0]
                    ImageLoadUtils.loadImage(context, ferrisWheelInfo1.avatar, binding.imgAvatar1)
                    binding.tvNick1.text = ferrisWheelInfo1.nick ?: ""
                    binding.tvGold1.text = (ferrisWheelInfo1.winGoldNum ?: 0).toString()

                    val ferrisWheelInfo2 = list[1]
                    ImageLoadUtils.loadImage(context, ferrisWheelInfo2.avatar, binding.imgAvatar2)
                    binding.tvNick2.text = ferrisWheelInfo2.nick ?: ""
                    binding.tvGold2.text = (ferrisWheelInfo2.winGoldNum ?: 0).toString()
                }
                else -> {
                    binding.group1.disappearVisible(true)
                    binding.group2.disappearVisible(true)
                    binding.group3.disappearVisible(true)

                    val ferrisWheelInfo1 = list[0]
                    ImageLoadUtils.loadImage(context, ferrisWheelInfo1.avatar, binding.imgAvatar1)
                    binding.tvNick1.text = ferrisWheelInfo1.nick ?: ""
                    binding.tvGold1.text = (ferrisWheelInfo1.winGoldNum ?: 0).toString()

                    val ferrisWheelInfo2 = list[1]
                    ImageLoadUtils.loadImage(context, ferrisWheelInfo2.avatar, binding.imgAvatar2)
                    binding.tvNick2.text = ferrisWheelInfo2.nick ?: ""
                    binding.tvGold2.text = (ferrisWheelInfo2.winGoldNum ?: 0).toString()

                    val ferrisWheelInfo3 = list[2]
                    ImageLoadUtils.loadImage(context, ferrisWheelInfo3.avatar, binding.imgAvatar3)
                    binding.tvNick3.text = ferrisWheelInfo3.nick ?: ""
                    binding.tvGold3.text = (ferrisWheelInfo3.winGoldNum ?: 0).toString()
                }
            }
        }

        // Reapplied because the setImageResource calls above replaced both drawables.
        binding.imgLeft.drawable?.isAutoMirrored = true
        binding.imgRight.drawable?.isAutoMirrored = true

        // Every call restarts the countdown, so showing new data gives a full three seconds again.
        startCountDown()
    }

    /**
     * Pending auto-close subscription; null until the first setResultData call.
     */
    private var disposable: Disposable? = null

    // Closes the dialog automatically once the countdown has elapsed
    private fun startCountDown() {
        // Disposing the old timer first stops an earlier call's timer from closing the dialog
        // early.
        disposable?.dispose()
        // The timer is subscribed on the IO scheduler and observed on the main thread, so dismiss
        // runs on the UI thread; errors are only printed.
        disposable = Single.timer(countDownTime, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxHelper.bindContext(context))
            .subscribe({
                dismiss()
            }, {
                it.printStackTrace()
            })
    }

    /**
     * The timer is disposed first so it cannot fire after a manual close. Any exception from
     * super.dismiss is printed instead of propagating to the caller.
     */
    override fun dismiss() {
        disposable?.dispose()
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
