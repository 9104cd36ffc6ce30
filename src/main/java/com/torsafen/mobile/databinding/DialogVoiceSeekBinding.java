package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two seek bars with their labels. Fields are not final, and getRoot returns whatever
 * rootView currently holds.
 */
public final class DialogVoiceSeekBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView musicVoiceNumber;

  @NonNull
  public SeekBar musicVoiceSeek;

  @NonNull
  public TextView tv1;

  @NonNull
  public TextView tv2;

  @NonNull
  public TextView voiceNumber;

  @NonNull
  public SeekBar voiceSeek;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
