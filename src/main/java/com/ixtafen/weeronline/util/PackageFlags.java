/*
 * Builds PackageManager.PackageInfoFlags with the value 0, meaning that no extra flag bits are
 * set.
 */
package com.ixtafen.weeronline.util;

import android.content.pm.PackageManager;

public final class PackageFlags {
    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
