/*
 * Reads two facts about another installed package through the PackageManager: the version number
 * in its manifest meta-data, and whether it is stopped. A missing package gives a neutral answer,
 * -1 or false, instead of an exception.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;

public final class ClientLibraryUtils
{

	public static int getClientVersion(Context context, String packageName)
	{
		PackageInfo packageinfo = getPackageInfo(context, packageName);
		if (packageinfo != null)
		{
			if (packageinfo.applicationInfo == null)
			{
				return -1;
			}
			Bundle bundle = packageinfo.applicationInfo.metaData;
			if (bundle == null)
			{
				return -1;
			}
			// The -1 default also covers meta-data that lacks this key.
			return bundle.getInt("com.google.android.gms.version", -1);
		} else
		{
			return -1;
		}
	}

	@Nullable
	private static PackageInfo getPackageInfo(Context context, String packageName)
	{
		try
		{
			// Without GET_META_DATA, applicationInfo.metaData is not filled in, so the version
			// would always read as -1.
			return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return null;
		}
	}

	public static boolean isPackageStopped(Context context, String packageName)
	{
		try
		{
			if ((context.getPackageManager().getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0)
			{
				return true;
			}
		}
		catch (PackageManager.NameNotFoundException e)
		{
		}
		// A missing package falls through to here and counts as not stopped.
		return false;
	}
}
