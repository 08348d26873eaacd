/*
 * Hands Dagger a new UdpDescriptionStateBuilder on every get, as the builder needs no
 * dependencies; create returns this same object.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

@StabilityInferred(parameters = 1)
object UdpDescriptionStateBuilder_Factory : Factory<UdpDescriptionStateBuilder> {
    override fun get(): UdpDescriptionStateBuilder = newInstance()

    @JvmStatic fun create(): UdpDescriptionStateBuilder_Factory = this

    @JvmStatic fun newInstance(): UdpDescriptionStateBuilder = UdpDescriptionStateBuilder()
}
