/*
 * Looks up the device's postal code off the main thread and hands it to a listener. doInBackground
 * first checks that location permission is available, and asks for it through the activity when it
 * is not. Only then does it read the last known GPS or network fix and reverse-geocode it.
 * onPostExecute passes the state and zip fields to the listener; either can be null, and the zip
 * is null when permission, a fix, or an address with a postal code is missing.
 */
package com.galvedex.android.mortgage.ui.longform;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZLog;

import java.io.IOException;
import java.util.List;

public class LocationFetchAsyncTask extends ZAsyncTask {

    /**
     * Callback for the result; the arguments come in the order state, then zip.
     */
    public interface LocationListner {
        void onLocationFetch(String state, String zip);
    }

    private Activity mActivity;
    private LocationListner mListner;

    protected String mZipcode;
    protected String mStateName;

    /**
     * Request code passed to requestPermissions; the activity's onRequestPermissionsResult
     * receives it back to match the answer to this request.
     */
    private int REQUEST_CODE_PREAPPROVAL_LOCATION = 33;

    public LocationFetchAsyncTask(LocationListner listner, Activity activity) {
        this.mListner = listner;
        this.mActivity = activity;
    }

    /**
     * Nothing is returned; the result travels through mZipcode, which stays null when
     * hasActiveLocationProvider returns false.
     */
    protected Void doInBackground(Void... dummy) {
        if (hasActiveLocationProvider(mActivity)) {
            mZipcode = getCurrentZipCode();
        }
        return null;
    }

    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        // This class assigns only mZipcode; mStateName is handed on as it stands.
        mListner.onLocationFetch(mStateName, mZipcode);
    }

    /**
     * Returns true only when both fine and coarse permission are granted, or on releases before
     * Android M. When a permission is missing it returns false and does one of two things: it
     * shows a rationale Snackbar whose action requests both permissions, or it requests them
     * directly and cancels this task.
     */
    @TargetApi(23)
    private boolean hasActiveLocationProvider(final Activity activity) {
        if (AndroidCompatibility.isAndroidMOrNewer()) {

            if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    || (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                // The rationale is shown only when the platform asks for one on both permissions;
                // otherwise the direct request branch runs.
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
                        activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {

                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), R.string.location_permission_rational_text, Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(R.string.permission_rational_continue, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request explanation has been shown to the user and directly request permission(s).
                            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                            activity.requestPermissions(permissions, REQUEST_CODE_PREAPPROVAL_LOCATION);
                        }
                    });
                    snackbar.getView().setBackgroundColor(Color.WHITE);
                    snackbar.show();
                } else {
                    // first time request for permission
                    String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                    activity.requestPermissions(permissions, REQUEST_CODE_PREAPPROVAL_LOCATION);
                    // Cancels this run, since the user's answer to the request arrives later
                    // through the activity.
                    cancel(true);
                }
            } else {
                // Permission already granted
                return true;
            }
        }
        // Reached when a permission is missing on M or newer, where it yields false; before M it
        // yields true.
        return !AndroidCompatibility.isAndroidMOrNewer();
    }

    private String getCurrentZipCode() {
        ZLog.info("Getting current location to determine StateCode");
        // Only coarse permission is rechecked here; on M or newer the caller already required
        // both.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return null;
        LocationManager mLm;
        try {
            mLm = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);

            // Prefers the GPS fix and falls back to the network provider; both return cached
            // fixes, so the result can be stale, or null when neither provider has one.
            Location mLastLocation = mLm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (mLastLocation == null) {
                mLastLocation = mLm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }

            if (mLastLocation != null) {
                // Asks for up to 10 addresses near the fix and returns the first one with a postal
                // code; if none has one, the method falls through to null.
                List<Address> addressList = new Geocoder(mActivity).getFromLocation(mLastLocation.getLatitude(), mLastLocation.getLongitude(), 10);
                for (Address address : addressList) {
                    if (address.getPostalCode() != null) {
                        return address.getPostalCode();
                    }
                }
            }
        } catch (IOException e) {
            // Geocoder I/O failures are logged and turn into a null zip.
            ZLog.error("Triggered exception while determining zipcode " + e.getMessage());
        }

        return null;
    }

}
