/*
 * Dagger provider for the factory implementation: the singleton object returns itself from create,
 * and get builds a new instance each time.
 */
package com.galvedex.android.hdp.factsandfeatures.ui.impl

import dagger.internal.Factory

object FactsAndFeaturesHdpModuleFactoryImpl_Factory : Factory<FactsAndFeaturesHdpModuleFactoryImpl> {
  override fun get(): FactsAndFeaturesHdpModuleFactoryImpl = newInstance()

  @JvmStatic
  fun create(): FactsAndFeaturesHdpModuleFactoryImpl_Factory = this

  @JvmStatic
  fun newInstance(): FactsAndFeaturesHdpModuleFactoryImpl =
      FactsAndFeaturesHdpModuleFactoryImpl()
}
