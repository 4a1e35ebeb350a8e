/*
 * Robolectric tests for ClientLibraryUtils. install registers fake packages with the shadow
 * package manager. Each test then asks about three packages: one with the value, one without it,
 * and one never installed.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClientLibraryUtilsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private void install(String name, int flags, Integer version) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        // isPackageStopped reads FLAG_STOPPED from these flags.
        info.applicationInfo.flags = flags;
        // A null version leaves metaData null, so getClientVersion takes its missing-bundle branch
        // and returns -1.
        if (version != null) {
            info.applicationInfo.metaData = new android.os.Bundle();
            info.applicationInfo.metaData.putInt("com.google.android.gms.version", version);
        }
        // The shadow installs the package as if the system had it, so PackageManager lookups by
        // this name succeed.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void versionComesFromMetaData() {
        install("com.google.android.gms", 0, 12451000);
        install("com.other", 0, null);
        assertEquals(12451000, ClientLibraryUtils.getClientVersion(app, "com.google.android.gms"));
        assertEquals(-1, ClientLibraryUtils.getClientVersion(app, "com.other"));
        // A package never installed makes getPackageInfo throw NameNotFoundException, which is
        // turned into -1.
        assertEquals(-1, ClientLibraryUtils.getClientVersion(app, "com.missing"));
    }

    @Test
    public void onlyAStoppedPackageCountsAsStopped() {
        install("com.stopped", ApplicationInfo.FLAG_STOPPED, null);
        install("com.running", 0, null);
        assertTrue(ClientLibraryUtils.isPackageStopped(app, "com.stopped"));
        assertFalse(ClientLibraryUtils.isPackageStopped(app, "com.running"));
        // The missing package hits the caught exception, so the answer is false rather than an
        // error.
        assertFalse(ClientLibraryUtils.isPackageStopped(app, "com.missing"));
    }
}
