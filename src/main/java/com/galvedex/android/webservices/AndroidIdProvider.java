package com.galvedex.android.webservices;

/**
 * Supplies the device's Android ID.
 */
public interface AndroidIdProvider {
    String getAndroidId();
}
