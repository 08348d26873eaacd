package com.galvedex.android.webservices.di.host;

/**
 * The web site's host: the base URI that page links (home details, rental forms …) are built on.
 */
public interface WebHost {
    String getUri();
}
