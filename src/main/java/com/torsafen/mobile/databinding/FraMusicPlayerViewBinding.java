/*
 * Declares typed references to the ten views of a music player panel and one bindable
 * MusicPlayViewFragment variable, mFra. The generated subclass supplies setFra and the view
 * lookup. This class stores the views passed to its constructor and reads mFra back through
 * getFra. Both inflate overloads end in inflateInternal with the same layout id, and the
 * three-argument one uses the default binding component.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torsafen.mobile.ui.room.audio.MusicPlayViewFragment;

public abstract class FraMusicPlayerViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout flRoot;
    @NonNull
    public final android.widget.ImageView ivVoice;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout musicBoxLayout;
    @NonNull
    public final android.widget.ImageView musicListMore;
    @NonNull
    public final android.widget.TextView musicName;
    @NonNull
    public final android.widget.ImageView musicPlayNext;
    @NonNull
    public final android.widget.ImageView musicPlayPause;
    @NonNull
    public final android.widget.ImageView musicPlayPro;
    @NonNull
    public final android.widget.ImageView packUp;
    @NonNull
    public final android.widget.SeekBar voiceSeek;
    @Bindable
    protected MusicPlayViewFragment mFra;
    /**
     * The argument order must match the order in which the subclass passes views from its bindings
     * array. Several parameters share a type, such as the seven ImageViews and two
     * ConstraintLayouts, so a swap would still compile and bind the wrong view.
     */
    public FraMusicPlayerViewBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout flRoot
        , android.widget.ImageView ivVoice
        , androidx.constraintlayout.widget.ConstraintLayout musicBoxLayout
        , android.widget.ImageView musicListMore
        , android.widget.TextView musicName
        , android.widget.ImageView musicPlayNext
        , android.widget.ImageView musicPlayPause
        , android.widget.ImageView musicPlayPro
        , android.widget.ImageView packUp
        , android.widget.SeekBar voiceSeek
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flRoot = flRoot;
        this.ivVoice = ivVoice;
        this.musicBoxLayout = musicBoxLayout;
        this.musicListMore = musicListMore;
        this.musicName = musicName;
        this.musicPlayNext = musicPlayNext;
        this.musicPlayPause = musicPlayPause;
        this.musicPlayPro = musicPlayPro;
        this.packUp = packUp;
        this.voiceSeek = voiceSeek;
    }
    /**
     * FraMusicPlayerViewBindingImpl stores the fragment, sets a dirty bit and schedules a rebind;
     * null is accepted and leads to every click listener being cleared.
     */
    public abstract void setFra(@Nullable MusicPlayViewFragment fra);

    @Nullable
    public MusicPlayViewFragment getFra() {
        return mFra;
    }

    @NonNull
    public static FraMusicPlayerViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraMusicPlayerViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FraMusicPlayerViewBinding)inflateInternal(inflater, 2131493088, root, attachToRoot, component);
    }
}
