/*
 * Wraps one GoogleApiClient set up for location, Google sign-in and the credentials API, and fans
 * its connection events out to registered listeners. getInstance creates the shared instance
 * lazily, and only when Play Services is available; otherwise it returns null. Callers in this
 * package connect and disconnect it, and activity results for the sign-in request code are passed
 * on to every listener.
 */
package com.galvedex.android.googleplus;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.plus.Plus;
import com.galvedex.android.ui.base.google.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.List;

// A wrapper for the GoogleApiClient
public class GoogleClient implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * Each registered listener receives every connection success, connection failure and sign-in
     * activity result.
     */
    public interface GoogleAPIClientListener {
        void onGoogleAPIClientConnected();

        void onGoogleAPIClientConnectionFailed(ConnectionResult result);

        void handleGoogleSignInErrorMessaging(Intent data);
    }

    /**
     * Set only by getInstance and left null while Play Services is unavailable, so later calls try
     * again to create it.
     */
    private static GoogleClient mGoogleClient = null;

    private GoogleApiClient mGoogleApiClient;

    /**
     * Listeners are appended and never removed here, so a listener added twice is notified twice.
     */
    private List<GoogleAPIClientListener> mListenerList = new ArrayList<>();

    public GoogleApiAvailability mAvailabilityManager;

    /**
     * Constructing directly does not store the instance in mGoogleClient; only getInstance does.
     * The assertion at the end checks that no shared instance exists yet.
     */
    public GoogleClient(ZillowBaseApplication application, GoogleApiAvailability availabilityManger) {
        // Sign-in asks for the email, the account id and the Plus login scope on top of the
        // default sign-in.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestScopes(Plus.SCOPE_PLUS_LOGIN)
                .build();
        // This object is registered as both the connection and the failure callback, so
        // onConnected and onConnectionFailed below are driven by this client.
        mGoogleApiClient = new GoogleApiClient.Builder(application)
                .addApi(LocationServices.API)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .addApi(Auth.CREDENTIALS_API, new CredentialsOptions.Builder().forceEnableSaveDialog().build())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        mAvailabilityManager = availabilityManger;
        ZAssert.assertTrue(mGoogleClient == null, "Only one instance of GoogleClient allowed!");
    }

    /**
     * Returns null when Play Services is unavailable, so every caller must check the result.
     */
    public static GoogleClient getInstance() {
        if (mGoogleClient == null) {
            if (GooglePlayServicesCompatibility.isGooglePlayServicesAvailable()) {
                mGoogleClient = new GoogleClient(ZillowBaseApplication.getInstance(), GoogleApiAvailability.getInstance());
            }
        }
        return mGoogleClient;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        ZLog.info("Google API Client connected.");

        // Listeners are called in registration order.
        for (GoogleAPIClientListener listener : mListenerList) {
            listener.onGoogleAPIClientConnected();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        ZLog.info("Google API Client connection suspended.");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ZLog.error("Google API Client connection failed: " + connectionResult);
        int errorCode = connectionResult.getErrorCode();
        // The readable error text is used only for the log line.
        String errorString = mAvailabilityManager.getErrorString(errorCode);
        ZLog.error(String.format("Google API Client connection error code: %d, error message: %s.", errorCode, errorString));

        // When Play Services supplies a resolution, its PendingIntent is sent at once, and a
        // canceled intent is only logged. Listeners are notified afterwards in either case.
        if (connectionResult.getResolution() != null) {
            try {
                connectionResult.getResolution().send();
            } catch (PendingIntent.CanceledException e) {
                ZLog.error("Google API Client connection failure resolution canceled.");
            }
        } else {
            ZLog.error("Google API Client connection failed with no resolution.");
        }

        for (GoogleAPIClientListener listener : mListenerList) {
            listener.onGoogleAPIClientConnectionFailed(connectionResult);
        }
    }

    /**
     * Only request code 2004 is handled and other codes are ignored; the activity's resultCode is
     * not passed here, so listeners see only the data intent.
     */
    protected void onActivityResult(int requestCode, Intent data) {
        switch (requestCode) {
            // Google sign-in request code
            case 2004:
                for(GoogleAPIClientListener listener : mListenerList) {
                    listener.handleGoogleSignInErrorMessaging(data);
                }
                break;
        }
    }

    public boolean isConnected() {
        // Reports the live connection state of the underlying client.
        return (mGoogleApiClient != null && mGoogleApiClient.isConnected());
    }

    /**
     * Connecting is asynchronous; the outcome arrives later through onConnected or
     * onConnectionFailed.
     */
    void connect() {
        mGoogleApiClient.connect();
    }

    void disconnect() {
        mGoogleApiClient.disconnect();
    }

    public GoogleApiClient getApiClient() {
        return mGoogleApiClient;
    }

    public void addListener(GoogleAPIClientListener listener) {
        mListenerList.add(listener);
    }
}
