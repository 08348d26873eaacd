/*
 * Supplies ForSaleHubAndSpokeHdpStateBuilderImpl instances through Dagger's Factory contract from
 * eight dependency providers. The constructor and create() only store the providers; nothing is
 * resolved until get() pulls one value from each provider and hands them to newInstance(), which
 * calls the builder's constructor. One of those inputs is a ForSaleMediaListStateBuilder, so this
 * factory's output sits on top of the media list builder and its media image builder.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.forsalehdp.data.state.builder.ForSaleOrderedHubListStateBuilder;
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments;
import com.galvedex.android.forsalehdp.ui.builder.ForSaleCtaButtonBarStateBuilder;
import com.galvedex.android.forsalehdp.ui.builder.ForSaleToolbarStateBuilder;
import com.galvedex.android.forsalehdp.ui.usecase.FshdpCtapAnalyticsOverrideUseCase;
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoBannerModuleFactory;
import com.galvedex.android.hdp.refiestimate.ui.builder.RefiInfoStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForSaleHubAndSpokeHdpStateBuilderImpl_Factory implements Factory<ForSaleHubAndSpokeHdpStateBuilderImpl> {
  /**
   * Each provider field stays unresolved until get() runs, and none is reassigned after the
   * constructor sets it.
   */
  private final Provider<ForSaleToolbarStateBuilder> toolbarStateBuilderProvider;

  private final Provider<ForSaleMediaListStateBuilder> mediaListStateBuilderProvider;

  private final Provider<ForSaleCtaButtonBarStateBuilder> ctaButtonBarStateBuilderProvider;

  private final Provider<ForSaleOrderedHubListStateBuilder> forSaleOrderedHubListStateBuilderProvider;

  private final Provider<RefiInfoStateBuilder> refiInfoStateBuilderProvider;

  private final Provider<FshdpCtapAnalyticsOverrideUseCase> fshdpCtapAnalyticsOverrideUseCaseProvider;

  private final Provider<RefiInfoBannerModuleFactory> refiInfoBannerModuleFactoryProvider;

  private final Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider;

  public ForSaleHubAndSpokeHdpStateBuilderImpl_Factory(
      Provider<ForSaleToolbarStateBuilder> toolbarStateBuilderProvider,
      Provider<ForSaleMediaListStateBuilder> mediaListStateBuilderProvider,
      Provider<ForSaleCtaButtonBarStateBuilder> ctaButtonBarStateBuilderProvider,
      Provider<ForSaleOrderedHubListStateBuilder> forSaleOrderedHubListStateBuilderProvider,
      Provider<RefiInfoStateBuilder> refiInfoStateBuilderProvider,
      Provider<FshdpCtapAnalyticsOverrideUseCase> fshdpCtapAnalyticsOverrideUseCaseProvider,
      Provider<RefiInfoBannerModuleFactory> refiInfoBannerModuleFactoryProvider,
      Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider) {
    // Reports entry into this constructor through ReaperInternal with a fixed identifier before
    // any field is assigned; the call does not affect which providers are stored.
    ReaperInternal.logMethodEntry(-3777657752421375449L);
    // Providers are stored exactly as passed, with no null check, so a null provider fails with a
    // NullPointerException only when get() calls it.
    this.toolbarStateBuilderProvider = toolbarStateBuilderProvider;
    this.mediaListStateBuilderProvider = mediaListStateBuilderProvider;
    this.ctaButtonBarStateBuilderProvider = ctaButtonBarStateBuilderProvider;
    this.forSaleOrderedHubListStateBuilderProvider = forSaleOrderedHubListStateBuilderProvider;
    this.refiInfoStateBuilderProvider = refiInfoStateBuilderProvider;
    this.fshdpCtapAnalyticsOverrideUseCaseProvider = fshdpCtapAnalyticsOverrideUseCaseProvider;
    this.refiInfoBannerModuleFactoryProvider = refiInfoBannerModuleFactoryProvider;
    this.forSaleHdpExperimentsProvider = forSaleHdpExperimentsProvider;
  }

  @Override
  public ForSaleHubAndSpokeHdpStateBuilderImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, toolbar
    // first and experiments last. Every call to get() repeats all eight lookups and constructs a
    // new builder, so whether dependencies are shared between builders depends only on what each
    // provider returns.
    return newInstance(toolbarStateBuilderProvider.get(), mediaListStateBuilderProvider.get(), ctaButtonBarStateBuilderProvider.get(), forSaleOrderedHubListStateBuilderProvider.get(), refiInfoStateBuilderProvider.get(), fshdpCtapAnalyticsOverrideUseCaseProvider.get(), refiInfoBannerModuleFactoryProvider.get(), forSaleHdpExperimentsProvider.get());
  }

  /**
   * Static equivalent of the constructor that wraps the eight providers without calling any of
   * them, so building the factory never triggers dependency creation.
   */
  public static ForSaleHubAndSpokeHdpStateBuilderImpl_Factory create(
      Provider<ForSaleToolbarStateBuilder> toolbarStateBuilderProvider,
      Provider<ForSaleMediaListStateBuilder> mediaListStateBuilderProvider,
      Provider<ForSaleCtaButtonBarStateBuilder> ctaButtonBarStateBuilderProvider,
      Provider<ForSaleOrderedHubListStateBuilder> forSaleOrderedHubListStateBuilderProvider,
      Provider<RefiInfoStateBuilder> refiInfoStateBuilderProvider,
      Provider<FshdpCtapAnalyticsOverrideUseCase> fshdpCtapAnalyticsOverrideUseCaseProvider,
      Provider<RefiInfoBannerModuleFactory> refiInfoBannerModuleFactoryProvider,
      Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider) {
    return new ForSaleHubAndSpokeHdpStateBuilderImpl_Factory(toolbarStateBuilderProvider, mediaListStateBuilderProvider, ctaButtonBarStateBuilderProvider, forSaleOrderedHubListStateBuilderProvider, refiInfoStateBuilderProvider, fshdpCtapAnalyticsOverrideUseCaseProvider, refiInfoBannerModuleFactoryProvider, forSaleHdpExperimentsProvider);
  }

  /**
   * Constructs the builder directly from already-resolved dependencies and bypasses providers
   * entirely; get() also routes through here, so this is the single construction point.
   */
  public static ForSaleHubAndSpokeHdpStateBuilderImpl newInstance(
      ForSaleToolbarStateBuilder toolbarStateBuilder, ForSaleMediaListStateBuilder mediaListStateBuilder,
      ForSaleCtaButtonBarStateBuilder ctaButtonBarStateBuilder,
      ForSaleOrderedHubListStateBuilder forSaleOrderedHubListStateBuilder,
      RefiInfoStateBuilder refiInfoStateBuilder,
      FshdpCtapAnalyticsOverrideUseCase fshdpCtapAnalyticsOverrideUseCase,
      RefiInfoBannerModuleFactory refiInfoBannerModuleFactory,
      ForSaleHdpExperiments forSaleHdpExperiments) {
    // The arguments are passed positionally in the same order as this method's parameters, so a
    // change to the builder's constructor signature has to be matched here, in get(), in create()
    // and in the factory's constructor.
    return new ForSaleHubAndSpokeHdpStateBuilderImpl(toolbarStateBuilder, mediaListStateBuilder, ctaButtonBarStateBuilder, forSaleOrderedHubListStateBuilder, refiInfoStateBuilder, fshdpCtapAnalyticsOverrideUseCase, refiInfoBannerModuleFactory, forSaleHdpExperiments);
  }
}
