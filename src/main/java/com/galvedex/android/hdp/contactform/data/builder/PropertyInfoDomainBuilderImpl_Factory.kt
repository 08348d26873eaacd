/*
 * Dagger factory for PropertyInfoDomainBuilderImpl, whose only dependency is an
 * AddressInfoBuilder. get() resolves that provider on each call and builds through newInstance.
 * create() just stores the provider for later.
 */
package com.galvedex.android.hdp.contactform.data.builder

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class PropertyInfoDomainBuilderImpl_Factory(
  private val addressInfoBuilder: Provider<AddressInfoBuilder>,
) : Factory<PropertyInfoDomainBuilderImpl> {
  init { ReaperInternal.logMethodEntry(1602154532804536907L) }

  override fun `get`(): PropertyInfoDomainBuilderImpl {
    // A new PropertyInfoDomainBuilderImpl is made per call, even if the provider returns a shared
    // AddressInfoBuilder.
    return newInstance(addressInfoBuilder.get())
  }

  public companion object {
    init { ReaperInternal.logMethodEntry(3108485034072956455L) }

    @JvmStatic
    public fun create(addressInfoBuilder: Provider<AddressInfoBuilder>):
        PropertyInfoDomainBuilderImpl_Factory {
      return PropertyInfoDomainBuilderImpl_Factory(addressInfoBuilder)
    }

    @JvmStatic
    public fun newInstance(addressInfoBuilder: AddressInfoBuilder):
        PropertyInfoDomainBuilderImpl {
      return PropertyInfoDomainBuilderImpl(addressInfoBuilder)
    }
  }
}
