// Stand-in for the XXPermissions library (not served by Maven Central): the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The granted permissions; all is true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** The denied permissions; never is true when they can only be granted from the settings screen. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
