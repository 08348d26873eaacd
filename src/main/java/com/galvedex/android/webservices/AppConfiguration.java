package com.galvedex.android.webservices;

/**
 * The app's package name and version name, as sent to the services.
 */
public interface AppConfiguration {
    String getPackageName();

    String getVersionName();
}
