// Stand-in for XXPermissions (com.hjq.permissions.Permission): permission names.
package com.hjq.permissions;

/**
 * Holds just two of the library's many permission names.
 */
public final class Permission {
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";

    private Permission() {
    }
}
