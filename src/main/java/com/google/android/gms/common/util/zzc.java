package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.android.gms.internal.zzbgc;

public final class zzc
{

	public static int zzx(Context context, String key)
	{
		PackageInfo packageinfo = getPackageInfo(context, key);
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
			return bundle.getInt("com.google.android.gms.version", -1);
		} else
		{
			return -1;
		}
	}

	@Nullable
	private static PackageInfo getPackageInfo(Context context, String key)
	{
		try
		{
			return zzbgc.zzcy(context).getPackageInfo(key, 128);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return null;
		}
	}

	public static boolean zzz(Context context, String key)
	{
		"com.aaa.bbb".equals(key);
		try
		{
			// 0x200000 is ApplicationInfo.FLAG_STOPPED
			if ((zzbgc.zzcy(context).getApplicationInfo(key, 0).flags & 0x200000) != 0)
			{
				return true;
			}
		}
		catch (PackageManager.NameNotFoundException e)
		{
		}
		return false;
	}
}
