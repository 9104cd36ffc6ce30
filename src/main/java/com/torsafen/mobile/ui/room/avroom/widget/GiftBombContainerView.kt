/*
 * Shows gift-bomb streamers one at a time as AllGiftBombEvent posts arrive. Each non-null info is
 * queued, and showGiftBombView adds a GiftBombStreamerView for the queue head only when the layout
 * has no child. The streamer's end callback polls that head, removes the view and shows the next
 * one. On detach the queue and children are cleared and the view unregisters from EventBus.
 */
package com.torsafen.mobile.ui.room.avroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

import com.torsafen.core.eventbus.AllGiftBombEvent
import com.torsafen.core.gift.GiftBombInfo

import java.util.LinkedList
import java.util.Queue

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftBombContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : LinearLayoutCompat(context, attrs) {

    /**
     * The head is the info currently displayed; it is removed only when its streamer reports its
     * end.
     */
    private val mAllGiftBombDialogQueue: Queue<GiftBombInfo> = LinkedList()


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAllGiftBombEvent(event: AllGiftBombEvent) {
        enqueue(event.info)
    }

    private fun enqueue(item: GiftBombInfo?) {
        if (item == null) return
        mAllGiftBombDialogQueue.add(item)
        showGiftBombView()
    }

    private fun showGiftBombView() {
        if (context == null) {
            clearList()
            return
        }
        // While a streamer is on screen, the new item only waits in the queue and the current
        // streamer gets cancelAnimator. The next streamer is added only from
        // onChildViewAnimatorEnd.
        if (childCount >= 1) {
            val view: View? = getChildAt(0)
            if (view == null) {
                clearList()
                return
            }
            (view as? GiftBombStreamerView)?.cancelAnimator()
            return
        }
        val info = mAllGiftBombDialogQueue.peek() ?: return
        val giftBombStreamerView = GiftBombStreamerView(context, info)
        giftBombStreamerView.setAnimatorListener(object : GiftBombStreamerView.OnViewAnimatorListener {
            override fun onChildViewAnimatorEnd() {
                mAllGiftBombDialogQueue.poll()
                removeAllViews()
                showGiftBombView()
            }
        })
        addView(giftBombStreamerView)
    }

    fun clearList() {
        removeAllViews()
        mAllGiftBombDialogQueue.clear()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) {
            return
        }
        clearList()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
