/*
 * Wraps the module's companion provider as a Dagger Factory so the graph can create EntryViewModel
 * on demand. An instance holds the two Providers, and each get() hands them to the static
 * provide_EntryViewModel. That function calls the module's provider and checks the result is not
 * null. The static create function builds the factory from the two Providers.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.entry

import com.galvedex.android.tourmanagement.touragreement.impl.config.TourAgreementFeature
import com.galvedex.android.tourmanagement.touragreement.impl.data.repositories.TourAgreementRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_EntryViewModelFactory(
  private val tourAgreementFeature: Provider<TourAgreementFeature>,
  private val repository: Provider<TourAgreementRepository>,
) : Factory<EntryViewModel> {
  /**
   * Nothing is cached here, so each call runs the module provider again and returns a new
   * EntryViewModel.
   */
  override fun `get`(): EntryViewModel =
      provide_EntryViewModel(tourAgreementFeature, repository)

  public companion object {
    @JvmStatic
    public fun create(tourAgreementFeature: Provider<TourAgreementFeature>,
        repository: Provider<TourAgreementRepository>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_EntryViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_EntryViewModelFactory(tourAgreementFeature,
        repository)

    // Preconditions.checkNotNull throws a NullPointerException with the given message if the
    // module method returns null; otherwise the view model passes through unchanged.
    @JvmStatic
    public fun provide_EntryViewModel(tourAgreementFeature: Provider<TourAgreementFeature>,
        repository: Provider<TourAgreementRepository>): EntryViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_EntryViewModel(tourAgreementFeature,
            repository), "Cannot return null from a non-@Nullable @Provides method")
  }
}
