// Stand-in for com.perimeterx.msdk.PXManager (PerimeterX msdk v1; not served): becomes ready at once with no PerimeterX headers.
package com.perimeterx.msdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The v1 manager. The real one fetches its token headers from PerimeterX's collector; that service
 * is not reachable here, so start reports ready (on the main thread) with no headers and
 * {@link #httpHeaders()} stays empty.
 */
public final class PXManager {
    private static final PXManager INSTANCE = new PXManager();

    private ManagerReadyCallback managerReadyCallback;

    private PXManager() {
    }

    public static PXManager getInstance() {
        return INSTANCE;
    }

    /** No new headers ever come, so the callback is never called. */
    public PXManager setNewHeadersCallback(NewHeadersCallback callback) {
        return this;
    }

    public synchronized PXManager setManagerReadyCallback(ManagerReadyCallback callback) {
        managerReadyCallback = callback;
        return this;
    }

    public void start(Context context, String appId) {
        final ManagerReadyCallback ready;
        synchronized (this) {
            ready = managerReadyCallback;
        }
        if (ready != null) {
            new Handler(Looper.getMainLooper()).post(() -> ready.onManagerReady(new HashMap<>()));
        }
    }

    /** The PerimeterX headers to add to requests: none, as no token was issued. */
    public static Map<String, String> httpHeaders() {
        return Collections.emptyMap();
    }
}
