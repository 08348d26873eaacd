package com.galvedex.android.webservices;

/**
 * Supplies the id of this installation of the app, sent to the services with requests.
 */
public interface InstallationIdProvider {
    String getInstallationId();
}
