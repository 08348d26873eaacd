package com.galvedex.android.illuminate.network;

import androidx.annotation.NonNull;

/**
 * The ids the illuminate features send with their requests and telemetry: the installation's
 * device id and the signed-in user's zillow id.
 */
public interface IlluminateWebServices {
    @NonNull
    String getDeviceId();

    @NonNull
    String getZillowId();
}
