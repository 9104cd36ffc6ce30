/*
 * Scrolls items from right to left across two lanes, each at a fixed top margin read from
 * dimension resources. Items wait in mQueueInfos; an MHandler message of WHAT_SHOW_ITEM carrying a
 * lane index polls the head and, if that lane is free, marks it busy and calls showItem. showItem
 * builds and animates one item view, then after a delay frees the lane and posts another
 * WHAT_SHOW_ITEM for the same lane, so each lane keeps pulling from the queue until it is empty.
 * mState is the lane table shared by showItem and the handler.
 */
package com.torsafen.mobile.ui.room.avroom.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsafen.core.R;
import com.torsafen.framework.utils.DisplayUtil;
import com.torsafen.mobile.utils.ImageLoadUtils;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Queue;

/**
 * 弹幕
 *
 */
public class BarrageView extends FrameLayout {
    /**
     * 显示item
     */
    private final static int WHAT_SHOW_ITEM = 1;
    /**
     * 显示item的最大数量
     */
    private final static int MAX_ITEM_NUM = 2;
    /**
     * item最短展示的时长
     */
    private final static long MAX_TIME = 3500;

    /**
     * item状态资源正在运行
     */
    public final static int STATE_RESUME = 0;
    /**
     * item状态资源停止运动
     */
    public final static int STATE_STOP = 1;

    private final static String TAG = "BarrageView";
    /**
     * 消息队列
     */
    private Queue<BarrageInfo> mQueueInfos;
    /**
     * handle
     */
    private MHandler mHandler;

    private Context mContext;

    /**
     * 每条弹道的状态及上边距
     */

    private BallisticInfo[] mState = new BallisticInfo[MAX_ITEM_NUM];


    /**
     * 每条弹道的上边距
     */
    private final static int[] TOP_MARGINS = new int[MAX_ITEM_NUM];

    /**
     * With STATE_RESUME, showItem adds and animates the item; any other value skips the view, but
     * the lane timer still runs and the queue keeps draining.
     */
    private int mLiveState = STATE_RESUME;

    public BarrageView(final Context context) {
        super(context);
        init(context);
    }

    public BarrageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(final Context context) {
        mContext = context;
        // TOP_MARGINS is static, so all instances share it and each init rewrites it with the same
        // two values.
        TOP_MARGINS[0] = getResources().getDimensionPixelOffset(R.dimen.dp_176);
        TOP_MARGINS[1] = getResources().getDimensionPixelOffset(R.dimen.dp_261);
        for(int i=0;i<MAX_ITEM_NUM;i++){
            BallisticInfo info = new BallisticInfo();
            info.setState(false);
            info.setTime(System.currentTimeMillis());
            info.setTopMargin(TOP_MARGINS[i]);
            mState[i] = info;
        }

        mQueueInfos = new LinkedList<>();
        // The no-argument Handler constructor binds to the looper of the thread running init,
        // which for a view is normally the main thread.
        mHandler = new MHandler(this);
    }

    public void setLiveState(final int liveState) {
        mLiveState = liveState;
    }

    @Override
    public void onWindowFocusChanged(final boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * 显示弹幕item
     */
    public final void showItem(final int index, final BarrageInfo info) {
        // index must be 0 or 1; any other value throws on the mState lookup.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        synchronized (mState){
            layoutParams.topMargin = mState[index].getTopMargin();
        }

        final FrameLayout mItemView = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.layou_barrage, null);
        mItemView.setLayoutParams(layoutParams);

        TextView name = mItemView.findViewById(R.id.tv_name);
        String tempName = info.getName();
        Rect rectName = new Rect();
        // Text is measured with the TextView's own paint before setText; a null name or message
        // throws here on length().
        name.getPaint().getTextBounds(tempName, 0, tempName.length(), rectName);
        int nameWidth = rectName.width();

        // Padding is added to each raw text width, and the item's width is the larger of the name
        // row and the message row.
        nameWidth = nameWidth + getResources().getDimensionPixelOffset(R.dimen.dp_45);

