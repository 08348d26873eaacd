/*
 * Creates BdpMediaImageStateBuilderImpl instances for Dagger from providers of a string provider,
 * an image resolution and the BDP experiments. The class is constructed with the providers. get
 * then resolves each one and hands the results to newInstance. The companion's create and
 * newInstance let callers either wrap providers or build directly from resolved values.
 */
package com.galvedex.android.bdp.mediastream.ui.impl.statebuilder

import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.ImageResolution

import dagger.internal.Factory

import javax.inject.Provider

public class BdpMediaImageStateBuilderImpl_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val imageResolution: Provider<ImageResolution>,
  private val bdpExperiments: Provider<BdpExperiments>
) : Factory<BdpMediaImageStateBuilderImpl> {
  /**
   * The providers are resolved on every call, so whether dependencies are shared between instances
   * depends on how those providers are scoped.
   */
  override fun get(): BdpMediaImageStateBuilderImpl = newInstance(stringProvider.get(),
      imageResolution.get(), bdpExperiments.get())

  public companion object {
    // Marked JvmStatic so Java callers can invoke create as a static method on the factory class.
    @JvmStatic
    public fun create(
      stringProvider: Provider<StringProvider>,
      imageResolution: Provider<ImageResolution>,
      bdpExperiments: Provider<BdpExperiments>
    ): BdpMediaImageStateBuilderImpl_Factory =
        BdpMediaImageStateBuilderImpl_Factory(stringProvider, imageResolution, bdpExperiments)

    // Skips the providers entirely and constructs the builder from values the caller has already
    // resolved.
    public fun newInstance(
      stringProvider: StringProvider,
      imageResolution: ImageResolution,
      bdpExperiments: BdpExperiments
    ): BdpMediaImageStateBuilderImpl = BdpMediaImageStateBuilderImpl(stringProvider,
        imageResolution, bdpExperiments)
  }
}
