/*
 * A gift banner inflated from a layout holding an avatar, a user name and a text line, which can
 * slide off to the right while fading out. deleteAnim runs that exit. EffectHandler triggers it on
 * a message whose what is 0 and holds the view only weakly, so queued messages neither keep the
 * view alive nor act on one that was collected.
 */
package com.torsafen.mobile.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.shape.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.framework.utils.ResolutionUtils;

import java.lang.ref.WeakReference;

public class HomeGiftEffectView extends RelativeLayout {
    private RelativeLayout relativeLayout;
    private TextView tvContext;
    private TextView tvUserName;
    private RoundedImageView ivAvatar;
    private EffectHandler effectHandler;
    private boolean isAnim = false;
    private HomeGiftEffectListener homeGiftEffectListener;

    public HomeGiftEffectView(Context context) {
        super(context);
        init();
    }

    public HomeGiftEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeGiftEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // Inflated into this view itself, so the find calls below search its own children.
        LayoutInflater.from(getContext()).inflate(com.torsafen.mobile.R.layout.view_gift_effect, this, true);
        ivAvatar = findViewById(com.torsafen.mobile.R.id.iv_avatar);
        tvUserName = findViewById(com.torsafen.mobile.R.id.tv_user_name);
        tvContext = findViewById(com.torsafen.mobile.R.id.tv_context);
        // This id comes from a different R class than the other ids, so the inflated layout has to
        // declare that container id for deleteAnim to find a view.
        relativeLayout = findViewById(R.id.container);
        // Bound to the looper of the thread that constructs the view.
        effectHandler = new EffectHandler(this);
    }

    public void setGiftEffectListener(HomeGiftEffectListener giftEffectListener) {
    }

    public final void deleteAnim() {
        // Slides the container from its current x to the screen width over 500 ms, e.g. from 0 to
        // 1080 on a 1080 px screen, which moves it past the right edge.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(relativeLayout, "translationX", relativeLayout.getX(), ResolutionUtils.getScreenWidth(getContext())).setDuration(500);
        animatorX.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorX.start();
        // Fades the container out over the same 500 ms; it is started below, right after the
        // slide, so both run together.
        ObjectAnimator animatorZ = ObjectAnimator.ofFloat(relativeLayout, "alpha", 1f, 0).setDuration(500);
        animatorX.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                HomeGiftEffectListener giftEffectListener = homeGiftEffectListener;
            }
        });
        animatorZ.start();
    }

    /**
     * Declared static so it holds no implicit reference to the view; only the weak reference below
     * points to it.
     */
    public static class EffectHandler extends Handler {

        private WeakReference<HomeGiftEffectView> effectViewWeakReference;

        public EffectHandler(HomeGiftEffectView homeGiftEffectView) {
            effectViewWeakReference = new WeakReference<>(homeGiftEffectView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (effectViewWeakReference != null) {
                HomeGiftEffectView homeGiftEffectView = effectViewWeakReference.get();
                // If the view was already collected, the message is dropped.
                if (homeGiftEffectView == null) return;
                if (msg.what == 0) {
                    homeGiftEffectView.deleteAnim();
                }
            }
        }
    }

    public interface HomeGiftEffectListener {

    }
}
