/*
 * Lists publishing stores, each with two page names and a store link prefix that an app id is
 * appended to. CURRENT is a mutable static that selects the active store and defaults to the first
 * constant.
 */
package com.tencent.tmgp.Util;

public enum PublisherType
{
    Google("more.php", "prompt2.php", "https://play.google.com/store/apps/details?id="),

    Amazon("more-amazon.php", "prompt-amazon.php", "http://www.amazon.com/gp/mas/dl/android?p=");

    public static PublisherType CURRENT = Google;

    private String _morePage;

    private String _promptPage;

    private String _sharePrefix;

    PublisherType(String morePage, String promptPage, String sharePrefix)
    {
        _morePage = morePage;
        _promptPage = promptPage;
        _sharePrefix = sharePrefix;
    }

    /**
     * Callers append a package name to this prefix to form the store page link.
     */
    public String getSharePrefix()
    {
        return _sharePrefix;
    }
}
