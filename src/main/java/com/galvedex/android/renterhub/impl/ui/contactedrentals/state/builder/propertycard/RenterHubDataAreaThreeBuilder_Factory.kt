/*
 * Dagger factory for RenterHubDataAreaThreeBuilder; the builder needs no dependencies, so one
 * object serves as the factory and every get builds a new instance.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard

import dagger.internal.Factory

public object RenterHubDataAreaThreeBuilder_Factory : Factory<RenterHubDataAreaThreeBuilder> {
    override fun get(): RenterHubDataAreaThreeBuilder = newInstance()

    @JvmStatic
    public fun create(): RenterHubDataAreaThreeBuilder_Factory = this

    @JvmStatic
    public fun newInstance(): RenterHubDataAreaThreeBuilder = RenterHubDataAreaThreeBuilder()
}
