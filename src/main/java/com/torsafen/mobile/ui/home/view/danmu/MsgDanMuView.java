/*
 * Plays square messages as bullet comments that slide from the right edge to the left. A single
 * posted runnable, mLaunch, starts one message and reposts itself every INTERVAL_MS. It waits
 * while the view has no size, stops when paused, and at the end of the list either stops or wraps
 * to the first message if auto play is on. Each launch adds a pill-shaped item to the next lane
 * and runs a linear translation; when the animation ends, the item is removed and dropped from
 * mRunning. The host must call onResume, onPause and onDestroy, which pause, resume or cancel
 * those running animators along with the launch loop.
 */
package com.torsafen.mobile.ui.home.view.danmu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsafen.core.R;
import com.torsafen.core.home.HomeSquareInfo;
import com.torsafen.mobile.ui.common.widget.CircleImageView;
import com.torsafen.mobile.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bullet comments of the public square: each message (avatar, "nick: content") enters at the right
 * edge and crosses to the left, in LANES rows taken in turn. With auto play on, a new message starts
 * every INTERVAL_MS and the list restarts from the top when it runs out.
 */
public class MsgDanMuView extends FrameLayout {

    private static final int LANES = 2;
    private static final long INTERVAL_MS = 2000;
    /** Pixels per second a message moves, in dp. */
    private static final int SPEED_DP = 60;

    private final List<HomeSquareInfo> mData = new ArrayList<>();
    /**
     * Animators still moving, kept so that pause, resume and destroy can reach each of them.
     */
    private final List<Animator> mRunning = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final float mDensity;
    private boolean mAutoPlay;
    private boolean mPaused;
    /**
     * Index of the next message to launch.
     */
    private int mNext;
    /**
     * Grows by one with every launch; its remainder by LANES picks the row.
     */
    private int mLane;

    private final Runnable mLaunch = new Runnable() {
        @Override
        public void run() {
            // Returns without reposting, so the loop ends until setDanMuData or onResume posts it
            // again.
            if (mData.isEmpty() || mPaused) {
                return;
            }
            // Before layout the view has no size, so the launch is retried after INTERVAL_MS.
            if (getWidth() == 0 || getHeight() == 0) {
                mHandler.postDelayed(this, INTERVAL_MS);
                return;
            }
            if (mNext >= mData.size()) {
                // Without auto play the list plays once and the loop stops.
                if (!mAutoPlay) {
                    return;
                }
                mNext = 0;
            }
            launch(mData.get(mNext++));
            mHandler.postDelayed(this, INTERVAL_MS);
        }
    };

    public MsgDanMuView(Context context) {
        this(context, null);
    }

    public MsgDanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        setClipChildren(true);
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    /**
     * Replaces the messages and starts playing them from the first.
     */
    public void setDanMuData(List<HomeSquareInfo> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mNext = 0;
        // Dropping any pending launch first keeps a single loop running.
        mHandler.removeCallbacks(mLaunch);
        if (!mPaused) {
            mHandler.post(mLaunch);
        }
    }

    public void onResume() {
        mPaused = false;
        for (Animator a : mRunning) {
            a.resume();
        }
        // Removes the pending launch before posting, so repeated resumes do not start parallel
        // loops.
        mHandler.removeCallbacks(mLaunch);
        mHandler.post(mLaunch);
    }

    public void onPause() {
        mPaused = true;
        mHandler.removeCallbacks(mLaunch);
        for (Animator a : mRunning) {
            a.pause();
        }
    }

    public void onDestroy() {
        mPaused = true;
        mHandler.removeCallbacksAndMessages(null);
        // Iterates over a copy because cancel ends each animator, and its end listener removes it
        // from mRunning.
        for (Animator a : new ArrayList<>(mRunning)) {
            a.cancel();
        }
        mRunning.clear();
        mData.clear();
        removeAllViews();
    }

    private void launch(HomeSquareInfo info) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        final View item = createItem(info);
        // Lanes split the height evenly; with a height of 100 px, the first message gets top 0,
        // the second 50 and the third 0 again.
        int laneHeight = getHeight() / LANES;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, laneHeight, Gravity.TOP | Gravity.START);
        lp.topMargin = laneHeight * (mLane++ % LANES);
        addView(item, lp);
        // Measured with no width limit so the width of the whole single line is known before
        // layout, as the end point and duration need it.
        item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(laneHeight, MeasureSpec.EXACTLY));
        float from = getWidth();
        // Ends once the item's right edge has passed the left edge.
        float to = -item.getMeasuredWidth();
        ObjectAnimator anim = ObjectAnimator.ofFloat(item, View.TRANSLATION_X, from, to);
        anim.setInterpolator(new LinearInterpolator());
        // Travel is the view width plus the item width at SPEED_DP dp per second; with width 1080,
        // item 300 and density 3, that is 1380 * 1000 / 180, about 7666 ms.
        anim.setDuration((long) ((from - to) * 1000 / (SPEED_DP * mDensity)));
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also runs on cancel, so finished and cancelled items are both removed.
                mRunning.remove(animation);
                removeView(item);
            }
        });
        mRunning.add(anim);
        anim.start();
    }

    private View createItem(HomeSquareInfo info) {
        Context context = getContext();
        int pad = (int) (4 * mDensity);
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.HORIZONTAL);
        item.setGravity(Gravity.CENTER_VERTICAL);
        // pad is 4 dp: 4 dp on the left, 2 dp top and bottom, and 12 dp on the right.
        item.setPadding(pad, pad / 2, pad * 3, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x66000000);
        // The radius is larger than half the item's height, so the ends are fully rounded.
        bg.setCornerRadius(100 * mDensity);
        item.setBackground(bg);

        int avatarSize = (int) (20 * mDensity);
        CircleImageView avatar = new CircleImageView(context);
        item.addView(avatar, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        ImageLoadUtils.loadImage(context, info.getAvatar(), avatar, R.drawable.default_bg_avatar);

        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(12);
        text.setSingleLine(true);
        String nick = info.getNick() == null ? "" : info.getNick();
        String content = info.getContent() == null ? "" : info.getContent();
        // With no nick only the content is shown, without the leading ": ".
        text.setText(TextUtils.isEmpty(nick) ? content : nick + ": " + content);
        LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tlp.setMarginStart(pad);
        item.addView(text, tlp);
        return item;
    }
}
