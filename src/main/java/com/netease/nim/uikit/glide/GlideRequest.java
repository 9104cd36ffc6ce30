/*
 * A Glide request builder of the app's own type, made by GlideRequests. It adds a String load
 * whose result can still be used as a GlideRequest in chained calls.
 */
package com.netease.nim.uikit.glide;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Request builder created by GlideRequests.as(); load_5 is the String load keeping this type.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * This constructor is package-private, so only code in this package, such as GlideRequests,
     * can create these builders.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load_5(@Nullable String string) {
        // The builder returned by super.load is cast back, so the GlideRequest methods stay
        // available in the chain.
        return (GlideRequest<TranscodeType>) super.load(string);
    }
}
