package com.torsafen.tools;

import com.bumptech.glide.request.target.ViewTarget;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Robolectric creates the application again for each test in the same class loader, a device once per process: lets
 * ChatApplication.onCreate set Glide's view tag id in each test (registered for all tests in robolectric.properties).
 */
@Implements(value = ViewTarget.class, isInAndroidSdk = false)
public class ShadowGlideTagId {
    @Implementation
    protected static void setTagId(int tagId) {
        reflector(Glide.class).setTagUsedAtLeastOnce(false);
        reflector(Glide.class).setTagId(tagId);
    }

    @ForType(ViewTarget.class)
    interface Glide {
        @Static @Accessor("isTagUsedAtLeastOnce")
        void setTagUsedAtLeastOnce(boolean used);

        @Static @Direct
        void setTagId(int tagId);
    }
}