        name.setText(tempName);

        ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), (ImageView) mItemView.findViewById(R.id.iv_avatar));

        TextView message = mItemView.findViewById(R.id.tv_message);
        String tempMessage = info.getMessage();
        Rect rectMessage = new Rect();
        message.getPaint().getTextBounds(tempMessage, 0, tempMessage.length(), rectMessage);
        int messageWidth = rectMessage.width();

        messageWidth = messageWidth + getResources().getDimensionPixelOffset(R.dimen.dp_73);

        message.setText(info.getMessage());

        int totalWidth = nameWidth > messageWidth ? nameWidth : messageWidth;
        // Pixels per millisecond at the base speed; a 1080-pixel screen gives 1080 / 3500, about
        // 0.309.
        float rateWidth = DisplayUtil.getScreenWidth(mContext) / (float) MAX_TIME;
        //按比例得到多长的宽度当时间要多出的时间
        int moreTime = Math.round(totalWidth / rateWidth);
        if (mLiveState == STATE_RESUME) {
            //表示播放
            TranslateAnimation translateAnimation = new TranslateAnimation(DisplayUtil.getScreenWidth(mContext), -totalWidth, 0, 0);
            translateAnimation.setDuration(MAX_TIME + moreTime);
            translateAnimation.setInterpolator(new LinearInterpolator());
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(final Animation animation) {

                }

                @Override
                public void onAnimationEnd(final Animation animation) {
                    // Removing the view when the animation ends keeps finished items from piling
                    // up in the layout.
                    removeView(mItemView);
                }

                @Override
                public void onAnimationRepeat(final Animation animation) {

                }
            });
            mItemView.startAnimation(translateAnimation);
            addView(mItemView);
        }







        // The lane is freed after moreTime + 200 ms, when the item's tail has moved about 62 px
        // clear of the right edge in the example, so the next item in that lane starts with a gap.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                synchronized (mState){
                    mState[index].setState(false);
                }

                Message mMsg = new Message();
                mMsg.what = WHAT_SHOW_ITEM;
                mMsg.arg1 = index;
                // Asks for the next queued item for this same lane.
                mHandler.sendMessage(mMsg);
            }
        }, moreTime + 200);
    }

    public static class MHandler extends Handler {
        /**
         * Messages reach the view only through this weak reference, so the handler itself does not
         * keep the view alive.
         */
        private WeakReference<BarrageView> mWeakReference;

        public MHandler(final BarrageView view) {
            mWeakReference = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(final Message message) {
            super.handleMessage(message);
            if (message.what == WHAT_SHOW_ITEM && mWeakReference.get() != null) {
                BarrageView barrageView = mWeakReference.get();
                if (barrageView == null || barrageView.mQueueInfos == null || barrageView.mState == null) {
                    return;
                }

                // The head is polled before the lane check, so if the lane is busy the polled item
                // is neither shown nor put back.
                BarrageInfo info = barrageView.mQueueInfos.poll();
                int index = message.arg1;
                if (info != null && !barrageView.mState[index].isState()) {
                    // Marking the lane busy before showItem keeps a second message for the same
                    // lane from starting an overlapping item.
                    barrageView.mState[index].setState(true);
                    barrageView.showItem(index,info);
                }
            }
        }
    }

    /**
     * 弹幕信息对象
     */
    public static class BarrageInfo {
        private String name;
        private String message;
        private String avatar;

        public String getName() {
            return name;
        }

        public String getMessage() {
            return message;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    /**
     * 弹道的信息
     */
    public static class BallisticInfo{
        private long time;
        /**
         * True from the moment the handler hands the lane an item until showItem's delayed
         * runnable frees it.
         */
        private boolean state;
        private int topMargin;

        public void setTime(long time) {
            this.time = time;
        }


        public boolean isState() {
            return state;
        }

        public int getTopMargin() {
            return topMargin;
        }

        public void setTopMargin(final int topMargin) {
            this.topMargin = topMargin;
        }

        public void setState(final boolean state) {
            this.state = state;
        }
    }

}
