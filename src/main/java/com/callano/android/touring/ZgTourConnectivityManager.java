/*
 * Tells the touring screens whether the device is online. From construction it follows the default
 * network through a callback; stopNetworkListening unregisters that callback. Kotlin callers may
 * read isNetworkAvailable both as a call and as a property.
 */
package com.callano.android.touring;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ZgTourConnectivityManager {

    @Nullable
    private final ConnectivityManager connectivityManager;

    private volatile boolean networkAvailable;

    private boolean listening;

    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            networkAvailable = true;
        }

        @Override
        public void onLost(@NonNull Network network) {
            networkAvailable = false;
        }
    };

    /**
     * Without a system ConnectivityManager the network counts as unavailable.
     */
    @SuppressWarnings("deprecation")
    public ZgTourConnectivityManager(@Nullable ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            networkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
            listening = true;
        }
    }

    public boolean isNetworkAvailable() {
        return networkAvailable;
    }

    public synchronized void stopNetworkListening() {
        if (listening && connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            listening = false;
        }
    }
}
