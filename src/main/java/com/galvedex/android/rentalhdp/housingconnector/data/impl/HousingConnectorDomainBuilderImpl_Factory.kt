/*
 * Dagger factory object for HousingConnectorDomainBuilderImpl. create returns the object itself.
 * Because the class takes no dependencies, get and newInstance each build a new instance on every
 * call.
 */
package com.galvedex.android.rentalhdp.housingconnector.data.impl

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object HousingConnectorDomainBuilderImpl_Factory : Factory<HousingConnectorDomainBuilderImpl> {
  public override fun get(): HousingConnectorDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): HousingConnectorDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): HousingConnectorDomainBuilderImpl = HousingConnectorDomainBuilderImpl()
}
