/*
 * Supplies ShowcaseHdpStateBuilder objects to a Dagger graph by holding one Provider per
 * constructor dependency and resolving them only when an instance is requested. Each get() call
 * pulls a value from all seven providers and hands them to newInstance, which calls the
 * ShowcaseHdpStateBuilder constructor. The companion's create wraps the providers into a factory.
 * newInstance builds the object from dependencies the caller already holds.
 */
package com.galvedex.android.showcase.impl.statebuilder

import com.galvedex.android.hdp.framework.ui.toolbar.ToolbarActionProvider
import com.galvedex.android.hdp.touring.tourform.TourFormEntryStateBuilder
import com.galvedex.android.showcase.analytics.builder.ShowcaseWebFormParamsStateBuilder
import com.galvedex.android.showcase.module.cta.ShowcaseCtaButtonBarStateBuilder
import com.galvedex.android.showcase.module.cta.ShowcaseCtaProfessionalInfoBuilder
import com.galvedex.android.showcase.module.toolbar.ShowcaseHdpToolbarProviderFactory
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Arguments pass positionally through create, the constructor and newInstance, so the seven
 * parameters must keep the same order in all three or values would land in the wrong slots.
 */
public class ShowcaseHdpStateBuilder_Factory(
  private val showcaseHdpModulesStateBuilder: Provider<ShowcaseHdpModulesStateBuilder>,
  private val ctaButtonBarStateBuilder: Provider<ShowcaseCtaButtonBarStateBuilder>,
  private val showcaseCtaProfessionalInfoBuilder: Provider<ShowcaseCtaProfessionalInfoBuilder>,
  private val showcaseWebFormParamsStateBuilder: Provider<ShowcaseWebFormParamsStateBuilder>,
  private val tourFormEntryStateBuilder: Provider<TourFormEntryStateBuilder>,
  private val showcaseHdpToolbarProviderFactory: Provider<ShowcaseHdpToolbarProviderFactory>,
  private val toolbarActionProvider: Provider<ToolbarActionProvider>,
) : Factory<ShowcaseHdpStateBuilder> {
  /**
   * The providers are queried afresh on every call, so whether the dependencies are shared or new
   * each time depends on how those providers are scoped.
   */
  public override fun `get`(): ShowcaseHdpStateBuilder {
    return newInstance(showcaseHdpModulesStateBuilder.get(), ctaButtonBarStateBuilder.get(),
        showcaseCtaProfessionalInfoBuilder.get(), showcaseWebFormParamsStateBuilder.get(),
        tourFormEntryStateBuilder.get(), showcaseHdpToolbarProviderFactory.get(),
        toolbarActionProvider.get())
  }

  public companion object {
    @JvmStatic
    public fun create(showcaseHdpModulesStateBuilder: Provider<ShowcaseHdpModulesStateBuilder>,
        ctaButtonBarStateBuilder: Provider<ShowcaseCtaButtonBarStateBuilder>,
        showcaseCtaProfessionalInfoBuilder: Provider<ShowcaseCtaProfessionalInfoBuilder>,
        showcaseWebFormParamsStateBuilder: Provider<ShowcaseWebFormParamsStateBuilder>,
        tourFormEntryStateBuilder: Provider<TourFormEntryStateBuilder>,
        showcaseHdpToolbarProviderFactory: Provider<ShowcaseHdpToolbarProviderFactory>,
        toolbarActionProvider: Provider<ToolbarActionProvider>):
        ShowcaseHdpStateBuilder_Factory = ShowcaseHdpStateBuilder_Factory(showcaseHdpModulesStateBuilder,
        ctaButtonBarStateBuilder, showcaseCtaProfessionalInfoBuilder,
        showcaseWebFormParamsStateBuilder, tourFormEntryStateBuilder,
        showcaseHdpToolbarProviderFactory, toolbarActionProvider)

    /**
     * get() delegates here, so construction from already-resolved dependencies happens in this one
     * place.
     */
    @JvmStatic
    public fun newInstance(showcaseHdpModulesStateBuilder: ShowcaseHdpModulesStateBuilder,
        ctaButtonBarStateBuilder: ShowcaseCtaButtonBarStateBuilder,
        showcaseCtaProfessionalInfoBuilder: ShowcaseCtaProfessionalInfoBuilder,
        showcaseWebFormParamsStateBuilder: ShowcaseWebFormParamsStateBuilder,
        tourFormEntryStateBuilder: TourFormEntryStateBuilder,
        showcaseHdpToolbarProviderFactory: ShowcaseHdpToolbarProviderFactory,
        toolbarActionProvider: ToolbarActionProvider): ShowcaseHdpStateBuilder =
        ShowcaseHdpStateBuilder(showcaseHdpModulesStateBuilder, ctaButtonBarStateBuilder,
        showcaseCtaProfessionalInfoBuilder, showcaseWebFormParamsStateBuilder,
        tourFormEntryStateBuilder, showcaseHdpToolbarProviderFactory, toolbarActionProvider)
  }
}
