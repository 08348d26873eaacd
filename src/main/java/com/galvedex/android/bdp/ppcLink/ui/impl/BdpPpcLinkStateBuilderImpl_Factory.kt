/*
 * Supplies BdpPpcLinkStateBuilderImpl instances through Dagger's Factory interface. Each get()
 * call resolves a StringProvider from the injected Provider and passes it to newInstance, which
 * constructs a new builder. create only wraps the Provider and resolves nothing until get() runs.
 */
package com.galvedex.android.bdp.ppcLink.ui.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
)
public class BdpPpcLinkStateBuilderImpl_Factory(
  private val stringProvider: Provider<StringProvider>,
) : Factory<BdpPpcLinkStateBuilderImpl> {
  override fun `get`(): BdpPpcLinkStateBuilderImpl {
    val stringProviderValue = stringProvider.get()
    return newInstance(stringProviderValue)
  }

  public companion object {
    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>):
        BdpPpcLinkStateBuilderImpl_Factory = BdpPpcLinkStateBuilderImpl_Factory(stringProvider)

    /**
     * Takes an already-resolved StringProvider, bypassing the Provider, so a builder can be
     * constructed directly.
     */
    public fun newInstance(stringProvider: StringProvider): BdpPpcLinkStateBuilderImpl =
        BdpPpcLinkStateBuilderImpl(stringProvider)
  }
}
