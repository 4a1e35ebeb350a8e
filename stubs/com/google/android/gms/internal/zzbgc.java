// Stand-in for Google Play services' package-manager wrapper: hands out the context's own PackageManager.
package com.google.android.gms.internal;

import android.content.Context;
import android.content.pm.PackageManager;

public class zzbgc {
    public static PackageManager zzcy(Context context) {
        return context.getPackageManager();
    }
}
