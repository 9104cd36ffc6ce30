/*
 * Draws flying gift icons over the room when gift messages arrive, and passes messages on to the
 * EventBus as full-screen gift events. The view registers with CoreManager when it is built, so
 * the annotated handlers receive gift messages until release() unregisters it. Plain, moon-box and
 * draw messages each go through their own drawAnimation method, and each method decides whether to
 * animate and whether to post the event. An icon is animated only while smallGift is on. For each
 * animated icon, the sender and receiver mic points are handed to drawGiftView, which adds a
 * temporary ImageView to the fl_send container and removes it once its 4000 ms animation ends.
 */
package com.torsafen.mobile.ui.room.avroom.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torsafen.core.eventbus.ShowFullGiftEvent;
import com.torsafen.core.gift.GiftInfo;
import com.torsafen.core.gift.GiftReceiveInfo;
import com.torsafen.core.gift.IGiftCoreClient;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.core.user.bean.UserInfo;
import com.torsafen.framework.coremanager.CoreEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.utils.AppUtils;
import com.torsafen.framework.utils.DisplayUtil;
import com.torsafen.core.R;
import com.torsafen.mobile.utils.ImageLoadUtils;
import com.torsafen.mobile.view.widget.magicindicator.buildins.UIUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GiftView extends RelativeLayout {

    public static final String TAG = "GiftView";
    /**
     * Read once in init; gives the horizontal screen centre and the default start point.
     */
    private int mScreenWidth;
    /**
     * Container from the inflated layout that holds each temporary gift ImageView while it flies.
     */
    private RelativeLayout flSend;
    /**
     * Side of the square gift icon in pixels (50dp); it also serves as a coordinate in the
     * fallback target points.
     */
    private int giftWidth;
    private Context context;
    /**
     * Fixed when the view is constructed; it is false under right-to-left layout, and then
     * drawGiftView negates its horizontal offsets.
     */
    private boolean isEnglish = !AppUtils.INSTANCE.isRTL();
    /**
     * Room id saved from the latest moon-box message before that message's room id is overwritten;
     * drawAnimationMoonBox animates only when it matches the current room.
     */
    private String moonBoxId;
    /**
     * Gate for every fly animation: it is false by default, so no icon is drawn until
     * setSmallGift(true) is called, although full-screen events are still posted.
     */
    private boolean smallGift = false;
    public GiftView(Context context) {
        this(context, null);
    }

    public GiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        // Registration lets the CoreEvent-annotated handlers below receive gift messages;
        // release() must be called to stop delivery.
        CoreManager.addClient(this);
        // The layout is inflated before findViewById runs, because fl_send lives in it.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_gift_view, this, true);
        mScreenWidth = DisplayUtil.getScreenWidth(getContext());
        giftWidth = UIUtil.dip2px(context, 50);
        flSend = findViewById(R.id.fl_send);
    }

    @CoreEvent(coreClientClass = IGiftCoreClient.class)
    public void onRecieveMultiGiftMsg(GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo != null)
            drawAnimation(giftReceiveInfo);
    }

    public final void drawAnimation(GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo == null)
            return;
        List<UserInfo> targetUsers = giftReceiveInfo.getTargetUsers();
        if (targetUsers == null || targetUsers.isEmpty())
            return;
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo == null)
            return;
        long minPrice = 5200;
        long totalPrice = 0;
        // The total is added only after the check, so the first target is always tested against 0.
        // Example with the effect switch at 1, gold price 1000 and giftNum 2: each target adds
        // 2000, so targets one to three see 0, 2000 and 4000 and are skipped, while the fourth
        // sees 6000 and animates.
        for (int i = 0; i < targetUsers.size(); i++) {
            // The same gift info is read on every pass; if it is null, that target is skipped and
            // adds nothing to the total.
            GiftInfo giftInfo = giftReceiveInfo.getGiftInfo();
            if (giftInfo == null) {
                continue;
            }
            if (totalPrice >= minPrice || roomInfo.getGiftEffectSwitch() != 1) {
                if (smallGift) {
                    // Mic positions index into the room's mic point map; a sender with no point
                    // makes drawGiftView start at the top centre.
                    int startIndex = AvRoomDataManager.get().getMicPosition(giftReceiveInfo.getUid());
                    int endIndex = AvRoomDataManager.get().getMicPosition(targetUsers.get(i).getUid());
                    SparseArray<Point> micPoint = AvRoomDataManager.get().getMicPoint();
                    Point startPoint = micPoint.get(startIndex);
                    Point endPoint = micPoint.get(endIndex);
                    if (endPoint != null) {
                        drawGiftView(startPoint, endPoint, giftInfo);
                    } else {
                        // A receiver without a mic point gets a fallback target 120dp along x and
                        // one icon width down.
                        Point point = new Point(UIUtil.dip2px(context, 120), giftWidth);
                        drawGiftView(startPoint, point, giftInfo);
                    }
                }
            }
            // Both factors are widened to long before multiplying, so large gift counts do not
            // overflow int.
            totalPrice += (long) giftInfo.getGoldPrice() * (long) (giftReceiveInfo.getGiftNum());
        }
        // Posted once per message whether or not anything was animated, provided there were
        // targets and a room.
        EventBus.getDefault().post(new ShowFullGiftEvent(giftReceiveInfo));
    }

    /**
     * For draw gifts, only the first target user is animated, the gift icon is swapped for a fixed
     * image, and the full-screen event is posted only when the total is at least 300000.
     */
    public final void drawAnimationDraw(GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo == null)
            return;
        GiftInfo giftInfo = giftReceiveInfo.getGiftInfo();
        if (giftInfo == null) {
            return;
        }
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo == null)
            return;
        if (roomInfo.getGiftEffectSwitch() != 1) {
            if (smallGift) {
                int startIndex = AvRoomDataManager.get().getMicPosition(giftReceiveInfo.getUid());
                int endIndex = AvRoomDataManager.get().getMicPosition(giftReceiveInfo.getTargetUsers().get(0).getUid());
                SparseArray<Point> micPoint = AvRoomDataManager.get().getMicPoint();
                Point startPoint = micPoint.get(startIndex);
                Point endPoint = micPoint.get(endIndex);
                // This overwrites the address on the GiftInfo object itself, so the change
                // persists on that object after drawing.
                giftInfo.setGiftUrl("https://images.example/randomgift.png");
                if (endPoint != null) {
                    drawGiftView(startPoint, endPoint, giftInfo);
                } else {
                    // A receiver with no mic point gets a fallback target one icon width along x
                    // and 20dp down.
                    Point point = new Point(giftWidth, UIUtil.dip2px(context, 20));
                    drawGiftView(startPoint, point, giftInfo);
                }
            }
        }

        long minPrice = 300000;

        long totalPrice = 0;
        totalPrice += (long) giftInfo.getGoldPrice() * (long) (giftReceiveInfo.getGiftNum());


        // Example: gold price 1000 with giftNum 300 gives exactly 300000 and posts the event;
        // giftNum 299 gives 299000 and does not.
        if (totalPrice >= minPrice) {
            EventBus.getDefault().post(new ShowFullGiftEvent(giftReceiveInfo));
        }
    }


    /**
     * For moon-box gifts, the icon is animated only when the current room id matches moonBoxId,
     * while the full-screen event is always posted.
     */
    public final void drawAnimationMoonBox(GiftReceiveInfo giftReceiveInfo) {
       if (giftReceiveInfo == null)
           return;
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo == null)
            return;
        GiftInfo giftInfo = giftReceiveInfo.getGiftInfo();
        if (giftInfo == null) {
            return;
        }
        if (roomInfo.getGiftEffectSwitch() != 1) {
            if (smallGift) {
                int startIndex = AvRoomDataManager.get().getMicPosition(giftReceiveInfo.getUid());
                int endIndex = AvRoomDataManager.get().getMicPosition(giftReceiveInfo.getTargetUsers().get(0).getUid());
                SparseArray<Point> micPoint = AvRoomDataManager.get().getMicPoint();
                Point startPoint = micPoint.get(startIndex);
                Point endPoint = micPoint.get(endIndex);
                // The room id is compared as its decimal string, because moonBoxId is stored as a
                // String.
                String r = String.valueOf(roomInfo.getRoomId());
                if(TextUtils.equals(r,moonBoxId)){
                    if (endPoint != null) {
                        drawGiftView(startPoint, endPoint, giftInfo);
                    } else {
                        Point point = new Point(giftWidth, UIUtil.dip2px(context, 20));
                        drawGiftView(startPoint, point, giftInfo);
                    }
                }
            }
        }
        EventBus.getDefault().post(new ShowFullGiftEvent(giftReceiveInfo));
    }

    @CoreEvent(coreClientClass = IGiftCoreClient.class)
    public void onRecieveGiftMsg(GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo == null)
            return;
        // The message's room id is overwritten before drawing; the other handlers below do the
        // same.
        giftReceiveInfo.setRoomId("");
        drawAnimation(giftReceiveInfo);
    }

    @CoreEvent(coreClientClass = IGiftCoreClient.class)
    public void onMoonBoxGiftMsg(GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo == null)
            return;
        // The id is saved before the next line overwrites it, since drawAnimationMoonBox compares
        // the current room against this saved value.
        moonBoxId = giftReceiveInfo.getRoomId();
        giftReceiveInfo.setRoomId("");
        drawAnimationMoonBox(giftReceiveInfo);
    }


    @CoreEvent(coreClientClass = IGiftCoreClient.class)
    public void onDrawGiftMsg(GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo != null){
            giftReceiveInfo.setRoomId("");
            drawAnimationDraw(giftReceiveInfo);
        }
    }
    /**
     * 动画层：礼物经屏幕中心飘向目标麦位
     */
    public final void drawGiftView(Point startPoint, Point endPoint, GiftInfo giftInfo) {

        // The icon moves from start to the screen centre during the first 800 ms, holds there
        // while it grows, then eases to endPoint over the last 800 ms while it shrinks; endPoint
        // must not be null, because its x and y are read.
        ImageView imageView;
        Point center = new Point();
        center.x = mScreenWidth / 2;
        center.y = DisplayUtil.getScreenHeight(context) / 2;

        imageView = new ImageView(context);
        Point start;
        // A null start falls back to the top centre, 10dp down.
        if (startPoint == null) {
            start = new Point(mScreenWidth / 2, UIUtil.dip2px(context, 10));
        } else {
            start = startPoint;
        }

        int widthSize = giftWidth;
        int heightSize = giftWidth;
        RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(widthSize, heightSize);
        // The margins centre the icon on the start point: with start.x 300 and giftWidth 150 px,
        // the start margin is 225. In right-to-left layout, a start margin is measured from the
        // right edge.
        imageViewParams.setMarginStart(start.x - giftWidth / 2);
        imageViewParams.topMargin = start.y - giftWidth / 2;
        imageView.setLayoutParams(imageViewParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // The view is added before the animation begins, and the end listener below removes it
        // again.
        flSend.addView(imageView);
        ImageLoadUtils.loadImage(context, giftInfo.getGiftUrl(), imageView);

        Keyframe frameStartX = Keyframe.ofFloat(0f, 0);
        // Example: screen width 1080 gives centre 540, and start.x 200 gives deltaX 340 left to
        // right or -340 right to left.
        int deltaX = isEnglish ? (center.x - start.x) : (start.x - center.x);

        // The x offset reaches the centre at fraction 0.2 (800 ms) and stays there through 0.8
        // (3200 ms).
        Keyframe frameX2 = Keyframe.ofFloat(0.2f, (float) deltaX);
        Keyframe frameX3 = Keyframe.ofFloat(0.4f, (float) deltaX);
        frameX3.setInterpolator(new AccelerateDecelerateInterpolator());

        Keyframe frameX4 = Keyframe.ofFloat(0.8f, (float) deltaX);
        frameX4.setInterpolator(new AccelerateDecelerateInterpolator());

        // The offset to the target follows the same sign rule as the offset to the centre.
        deltaX = isEnglish ? (endPoint.x - start.x) : (start.x - endPoint.x);
        Keyframe frameEndX = Keyframe.ofFloat(1f, (float) (deltaX));
        // A keyframe's interpolator shapes the interval leading into it, so the final flight from
        // 3200 to 4000 ms accelerates and then decelerates.
        frameEndX.setInterpolator(new AccelerateDecelerateInterpolator());
        PropertyValuesHolder valuesHolderX = PropertyValuesHolder.ofKeyframe("translationX", frameStartX, frameX2,
                frameX3, frameX4, frameEndX);

        Keyframe frameStartY = Keyframe.ofFloat(0f, 0);
        // Vertical offsets are never mirrored; only x depends on layout direction.
        Keyframe frameY2 = Keyframe.ofFloat(0.2f, (float) (center.y - start.y));
        Keyframe frameY3 = Keyframe.ofFloat(0.4f, (float) (center.y - start.y));
        frameY3.setInterpolator(new AccelerateDecelerateInterpolator());

        Keyframe frameY4 = Keyframe.ofFloat(0.8f, (float) (center.y - start.y));
        frameY4.setInterpolator(new AccelerateDecelerateInterpolator());

        Keyframe frameEndY = Keyframe.ofFloat(1f, (float) (endPoint.y - start.y));
        frameEndY.setInterpolator(new AccelerateDecelerateInterpolator());

        PropertyValuesHolder valuesHolderY = PropertyValuesHolder.ofKeyframe("translationY", frameStartY, frameY2,
                frameY3, frameY4, frameEndY);

        // Scale runs 0.2 at the start, 1 at 800 ms, 1.5 at 1600 ms, and 2 from 2400 to 3200 ms,
        // then returns to 0.2 at the end; both axes share these keyframes, so the icon stays
        // square.
        Keyframe frameStartScale = Keyframe.ofFloat(0f, 0.2f);
        Keyframe frameSix = Keyframe.ofFloat(0.2f, 1.f);
        Keyframe frameScale4 = Keyframe.ofFloat(0.4f, 1.5f);
        Keyframe frameScale5 = Keyframe.ofFloat(0.6f, 2.f);
        Keyframe frameScale6 = Keyframe.ofFloat(0.8f, 2.f);
        Keyframe frameEndEndScale = Keyframe.ofFloat(1f, 0.2f);
        PropertyValuesHolder valuesHolderScaleX = PropertyValuesHolder.ofKeyframe("scaleX", frameStartScale, frameSix,
                frameScale4, frameScale5, frameScale6, frameEndEndScale);

        PropertyValuesHolder valuesHolderScaleY = PropertyValuesHolder.ofKeyframe("scaleY", frameStartScale, frameSix,
                frameScale4, frameScale5, frameScale6, frameEndEndScale);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(imageView, valuesHolderScaleX,
                valuesHolderScaleY, valuesHolderY, valuesHolderX);
        animator.setDuration(4000);

        animator.start();
        // The listener is attached right after start(); when the 4000 ms run ends, it detaches the
        // icon from its parent so finished icons do not pile up.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ((ViewGroup) imageView.getParent()).removeView(imageView);
            }
        });
    }


    /**
     * Without this call, the view stays registered and keeps receiving gift messages.
     */
    public void release() {
        CoreManager.removeClient(this);
    }

    /**
     * Turns every fly animation on or off; full-screen event posting does not depend on this flag.
     */
    public void setSmallGift(boolean smallGift) {
        this.smallGift = smallGift;
    }
}
