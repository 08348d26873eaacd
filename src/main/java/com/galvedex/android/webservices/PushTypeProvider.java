package com.galvedex.android.webservices;

/**
 * Supplies the push channel of this app build.
 */
public interface PushTypeProvider {
    PushType getPushType();
}
