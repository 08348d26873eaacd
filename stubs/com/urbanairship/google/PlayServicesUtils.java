// Stand-in for Airship's PlayServicesUtils (urbanairship-core <=18; not served): checks the Play Store and shows Play services' own error dialog.
package com.urbanairship.google;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class PlayServicesUtils {
    private static final String PLAY_STORE_PACKAGE = "com.android.vending";

    /** Whether the Google Play Store app is installed. */
    public static boolean isGooglePlayStoreAvailable(@NonNull Context context) {
        try {
            context.getPackageManager().getPackageInfo(PLAY_STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * When Google Play services is missing or out of date and the user can fix it, shows Play
     * services' error dialog (only possible from an Activity).
     */
    public static void handleAnyPlayServicesError(@NonNull Context context) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int status = availability.isGooglePlayServicesAvailable(context);
        if (status == ConnectionResult.SUCCESS || !availability.isUserResolvableError(status)
                || !(context instanceof Activity)) {
            return;
        }
        Dialog dialog = availability.getErrorDialog((Activity) context, status, 0);
        if (dialog != null) {
            dialog.show();
        }
    }
}
