/*
 * Dagger factory for MLSInfoBuilder, whose constructor takes no arguments, so get() simply calls
 * it through newInstance().
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory

public object MLSInfoBuilder_Factory : Factory<MLSInfoBuilder> {
    override fun get(): MLSInfoBuilder = newInstance()

    @JvmStatic
    public fun create(): MLSInfoBuilder_Factory = this

    @JvmStatic
    public fun newInstance(): MLSInfoBuilder = MLSInfoBuilder()
}
