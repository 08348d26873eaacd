/*
 * Dagger factory for DataAreaOneSuffixStateBuilder; the builder needs no dependencies, so one
 * object serves as the factory and every get builds a new instance.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard

import dagger.internal.Factory

public object DataAreaOneSuffixStateBuilder_Factory : Factory<DataAreaOneSuffixStateBuilder> {
    override fun get(): DataAreaOneSuffixStateBuilder = newInstance()

    @JvmStatic
    public fun create(): DataAreaOneSuffixStateBuilder_Factory = this

    @JvmStatic
    public fun newInstance(): DataAreaOneSuffixStateBuilder = DataAreaOneSuffixStateBuilder()
}
