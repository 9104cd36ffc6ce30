package com.netease.nim.uikit.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options type kept by GlideRequests.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
