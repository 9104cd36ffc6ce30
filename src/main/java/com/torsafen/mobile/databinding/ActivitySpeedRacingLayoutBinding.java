/*
 * Inflates or wraps the view tree of the racing screen's layout resource and exposes 68 of its
 * descendant views as typed, final fields, plus the root. Control flows inflate → bind →
 * constructor: inflate builds the tree from the layout resource, bind looks up every required
 * child by its resource ID, and only when all are present does it call the constructor. If any
 * lookup fails, bind throws a NullPointerException naming that ID, so a caller never receives an
 * instance with an unset field. The fields are assigned once in the constructor and never
 * reassigned, so one instance describes exactly one inflated tree.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.torsafen.mobile.R;
import com.torsafen.mobile.view.MarqueTextView;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Holds direct references to views found once in bind, so callers skip repeated findViewById
 * searches. Each field's declared type must match the class of the view with that ID in the
 * layout, or bind fails when it assigns the lookup result.
 */
public final class ActivitySpeedRacingLayoutBinding implements ViewBinding {
    /**
     * Top-level view of the layout, returned by getRoot; it is the view handed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The btnType image views carry the numbers 1 to 5, 9 and 10; no btnType6, btnType7 or
     * btnType8 field exists here.
     */
    @NonNull
    public final AppCompatImageView btnType1;

    @NonNull
    public final AppCompatImageView btnType10;

    @NonNull
    public final AppCompatImageView btnType2;

    @NonNull
    public final AppCompatImageView btnType3;

    @NonNull
    public final AppCompatImageView btnType4;

    @NonNull
    public final AppCompatImageView btnType5;

    @NonNull
    public final AppCompatImageView btnType9;

    /**
     * A nested ConstraintLayout found inside the root; its own descendants are also reachable by
     * the later lookups, because the search covers every level below the root.
     */
    @NonNull
    public final ConstraintLayout clLoadingLayout;

    @NonNull
    public final RelativeLayout coinContainer;

    /**
     * A ConstraintLayout Guideline is still a View, so it is found and required like every other
     * field; removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineCenterH;

    @NonNull
    public final AppCompatImageView imgNew;

    /**
     * The imgTypeNSelect series runs from 1 to 5 only, while the ivTypeNCar, tvInputCoinTypeN and
     * vPointTypeN series below each run from 1 to 8.
     */
    @NonNull
    public final AppCompatImageView imgType1Select;

    @NonNull
    public final AppCompatImageView imgType2Select;

    @NonNull
    public final AppCompatImageView imgType3Select;

    @NonNull
    public final AppCompatImageView imgType4Select;

    @NonNull
    public final AppCompatImageView imgType5Select;

    @NonNull
    public final AppCompatImageView imgWinBg;

    @NonNull
    public final AppCompatImageView ivAddIcon;

    @NonNull
    public final AppCompatImageView ivCoinIconBg;

    @NonNull
    public final AppCompatImageView ivOtherInput;

    @NonNull
    public final AppCompatImageView ivRank;

    @NonNull
    public final AppCompatImageView ivRecord;

    @NonNull
    public final AppCompatImageView ivRule;

    @NonNull
    public final AppCompatImageView ivSoundSwitch;

    @NonNull
    public final AppCompatImageView ivSpeedRacingContent;

    /**
     * First of the eight ivTypeNCar image views, numbered 1 to 8 without gaps.
     */
    @NonNull
    public final AppCompatImageView ivType1Car;

    @NonNull
    public final AppCompatImageView ivType2Car;

    @NonNull
    public final AppCompatImageView ivType3Car;

    @NonNull
    public final AppCompatImageView ivType4Car;

    @NonNull
    public final AppCompatImageView ivType5Car;

    @NonNull
    public final AppCompatImageView ivType6Car;

    @NonNull
    public final AppCompatImageView ivType7Car;

    @NonNull
    public final AppCompatImageView ivType8Car;

    /**
     * A RecyclerView found by ID; this binding only holds the reference and sets no adapter or
     * layout manager on it.
     */
    @NonNull
    public final RecyclerView rcvResult;

    @NonNull
    public final AppCompatSeekBar seekBarView;

    @NonNull
    public final Space spaceL;

    @NonNull
    public final Space spaceR;

    @NonNull
    public final AppCompatTextView tvAllBig;

