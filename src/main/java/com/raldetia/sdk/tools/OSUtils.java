/*
 * Maker checks built on one helper that compares a fixed name with Build.MANUFACTURER, so each
 * answer depends only on the maker the device reports.
 */
package com.raldetia.sdk.tools;

import android.os.Build;

// Tells the phone maker's system apart by Build.MANUFACTURER, case ignored.
public class OSUtils
{
    private static boolean isMaker(String maker)
    {
        // Called on the constant, so a null MANUFACTURER gives false; case is ignored, so "XIAOMI"
        // passes isMiui.
        return maker.equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isEmui()
    {
        return isMaker("huawei");
    }

    public static boolean isMiui()
    {
        return isMaker("xiaomi");
    }

    public static boolean isVivo()
    {
        return isMaker("vivo");
    }

    public static boolean isOppo()
    {
        return isMaker("oppo");
    }

    public static boolean isFlyme()
    {
        return isMaker("meizu");
    }

    public static boolean is360()
    {
        return isMaker("360");
    }

    public static boolean isSmartisan()
    {
        return isMaker("smartisan");
    }

    public static boolean isSamsung()
    {
        return isMaker("samsung");
    }
}
