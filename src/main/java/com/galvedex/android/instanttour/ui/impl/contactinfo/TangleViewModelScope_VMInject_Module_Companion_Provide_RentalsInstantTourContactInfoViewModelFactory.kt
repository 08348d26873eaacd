/*
 * Builds a RentalsInstantTourContactInfoViewModel by handing the repository and user-profile
 * providers, still unresolved, to the provide method of TangleViewModelScope_VMInject_Module. Each
 * get call goes through the static provide function, which asks the module again. That function
 * rejects a null result. create is a static way to build the factory from the same two providers.
 */
package com.galvedex.android.instanttour.ui.impl.contactinfo

import com.galvedex.android.app.settings.data.UserProfilePreference
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Dagger factory providing [RentalsInstantTourContactInfoViewModel] through the Tangle view model module.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_RentalsInstantTourContactInfoViewModelFactory(
    private val contactFormRepository: Provider<RentalContactFormRepository>,
    private val userProfilePreference: Provider<UserProfilePreference>,
) : Factory<RentalsInstantTourContactInfoViewModel> {
    /**
     * Passes the stored Provider objects rather than resolved instances, so the module method
     * decides when to call them.
     */
    override fun `get`(): RentalsInstantTourContactInfoViewModel =
        provide_RentalsInstantTourContactInfoViewModel(contactFormRepository, userProfilePreference)

    /**
     * Static entry points, marked JvmStatic so Java callers can reach them on the factory class
     * without going through Companion.
     */
    public companion object {
        @JvmStatic
        public fun create(
            contactFormRepository: Provider<RentalContactFormRepository>,
            userProfilePreference: Provider<UserProfilePreference>,
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_RentalsInstantTourContactInfoViewModelFactory =
            TangleViewModelScope_VMInject_Module_Companion_Provide_RentalsInstantTourContactInfoViewModelFactory(
                contactFormRepository,
                userProfilePreference,
            )

        // Wraps the module result in checkNotNull. A null from the module throws a
        // NullPointerException with the message below instead of reaching the caller as a null
        // view model.
        @JvmStatic
        public fun provide_RentalsInstantTourContactInfoViewModel(
            contactFormRepository: Provider<RentalContactFormRepository>,
            userProfilePreference: Provider<UserProfilePreference>,
        ): RentalsInstantTourContactInfoViewModel =
            Preconditions.checkNotNull(
                TangleViewModelScope_VMInject_Module.provide_RentalsInstantTourContactInfoViewModel(
                    contactFormRepository,
                    userProfilePreference,
                ),
                "Cannot return null from a non-@Nullable @Provides method",
            )
    }
}
