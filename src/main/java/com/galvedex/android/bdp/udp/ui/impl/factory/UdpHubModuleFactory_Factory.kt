/*
 * Dagger factory for UdpHubModuleFactory. The object itself is the singleton that create returns,
 * and each get builds a new UdpHubModuleFactory through newInstance.
 */
package com.galvedex.android.bdp.udp.ui.impl.factory

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
object UdpHubModuleFactory_Factory : Factory<UdpHubModuleFactory> {
  override fun get(): UdpHubModuleFactory = newInstance()

  @JvmStatic
  fun create(): UdpHubModuleFactory_Factory = this

  @JvmStatic
  fun newInstance(): UdpHubModuleFactory = UdpHubModuleFactory()
}