    @NonNull
    public final AppCompatTextView tvAllSmall;

    @NonNull
    public final AppCompatTextView tvBalanceCount;

    @NonNull
    public final AppCompatTextView tvCountDownContent;

    /**
     * Declared as the project's own MarqueTextView class, so the layout must use that class for
     * this ID; a plain TextView there would make the assignment in bind throw a
     * ClassCastException.
     */
    @NonNull
    public final MarqueTextView tvFloatContent;

    /**
     * First of eight tvInputCoinTypeN text views, numbered 1 to 8 like the ivTypeNCar series.
     */
    @NonNull
    public final AppCompatTextView tvInputCoinType1;

    @NonNull
    public final AppCompatTextView tvInputCoinType2;

    @NonNull
    public final AppCompatTextView tvInputCoinType3;

    @NonNull
    public final AppCompatTextView tvInputCoinType4;

    @NonNull
    public final AppCompatTextView tvInputCoinType5;

    @NonNull
    public final AppCompatTextView tvInputCoinType6;

    @NonNull
    public final AppCompatTextView tvInputCoinType7;

    @NonNull
    public final AppCompatTextView tvInputCoinType8;

    @NonNull
    public final AppCompatTextView tvRound;

    /**
     * Typed as a ShapeTextView from the imported shape library, so the layout entry for this ID
     * must be that class or a subclass.
     */
    @NonNull
    public final ShapeTextView tvWaitView;

    @NonNull
    public final AppCompatTextView tvWinCount;

    /**
     * The vBg0 to vBg3 series starts at 0, unlike the other numbered series here, which start at
     * 1; all four are held as plain View.
     */
    @NonNull
    public final View vBg0;

    @NonNull
    public final View vBg1;

    @NonNull
    public final View vBg2;

    @NonNull
    public final View vBg3;

    /**
     * First of eight vPointTypeN views held as plain View, so any View subclass in the layout
     * satisfies the lookup.
     */
    @NonNull
    public final View vPointType1;

    @NonNull
    public final View vPointType2;

    @NonNull
    public final View vPointType3;

    @NonNull
    public final View vPointType4;

    @NonNull
    public final View vPointType5;

    @NonNull
    public final View vPointType6;

    @NonNull
    public final View vPointType7;

    @NonNull
    public final View vPointType8;

    /**
     * Typed as the imported animation library's AnimView; a different class under this ID fails at
     * the assignment in bind.
     */
    @NonNull
    public final AnimView vapView;

