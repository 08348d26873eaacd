package com.galvedex.android.illuminate.network

/**
 * The cookie store the illuminate web services share with the app's own web services.
 */
public interface IlluminateCookieManager
