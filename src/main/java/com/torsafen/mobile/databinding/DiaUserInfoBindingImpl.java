/*
 * Implements the user info dialog binding. At construction the data-binding library maps the
 * inflated hierarchy into a 33-slot array, and the constructor casts each slot into the typed
 * fields. From then on a dirty-flag bitmask decides what executeBindings refreshes. Only the
 * dialog variable affects views: setDia records it, sets a dirty bit and requests a rebind.
 * executeBindings then installs one shared click listener on thirteen views, and that listener
 * forwards every click to the dialog's onViewClicked. The certificate name is stored but never
 * read while binding, and every read or write of mDirtyFlags happens inside synchronized(this).
 */
package com.torsafen.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torsafen.core.R;

public class DiaUserInfoBindingImpl extends DiaUserInfoBinding {
  /**
   * The layout has no included layouts, so mapBindings receives null for includes.
   */
  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
    private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression are found by id and stored in slots 14 to
    // 32. Slots 0 to 13 hold the root and the views located through binding tags, which is why the
    // constructor clears exactly those tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.space_top, 14);
    sViewsWithIds.put(R.id.img_full_card, 15);
    sViewsWithIds.put(R.id.layout1, 16);
    sViewsWithIds.put(R.id.img_country, 17);
    sViewsWithIds.put(R.id.user_label_view, 18);
    sViewsWithIds.put(R.id.user_cer_tag_view, 19);
    sViewsWithIds.put(R.id.img_badge_bg, 20);
    sViewsWithIds.put(R.id.tv_badge_title, 21);
    sViewsWithIds.put(R.id.user_label_badge_view, 22);
    sViewsWithIds.put(R.id.group_badge, 23);
    sViewsWithIds.put(R.id.tv_follow, 24);
    sViewsWithIds.put(R.id.tv_at_ta, 25);
    sViewsWithIds.put(R.id.tv_chat, 26);
    sViewsWithIds.put(R.id.tv_gift, 27);
    sViewsWithIds.put(R.id.group_bottom, 28);
    sViewsWithIds.put(R.id.space, 29);
    sViewsWithIds.put(R.id.space_card, 30);
    sViewsWithIds.put(R.id.info_card_bg_iv, 31);
    sViewsWithIds.put(R.id.iv_bg, 32);
  }
  @NonNull
    private final ConstraintLayout mboundView0;
  /**
   * Created lazily on the first bind with a non-null dialog and then reused; each later bind only
   * swaps the dialog it forwards to.
   */
  private OnClickListenerImpl mDiaOnViewClickedAndroidViewViewOnClickListener;

  public DiaUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 33 is the total slot count, covering indices 0 to 32 as read by the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  public DiaUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields are registered, which is why onFieldChange has nothing to
    // handle.
    super(bindingComponent, root, 0
      , (com.torsafen.mobile.view.AnimContainerView) bindings[13]
      , (com.torsafen.mobile.view.widget.HeadWearImageView) bindings[12]
      , (android.view.View) bindings[1]
      , (androidx.constraintlayout.widget.Group) bindings[23]
      , (androidx.constraintlayout.widget.Group) bindings[28]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
      , (com.torsafen.framework.view.VipColorTextView) bindings[2]
      , (android.widget.Space) bindings[29]
      , (android.widget.Space) bindings[30]
      , (android.widget.Space) bindings[14]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
      , (com.torsafen.mobile.view.UserLabelView) bindings[19]
      , (com.torsafen.mobile.view.UserLabelView) bindings[22]
      , (com.torsafen.mobile.view.UserLabelView) bindings[18]
      , (android.view.View) bindings[5]
      , (com.torsafen.mobile.view.IDLevelView) bindings[3]
      );
    // The tags on slots 0 to 13 only served mapBindings to locate these views; clearing them
    // leaves each view's tag free for other use.
    this.animView.setTag(null);
    this.avatar.setTag(null);
    this.bgCl.setTag(null);
    this.imgCopy.setTag(null);
    this.imgMine.setTag(null);
    this.ivMore.setTag(null);
    this.ivPrivateMsg.setTag(null);
    this.ivSelectFollow.setTag(null);
    this.ivSelectHe.setTag(null);
    this.ivSendGift.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nick.setTag(null);
    this.viewBadge.setTag(null);
    this.viewId.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it later.
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first executeBindings
    // pass applies every binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit and lies inside the 0x5 mask used in executeBindings. Even
        // if setDia is never called, the first pass still runs the listener step and sets null
        // listeners.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // There are no child bindings to consult, so any set bit means a bind is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 is the same id that setDia reports through notifyPropertyChanged, and id 2 routes to
    // setCertName. Any other id returns false, signalling that this layout does not declare that
    // variable.
    if (4 == variableId) {
      setDia((com.torsafen.mobile.ui.room.dialog.UserInfoDialog) variable);
    }
    else if (2 == variableId) {
      setCertName((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDia(@Nullable com.torsafen.mobile.ui.room.dialog.UserInfoDialog Dia) {
    this.mDia = Dia;
    synchronized(this) {
      // Bit 0x1 marks the dialog as changed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    // Schedules executeBindings instead of binding inline, so several setter calls before the next
    // pass are handled by a single pass.
    super.requestRebind();
  }
  /**
   * Stores the value only. No dirty bit is set and no rebind is requested, since executeBindings
   * never reads mCertName.
   */
  public void setCertName(@Nullable java.lang.String CertName) {
    this.mCertName = CertName;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields are registered (local field count 0).
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock, so a setDia arriving during this pass
    // sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torsafen.mobile.ui.room.dialog.UserInfoDialog dia = mDia;
        android.view.View.OnClickListener diaOnViewClickedAndroidViewView = null;

        // 0x5 combines the dialog bit 0x1 and the invalidate-all bit 0x4. Example: after setDia(d)
        // the flags are 0x1, and 0x1 & 0x5 = 1, so the shared listener is pointed at d. After
        // setDia(null) the same test passes but the expression yields null.
        if ((dirtyFlags & 0x5L) != 0) {

                // read dia != null ? dia.onViewClicked : null
                diaOnViewClickedAndroidViewView = (((dia) != (null)) ? (((mDiaOnViewClickedAndroidViewViewOnClickListener == null) ? (mDiaOnViewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDiaOnViewClickedAndroidViewViewOnClickListener).setValue(dia)) : (null));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same listener instance goes to all thirteen views, so the dialog must tell them
            // apart by the View passed to onViewClicked. A null value removes click handling from
            // every one of them.
            this.animView.setOnClickListener(diaOnViewClickedAndroidViewView);
            this.avatar.setOnClickListener(diaOnViewClickedAndroidViewView);
            this.bgCl.setOnClickListener(diaOnViewClickedAndroidViewView);
            this.imgCopy.setOnClickListener(diaOnViewClickedAndroidViewView);
            this.imgMine.setOnClickListener(diaOnViewClickedAndroidViewView);
            this.ivMore.setOnClickListener(diaOnViewClickedAndroidViewView);
            this.ivPrivateMsg.setOnClickListener(diaOnViewClickedAndroidViewView);
            this.ivSelectFollow.setOnClickListener(diaOnViewClickedAndroidViewView);
            this.ivSelectHe.setOnClickListener(diaOnViewClickedAndroidViewView);
            this.ivSendGift.setOnClickListener(diaOnViewClickedAndroidViewView);
            this.nick.setOnClickListener(diaOnViewClickedAndroidViewView);
            this.viewBadge.setOnClickListener(diaOnViewClickedAndroidViewView);
            this.viewId.setOnClickListener(diaOnViewClickedAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The dialog that clicks are forwarded to. It is replaced on each bind, so views already
         * holding this instance follow the latest dialog.
         */
        private com.torsafen.mobile.ui.room.dialog.UserInfoDialog value;
        public OnClickListenerImpl setValue(com.torsafen.mobile.ui.room.dialog.UserInfoDialog value) {
            this.value = value;
            // Returning null for a null dialog lets the caller hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) 
        {
            // No null check here; executeBindings only hands out this instance after setValue has
            // received a non-null dialog.
            this.value.onViewClicked(arg0)
             ;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
