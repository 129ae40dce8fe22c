/*
 * Builds and launches ACTION_SEND share intents. The overloads choose a ShareMsgType by how many
 * text parameters they receive (none gives Empty, one gives Score, two give ScoreMode). That
 * type's format method builds the message from the activity and the parameters, and the result
 * goes to the internal sender. The ForResult variants follow the same path but launch with
 * startActivityForResult, so the activity gets the request code back in its result callback.
 */
package com.tencent.tmgp.Util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ShareUtil
{

    public static void share(Activity activity, String shareImgPath)
    {
        share(activity, null, null, ShareMsgType.Empty, shareImgPath);
    }

    public static void share(Activity activity, String textParam, String shareImgPath)
    {
        share(activity, textParam, null, ShareMsgType.Score, shareImgPath);
    }

    public static void share(Activity activity, String textParam, String subTextParam, String shareImgPath)
    {
        share(activity, textParam, subTextParam, ShareMsgType.ScoreMode, shareImgPath);
    }

    /**
     * msgType must not be null. A null formatted text is allowed and simply leaves out the text
     * extra.
     */
    public static void share(Activity activity, String textParam, String subTextParam, ShareMsgType msgType,
            String shareImgPath)
    {
        String text = msgType.format(activity, textParam, subTextParam);
        
        shareInternal(activity, text, shareImgPath);
    }

    public static void shareInternal(Activity activity, String text, String shareImgPath)
    {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        if (shareImgPath != null)
        {
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + shareImgPath));
        }
        else
        {
            shareIntent.setType("text/plain");
        }

        if (text != null)
        {
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        }
        // Launches the intent directly, so the system chooses how to handle it.
        activity.startActivity(shareIntent);
    }
    
    public static void shareForResult(Activity activity, String shareImgPath, int requestCode)
    {
        shareForResult(activity, null, null, ShareMsgType.Empty, shareImgPath, requestCode);
    }

    public static void shareForResult(Activity activity, String textParam, String shareImgPath, int requestCode)
    {
        shareForResult(activity, textParam, null, ShareMsgType.Score, shareImgPath, requestCode);
    }

    public static void shareForResult(Activity activity, String textParam, String subTextParam, String shareImgPath, int requestCode)
    {
        shareForResult(activity, textParam, subTextParam, ShareMsgType.ScoreMode, shareImgPath, requestCode);
    }

    public static void shareForResult(Activity activity, String textParam, String subTextParam, ShareMsgType msgType,
            String shareImgPath, int requestCode)
    {
        String text = msgType.format(activity, textParam, subTextParam);
        
        shareInternalForResult(activity, text, shareImgPath, requestCode);
    }

    /**
     * Builds the same intent as shareInternal; only the launch differs, passing requestCode so the
     * result can be matched to this share.
     */
    public static void shareInternalForResult(Activity activity, String text, String shareImgPath, int requestCode)
    {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        if (shareImgPath != null)
        {
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + shareImgPath));
        }
        else
        {
            shareIntent.setType("text/plain");
        }

        if (text != null)
        {
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        }
        activity.startActivityForResult(shareIntent, requestCode);
    }
}
