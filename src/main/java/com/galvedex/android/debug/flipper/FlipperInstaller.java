package com.galvedex.android.debug.flipper;

import androidx.annotation.Nullable;

import okhttp3.Interceptor;

/**
 * Installs the Flipper debugging plugins. {@link #getNetworkInterceptor()} gives the interceptor that
 * an OkHttp client adds so its traffic shows in Flipper, or null where Flipper is not installed.
 */
public interface FlipperInstaller {

    void initialize();

    @Nullable
    Interceptor getNetworkInterceptor();
}
