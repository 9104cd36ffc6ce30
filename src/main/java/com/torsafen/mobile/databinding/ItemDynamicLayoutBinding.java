/*
 * Groups the views of one feed post: the author's avatar, nickname, country, sex and label views,
 * a collapsible text body, a list, and counters for likes, comments and time. The root
 * ConstraintLayout is reached through getRoot, and callers read or update the public fields
 * directly.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsafen.framework.view.VipColorTextView;
import com.torsafen.mobile.ui.common.widget.CircleImageView;
import com.torsafen.mobile.ui.home.view.CollapsibleTextView;
import com.torsafen.mobile.view.UserLabelView;

public final class ItemDynamicLayoutBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public CircleImageView avatar;

    @NonNull
    public CollapsibleTextView colltext;

    @NonNull
    public AppCompatImageView imgCountry;

    @NonNull
    public AppCompatTextView ivGo;

    @NonNull
    public AppCompatImageView ivMore;

    @NonNull
    public AppCompatImageView ivSex;

    /**
     * A ConstraintLayout inside the post, kept apart from the private rootView that getRoot
     * returns.
     */
    @NonNull
    public ConstraintLayout layout;

    /**
     * This is a nested binding object rather than a view, so the included block's views are
     * reached through its own fields.
     */
    @NonNull
    public ItemHottopicLayoutBinding layoutTopicView;

    /**
     * Being a RecyclerView, it shows nothing until the caller gives it an adapter and a layout
     * manager.
     */
    @NonNull
    public RecyclerView receiver;

    @NonNull
    public AppCompatTextView tvDianzan;

    @NonNull
    public AppCompatTextView tvHuati;

    @NonNull
    public VipColorTextView tvNick;

    @NonNull
    public AppCompatTextView tvPinlun;

    @NonNull
    public AppCompatTextView tvTime;

    /**
     * Both label fields share the UserLabelView type, so each is told apart only by its field name
     * when it is filled.
     */
    @NonNull
    public UserLabelView userCerTagView;

    @NonNull
    public UserLabelView userLabelView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
