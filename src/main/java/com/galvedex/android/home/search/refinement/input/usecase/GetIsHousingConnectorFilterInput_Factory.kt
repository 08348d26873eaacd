/*
 * Dagger factory for GetIsHousingConnectorFilterInput. Its constructor takes no dependencies, so
 * the factory is a single object, and each get() builds a new instance through newInstance.
 */
package com.galvedex.android.home.search.refinement.input.usecase

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object GetIsHousingConnectorFilterInput_Factory : Factory<GetIsHousingConnectorFilterInput> {
  override fun get(): GetIsHousingConnectorFilterInput = newInstance()

  @JvmStatic
  public fun create(): GetIsHousingConnectorFilterInput_Factory = this

  @JvmStatic
  public fun newInstance(): GetIsHousingConnectorFilterInput = GetIsHousingConnectorFilterInput()
}
