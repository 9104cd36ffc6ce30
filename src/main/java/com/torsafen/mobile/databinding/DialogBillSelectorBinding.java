/*
 * Holds typed references to the views of a selector dialog layout: four text views, one edit text,
 * four linear layouts, two radio groups and five radio buttons. All of them are public, non-final
 * fields that callers read and may reassign. Only the root is private, and getRoot hands it out as
 * the ViewBinding contract requires.
 */
package com.torsafen.mobile.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogBillSelectorBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView btnBillSelectorConfirm;

  @NonNull
  public TextView btnBillSelectorReset;

  @NonNull
  public TextView etBillSelectorDateEnd;

  @NonNull
  public TextView etBillSelectorDateStart;

  @NonNull
  public EditText etBillSelectorPeople;

  @NonNull
  public LinearLayout llBillSelectorDate;

  @NonNull
  public LinearLayout llBillSelectorGift;

  @NonNull
  public LinearLayout llBillSelectorPeople;

  @NonNull
  public LinearLayout llBillSelectorType;

  @NonNull
  public RadioButton rbBillSelectorGiftDefault;

  @NonNull
  public RadioButton rbBillSelectorGiftNormal;

  @NonNull
  public RadioButton rbBillSelectorTypeCharm;

  @NonNull
  public RadioButton rbBillSelectorTypeDefault;

  @NonNull
  public RadioButton rbBillSelectorTypeGold;

  @NonNull
  public RadioGroup rgBillSelectorGift;

  @NonNull
  public RadioGroup rgBillSelectorType;

  /**
   * Returns the stored root as a LinearLayout, which narrows ViewBinding's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
