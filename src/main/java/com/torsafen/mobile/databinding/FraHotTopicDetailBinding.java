/*
 * Holds direct references to the views of the hot-topic detail layout through plain view binding,
 * so there are no variables, dirty flags or rebinds. inflate creates the tree and passes its root
 * to bind. bind looks up ten child views by id, one after another, and builds the holder only when
 * all ten are found. The first id that is not found is named in a NullPointerException, so a
 * layout edit that drops or renames one of these views fails at bind time.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.framework.view.CustomViewPager;
import com.torsafen.mobile.ui.home.view.CollapsibleTextView;

public final class FraHotTopicDetailBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final CollapsibleTextView colltext;
    @NonNull
    public final ImageView ivRelease;
    @NonNull
    public final ConstraintLayout layout;
    /**
     * Private, and exposed only through getRoot as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final View viewLine;
    @NonNull
    public final CustomViewPager viewpager;

    /**
     * Does no lookups or null checks of its own. The presence of every argument is guaranteed by
     * bind.
     */
    public FraHotTopicDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar, @NonNull RoundedImageView avatar, @NonNull CollapsibleTextView colltext, @NonNull ImageView ivRelease, @NonNull ConstraintLayout layout, @NonNull TabLayout tabLayout, @NonNull TextView tvHot, @NonNull TextView tvNick, @NonNull View viewLine, @NonNull CustomViewPager viewpager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.avatar = avatar;
        this.colltext = colltext;
        this.ivRelease = ivRelease;
        this.layout = layout;
        this.tabLayout = tabLayout;
        this.tvHot = tvHot;
        this.tvNick = tvNick;
        this.viewLine = viewLine;
        this.viewpager = viewpager;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FraHotTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflates without attaching, so the returned view is the layout's own root and
        // bind runs on it. When attachToRoot is set, the view is added to the parent afterwards.
        View root2 = inflater.inflate(2131493080, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static FraHotTopicDetailBinding bind(@NonNull View rootView2) {
        // id always holds the lookup in progress, and it is updated before each search so the
        // exception below names the exact view that was absent. For example, if appbar and avatar
        // are found but colltext is not, id still holds R.id.colltext when control falls out of
        // the nested ifs.
        int id = R.id.appbar;
        // findChildViewById searches below rootView2 for the id and returns null when nothing
        // matches.
        AppBarLayout appbar2 = (AppBarLayout) ViewBindings.findChildViewById(rootView2, R.id.appbar);
        if (appbar2 != null) {
            id = R.id.avatar;
            RoundedImageView avatar2 = (RoundedImageView) ViewBindings.findChildViewById(rootView2, R.id.avatar);
            if (avatar2 != null) {
                id = R.id.colltext;
                CollapsibleTextView colltext2 = (CollapsibleTextView) ViewBindings.findChildViewById(rootView2, R.id.colltext);
                if (colltext2 != null) {
                    id = R.id.iv_release;
                    ImageView ivRelease2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_release);
                    if (ivRelease2 != null) {
                        id = R.id.layout;
                        ConstraintLayout layout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.layout);
                        if (layout2 != null) {
                            id = R.id.tab_layout;
                            TabLayout tabLayout2 = (TabLayout) ViewBindings.findChildViewById(rootView2, R.id.tab_layout);
                            if (tabLayout2 != null) {
                                id = R.id.tv_hot;
                                TextView tvHot2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_hot);
                                if (tvHot2 != null) {
                                    id = R.id.tv_nick;
                                    TextView tvNick2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_nick);
                                    if (tvNick2 != null) {
                                        id = R.id.view_line;
                                        // Read as a plain View, so a widget of any type with this
                                        // id is accepted.
                                        View viewLine2 = ViewBindings.findChildViewById(rootView2, R.id.view_line);
                                        if (viewLine2 != null) {
                                            id = R.id.viewpager;
                                            CustomViewPager viewpager2 = (CustomViewPager) ViewBindings.findChildViewById(rootView2, R.id.viewpager);
                                            if (viewpager2 != null) {
                                                // Casting rootView2 to ConstraintLayout assumes the
                                                // layout's root is one. A different root type would
                                                // throw ClassCastException here.
                                                return new FraHotTopicDetailBinding((ConstraintLayout) rootView2, appbar2, avatar2, colltext2, ivRelease2, layout2, tabLayout2, tvHot2, tvNick2, viewLine2, viewpager2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
