package com.galvedex.android.webservices;

/**
 * Supplies the base URI of one of the services the app talks to (API host, GraphQL gateway …).
 */
public interface UriProvider {
    String getUri();
}
