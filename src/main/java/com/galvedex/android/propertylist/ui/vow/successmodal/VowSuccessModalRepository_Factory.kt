/*
 * A Dagger factory that creates VowSuccessModalRepository instances. It keeps a Provider for each
 * of the four constructor dependencies, and each get call pulls a value from every provider and
 * passes them to newInstance. In the companion, create wraps the providers into a factory and
 * newInstance calls the constructor directly. Both are marked JvmStatic so Java code can call them
 * as static methods.
 */
package com.galvedex.android.propertylist.ui.vow.successmodal

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.propertycard.PropertyCardDomainBuilder
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

class VowSuccessModalRepository_Factory(
  private val propertySearchApiController: Provider<PropertySearchApiController>,
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val propertyCardDomainBuilder: Provider<PropertyCardDomainBuilder>,
  private val telemetry: Provider<Telemetry>
) : Factory<VowSuccessModalRepository> {

  /**
   * Nothing is cached here: each call asks every provider again and returns a new repository, each
   * with its own empty vowProperties list.
   */
  override fun get(): VowSuccessModalRepository {
    return newInstance(propertySearchApiController.get(), searchFilterManager.get(), propertyCardDomainBuilder.get(), telemetry.get())
  }

  companion object {
    @JvmStatic
    fun create(
      propertySearchApiController: Provider<PropertySearchApiController>,
      searchFilterManager: Provider<SearchFilterManagerInterface>,
      propertyCardDomainBuilder: Provider<PropertyCardDomainBuilder>,
      telemetry: Provider<Telemetry>
    ): VowSuccessModalRepository_Factory {
      // Only stores the providers; no dependency is resolved until get is called.
      return VowSuccessModalRepository_Factory(propertySearchApiController, searchFilterManager, propertyCardDomainBuilder, telemetry)
    }

    @JvmStatic
    fun newInstance(
      propertySearchApiController: PropertySearchApiController,
      searchFilterManager: SearchFilterManagerInterface,
      propertyCardDomainBuilder: PropertyCardDomainBuilder,
      telemetry: Telemetry
    ): VowSuccessModalRepository {
      // Skips the providers entirely, so callers that already hold the four dependencies can build
      // a repository without a factory.
      return VowSuccessModalRepository(propertySearchApiController, searchFilterManager, propertyCardDomainBuilder, telemetry)
    }
  }
}
