/*
 * Exposes a ConstraintLayout root through getRoot as ViewBinding requires, alongside public fields
 * for two EditText views, an AppToolBar and a TextView; these fields are not final, so any holder
 * of the object can reassign them.
 */
package com.torsafen.mobile.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsafen.framework.utils.AppToolBar;

public final class ActivityModifyInfoBinding implements ViewBinding {
  // 声明一个根布局变量
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  // 声明一个编辑文本变量
  public EditText etContent;

  @NonNull
  // 声明一个编辑文本变量
  public EditText etContentNick;

  @NonNull
  // 声明一个应用工具栏变量
  public AppToolBar toolbar;

  @NonNull
  // 声明一个文本变量
  public TextView saveTv;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
