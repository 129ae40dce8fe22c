/*
 * Opens external pages through ACTION_VIEW intents: the store details page for the activity's own
 * package or a given package, or any URL. Each opener catches every Throwable, including the error
 * raised when no app can handle the link, and only prints its stack trace, so callers get no
 * signal that it failed.
 */
package com.tencent.tmgp.Util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class RateUtil
{
    public static void Rate(Activity activity)
    {
        try
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getMarketUri(activity))));
        }
        catch (Throwable th)
        {
            th.printStackTrace();
        }
    }
    
    public static void Rate(Activity activity, String packageName)
    {
        try
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getMarketUri(packageName))));
        }
        catch (Throwable th)
        {
            th.printStackTrace();
        }
    }
    public static void download(Activity activity, String url)
    {
        try
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        catch (Throwable th)
        {
            th.printStackTrace();
        }
    }
    
    /**
     * Uses the running app's own package name.
     */
    private static String getMarketUri(Activity activity)
    {
        return getMarketUri(activity.getPackageName());
    }
    
    /**
     * Prepends the market details scheme to the name as given, with no encoding, so a null name
     * yields the text "null".
     */
    public static String getMarketUri(String packageName)
    {
        return "market://details?id=" + packageName;
    }
}
