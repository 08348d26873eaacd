/*
 * Dagger factory for UdpTileStateBuilder, which has no dependencies, so the object itself serves
 * as the factory and each get returns a new builder.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import dagger.internal.Factory

/**
 * UdpTileStateBuilder factory.
 */
object UdpTileStateBuilder_Factory : Factory<UdpTileStateBuilder> {
    override fun get(): UdpTileStateBuilder = newInstance()

    @JvmStatic
    fun create(): UdpTileStateBuilder_Factory = this

    @JvmStatic
    fun newInstance(): UdpTileStateBuilder = UdpTileStateBuilder()
}
