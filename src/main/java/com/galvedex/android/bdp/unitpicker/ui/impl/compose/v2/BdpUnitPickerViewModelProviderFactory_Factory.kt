/*
 * Supplies BdpUnitPickerViewModelProviderFactory instances for Dagger injection. `create` wraps a
 * provider of the view state builder, and `get` resolves that provider and hands the builder to
 * `newInstance`. Construction and companion initialization each record entry via ReaperInternal.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerViewStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class BdpUnitPickerViewModelProviderFactory_Factory(
    private val viewStateBuilder: Provider<BdpUnitPickerViewStateBuilder>,
) : Factory<BdpUnitPickerViewModelProviderFactory> {
  init {
    ReaperInternal.logMethodEntry(3441681693277655518)
  }

  /**
   * The provider is resolved on every call, so whether successive factories share one builder
   * depends on how that provider is scoped.
   */
  public override fun `get`(): BdpUnitPickerViewModelProviderFactory =
      newInstance(viewStateBuilder.get())

  public companion object {
    init {
      ReaperInternal.logMethodEntry(3441681693277655518)
      ReaperInternal.logMethodEntry(5069756487170248474)
    }
    @JvmStatic
    public fun create(viewStateBuilder: Provider<BdpUnitPickerViewStateBuilder>):
        BdpUnitPickerViewModelProviderFactory_Factory {
      return BdpUnitPickerViewModelProviderFactory_Factory(viewStateBuilder)
    }

    // Builds the factory directly from an already-resolved builder, with no Provider lookup.
    @JvmStatic
    public fun newInstance(viewStateBuilder: BdpUnitPickerViewStateBuilder):
        BdpUnitPickerViewModelProviderFactory = BdpUnitPickerViewModelProviderFactory(viewStateBuilder)
  }
}
