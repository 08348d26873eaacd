// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (Firebase Performance Monitoring; not served): the connection calls, unmeasured.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** The real helpers time the call and report it to Firebase; here they only make the call. */
public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /** Same as {@code url.openStream()}. */
    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }

    /** Returns the connection itself (the real one wraps it to time it). */
    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
