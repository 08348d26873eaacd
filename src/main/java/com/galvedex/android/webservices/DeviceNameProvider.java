package com.galvedex.android.webservices;

/**
 * Supplies the device's name as sent to the services.
 */
public interface DeviceNameProvider {
    String getDeviceName();
}
