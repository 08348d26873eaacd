/*
 * Creates BdpMediaImageStateBuilderImpl instances for Dagger from providers of a string provider
 * and an image resolution. The class is constructed with the providers. get
 * then resolves each one and hands the results to newInstance. The companion's create and
 * newInstance let callers either wrap providers or build directly from resolved values.
 */
package com.galvedex.android.bdp.mediastream.ui.impl.statebuilder

import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.ImageResolution

import dagger.internal.Factory

import javax.inject.Provider

public class BdpMediaImageStateBuilderImpl_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val imageResolution: Provider<ImageResolution>
) : Factory<BdpMediaImageStateBuilderImpl> {
  /**
   * The providers are resolved on every call, so whether dependencies are shared between instances
   * depends on how those providers are scoped.
   */
  override fun get(): BdpMediaImageStateBuilderImpl = newInstance(stringProvider.get(),
      imageResolution.get())

  public companion object {
    // Marked JvmStatic so Java callers can invoke create as a static method on the factory class.
    @JvmStatic
    public fun create(
      stringProvider: Provider<StringProvider>,
      imageResolution: Provider<ImageResolution>
    ): BdpMediaImageStateBuilderImpl_Factory =
        BdpMediaImageStateBuilderImpl_Factory(stringProvider, imageResolution)

    // Skips the providers entirely and constructs the builder from values the caller has already
    // resolved.
    @JvmStatic
    public fun newInstance(
      stringProvider: StringProvider,
      imageResolution: ImageResolution
    ): BdpMediaImageStateBuilderImpl = BdpMediaImageStateBuilderImpl(stringProvider,
        imageResolution)
  }
}
