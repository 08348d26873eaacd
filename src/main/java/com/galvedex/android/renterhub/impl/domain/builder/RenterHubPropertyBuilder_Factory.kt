/*
 * Adapts RenterHubPropertyBuilder to Dagger's Factory. On each call, get resolves the address
 * builder, home status mapper and home type mapper from their providers and builds a new property
 * builder through newInstance. create only wraps the providers, and newInstance constructs from
 * already-resolved dependencies.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import com.emergetools.reaper.ReaperInternal
import dagger.internal.Factory
import javax.inject.Provider

class RenterHubPropertyBuilder_Factory(
    private val addressDomainBuilder: Provider<AddressDomainBuilder>,
    private val homeStatusMapper: Provider<HomeStatusMapper>,
    private val homeTypeMapper: Provider<HomeTypeMapper>
) : Factory<RenterHubPropertyBuilder> {
    init {
        ReaperInternal.logMethodEntry(9173107573180697041)
    }
  /**
   * Each call yields a new builder. The providers are read in constructor order, so if one throws,
   * the later ones are never asked.
   */
  override fun get(): RenterHubPropertyBuilder = newInstance(addressDomainBuilder.get(),
      homeStatusMapper.get(), homeTypeMapper.get())

  companion object {
      init {
          ReaperInternal.logMethodEntry(9173107573180697041)
          // Runs once, on the companion's first use.
          ReaperInternal.logMethodEntry(-2945602724098977248)
      }
    @JvmStatic
    fun create(
      addressDomainBuilder: Provider<AddressDomainBuilder>,
      homeStatusMapper: Provider<HomeStatusMapper>,
      homeTypeMapper: Provider<HomeTypeMapper>
    ): RenterHubPropertyBuilder_Factory = RenterHubPropertyBuilder_Factory(addressDomainBuilder,
        homeStatusMapper, homeTypeMapper)

    @JvmStatic
    fun newInstance(addressDomainBuilder: AddressDomainBuilder, homeStatusMapper: HomeStatusMapper,
        homeTypeMapper: HomeTypeMapper): RenterHubPropertyBuilder =
        RenterHubPropertyBuilder(addressDomainBuilder, homeStatusMapper, homeTypeMapper)
  }
}
