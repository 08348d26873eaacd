/*
 * Dagger factory for OpenHouseDomainBuilderImpl that reads its AddressInfoBuilder from the held
 * Provider on each get and passes it to the constructor, so every get builds a new instance.
 */
package com.galvedex.android.hdp.openhouse.impl

import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder
import dagger.internal.Factory
import javax.inject.Provider

class OpenHouseDomainBuilderImpl_Factory(
  private val addressInfoBuilder: Provider<AddressInfoBuilder>,
) : Factory<OpenHouseDomainBuilderImpl> {

  override fun get(): OpenHouseDomainBuilderImpl = newInstance(addressInfoBuilder.get())

  companion object {
    @JvmStatic
    fun create(addressInfoBuilder: Provider<AddressInfoBuilder>): OpenHouseDomainBuilderImpl_Factory =
      OpenHouseDomainBuilderImpl_Factory(addressInfoBuilder)

    // Callers that already hold an AddressInfoBuilder can use this to build directly without a
    // Provider.
    @JvmStatic
    fun newInstance(addressInfoBuilder: AddressInfoBuilder): OpenHouseDomainBuilderImpl =
      OpenHouseDomainBuilderImpl(addressInfoBuilder)
  }
}
