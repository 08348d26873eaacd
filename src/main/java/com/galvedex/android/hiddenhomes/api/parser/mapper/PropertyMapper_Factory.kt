/*
 * Dagger factory for PropertyMapper. It holds one Provider per constructor dependency, and on each
 * get it pulls a value from every provider and passes them all to newInstance.
 */
package com.galvedex.android.hiddenhomes.api.parser.mapper

import dagger.internal.Factory
import javax.inject.Provider

/**
 * Providers are kept rather than instances, so each get resolves the dependencies afresh and their
 * own scopes decide whether the same mapper objects come back.
 */
class PropertyMapper_Factory(
  private val propertySaleStatusMapper: Provider<PropertySaleStatusMapper>,
  private val propertyHomeTypeMapper: Provider<PropertyHomeTypeMapper>,
  private val propertyAddressMapper: Provider<PropertyAddressMapper>,
  private val propertyMediaMapper: Provider<PropertyMediaMapper>,
  private val displayRulesMapper: Provider<DisplayRulesMapper>,
) : Factory<PropertyMapper> {

  /**
   * The arguments follow PropertyMapper's constructor order: sale status, home type, address,
   * media, display rules.
   */
  override fun get(): PropertyMapper = newInstance(propertySaleStatusMapper.get(), propertyHomeTypeMapper.get(), propertyAddressMapper.get(), propertyMediaMapper.get(), displayRulesMapper.get())

  companion object {
    // @JvmStatic makes create and newInstance callable from Java as static methods rather than
    // through the companion object.
    @JvmStatic
    fun create(
      propertySaleStatusMapper: Provider<PropertySaleStatusMapper>,
      propertyHomeTypeMapper: Provider<PropertyHomeTypeMapper>,
      propertyAddressMapper: Provider<PropertyAddressMapper>,
      propertyMediaMapper: Provider<PropertyMediaMapper>,
      displayRulesMapper: Provider<DisplayRulesMapper>,
    ): PropertyMapper_Factory = PropertyMapper_Factory(propertySaleStatusMapper, propertyHomeTypeMapper, propertyAddressMapper, propertyMediaMapper, displayRulesMapper)

    // newInstance builds the mapper from ready instances without any Provider, so it can be used
    // when the dependencies are already in hand.
    @JvmStatic
    fun newInstance(
      propertySaleStatusMapper: PropertySaleStatusMapper,
      propertyHomeTypeMapper: PropertyHomeTypeMapper,
      propertyAddressMapper: PropertyAddressMapper,
      propertyMediaMapper: PropertyMediaMapper,
      displayRulesMapper: DisplayRulesMapper,
    ): PropertyMapper = PropertyMapper(propertySaleStatusMapper, propertyHomeTypeMapper, propertyAddressMapper, propertyMediaMapper, displayRulesMapper)
  }
}
