package com.galvedex.android.re.ui.di

import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.illuminate.network.IlluminateCookieManager

/**
 * The illuminate features' cookie store: the app's own cookie manager, so their requests carry the
 * same session cookies as the rest of the app.
 */
class IlluminateCookieManagerImpl(
    val zillowCookieManager: ZillowCookieManager,
) : IlluminateCookieManager
