/*
 * Creates RentalHdpStateBuilderImpl objects from four Providers, one for each constructor
 * dependency. The providers are stored when the factory is made and resolved only in get(). Each
 * call to get() asks every provider for a value and builds a new RentalHdpStateBuilderImpl.
 * Whether those dependency values are shared between calls depends on the providers. Arguments
 * must follow the constructor's order: toolbar, media list, CTA button bar, ordered hubs.
 */
package com.galvedex.android.rentalhdp.statebuilder.impl

import com.galvedex.android.rentalhdp.cta.ui.ForRentCtaButtonBarStateBuilder
import com.galvedex.android.rentalhdp.hubbuilder.RentalHdpOrderedHubBuilder
import com.galvedex.android.rentalhdp.mediastream.ui.RentalHdpMediaListStateBuilder
import com.galvedex.android.rentalhdp.toolbar.ui.RentalHdpToolbarStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class RentalHdpStateBuilderImpl_Factory(
  toolbarStateBuilder: Provider<RentalHdpToolbarStateBuilder>,
  mediaListStateBuilder: Provider<RentalHdpMediaListStateBuilder>,
  ctaButtonBarStateBuilder: Provider<ForRentCtaButtonBarStateBuilder>,
  orderedHubListStateBuilder: Provider<RentalHdpOrderedHubBuilder>,
) : Factory<RentalHdpStateBuilderImpl> {
  /**
   * This holds the Provider itself, not the builder, so resolving the dependency waits until
   * get().
   */
  private val toolbarStateBuilder: Provider<RentalHdpToolbarStateBuilder> = toolbarStateBuilder

  private val mediaListStateBuilder: Provider<RentalHdpMediaListStateBuilder> =
      mediaListStateBuilder

  private val ctaButtonBarStateBuilder: Provider<ForRentCtaButtonBarStateBuilder> =
      ctaButtonBarStateBuilder

  private val orderedHubListStateBuilder: Provider<RentalHdpOrderedHubBuilder> =
      orderedHubListStateBuilder

  /**
   * Every call returns a new instance; no instance is cached here.
   */
  public override fun get(): RentalHdpStateBuilderImpl =
      newInstance(toolbarStateBuilder.get(), mediaListStateBuilder.get(),
      ctaButtonBarStateBuilder.get(), orderedHubListStateBuilder.get())

  public companion object {
    // This wraps the four providers in a new factory without resolving any of them.
    @JvmStatic
    public fun create(toolbarStateBuilder: Provider<RentalHdpToolbarStateBuilder>,
        mediaListStateBuilder: Provider<RentalHdpMediaListStateBuilder>,
        ctaButtonBarStateBuilder: Provider<ForRentCtaButtonBarStateBuilder>,
        orderedHubListStateBuilder: Provider<RentalHdpOrderedHubBuilder>): RentalHdpStateBuilderImpl_Factory =
        RentalHdpStateBuilderImpl_Factory(toolbarStateBuilder, mediaListStateBuilder,
        ctaButtonBarStateBuilder, orderedHubListStateBuilder)

    // This builds the implementation from dependencies that are already resolved, skipping the
    // providers. get() also goes through this method.
    @JvmStatic
    public fun newInstance(toolbarStateBuilder: RentalHdpToolbarStateBuilder,
        mediaListStateBuilder: RentalHdpMediaListStateBuilder,
        ctaButtonBarStateBuilder: ForRentCtaButtonBarStateBuilder,
        orderedHubListStateBuilder: RentalHdpOrderedHubBuilder): RentalHdpStateBuilderImpl =
        RentalHdpStateBuilderImpl(toolbarStateBuilder, mediaListStateBuilder,
        ctaButtonBarStateBuilder, orderedHubListStateBuilder)
  }
}
