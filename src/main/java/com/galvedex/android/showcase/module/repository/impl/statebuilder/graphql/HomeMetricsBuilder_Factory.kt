/*
 * Dagger factory for HomeMetricsBuilder with no inputs; get() delegates to newInstance(), giving a
 * distinct builder on each call.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory

public object HomeMetricsBuilder_Factory : Factory<HomeMetricsBuilder> {
    override fun get(): HomeMetricsBuilder = newInstance()

    @JvmStatic
    public fun create(): HomeMetricsBuilder_Factory = this

    @JvmStatic
    public fun newInstance(): HomeMetricsBuilder = HomeMetricsBuilder()
}
