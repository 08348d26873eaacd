package com.galvedex.android.ui.base.managers.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public class ZillowTelephonyManager extends PermissionManager {

    private static ZillowTelephonyManager mTelephonyManager;

    public ZillowTelephonyManager() {
    }

    /**
     * Gets the singleton instance of the class.
     *
     * @return the singleton instance.
     */
    public static ZillowTelephonyManager getInstance() {
        if (mTelephonyManager == null) {
            mTelephonyManager = new ZillowTelephonyManager();
        }
        return mTelephonyManager;
    }

    /**
     * Gets phone number if permission is granted,
     * or asks for permission if not.  Ideally if granted calls Telephony.getPhoneNumberIfPermissionGranted(activity).
     * If not granted it would call Telephony.requestPermission(...) and the permission would be handled
     * on onRequestPermissionsResult(...).  from the calling activity and call  getPhoneNumberIfPermissionGranted(...) again.
     *
     * @param activity    the activity if permission is required
     * @param requestCode used when permission is granted in onRequestPermissionsResult, if needed.
     * @return returns the phone number if permission is granted, and returns null if not granted and requested.
     */
    public String getPhoneNumberOrRequestPermissionWithNoRational(Activity activity, int requestCode) {
        // A null rationale id means no explanation dialog even after a previous denial, though the
        // rationale state is still recorded.
        if (!isPermissionGranted(activity, permissionStringForPhoneNumber())) {
            requestPermission(activity, permissionStringForPhoneNumber(), requestCode,null);
            return null;
        }
        // Can still return null when the TelephonyManager is unavailable or reports no line
        // number.
        return getPhoneNumberIfPermissionGranted(activity);
    }

    /**
     * Gets the phone number if the user has granted the permission.
     * Otherwise, returns null.
     *
     * @param activity the activity.
     * @return the phone number string or null if permission not granted.
     */
    public String getPhoneNumberIfPermissionGranted(Activity activity) {
        // Rechecks the permission so this can be called directly from onRequestPermissionsResult.
        if (isPermissionGranted(activity, permissionStringForPhoneNumber())) {
            TelephonyManager telephonyManager =
                    (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                return telephonyManager.getLine1Number();
            }
        }
        return null;
    }

    /**
     * Gets the SIM operator's name if the user has granted the phone state permission.
     * Otherwise, returns null.
     */
    public String getSimOperatorIfPermissionGranted(Activity activity) {
        if (isPermissionGranted(activity, android.Manifest.permission.READ_PHONE_STATE)) {
            TelephonyManager telephonyManager =
                    (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                return telephonyManager.getSimOperatorName();
            }
        }
        return null;
    }

    /**
     * SDK_INT > 29 means API 30 and up; the check and the request both use this method, so they
     * always ask about the same permission on a given device.
     */
    private String permissionStringForPhoneNumber() {
        // Above API 29 the line number is read with READ_PHONE_NUMBERS instead of READ_PHONE_STATE
        if ( Build.VERSION.SDK_INT > 29 ) {
            return "android.permission.READ_PHONE_NUMBERS";
        }
        return android.Manifest.permission.READ_PHONE_STATE;
    }

    @Override
    public String getPermissionString() {
        // Title for the rationale dialog, which this class's own request never shows because it
        // passes no message id.
        return "Phone Number Permission";
    }
}
