package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' callback: told the permissions now granted, and whether all asked
 * for are.
 */
public interface OnPermissionCallback {
    /**
     * Lacks XXPermissions' onDenied.
     */
    void onGranted(List<String> granted, boolean all);
}
