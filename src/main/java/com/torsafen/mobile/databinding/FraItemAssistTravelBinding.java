/*
 * Declares the data-binding holder for a large layout of image views, text views, a RecyclerView,
 * a ConstraintLayout, two Group helpers and an IOSSwitchView. The constructor stores each of the
 * twenty-seven views it is given as a public final field. The inflate methods build a concrete
 * subclass for a fixed layout id through ViewDataBinding.inflateInternal. Many parameters share a
 * type, so callers must pass the views in exactly the declared order: swapping two same-typed
 * arguments still compiles and runs, but wires the wrong widgets.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsafen.framework.view.IOSSwitchView;

public abstract class FraItemAssistTravelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgIv;
    @NonNull
    public final RecyclerView giftListview;
    @NonNull
    public final AppCompatImageView imgBox;
    @NonNull
    public final AppCompatImageView imgBoxSeat;
    @NonNull
    public final AppCompatImageView imgGift;
    @NonNull
    public final AppCompatImageView imgGiftLine;
    @NonNull
    public final AppCompatImageView imgHelp;
    @NonNull
    public final AppCompatImageView imgHelpLine;
    @NonNull
    public final AppCompatImageView imgRank;
    @NonNull
    public final AppCompatImageView imgRecord;
    @NonNull
    public final AppCompatImageView imgRecordLine;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivStarlight;
    /**
     * FraItemAssistTravelBindingImpl passes the root view, slot 0, here, so this field is the
     * layout's root.
     */
    @NonNull
    public final ConstraintLayout layout;
    /**
     * A ConstraintLayout Group changes the visibility of every view it references. Setting
     * normalGp or resultGp to visible or gone therefore switches a whole set of widgets at once.
     */
    @NonNull
    public final Group normalGp;
    @NonNull
    public final Group resultGp;
    @NonNull
    public final IOSSwitchView switchAnimation;
    @NonNull
    public final TextView tvAnimation;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvContent1;
    @NonNull
    public final TextView tvContent2;
    @NonNull
    public final TextView tvGold1000;
    @NonNull
    public final TextView tvGold20;
    @NonNull
    public final TextView tvGold200;
    @NonNull
    public final TextView tvStarlight;
    @NonNull
    public final AppCompatTextView tvTitle;

    public FraItemAssistTravelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgIv, RecyclerView giftListview, AppCompatImageView imgBox, AppCompatImageView imgBoxSeat, AppCompatImageView imgGift, AppCompatImageView imgGiftLine, AppCompatImageView imgHelp, AppCompatImageView imgHelpLine, AppCompatImageView imgRank, AppCompatImageView imgRecord, AppCompatImageView imgRecordLine, ImageView ivBack, ImageView ivClose, ImageView ivStarlight, ConstraintLayout layout, Group normalGp, Group resultGp, IOSSwitchView switchAnimation, TextView tvAnimation, TextView tvContent, TextView tvContent1, TextView tvContent2, TextView tvGold1000, TextView tvGold20, TextView tvGold200, TextView tvStarlight, AppCompatTextView tvTitle) {
        // The local field count goes to ViewDataBinding's observer bookkeeping. The subclass
        // passes 0 because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgIv = bgIv;
        this.giftListview = giftListview;
        this.imgBox = imgBox;
        this.imgBoxSeat = imgBoxSeat;
        this.imgGift = imgGift;
        this.imgGiftLine = imgGiftLine;
        this.imgHelp = imgHelp;
        this.imgHelpLine = imgHelpLine;
        this.imgRank = imgRank;
        this.imgRecord = imgRecord;
        this.imgRecordLine = imgRecordLine;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivStarlight = ivStarlight;
        this.layout = layout;
        this.normalGp = normalGp;
        this.resultGp = resultGp;
        this.switchAnimation = switchAnimation;
        this.tvAnimation = tvAnimation;
        this.tvContent = tvContent;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvGold1000 = tvGold1000;
        this.tvGold20 = tvGold20;
        this.tvGold200 = tvGold200;
        this.tvStarlight = tvStarlight;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FraItemAssistTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraItemAssistTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding built for this layout id extending
        // FraItemAssistTravelBinding.
        return (FraItemAssistTravelBinding) ViewDataBinding.inflateInternal(inflater, 2131493081, root, attachToRoot, component);
    }
}
