/*
 * Dagger factory for BdpUnitPickerChipLabelBuilder. get resolves the StringProvider from its
 * Provider on every call and passes it to newInstance, so each call constructs a new builder.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2

import com.galvedex.android.resource.provider.StringProvider

import dagger.internal.Factory

import javax.inject.Provider

class BdpUnitPickerChipLabelBuilder_Factory(
  private val stringProvider: Provider<StringProvider>
) : Factory<BdpUnitPickerChipLabelBuilder> {

  override fun get(): BdpUnitPickerChipLabelBuilder {
    return newInstance(stringProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(
        stringProvider: Provider<StringProvider>
    ): BdpUnitPickerChipLabelBuilder_Factory {
      // create only wraps the provider; nothing is resolved until get is called.
      return BdpUnitPickerChipLabelBuilder_Factory(stringProvider)
    }

    @JvmStatic
    fun newInstance(stringProvider: StringProvider): BdpUnitPickerChipLabelBuilder {
      return BdpUnitPickerChipLabelBuilder(stringProvider)
    }
  }
}
