// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchException (Firebase Remote Config; not served).
package com.google.firebase.remoteconfig;

/** A fetch that did not get values from the Remote Config backend. */
public class FirebaseRemoteConfigFetchException extends Exception {
    public FirebaseRemoteConfigFetchException(String message) {
        super(message);
    }
}
