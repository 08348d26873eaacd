// Stand-in for com.google.android.now.NowAuthService (Google Now authentication library; no Maven artifact): issues no auth codes.
package com.google.android.now;

import android.content.Context;

import java.io.IOException;

/**
 * Asks Google Now for a server auth code for this app. Google Now's service is not available, so
 * no code is issued: {@link #getAuthCode} fails with an IOException and signs nobody in.
 */
public final class NowAuthService {
    private NowAuthService() {
    }

    /** Thrown when Google Now already holds a token for this client. */
    public static class HaveTokenAlreadyException extends Exception {
        public HaveTokenAlreadyException(String message) {
            super(message);
        }
    }

    public static String getAuthCode(Context context, String clientId) throws IOException, HaveTokenAlreadyException {
        throw new IOException("Google Now authentication service not available");
    }
}
