/*
 * Supplies ShoppingAnalyticsUtil to Dagger: get and newInstance each construct a new instance, and
 * create returns this single factory object.
 */
package com.galvedex.android.shopping.analytics.impl

import dagger.internal.Factory

object ShoppingAnalyticsUtil_Factory : Factory<ShoppingAnalyticsUtil> {
    override fun get(): ShoppingAnalyticsUtil {
        return newInstance()
    }

    @JvmStatic
    fun create(): ShoppingAnalyticsUtil_Factory {
        return this
    }

    @JvmStatic
    fun newInstance(): ShoppingAnalyticsUtil {
        return ShoppingAnalyticsUtil()
    }
}
