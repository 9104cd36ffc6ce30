/*
 * Shows lucky-gift banners one at a time from a first-in, first-out queue. While the view is
 * attached, EventBus delivers events on the main thread. Each non-null info is queued, and
 * showLuckGiftView adds a GiftLuckView for the head only when no child is shown. When that view's
 * listener fires, the head is removed, the container is cleared and the next item is shown.
 * Detaching clears the queue and unregisters from EventBus.
 */
package com.torsafen.mobile.ui.room.avroom.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.LinearLayoutCompat

import com.torsafen.core.eventbus.AllServiceGiftLuckEvent
import com.torsafen.core.gift.GiftBannerInfo

import java.util.LinkedList
import java.util.Queue

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftLuckContainerView : LinearLayoutCompat  {
    /**
     * The head is the banner on screen. It stays queued until its view's listener fires, so
     * showing uses peek rather than poll.
     */
    private val mAllServiceDialogQueue: Queue<GiftBannerInfo> = LinkedList()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAllServiceGiftLuckEvent(event: AllServiceGiftLuckEvent) {
        enqueue(event.info)
    }
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    private fun enqueue(item: GiftBannerInfo?) {
        if (item == null)  return
        mAllServiceDialogQueue.add(item)
        showLuckGiftView()
    }

    private fun showLuckGiftView() {
        val currentContext = context ?: run {
            clearList()
            return
        }
        // One banner at a time: a new item waits in the queue while a child exists.
        if (childCount >= 1) return
        val info = mAllServiceDialogQueue.peek() ?: return
        val view = GiftLuckView(currentContext, info)
        // Order matters here. poll drops the shown item and removeAllViews brings childCount to
        // zero. Without both, the next call would show the same item again or stop at the
        // childCount check.
        view.setAnimatorListener {
            mAllServiceDialogQueue.poll()
            removeAllViews()
            showLuckGiftView()
        }
        addView(view)
    }


    fun clearList() {
        removeAllViews()
        mAllServiceDialogQueue.clear()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The check avoids registering twice when the view is attached again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) {
            return
        }
        // Queued banners are dropped, so reattaching starts with an empty queue.
        clearList()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }
}
