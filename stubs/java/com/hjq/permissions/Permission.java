// Stand-in for the XXPermissions library (not served by Maven Central): the permission names this app asks for.
package com.hjq.permissions;

public final class Permission {
    private Permission() {}

    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
}
