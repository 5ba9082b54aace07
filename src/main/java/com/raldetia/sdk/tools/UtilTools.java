/*
 * Static helpers shared by the SDKs: a permission check against the main activity, a lookup of
 * manifest meta-data, an MD5 hex digest and a flag for the quick Cocos engine.
 */
package com.raldetia.sdk.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.raldetia.sdk.SDKManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UtilTools
{
    // Set by the application when the game runs on the quick Cocos engine.
    public static boolean isQuickCocos = false;

    // Whether the main activity holds the permission.
    public static boolean hasPermission(String permission)
    {
        // Needs SDKManager's main activity to be set first; it only checks and never asks.
        return SDKManager.getInstance().getMainActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // A value of the application's meta-data in the manifest, or null when there is none.
    public static String getMetaData(String key, Context context)
    {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Bundle.getString returns null for a value that isn't a string, so a number stored in
            // the meta-data also gives null.
            return metaData == null ? null : metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // The MD5 digest of the bytes, in lowercase hex.
    public static String encodeMD5MessageDigest(byte[] data)
    {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                // Masking with 0xff turns a negative byte into 0 to 255 so it prints as two hex
                // digits: -1 gives "ff" and 10 gives "0a"; the 16 digest bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is an algorithm every Java platform must provide, so this branch isn't expected
            // to run.
            throw new IllegalStateException(e);
        }
    }
}
