/*
 * Builds SavedRowContainerHomesSavedHomeModuleTypeImpl for Dagger's dependency graph from eight
 * dependencies, each held as a Provider. The constructor only stores the providers. Each call to
 * get resolves every provider and hands the values to newInstance, which calls the class
 * constructor. create wraps a set of providers in a new factory, so callers get a factory through
 * create and an instance through get. The providers are the only state kept, so whether get hands
 * out shared or fresh dependencies depends on how each provider is scoped.
 */
package com.galvedex.android.save.homes.cta.row.container.impl

import com.galvedex.android.dialogs.property.sort.SortDialogContent
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.renterhub.pub.RenterHubEntryPoint
import com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel.ClaimHomeSavedHomesRowCtaViewModel
import com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel.SavedHomesRowCtaFilteringViewModel
import com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel.SavedHomesYourSavesViewModel
import com.galvedex.android.tourmanagement.managetours.pub.ManageToursComponentNavigation
import com.galvedex.android.your.home.pub.YourHomeTopMenuButtonModule

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Implementing Dagger's Factory, which extends Provider, lets the graph use this class anywhere a
 * Provider of the built type is expected.
 */
public class SavedRowContainerHomesSavedHomeModuleTypeImpl_Factory : Factory<SavedRowContainerHomesSavedHomeModuleTypeImpl> {
  /**
   * Providers are kept unresolved, so building this factory never builds any dependency;
   * resolution happens only inside get.
   */
  private val manageTourNavigation: Provider<ManageToursComponentNavigation>

  private val renterHubEntryPoint: Provider<RenterHubEntryPoint>

  private val yourHomeTopMenuButtonModule: Provider<YourHomeTopMenuButtonModule>

  private val claimHomeViewModelFactory: Provider<ClaimHomeSavedHomesRowCtaViewModel.Factory>

  private val savedHomesYourSavesViewModelFactory: Provider<SavedHomesYourSavesViewModel.Factory>

  private val savedHomesRowCtaFilteringViewModelFactory: Provider<SavedHomesRowCtaFilteringViewModel.Factory>

  private val sortDialogContent: Provider<SortDialogContent>

  private val buildInfo: Provider<BuildInfo>

  public constructor(
    manageTourNavigation: Provider<ManageToursComponentNavigation>,
    renterHubEntryPoint: Provider<RenterHubEntryPoint>,
    yourHomeTopMenuButtonModule: Provider<YourHomeTopMenuButtonModule>,
    claimHomeViewModelFactory: Provider<ClaimHomeSavedHomesRowCtaViewModel.Factory>,
    savedHomesYourSavesViewModelFactory: Provider<SavedHomesYourSavesViewModel.Factory>,
    savedHomesRowCtaFilteringViewModelFactory: Provider<SavedHomesRowCtaFilteringViewModel.Factory>,
    sortDialogContent: Provider<SortDialogContent>,
    buildInfo: Provider<BuildInfo>,
  ) {
    this.manageTourNavigation = manageTourNavigation
    this.renterHubEntryPoint = renterHubEntryPoint
    this.yourHomeTopMenuButtonModule = yourHomeTopMenuButtonModule
    this.claimHomeViewModelFactory = claimHomeViewModelFactory
    this.savedHomesYourSavesViewModelFactory = savedHomesYourSavesViewModelFactory
    this.savedHomesRowCtaFilteringViewModelFactory = savedHomesRowCtaFilteringViewModelFactory
    this.sortDialogContent = sortDialogContent
    this.buildInfo = buildInfo
  }

  /**
   * All eight providers are resolved again on every call, in declaration order, and passed by
   * position to newInstance. Reordering these arguments without reordering newInstance's
   * parameters would break the build where types differ, or silently swap values where two types
   * match.
   */
  public override fun `get`(): SavedRowContainerHomesSavedHomeModuleTypeImpl = newInstance(
      manageTourNavigation.get(), renterHubEntryPoint.get(), yourHomeTopMenuButtonModule.get(),
      claimHomeViewModelFactory.get(), savedHomesYourSavesViewModelFactory.get(),
      savedHomesRowCtaFilteringViewModelFactory.get(), sortDialogContent.get(), buildInfo.get())

  public companion object {
    // Only wraps the given providers in a new factory; nothing is resolved until get is called on
    // the result.
    @JvmStatic
    public fun create(
      manageTourNavigation: Provider<ManageToursComponentNavigation>,
      renterHubEntryPoint: Provider<RenterHubEntryPoint>,
      yourHomeTopMenuButtonModule: Provider<YourHomeTopMenuButtonModule>,
      claimHomeViewModelFactory: Provider<ClaimHomeSavedHomesRowCtaViewModel.Factory>,
      savedHomesYourSavesViewModelFactory: Provider<SavedHomesYourSavesViewModel.Factory>,
      savedHomesRowCtaFilteringViewModelFactory: Provider<SavedHomesRowCtaFilteringViewModel.Factory>,
      sortDialogContent: Provider<SortDialogContent>,
      buildInfo: Provider<BuildInfo>,
    ): SavedRowContainerHomesSavedHomeModuleTypeImpl_Factory =
        SavedRowContainerHomesSavedHomeModuleTypeImpl_Factory(manageTourNavigation,
        renterHubEntryPoint, yourHomeTopMenuButtonModule, claimHomeViewModelFactory,
        savedHomesYourSavesViewModelFactory, savedHomesRowCtaFilteringViewModelFactory,
        sortDialogContent, buildInfo)

    // Takes values that are already resolved and passes them straight to the constructor in the
    // same order. A caller that already holds every dependency can therefore build an instance
    // without going through any provider.
    @JvmStatic
    public fun newInstance(
      manageTourNavigation: ManageToursComponentNavigation,
      renterHubEntryPoint: RenterHubEntryPoint,
      yourHomeTopMenuButtonModule: YourHomeTopMenuButtonModule,
      claimHomeViewModelFactory: ClaimHomeSavedHomesRowCtaViewModel.Factory,
      savedHomesYourSavesViewModelFactory: SavedHomesYourSavesViewModel.Factory,
      savedHomesRowCtaFilteringViewModelFactory: SavedHomesRowCtaFilteringViewModel.Factory,
      sortDialogContent: SortDialogContent,
      buildInfo: BuildInfo,
    ): SavedRowContainerHomesSavedHomeModuleTypeImpl =
        SavedRowContainerHomesSavedHomeModuleTypeImpl(manageTourNavigation, renterHubEntryPoint,
        yourHomeTopMenuButtonModule, claimHomeViewModelFactory, savedHomesYourSavesViewModelFactory,
        savedHomesRowCtaFilteringViewModelFactory, sortDialogContent, buildInfo)
  }
}
