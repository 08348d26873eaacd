/*
 * Supplies a RentalsInstantTourContactInfoViewModel to the TangleViewModelScope graph.
 */
package com.galvedex.android.instanttour.ui.impl.contactinfo

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.app.settings.data.UserProfilePreference
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Registers the contact-info view model for TangleViewModelScope in two steps: a map binding keyed
 * by its class, and a companion provider that builds it.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  /**
   * Binds the concrete view model into the ViewModel map under its class key, so a lookup by that
   * class returns the instance built below.
   */
  @Binds
  @IntoMap
  @ClassKey(RentalsInstantTourContactInfoViewModel::class)
  fun multibind_RentalsInstantTourContactInfoViewModel(viewModel: RentalsInstantTourContactInfoViewModel): ViewModel

  public companion object {
    /**
     * Each Provider is resolved once per call and the results go to the constructor; with no scope
     * annotation here, every call builds a new view model.
     */
    @Provides
    public fun provide_RentalsInstantTourContactInfoViewModel(
      contactFormRepository: Provider<RentalContactFormRepository>,
      userProfilePreference: Provider<UserProfilePreference>
    ): RentalsInstantTourContactInfoViewModel {
      val contactFormRepository = contactFormRepository.get()

      val userProfilePreference = userProfilePreference.get()

      return RentalsInstantTourContactInfoViewModel(
        contactFormRepository,
        userProfilePreference
      )
    }
  }
}
