/*
 * Collects device identity, model, OS and locale data once into static fields and serves it
 * through getters. getDeviceInformation must run with a Context first; until then every getter
 * returns null, or 0 for the SDK level, except getSdkVersion, which has a fixed value. Later calls
 * skip collection once deviceId is set.
 */
package com.tencent.tmgp.Util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * <b>Description:</b><br>
 * Device information, including device id, os version, country, android id and language .<br>
 */

/**
 * @component_requirement:
 * 1. read_phone_state permission;
 */
public class DeviceInformation
{
    private static String deviceId;

    private static String androidId;

    private static String deviceType;

    private static String osVersion;

    private static String country;

    private static String language;

    private static String sdkVersion = "1.0.0";

    private static int androidSdkInt;

    // 得到设备id
    public static String getDeviceId()
    {
        return deviceId;
    }

    // 得到androidid
    public static String getAndroidId()
    {
        return androidId;
    }

    // 得到设备类型
    public static String getDeviceType()
    {
        return deviceType;
    }

    // 得到系统版本
    public static String getOsVersion()
    {
        return osVersion;
    }

    // 得到国家
    public static String getCountry()
    {
        return country;
    }

    // 得到语言
    public static String getLanguage()
    {
        return language;
    }

    public static String getSdkVersion()
    {
        return sdkVersion;
    }

    public static int getAndroidSdkInt()
    {
        return androidSdkInt;
    }

    /**
     * The null check on deviceId is the only guard, so fields are refreshed only while both the
     * telephony id and the fallback stay null.
     */
    public static void getDeviceInformation(Context context)
    {
        if (deviceId == null)
        {
            // The telephony service may be absent on some devices, which is why tm is checked
            // before use below.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Locale locale = Locale.getDefault();
            country = locale.getCountry();
            language = locale.getLanguage();

            androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

            if (tm != null)
            {
                deviceId = tm.getDeviceId();
            }

            // Fall back to the android id when no device id is available
            if (deviceId == null)
            {
                deviceId = androidId;
            }

            // Joins brand, manufacturer and model with single spaces, e.g. brand "A", manufacturer
            // "B", model "C" gives "A B C".
            if (Build.BRAND != null)
            {
                deviceType = Build.BRAND;
                deviceType += " ";
            }

            if (Build.MANUFACTURER != null)
            {
                deviceType += Build.MANUFACTURER;
                deviceType += " ";
            }
            deviceType += Build.MODEL;

            // osVersion is the release string, while androidSdkInt holds the numeric API level for
            // version comparisons.
            osVersion = Build.VERSION.RELEASE;
            androidSdkInt = Build.VERSION.SDK_INT;
        }
    }

}
