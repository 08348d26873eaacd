/*
 * Dagger Factory for HousingConnectorHubModuleFactoryImpl, which has no dependencies.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui.impl

import dagger.internal.Factory

/**
 * A singleton object is enough because there are no dependencies to hold, and get and newInstance
 * each return a new instance.
 */
public object HousingConnectorHubModuleFactoryImpl_Factory : Factory<HousingConnectorHubModuleFactoryImpl> {
  override fun `get`(): HousingConnectorHubModuleFactoryImpl = newInstance()

  @JvmStatic
  public fun create(): HousingConnectorHubModuleFactoryImpl_Factory = HousingConnectorHubModuleFactoryImpl_Factory

  @JvmStatic
  public fun newInstance(): HousingConnectorHubModuleFactoryImpl = HousingConnectorHubModuleFactoryImpl()
}
