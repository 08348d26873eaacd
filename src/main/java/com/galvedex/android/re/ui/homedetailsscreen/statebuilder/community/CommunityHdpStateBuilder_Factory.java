/*
 * Assembles a CommunityHdpStateBuilder from six section builders: toolbar, chip, description,
 * photo gallery, available homes and buildable plans. The factory stores one Dagger provider per
 * section. get() resolves all six on each call and hands them to newInstance(), which calls the
 * constructor in the same parameter order. Any sharing among the section builders, such as a
 * common DefaultDataChipStateBuilder, is decided by the providers and not here.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommunityHdpStateBuilder_Factory implements Factory<CommunityHdpStateBuilder> {
  /**
   * Each provider field is final and set once in the constructor, so a factory's wiring cannot
   * change after create().
   */
  private final Provider<CommunityToolbarStateBuilder> toolbarStateBuilderProvider;

  private final Provider<CommunityChipStateBuilder> communityChipStateBuilderProvider;

  private final Provider<CommunityDescriptionStateBuilder> communityDescriptionStateBuilderProvider;

  private final Provider<CommunityPhotoGalleryStateBuilder> photoGalleryStateBuilderProvider;

  private final Provider<CommunityAvailHomesStateBuilder> communityAvailHomesStateBuilderProvider;

  private final Provider<CommunityBuildablePlansStateBuilder> communityBuildablePlansStateBuilderProvider;

  /**
   * Every parameter is a Provider of a different builder type, so swapping two of them would not
   * compile. Adding a seventh section must be mirrored in create(), get() and newInstance().
   */
  public CommunityHdpStateBuilder_Factory(
      Provider<CommunityToolbarStateBuilder> toolbarStateBuilderProvider,
      Provider<CommunityChipStateBuilder> communityChipStateBuilderProvider,
      Provider<CommunityDescriptionStateBuilder> communityDescriptionStateBuilderProvider,
      Provider<CommunityPhotoGalleryStateBuilder> photoGalleryStateBuilderProvider,
      Provider<CommunityAvailHomesStateBuilder> communityAvailHomesStateBuilderProvider,
      Provider<CommunityBuildablePlansStateBuilder> communityBuildablePlansStateBuilderProvider) {
    ReaperInternal.logMethodEntry(-3755249091856731759L);
    this.toolbarStateBuilderProvider = toolbarStateBuilderProvider;
    this.communityChipStateBuilderProvider = communityChipStateBuilderProvider;
    this.communityDescriptionStateBuilderProvider = communityDescriptionStateBuilderProvider;
    this.photoGalleryStateBuilderProvider = photoGalleryStateBuilderProvider;
    this.communityAvailHomesStateBuilderProvider = communityAvailHomesStateBuilderProvider;
    this.communityBuildablePlansStateBuilderProvider = communityBuildablePlansStateBuilderProvider;
  }

  @Override
  public CommunityHdpStateBuilder get() {
    // Java evaluates these arguments left to right, so the toolbar builder is requested first and
    // the buildable-plans builder last. If any provider throws, the later ones are never called
    // and no CommunityHdpStateBuilder is built.
    return newInstance(toolbarStateBuilderProvider.get(), communityChipStateBuilderProvider.get(), communityDescriptionStateBuilderProvider.get(), photoGalleryStateBuilderProvider.get(), communityAvailHomesStateBuilderProvider.get(), communityBuildablePlansStateBuilderProvider.get());
  }

  /**
   * Returns a new factory per call, and nothing is resolved until get() runs.
   */
  public static CommunityHdpStateBuilder_Factory create(
      Provider<CommunityToolbarStateBuilder> toolbarStateBuilderProvider,
      Provider<CommunityChipStateBuilder> communityChipStateBuilderProvider,
      Provider<CommunityDescriptionStateBuilder> communityDescriptionStateBuilderProvider,
      Provider<CommunityPhotoGalleryStateBuilder> photoGalleryStateBuilderProvider,
      Provider<CommunityAvailHomesStateBuilder> communityAvailHomesStateBuilderProvider,
      Provider<CommunityBuildablePlansStateBuilder> communityBuildablePlansStateBuilderProvider) {
    return new CommunityHdpStateBuilder_Factory(toolbarStateBuilderProvider, communityChipStateBuilderProvider, communityDescriptionStateBuilderProvider, photoGalleryStateBuilderProvider, communityAvailHomesStateBuilderProvider, communityBuildablePlansStateBuilderProvider);
  }

  /**
   * Direct construction path that bypasses all six providers, for callers that already hold the
   * section builders.
   */
  public static CommunityHdpStateBuilder newInstance(
      CommunityToolbarStateBuilder toolbarStateBuilder,
      CommunityChipStateBuilder communityChipStateBuilder,
      CommunityDescriptionStateBuilder communityDescriptionStateBuilder,
      CommunityPhotoGalleryStateBuilder photoGalleryStateBuilder,
      CommunityAvailHomesStateBuilder communityAvailHomesStateBuilder,
      CommunityBuildablePlansStateBuilder communityBuildablePlansStateBuilder) {
    return new CommunityHdpStateBuilder(toolbarStateBuilder, communityChipStateBuilder, communityDescriptionStateBuilder, photoGalleryStateBuilder, communityAvailHomesStateBuilder, communityBuildablePlansStateBuilder);
  }
}
