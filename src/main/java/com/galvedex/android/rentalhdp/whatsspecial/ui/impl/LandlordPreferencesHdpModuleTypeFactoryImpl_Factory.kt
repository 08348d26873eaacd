/*
 * Serves as the Dagger Factory for LandlordPreferencesHdpModuleTypeFactoryImpl, which needs no
 * dependencies.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui.impl

import dagger.internal.Factory

public object LandlordPreferencesHdpModuleTypeFactoryImpl_Factory :
    Factory<LandlordPreferencesHdpModuleTypeFactoryImpl> {
  /**
   * Every call returns a new instance, with no caching.
   */
  override fun get(): LandlordPreferencesHdpModuleTypeFactoryImpl = newInstance()

  /**
   * There are no inputs to take, so this returns the same singleton object every time.
   */
  @JvmStatic
  public fun create(): LandlordPreferencesHdpModuleTypeFactoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): LandlordPreferencesHdpModuleTypeFactoryImpl =
      LandlordPreferencesHdpModuleTypeFactoryImpl()
}
