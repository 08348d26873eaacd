package com.galvedex.android.webservices;

/**
 * Supplies the User-Agent the app sends with its HTTP requests.
 */
public interface UserAgentProvider {
    String getUserAgent();
}
