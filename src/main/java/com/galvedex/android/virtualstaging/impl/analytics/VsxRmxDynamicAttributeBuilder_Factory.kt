/*
 * Dagger Factory without dependencies. create returns this same object, while get and newInstance
 * each build a new VsxRmxDynamicAttributeBuilder.
 */
package com.galvedex.android.virtualstaging.impl.analytics

import dagger.internal.Factory

object VsxRmxDynamicAttributeBuilder_Factory : Factory<VsxRmxDynamicAttributeBuilder> {

    override fun get(): VsxRmxDynamicAttributeBuilder = newInstance()

    @JvmStatic
    fun create(): VsxRmxDynamicAttributeBuilder_Factory = this

    @JvmStatic
    fun newInstance(): VsxRmxDynamicAttributeBuilder = VsxRmxDynamicAttributeBuilder()
}
