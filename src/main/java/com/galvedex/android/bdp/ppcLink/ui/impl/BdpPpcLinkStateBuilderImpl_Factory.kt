/*
 * Supplies BdpPpcLinkStateBuilderImpl instances through Dagger's Factory interface. Each get()
 * call resolves the StringProvider, BdpExperiments and LoginManagerInterface from the injected Providers and passes them to newInstance, which
 * constructs a new builder. create only wraps the Provider and resolves nothing until get() runs.
 */
package com.galvedex.android.bdp.ppcLink.ui.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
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
  private val bdpExperiments: Provider<BdpExperiments>,
  private val loginManagerInterface: Provider<LoginManagerInterface>,
) : Factory<BdpPpcLinkStateBuilderImpl> {
  override fun `get`(): BdpPpcLinkStateBuilderImpl {
    val stringProviderValue = stringProvider.get()
    return newInstance(stringProviderValue, bdpExperiments.get(), loginManagerInterface.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      stringProvider: Provider<StringProvider>,
      bdpExperiments: Provider<BdpExperiments>,
      loginManagerInterface: Provider<LoginManagerInterface>,
    ): BdpPpcLinkStateBuilderImpl_Factory =
        BdpPpcLinkStateBuilderImpl_Factory(stringProvider, bdpExperiments, loginManagerInterface)

    /**
     * Takes an already-resolved StringProvider, bypassing the Provider, so a builder can be
     * constructed directly.
     */
    @JvmStatic
    public fun newInstance(
      stringProvider: StringProvider,
      bdpExperiments: BdpExperiments,
      loginManagerInterface: LoginManagerInterface,
    ): BdpPpcLinkStateBuilderImpl =
        BdpPpcLinkStateBuilderImpl(stringProvider, bdpExperiments, loginManagerInterface)
  }
}
