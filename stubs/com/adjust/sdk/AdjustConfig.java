// Stand-in for com.adjust.sdk.AdjustConfig (Adjust SDK v4; not served): the app token and environment, which decide whether the SDK starts; the other settings go nowhere.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";
    public static final String DATA_RESIDENCY_US = "data_residency_us";

    private final Context context;
    private final String appToken;
    private final String environment;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context != null ? context.getApplicationContext() : null;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setUrlStrategy(String urlStrategy) {
    }

    public void setLogLevel(LogLevel logLevel) {
    }

    /** No attribution arrives, so the listener is never called. */
    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
    }

    public void setAppSecret(long secretId, long info1, long info2, long info3, long info4) {
    }

    /** Whether the token and environment are usable (a token of 12 characters and a known environment). */
    boolean isValid() {
        return context != null && appToken != null && appToken.length() == 12
                && (ENVIRONMENT_SANDBOX.equals(environment) || ENVIRONMENT_PRODUCTION.equals(environment));
    }
}
