package com.Tortevan.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** 应用检查. */
public class Toas {

    /** Whether an app with the given package name is installed. */
    public static boolean isAppAvilible(Context context, String packageName) {
        try {
            // Flags 0 only checks that the package exists; an absent one throws
            // NameNotFoundException, which gives false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
