/*
 * Binds a chat room's full-screen gift overlay: five AnimContainerView slots, plus a Group, a
 * RoundedImageView, an image and two texts used for upgrade and cp display. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by resource id and only
 * then calls the constructor. If any child is absent, bind throws instead of returning a partly
 * filled object, so an instance that bind returns has no null field.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.mobile.view.AnimContainerView;

/**
 * 聊天室送礼物实现的页面
 */
public final class LayoutRoomFullScreenGiftViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AnimContainerView animCenterView;

    @NonNull
    public final AnimContainerView animCpView;

    @NonNull
    public final AnimContainerView animFloatView;

    @NonNull
    public final AnimContainerView animFullView;

    @NonNull
    public final AnimContainerView animUpgradeView;

    @NonNull
    public final Group groupUpgrade;

    @NonNull
    public final RoundedImageView imgUpgradeAvatar;

    @NonNull
    public final AppCompatImageView imgUpgradeWear;

    @NonNull
    public final AppCompatTextView tvCpTitle;

    @NonNull
    public final AppCompatTextView tvUpgrade;

    public LayoutRoomFullScreenGiftViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AnimContainerView animCenterView, @NonNull AnimContainerView animCpView,
            @NonNull AnimContainerView animFloatView, @NonNull AnimContainerView animFullView,
            @NonNull AnimContainerView animUpgradeView, @NonNull Group groupUpgrade,
            @NonNull RoundedImageView imgUpgradeAvatar, @NonNull AppCompatImageView imgUpgradeWear,
            @NonNull AppCompatTextView tvCpTitle, @NonNull AppCompatTextView tvUpgrade) {
        this.rootView = rootView;
        this.animCenterView = animCenterView;
        this.animCpView = animCpView;
        this.animFloatView = animFloatView;
        this.animFullView = animFullView;
        this.animUpgradeView = animUpgradeView;
        this.groupUpgrade = groupUpgrade;
        this.imgUpgradeAvatar = imgUpgradeAvatar;
        this.imgUpgradeWear = imgUpgradeWear;
        this.tvCpTitle = tvCpTitle;
        this.tvUpgrade = tvUpgrade;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRoomFullScreenGiftViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach forced to false so the inflater returns the layout's own root
        // rather than the parent; passing parent still lets it build matching LayoutParams. When
        // attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_room_full_screen_gift_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing child throws even though the root may
        // already sit in the parent.
        return bind(root);
    }

    @NonNull
    public static LayoutRoomFullScreenGiftViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup writes its id into id before searching, so a break leaves id naming the
        // first child that was not found, and the code after the block reports that name.
        missingId: {
            id = R.id.anim_center_view;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when none has the id, which triggers the break.
            AnimContainerView animCenterView = ViewBindings.findChildViewById(rootView, id);
            if (animCenterView == null) {
                break missingId;
            }

            id = R.id.anim_cp_view;
            AnimContainerView animCpView = ViewBindings.findChildViewById(rootView, id);
            if (animCpView == null) {
                break missingId;
            }

            id = R.id.anim_float_view;
            AnimContainerView animFloatView = ViewBindings.findChildViewById(rootView, id);
            if (animFloatView == null) {
                break missingId;
            }

            id = R.id.anim_full_view;
            AnimContainerView animFullView = ViewBindings.findChildViewById(rootView, id);
            if (animFullView == null) {
                break missingId;
            }

            id = R.id.anim_upgrade_view;
            AnimContainerView animUpgradeView = ViewBindings.findChildViewById(rootView, id);
            if (animUpgradeView == null) {
                break missingId;
            }

            id = R.id.group_upgrade;
            Group groupUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (groupUpgrade == null) {
                break missingId;
            }

            id = R.id.img_upgrade_avatar;
            RoundedImageView imgUpgradeAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgUpgradeAvatar == null) {
                break missingId;
            }

            id = R.id.img_upgrade_wear;
            AppCompatImageView imgUpgradeWear = ViewBindings.findChildViewById(rootView, id);
            if (imgUpgradeWear == null) {
                break missingId;
            }

            id = R.id.tv_cp_title;
            AppCompatTextView tvCpTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCpTitle == null) {
                break missingId;
            }

            id = R.id.tv_upgrade;
            AppCompatTextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgrade == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed. The cast requires the inflated root to be
            // a ConstraintLayout; any other root type throws ClassCastException here.
            return new LayoutRoomFullScreenGiftViewBinding((ConstraintLayout) rootView, animCenterView,
                    animCpView, animFloatView, animFullView, animUpgradeView, groupUpgrade,
                    imgUpgradeAvatar, imgUpgradeWear, tvCpTitle, tvUpgrade);
        }
        // Example: if anim_center_view and anim_cp_view are found but anim_float_view is not, id
        // still holds R.id.anim_float_view, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
