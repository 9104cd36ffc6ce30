/*
 * Shows incoming gift messages as at most three GiftDoubleHitView rows and merges repeats of the
 * same gift instead of adding rows. A gift is merged into a matching pending entry, or else into
 * any matching shown row, or else queued. Each row's animation end removes the row and pulls the
 * next queued gift.
 */
package com.torsafen.mobile.ui.room.avroom.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.torsafen.core.eventbus.GiftMsgEvent
import com.torsafen.core.gift.GiftReceiveInfo
import com.torsafen.core.user.bean.UserInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.LinkedList

class ContainerGiftView@JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs) {
    /**
     * Pending gifts in arrival order, waiting for a free row.
     */
    private val mGiftMsgQueue = LinkedList<GiftReceiveInfo>()
    /**
     * Rows on screen in the order they were added; this is kept in step with the child views, so
     * index i here is the row at child index i.
     */
    private val mShowQueue = LinkedList<GiftDoubleHitView>()
    private val maxChild = 3

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftMsgEvent(giftMsgEvent: GiftMsgEvent) {
        val attachment = giftMsgEvent.attachment
        // Events without receive info are dropped.
        val giftRecieveInfo = attachment.giftRecieveInfo ?: return
        checkGiftInfo(giftRecieveInfo)
    }

    private fun checkGiftInfo(giftRecieveInfo: GiftReceiveInfo) {
        //现在列表中获取所有数据，找到是否有可以合并的数据
        if (mGiftMsgQueue.size > 0) {
            for (index in 0 until mGiftMsgQueue.size) {
                val i = mGiftMsgQueue[index]
                if (updateQueueInfo(giftRecieveInfo, i)) {
                    // Example: a pending entry of 2 and a new message of 3 leave one entry of 5 at
                    // the old position, so the merged gift keeps its place in line.
                    giftRecieveInfo.setGiftNum(i.getGiftNum() + giftRecieveInfo.getGiftNum());
                    mGiftMsgQueue[index] = giftRecieveInfo;
                    return;
                }
            }
        }
        val childCount = this.getChildCount();
        if (childCount == 0) {
            mGiftMsgQueue.add(giftRecieveInfo);
            showGiftView();
            return;
        }

        //如果正在播放的数量小于等于3则走这里判断下是否当前正在播放的和这个一样，如果一样则数量累加，如果不一样则加入到列表中显示
        //大于3就直接放入到列表中
        if (childCount <= maxChild) {
            var isChange = false;
            // Every shown row that matches is updated, not only the first, and a row with no
            // current info is skipped.
            for (i in 0 until childCount) {
                val giftDoubleHitView = mShowQueue[i]
                val currentGiftInfo = giftDoubleHitView.getCurrentGiftInfo()
                if (currentGiftInfo == null) {
                    continue;
                }
                if (updateQueueInfo(giftRecieveInfo, currentGiftInfo)) {
                    giftDoubleHitView.changeGiftNumber(giftRecieveInfo);
                    isChange = true;
                }
            }
            // If three rows are already shown, showGiftView returns at once and the gift waits in
            // the queue.
            if (!isChange) {
                mGiftMsgQueue.add(giftRecieveInfo);
                showGiftView();
            }
        } else {
            mGiftMsgQueue.add(giftRecieveInfo);
        }
    }


    /**
     * 判断两个礼物是不是一样的
     *
     * @param oldInfo 旧的礼物对象
     * @param info    新的礼物对象
     * @return true表示这两个可以合并数量，false表示这两个礼物不能合并
     */
    private fun updateQueueInfo(info: GiftReceiveInfo, oldInfo: GiftReceiveInfo): Boolean {
        val targetUsers: List<UserInfo>? = info.targetUsers
        val targetUsers2: List<UserInfo>? = oldInfo.targetUsers
        if (targetUsers == null || targetUsers.size == 0) {
            return false
        }
        if (targetUsers2 == null || targetUsers2.size == 0) {
            return false
        }
        if (info.uid != oldInfo.uid) {
            return false
        }
        if (info.giftId != oldInfo.giftId) {
            return false
        }
        if (targetUsers.size != targetUsers2.size) {
            return false
        }
        // 以逗号包围每个uid，避免一个uid被当作另一个uid的一部分匹配
        val buffer = StringBuffer(",")
        for (user in targetUsers) {
            buffer.append(user.uid.toString())
            buffer.append(",")
        }

        // Equal sizes plus every old target found in the new set means the two gifts went to the
        // same users and can be counted together.
        for (target in targetUsers2) {
            if (!buffer.contains("," + target.uid.toString() + ",")) {
                return false
            }
        }
        return true
    }

    /**
     * 显示礼物啊
     */
    private fun showGiftView() {
        if (this.childCount >= maxChild) return
        // Only the oldest pending gift is taken, and only when one exists.
        val poll = mGiftMsgQueue.peek() ?: return
        mGiftMsgQueue.poll()
        val giftView = GiftDoubleHitView(context, poll)
        // When the row's animation ends it leaves both the screen and mShowQueue, and the freed
        // slot goes to the next pending gift.
        giftView.setAnimatorListener {
            mShowQueue.remove(giftView);
            removeView(giftView);
            showGiftView()
        }
        mShowQueue.add(giftView)
        addView(giftView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The check keeps a second attach from registering the view twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // In edit mode, used by the layout preview, clearing and unregistering are skipped.
        if (isInEditMode) {
            return
        }
        clearList()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    fun clearList() {
        this.removeAllViews()
        mGiftMsgQueue.clear()
        mShowQueue.clear()
    }
}
