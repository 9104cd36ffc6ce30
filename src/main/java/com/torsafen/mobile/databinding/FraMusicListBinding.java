/*
 * Typed holder for the music list layout. It exposes the layout's views as final fields, from
 * search input and a result list to playback texts, a seek bar, two Groups and two view pagers,
 * along with a bindable MusicListFragment reference. The inflate helpers hand construction to the
 * data binding runtime, which locates the views and passes them to the constructor in its fixed
 * parameter order. setFra is abstract, so storing the fragment and any rebind it triggers are left
 * to a subclass; getFra only reads the stored reference.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsafen.framework.view.CustomViewPager;
import com.torsafen.mobile.ui.room.audio.MusicListFragment;
import com.torsafen.mobile.view.widget.NoSlideViewPager;

public abstract class FraMusicListBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearTv;

  /**
   * Held as a plain EditText; this class attaches no text watcher, so reading or observing input
   * is up to callers.
   */
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TextView emptyPlayTv;

  @NonNull
  public final View hotMusicUnderline;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMusicMore;

  @NonNull
  public final ImageView ivMusicState;

  @NonNull
  public final ImageView ivMusicTuning;

  @NonNull
  public final View myMusicUnderline;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references at
   * once; searchGroup works the same way.
   */
  @NonNull
  public final Group playGroup;

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final TextView searchCancelTv;

  @NonNull
  public final Group searchGroup;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final TextView searchTipTv;

  /**
   * A NoSlideViewPager kept apart from the CustomViewPager in viewpager, so each pager is
   * configured on its own.
   */
  @NonNull
  public final NoSlideViewPager searchVp;

  /**
   * Nothing here links the seek bar to tvMusicPlayTime or tvMusicAllTime, so code that moves one
   * updates the others separately.
   */
  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final ConstraintLayout topCl;

  @NonNull
  public final TextView tvHotmusic;

  @NonNull
  public final TextView tvMusicAllTime;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicPlayTime;

  @NonNull
  public final TextView tvMymusic;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final View view;

  @NonNull
  public final CustomViewPager viewpager;

  @Bindable
  protected MusicListFragment mFra;

  /**
   * Parameters follow the fields in alphabetical order, and any subclass must pass its bindings
   * slots in exactly this order. Swapping two views of the same type would still compile but bind
   * the wrong view to each field.
   */
  public FraMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearTv, EditText editSearch, TextView emptyPlayTv, View hotMusicUnderline,
      ImageView imageBg, ImageView ivBack, ImageView ivClose, ImageView ivMusicMore,
      ImageView ivMusicState, ImageView ivMusicTuning, View myMusicUnderline, Group playGroup,
      ConstraintLayout rootCl, TextView searchCancelTv, Group searchGroup, RecyclerView searchRv,
      TextView searchTipTv, NoSlideViewPager searchVp, AppCompatSeekBar seekbar,
      ConstraintLayout topCl, TextView tvHotmusic, TextView tvMusicAllTime, TextView tvMusicName,
      TextView tvMusicPlayTime, TextView tvMymusic, TextView tvTxt1, View view,
      CustomViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearTv = clearTv;
    this.editSearch = editSearch;
    this.emptyPlayTv = emptyPlayTv;
    this.hotMusicUnderline = hotMusicUnderline;
    this.imageBg = imageBg;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivMusicMore = ivMusicMore;
    this.ivMusicState = ivMusicState;
    this.ivMusicTuning = ivMusicTuning;
    this.myMusicUnderline = myMusicUnderline;
    this.playGroup = playGroup;
    this.rootCl = rootCl;
    this.searchCancelTv = searchCancelTv;
    this.searchGroup = searchGroup;
    this.searchRv = searchRv;
    this.searchTipTv = searchTipTv;
    this.searchVp = searchVp;
    this.seekbar = seekbar;
    this.topCl = topCl;
    this.tvHotmusic = tvHotmusic;
    this.tvMusicAllTime = tvMusicAllTime;
    this.tvMusicName = tvMusicName;
    this.tvMusicPlayTime = tvMusicPlayTime;
    this.tvMymusic = tvMymusic;
    this.tvTxt1 = tvTxt1;
    this.view = view;
    this.viewpager = viewpager;
  }

  /**
   * Abstract: storing into mFra and scheduling any rebind belong to the implementing subclass;
   * null is accepted.
   */
  public abstract void setFra(@Nullable MusicListFragment fra);

  @Nullable
  public MusicListFragment getFra() {
    // Returns the stored reference without triggering a bind; null before the first setFra.
    return mFra;
  }

  @NonNull
  public static FraMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, making this the usual entry point rather than the
    // deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed numeric layout id selects the layout, and every field above assumes the view types
    // found in it.
    return ViewDataBinding.<FraMusicListBinding>inflateInternal(inflater, 2131493086, root, attachToRoot, component);
  }
}
