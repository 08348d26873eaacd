package com.galvedex.android.webservices;

/**
 * The kind of account the user signs in with.
 */
public enum AuthType {
    ZILLOW,
    FACEBOOK,
    GOOGLE,
    GOOGLE_LEGACY
}
