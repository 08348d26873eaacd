package com.galvedex.android.webservices;

/**
 * Holds the signed-in user's id (zuid); sign-in and sign-out set it.
 */
public interface ZuidProvider {
    String getZuid();

    void setZuid(String zuid);
}
