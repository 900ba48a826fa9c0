// Stand-in for RxPermissions 0.9.x/0.10.x (package com.tbruyelle.rxpermissions2), not served here.
// Written from the app's calls.
package com.tbruyelle.rxpermissions2;

/** The answer for one permission. */
public class Permission {
    /**
     * The stub compares by identity. The library's Permission overrides equals by these fields.
     */
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
