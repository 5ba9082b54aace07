/*
 * Runtime permission request that reports to a PermissionListener in one of two ways.
 * requestPermission answers at once when every permission is already held; otherwise it saves the
 * activity, listener and tip in static fields and asks the system. The activity must then forward
 * the system's answer to onRequestPermissionsResult, as GameActivity does, which reports a grant
 * or a denial and, when asked, shows a tip dialog before the denial. Only one request can wait at
 * a time: a second request before the answer overwrites the first's listener.
 */
package com.raldetia.sdk.grantor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

public class PermissionsUtil
{
    /**
     * Answers carrying any other request code are ignored by onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE = 1001;

    // The request waiting for the system's answer, which the main activity hands on.
    private static Activity pendingActivity = null;
    private static PermissionListener pendingListener = null;
    private static boolean pendingShowTip = false;
    private static TipInfo pendingTip = null;

    /**
     * Texts of the tip dialog shown after a denial: its title, message and the labels of its two
     * buttons.
     */
    public static class TipInfo
    {
        public final String title;
        public final String content;
        public final String cancel;
        public final String ensure;

        public TipInfo(String title, String content, String cancel, String ensure)
        {
            this.title = title;
            this.content = content;
            this.cancel = cancel;
            this.ensure = ensure;
        }
    }

    // All held: permissionGranted at once; else the activity asks the system, and
    // onRequestPermissionsResult gives the answer.
    public static void requestPermission(Activity activity, PermissionListener listener, String[] permissions, boolean showTip, TipInfo tipInfo)
    {
        boolean granted = true;
        // One missing permission is enough to ask for the whole array; an empty array counts as
        // held and is granted at once.
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            listener.permissionGranted(permissions);
            return;
        }
        pendingActivity = activity;
        pendingListener = listener;
        pendingShowTip = showTip;
        pendingTip = tipInfo;
        activity.requestPermissions(permissions, REQUEST_CODE);
    }

    public static void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults)
    {
        // Also drops an answer when no request is waiting, for example a second answer after the
        // first has been handled.
        if (requestCode != REQUEST_CODE || pendingListener == null) {
            return;
        }
        final Activity activity = pendingActivity;
        final PermissionListener listener = pendingListener;
        // Cleared before the listener runs, so a request the listener starts from its callback is
        // kept for its own answer.
        pendingActivity = null;
        pendingListener = null;

        // No results, as when the system cancels the request, count as a denial; a single denied
        // result denies all.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            listener.permissionGranted(permissions);
        } else if (pendingShowTip) {
            // Not cancelable, so the dialog ends only through one of its buttons, and both report
            // permissionDenied.
            new AlertDialog.Builder(activity)
                    .setTitle(pendingTip.title)
                    .setMessage(pendingTip.content)
                    .setCancelable(false)
                    .setNegativeButton(pendingTip.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            listener.permissionDenied(permissions);
                        }
                    })
                    .setPositiveButton(pendingTip.ensure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The app's page in the system settings, where the player can turn it on.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", activity.getPackageName(), null));
                            activity.startActivity(intent);
                            // Still a denial: the permission isn't held at the moment the settings
                            // page opens.
                            listener.permissionDenied(permissions);
                        }
                    })
                    .show();
        } else {
            listener.permissionDenied(permissions);
        }
    }
}