    /**
     * Held as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewBottomLayout;

    @NonNull
    public final View viewResultLayout;

    /**
     * Stores the given views as they are, with no null or type checks of its own; bind calls it
     * only after every lookup has succeeded. Because many parameters share a type, arguments
     * passed in the wrong order still compile and silently bind the wrong views.
     */
    public ActivitySpeedRacingLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnType1, @NonNull AppCompatImageView btnType10,
            @NonNull AppCompatImageView btnType2, @NonNull AppCompatImageView btnType3,
            @NonNull AppCompatImageView btnType4, @NonNull AppCompatImageView btnType5,
            @NonNull AppCompatImageView btnType9, @NonNull ConstraintLayout clLoadingLayout,
            @NonNull RelativeLayout coinContainer, @NonNull Guideline guidelineCenterH,
            @NonNull AppCompatImageView imgNew, @NonNull AppCompatImageView imgType1Select,
            @NonNull AppCompatImageView imgType2Select, @NonNull AppCompatImageView imgType3Select,
            @NonNull AppCompatImageView imgType4Select, @NonNull AppCompatImageView imgType5Select,
            @NonNull AppCompatImageView imgWinBg, @NonNull AppCompatImageView ivAddIcon,
            @NonNull AppCompatImageView ivCoinIconBg, @NonNull AppCompatImageView ivOtherInput,
            @NonNull AppCompatImageView ivRank, @NonNull AppCompatImageView ivRecord,
            @NonNull AppCompatImageView ivRule, @NonNull AppCompatImageView ivSoundSwitch,
            @NonNull AppCompatImageView ivSpeedRacingContent, @NonNull AppCompatImageView ivType1Car,
            @NonNull AppCompatImageView ivType2Car, @NonNull AppCompatImageView ivType3Car,
            @NonNull AppCompatImageView ivType4Car, @NonNull AppCompatImageView ivType5Car,
            @NonNull AppCompatImageView ivType6Car, @NonNull AppCompatImageView ivType7Car,
            @NonNull AppCompatImageView ivType8Car, @NonNull RecyclerView rcvResult,
            @NonNull AppCompatSeekBar seekBarView, @NonNull Space spaceL, @NonNull Space spaceR,
            @NonNull AppCompatTextView tvAllBig, @NonNull AppCompatTextView tvAllSmall,
            @NonNull AppCompatTextView tvBalanceCount, @NonNull AppCompatTextView tvCountDownContent,
            @NonNull MarqueTextView tvFloatContent, @NonNull AppCompatTextView tvInputCoinType1,
            @NonNull AppCompatTextView tvInputCoinType2, @NonNull AppCompatTextView tvInputCoinType3,
            @NonNull AppCompatTextView tvInputCoinType4, @NonNull AppCompatTextView tvInputCoinType5,
            @NonNull AppCompatTextView tvInputCoinType6, @NonNull AppCompatTextView tvInputCoinType7,
            @NonNull AppCompatTextView tvInputCoinType8, @NonNull AppCompatTextView tvRound,
            @NonNull ShapeTextView tvWaitView, @NonNull AppCompatTextView tvWinCount,
            @NonNull View vBg0, @NonNull View vBg1, @NonNull View vBg2, @NonNull View vBg3,
            @NonNull View vPointType1, @NonNull View vPointType2, @NonNull View vPointType3,
            @NonNull View vPointType4, @NonNull View vPointType5, @NonNull View vPointType6,
            @NonNull View vPointType7, @NonNull View vPointType8, @NonNull AnimView vapView,
            @NonNull View viewBottomLayout, @NonNull View viewResultLayout) {
        // The root is stored first; getRoot returns this same reference on every call.
        this.rootView = rootView;
        this.btnType1 = btnType1;
        this.btnType10 = btnType10;
        this.btnType2 = btnType2;
        this.btnType3 = btnType3;
        this.btnType4 = btnType4;
        this.btnType5 = btnType5;
        this.btnType9 = btnType9;
        this.clLoadingLayout = clLoadingLayout;
        this.coinContainer = coinContainer;
        this.guidelineCenterH = guidelineCenterH;
        this.imgNew = imgNew;
        this.imgType1Select = imgType1Select;
        this.imgType2Select = imgType2Select;
        this.imgType3Select = imgType3Select;
        this.imgType4Select = imgType4Select;
        this.imgType5Select = imgType5Select;
        this.imgWinBg = imgWinBg;
        this.ivAddIcon = ivAddIcon;
        this.ivCoinIconBg = ivCoinIconBg;
        this.ivOtherInput = ivOtherInput;
        this.ivRank = ivRank;
        this.ivRecord = ivRecord;
        this.ivRule = ivRule;
        this.ivSoundSwitch = ivSoundSwitch;
        this.ivSpeedRacingContent = ivSpeedRacingContent;
        this.ivType1Car = ivType1Car;
        this.ivType2Car = ivType2Car;
        this.ivType3Car = ivType3Car;
        this.ivType4Car = ivType4Car;
        this.ivType5Car = ivType5Car;
        this.ivType6Car = ivType6Car;
        this.ivType7Car = ivType7Car;
        this.ivType8Car = ivType8Car;
        this.rcvResult = rcvResult;
        this.seekBarView = seekBarView;
        this.spaceL = spaceL;
        this.spaceR = spaceR;
        this.tvAllBig = tvAllBig;
        this.tvAllSmall = tvAllSmall;
        this.tvBalanceCount = tvBalanceCount;
        this.tvCountDownContent = tvCountDownContent;
        this.tvFloatContent = tvFloatContent;
        this.tvInputCoinType1 = tvInputCoinType1;
        this.tvInputCoinType2 = tvInputCoinType2;
        this.tvInputCoinType3 = tvInputCoinType3;
        this.tvInputCoinType4 = tvInputCoinType4;
        this.tvInputCoinType5 = tvInputCoinType5;
        this.tvInputCoinType6 = tvInputCoinType6;
        this.tvInputCoinType7 = tvInputCoinType7;
        this.tvInputCoinType8 = tvInputCoinType8;
        this.tvRound = tvRound;
        this.tvWaitView = tvWaitView;
        this.tvWinCount = tvWinCount;
        this.vBg0 = vBg0;
        this.vBg1 = vBg1;
        this.vBg2 = vBg2;
        this.vBg3 = vBg3;
        this.vPointType1 = vPointType1;
        this.vPointType2 = vPointType2;
        this.vPointType3 = vPointType3;
        this.vPointType4 = vPointType4;
        this.vPointType5 = vPointType5;
        this.vPointType6 = vPointType6;
        this.vPointType7 = vPointType7;
        this.vPointType8 = vPointType8;
        this.vapView = vapView;
        this.viewBottomLayout = viewBottomLayout;
        this.viewResultLayout = viewResultLayout;
    }

    /**
     * Fulfils the ViewBinding contract by returning the root stored at construction, not a fresh
     * lookup, so the result is the same object each time.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching. With no parent, LayoutInflater cannot create
     * LayoutParams for the root, so the root's layout_ attributes from the XML are not applied
     * until some caller adds it to a container.
     */
    @NonNull
    public static ActivitySpeedRacingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpeedRacingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build matching LayoutParams for the root, but
        // attaching is always false here. With false the call returns the inflated root itself,
        // which is what bind needs; with true it would return the parent instead.
        View root = inflater.inflate(R.layout.activity_speed_racing_layout, parent, false);
        // Attaching is done by hand after inflation. The precondition is that parent is non-null
        // whenever attachToParent is true; a null parent with true fails at addView with a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds against the inflated root, never the parent, so the lookups search only this
        // layout's own tree.
        return bind(root);
    }

    /**
     * Requires a view whose class is ConstraintLayout or a subclass, because the return statement
     * casts it; the cast runs only after all 68 lookups succeed, so a wrong root type with all
     * children present surfaces as a ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static ActivitySpeedRacingLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // The labeled block turns every failed lookup into a jump to the code after the block. On
        // that path the return inside the block is skipped, and id still holds the ID that failed.
        missingId: {
            // id is assigned before each lookup, so at any break it names the view that just
            // failed. For example, if btnType1 and btnType10 are found but btnType2 is not, id
            // equals R.id.btnType2 when the break happens, and the error names btnType2.
            id = R.id.btnType1;
            // ViewBindings.findChildViewById searches the root's children and their descendants in
            // child order, so a view carrying this ID on the root itself is not matched. If the
            // root is not a ViewGroup, every lookup returns null, and btnType1, the first one
            // checked, is the ID reported.
            AppCompatImageView btnType1 = ViewBindings.findChildViewById(rootView, id);
            // A null here means no view with this ID exists under the root, so the block stops
            // before any later lookup runs.
            if (btnType1 == null) {
                break missingId;
            }

            id = R.id.btnType10;
            AppCompatImageView btnType10 = ViewBindings.findChildViewById(rootView, id);
            if (btnType10 == null) {
                break missingId;
            }

            id = R.id.btnType2;
            AppCompatImageView btnType2 = ViewBindings.findChildViewById(rootView, id);
            if (btnType2 == null) {
                break missingId;
            }

            id = R.id.btnType3;
            AppCompatImageView btnType3 = ViewBindings.findChildViewById(rootView, id);
            if (btnType3 == null) {
                break missingId;
            }

            id = R.id.btnType4;
            AppCompatImageView btnType4 = ViewBindings.findChildViewById(rootView, id);
            if (btnType4 == null) {
                break missingId;
            }

            id = R.id.btnType5;
            AppCompatImageView btnType5 = ViewBindings.findChildViewById(rootView, id);
            if (btnType5 == null) {
                break missingId;
            }

            id = R.id.btnType9;
            AppCompatImageView btnType9 = ViewBindings.findChildViewById(rootView, id);
            if (btnType9 == null) {
                break missingId;
            }

            // Looking up a nested ConstraintLayout works like any other lookup; if two descendants
            // share an ID, the first match in child order wins.
            id = R.id.clLoadingLayout;
            ConstraintLayout clLoadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (clLoadingLayout == null) {
                break missingId;
            }

            id = R.id.coinContainer;
            RelativeLayout coinContainer = ViewBindings.findChildViewById(rootView, id);
            if (coinContainer == null) {
                break missingId;
            }

            // Guidelines take part in the search like other views, so a layout without this ID
            // fails here rather than at the first use of the field.
            id = R.id.guidelineCenterH;
            Guideline guidelineCenterH = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCenterH == null) {
                break missingId;
            }

            id = R.id.imgNew;
            AppCompatImageView imgNew = ViewBindings.findChildViewById(rootView, id);
            if (imgNew == null) {
                break missingId;
            }

            id = R.id.imgType1Select;
            AppCompatImageView imgType1Select = ViewBindings.findChildViewById(rootView, id);
            if (imgType1Select == null) {
                break missingId;
            }

            id = R.id.imgType2Select;
            AppCompatImageView imgType2Select = ViewBindings.findChildViewById(rootView, id);
            if (imgType2Select == null) {
                break missingId;
            }

            id = R.id.imgType3Select;
            AppCompatImageView imgType3Select = ViewBindings.findChildViewById(rootView, id);
            if (imgType3Select == null) {
                break missingId;
            }

            id = R.id.imgType4Select;
            AppCompatImageView imgType4Select = ViewBindings.findChildViewById(rootView, id);
            if (imgType4Select == null) {
                break missingId;
            }

            id = R.id.imgType5Select;
            AppCompatImageView imgType5Select = ViewBindings.findChildViewById(rootView, id);
            if (imgType5Select == null) {
                break missingId;
            }

            id = R.id.imgWinBg;
            AppCompatImageView imgWinBg = ViewBindings.findChildViewById(rootView, id);
            if (imgWinBg == null) {
                break missingId;
            }

            id = R.id.ivAddIcon;
            AppCompatImageView ivAddIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAddIcon == null) {
                break missingId;
            }

            id = R.id.ivCoinIconBg;
            AppCompatImageView ivCoinIconBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCoinIconBg == null) {
                break missingId;
            }

            id = R.id.ivOtherInput;
            AppCompatImageView ivOtherInput = ViewBindings.findChildViewById(rootView, id);
            if (ivOtherInput == null) {
                break missingId;
            }

            id = R.id.ivRank;
            AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.ivRecord;
            AppCompatImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivRecord == null) {
                break missingId;
            }

            id = R.id.ivRule;
            AppCompatImageView ivRule = ViewBindings.findChildViewById(rootView, id);
            if (ivRule == null) {
                break missingId;
            }

            id = R.id.ivSoundSwitch;
            AppCompatImageView ivSoundSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSoundSwitch == null) {
                break missingId;
            }

            id = R.id.ivSpeedRacingContent;
            AppCompatImageView ivSpeedRacingContent = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeedRacingContent == null) {
                break missingId;
            }

            // The ivTypeNCar lookups run from 1 to 8 in order; when several are missing, only the
            // lowest-numbered one is reported.
            id = R.id.ivType1Car;
            AppCompatImageView ivType1Car = ViewBindings.findChildViewById(rootView, id);
            if (ivType1Car == null) {
                break missingId;
            }

            id = R.id.ivType2Car;
            AppCompatImageView ivType2Car = ViewBindings.findChildViewById(rootView, id);
            if (ivType2Car == null) {
                break missingId;
            }

            id = R.id.ivType3Car;
            AppCompatImageView ivType3Car = ViewBindings.findChildViewById(rootView, id);
            if (ivType3Car == null) {
                break missingId;
            }

            id = R.id.ivType4Car;
            AppCompatImageView ivType4Car = ViewBindings.findChildViewById(rootView, id);
            if (ivType4Car == null) {
                break missingId;
            }

            id = R.id.ivType5Car;
            AppCompatImageView ivType5Car = ViewBindings.findChildViewById(rootView, id);
            if (ivType5Car == null) {
                break missingId;
            }

            id = R.id.ivType6Car;
            AppCompatImageView ivType6Car = ViewBindings.findChildViewById(rootView, id);
            if (ivType6Car == null) {
                break missingId;
            }

            id = R.id.ivType7Car;
            AppCompatImageView ivType7Car = ViewBindings.findChildViewById(rootView, id);
            if (ivType7Car == null) {
                break missingId;
            }

            id = R.id.ivType8Car;
            AppCompatImageView ivType8Car = ViewBindings.findChildViewById(rootView, id);
            if (ivType8Car == null) {
                break missingId;
            }

            // The RecyclerView lookup assigns into the declared RecyclerView type, so a different
            // class under this ID throws a ClassCastException here instead of breaking to the
            // missing-view path.
            id = R.id.rcvResult;
            RecyclerView rcvResult = ViewBindings.findChildViewById(rootView, id);
            if (rcvResult == null) {
                break missingId;
            }

            id = R.id.seekBarView;
            AppCompatSeekBar seekBarView = ViewBindings.findChildViewById(rootView, id);
            if (seekBarView == null) {
                break missingId;
            }

            id = R.id.spaceL;
            Space spaceL = ViewBindings.findChildViewById(rootView, id);
            if (spaceL == null) {
                break missingId;
            }

            id = R.id.spaceR;
            Space spaceR = ViewBindings.findChildViewById(rootView, id);
            if (spaceR == null) {
                break missingId;
            }

            id = R.id.tvAllBig;
            AppCompatTextView tvAllBig = ViewBindings.findChildViewById(rootView, id);
            if (tvAllBig == null) {
                break missingId;
            }

            id = R.id.tvAllSmall;
            AppCompatTextView tvAllSmall = ViewBindings.findChildViewById(rootView, id);
            if (tvAllSmall == null) {
                break missingId;
            }

            id = R.id.tvBalanceCount;
            AppCompatTextView tvBalanceCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceCount == null) {
                break missingId;
            }

            id = R.id.tvCountDownContent;
            AppCompatTextView tvCountDownContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDownContent == null) {
                break missingId;
            }

            // A view found under this ID that is not a MarqueTextView fails the implicit cast at
            // this assignment with a ClassCastException, not with the missing-view
            // NullPointerException.
            id = R.id.tvFloatContent;
            MarqueTextView tvFloatContent = ViewBindings.findChildViewById(rootView, id);
            if (tvFloatContent == null) {
                break missingId;
            }

            // The eight tvInputCoinTypeN lookups follow the same numbered order as their fields.
            id = R.id.tvInputCoinType1;
            AppCompatTextView tvInputCoinType1 = ViewBindings.findChildViewById(rootView, id);
            if (tvInputCoinType1 == null) {
                break missingId;
            }

            id = R.id.tvInputCoinType2;
            AppCompatTextView tvInputCoinType2 = ViewBindings.findChildViewById(rootView, id);
            if (tvInputCoinType2 == null) {
                break missingId;
            }

            id = R.id.tvInputCoinType3;
            AppCompatTextView tvInputCoinType3 = ViewBindings.findChildViewById(rootView, id);
            if (tvInputCoinType3 == null) {
                break missingId;
            }

            id = R.id.tvInputCoinType4;
            AppCompatTextView tvInputCoinType4 = ViewBindings.findChildViewById(rootView, id);
            if (tvInputCoinType4 == null) {
                break missingId;
            }

            id = R.id.tvInputCoinType5;
            AppCompatTextView tvInputCoinType5 = ViewBindings.findChildViewById(rootView, id);
            if (tvInputCoinType5 == null) {
                break missingId;
            }

            id = R.id.tvInputCoinType6;
            AppCompatTextView tvInputCoinType6 = ViewBindings.findChildViewById(rootView, id);
            if (tvInputCoinType6 == null) {
                break missingId;
            }

            id = R.id.tvInputCoinType7;
            AppCompatTextView tvInputCoinType7 = ViewBindings.findChildViewById(rootView, id);
            if (tvInputCoinType7 == null) {
                break missingId;
            }

            id = R.id.tvInputCoinType8;
            AppCompatTextView tvInputCoinType8 = ViewBindings.findChildViewById(rootView, id);
            if (tvInputCoinType8 == null) {
                break missingId;
            }

            id = R.id.tvRound;
            AppCompatTextView tvRound = ViewBindings.findChildViewById(rootView, id);
            if (tvRound == null) {
                break missingId;
            }

            // The assignment to ShapeTextView enforces the layout's class for this ID in the same
            // way as the other typed lookups.
            id = R.id.tvWaitView;
            ShapeTextView tvWaitView = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitView == null) {
                break missingId;
            }

            id = R.id.tvWinCount;
            AppCompatTextView tvWinCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWinCount == null) {
                break missingId;
            }

            // The vBgN lookups go from 0 to 3 and accept any View subclass, so they can fail only
            // by absence, never by type.
            id = R.id.vBg0;
            View vBg0 = ViewBindings.findChildViewById(rootView, id);
            if (vBg0 == null) {
                break missingId;
            }

            id = R.id.vBg1;
            View vBg1 = ViewBindings.findChildViewById(rootView, id);
            if (vBg1 == null) {
                break missingId;
            }

            id = R.id.vBg2;
            View vBg2 = ViewBindings.findChildViewById(rootView, id);
            if (vBg2 == null) {
                break missingId;
            }

            id = R.id.vBg3;
            View vBg3 = ViewBindings.findChildViewById(rootView, id);
            if (vBg3 == null) {
                break missingId;
            }

            // The vPointTypeN lookups are plain View lookups for 1 to 8, checked in ascending
            // order.
            id = R.id.vPointType1;
            View vPointType1 = ViewBindings.findChildViewById(rootView, id);
            if (vPointType1 == null) {
                break missingId;
            }

            id = R.id.vPointType2;
            View vPointType2 = ViewBindings.findChildViewById(rootView, id);
            if (vPointType2 == null) {
                break missingId;
            }

            id = R.id.vPointType3;
            View vPointType3 = ViewBindings.findChildViewById(rootView, id);
            if (vPointType3 == null) {
                break missingId;
            }

            id = R.id.vPointType4;
            View vPointType4 = ViewBindings.findChildViewById(rootView, id);
            if (vPointType4 == null) {
                break missingId;
            }

            id = R.id.vPointType5;
            View vPointType5 = ViewBindings.findChildViewById(rootView, id);
            if (vPointType5 == null) {
                break missingId;
            }

            id = R.id.vPointType6;
            View vPointType6 = ViewBindings.findChildViewById(rootView, id);
            if (vPointType6 == null) {
                break missingId;
            }

            id = R.id.vPointType7;
            View vPointType7 = ViewBindings.findChildViewById(rootView, id);
            if (vPointType7 == null) {
                break missingId;
            }

            id = R.id.vPointType8;
            View vPointType8 = ViewBindings.findChildViewById(rootView, id);
            if (vPointType8 == null) {
                break missingId;
            }

            // The AnimView lookup enforces that library class for this ID at assignment.
            id = R.id.vapView;
            AnimView vapView = ViewBindings.findChildViewById(rootView, id);
            if (vapView == null) {
                break missingId;
            }

            id = R.id.viewBottomLayout;
            View viewBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomLayout == null) {
                break missingId;
            }

            // Last lookup: passing this check means every required view exists, and control
            // reaches the constructor call.
            id = R.id.viewResultLayout;
            View viewResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewResultLayout == null) {
                break missingId;
            }

            // Only reached when all 68 lookups returned non-null values. The arguments follow the
            // constructor's parameter order, so swapping two same-typed names here would compile
            // and bind the wrong views.
            return new ActivitySpeedRacingLayoutBinding((ConstraintLayout) rootView, btnType1,
                    btnType10, btnType2, btnType3, btnType4, btnType5, btnType9, clLoadingLayout,
                    coinContainer, guidelineCenterH, imgNew, imgType1Select, imgType2Select,
                    imgType3Select, imgType4Select, imgType5Select, imgWinBg, ivAddIcon,
                    ivCoinIconBg, ivOtherInput, ivRank, ivRecord, ivRule, ivSoundSwitch,
                    ivSpeedRacingContent, ivType1Car, ivType2Car, ivType3Car, ivType4Car,
                    ivType5Car, ivType6Car, ivType7Car, ivType8Car, rcvResult, seekBarView, spaceL,
                    spaceR, tvAllBig, tvAllSmall, tvBalanceCount, tvCountDownContent, tvFloatContent,
                    tvInputCoinType1, tvInputCoinType2, tvInputCoinType3, tvInputCoinType4,
                    tvInputCoinType5, tvInputCoinType6, tvInputCoinType7, tvInputCoinType8,
                    tvRound, tvWaitView, tvWinCount, vBg0, vBg1, vBg2, vBg3, vPointType1,
                    vPointType2, vPointType3, vPointType4, vPointType5, vPointType6, vPointType7,
                    vPointType8, vapView, viewBottomLayout, viewResultLayout);
        }
        // Reached only through a break, so id is the first missing ID. getResourceName gives the
        // full package:type/entry name of that ID, which makes the error point at the exact layout
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing-view failure is reported as a NullPointerException carrying the resource
        // name, for example "Missing required view with ID: " followed by the btnType2 entry in
        // the earlier trace, rather than as a null field left for later code to dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
