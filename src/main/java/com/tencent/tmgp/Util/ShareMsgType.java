/*
 * Share message templates. format fills a template with the score as the first argument and the
 * mode as the second, then appends the current publisher's store link.
 */
package com.tencent.tmgp.Util;

import android.app.Activity;

public enum ShareMsgType
{
    Empty(null),

    Score("我得了%1$s分，你能超过我吗？快来挑战吧："),

    /**
     * Positional indexes let the mode, which is the second argument, come before the score.
     */
    ScoreMode("我在%2$s模式中得了%1$s分，你能超过我吗？快来挑战吧：");

    private String _text;

    ShareMsgType(String text)
    {
        _text = text;
    }

    /**
     * Fills the text with the score (textParam) and the mode (subTextParam), then ends it with the
     * store link of PublisherType.CURRENT completed by the package name. Empty gives null.
     */
    public String format(Activity activity, String textParam, String subTextParam)
    {
        if (_text == null)
            return null;
        return String.format(_text, textParam, subTextParam) + PublisherType.CURRENT.getSharePrefix()
                + activity.getPackageName();
    }
}
