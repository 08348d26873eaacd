/*
 * Supplies HomeInsightsBuilder to Dagger; it needs no dependencies, so the object is its own
 * factory and get() never caches an instance.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory

public object HomeInsightsBuilder_Factory : Factory<HomeInsightsBuilder> {
    override fun get(): HomeInsightsBuilder = newInstance()

    @JvmStatic
    public fun create(): HomeInsightsBuilder_Factory = this

    @JvmStatic
    public fun newInstance(): HomeInsightsBuilder = HomeInsightsBuilder()
}
