/*
 * Binds six required children of an inflated tree with a LinearLayout root. The layout is named
 * through R.layout rather than a raw number. inflate builds the tree and passes its root to bind,
 * which looks up each child in field order. bind builds the holder only when all are found;
 * otherwise it throws with the first absent id's name.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;

/**
 * Holds two seek bars with their labels. bind fills every field or throws.
 */
public final class DialogVoiceSeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView musicVoiceNumber;

  @NonNull
  public final SeekBar musicVoiceSeek;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView voiceNumber;

  @NonNull
  public final SeekBar voiceSeek;

  /**
   * Private, so instances exist only through bind and the two inflate overloads. Every instance
   * has therefore passed bind's lookups.
   */
  private DialogVoiceSeekBinding(@NonNull LinearLayout rootView,
      @NonNull TextView musicVoiceNumber, @NonNull SeekBar musicVoiceSeek, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView voiceNumber, @NonNull SeekBar voiceSeek) {
    this.rootView = rootView;
    this.musicVoiceNumber = musicVoiceNumber;
    this.musicVoiceSeek = musicVoiceSeek;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.voiceNumber = voiceNumber;
    this.voiceSeek = voiceSeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceSeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that the inflated root, not the parent, is returned and
    // bound.
    View root = inflater.inflate(R.layout.dialog_voice_seek, parent, false);
    // attachToParent set to true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceSeekBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it still names the child that was not
    // found.
    int id;
    // The first null lookup leaves the block, and the remaining lookups are skipped. If
    // voice_number and voice_seek are both absent, only voice_number is reported. A view of the
    // wrong class under an id throws a ClassCastException at its assignment instead.
    missingId: {
      id = R.id.music_voice_number;
      TextView musicVoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (musicVoiceNumber == null) {
        break missingId;
      }

      id = R.id.music_voice_seek;
      SeekBar musicVoiceSeek = ViewBindings.findChildViewById(rootView, id);
      if (musicVoiceSeek == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.voice_number;
      TextView voiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (voiceNumber == null) {
        break missingId;
      }

      id = R.id.voice_seek;
      SeekBar voiceSeek = ViewBindings.findChildViewById(rootView, id);
      if (voiceSeek == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Another root type throws a ClassCastException here, after
      // all six children were found.
      return new DialogVoiceSeekBinding((LinearLayout) rootView, musicVoiceNumber, musicVoiceSeek,
          tv1, tv2, voiceNumber, voiceSeek);
    }
    // Reached only after a break. It converts id to its resource name for the NullPointerException
    // message, and getResourceName throws if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
