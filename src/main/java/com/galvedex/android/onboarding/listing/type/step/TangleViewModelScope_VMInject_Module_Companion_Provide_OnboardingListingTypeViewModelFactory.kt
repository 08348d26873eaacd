/*
 * A Dagger Factory that builds OnboardingListingTypeViewModel by passing its three Providers to
 * TangleViewModelScope_VMInject_Module.Companion.provide_OnboardingListingTypeViewModel. The
 * Providers are passed along unresolved, so that module method decides when to call get() on each
 * one. Each call to get() runs the module method again, and a null result becomes an exception
 * instead of reaching the caller.
 */
package com.galvedex.android.onboarding.listing.type.step

import androidx.lifecycle.ViewModel
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.onboarding.android.util.creator.OnboardingStepTitleCreator
import com.galvedex.android.onboarding.domain.savedsearch.OnboardingListingTypeManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the Providers as given, with no checks, until get() is called.
 */
class TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingListingTypeViewModelFactory(
        private val titleCreator: Provider<OnboardingStepTitleCreator>,
        private val onboardingSavedSearchManager: Provider<OnboardingListingTypeManager>,
        private val viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>
        >) : Factory<OnboardingListingTypeViewModel> {
    /**
     * Runs once for each factory instance, before get() can be called.
     */
    init {
        ReaperInternal.logMethodEntry(4863153181714850846L)
    }

    /**
     * Forwards the Provider objects themselves, not their values, to the companion method.
     */
    override fun get(): OnboardingListingTypeViewModel =
            provide_OnboardingListingTypeViewModel(titleCreator, onboardingSavedSearchManager,
    viewModelScopeDelegate)

    companion object {
        init {
            // Runs once, when the companion object is first initialized, not once per factory.
            ReaperInternal.logMethodEntry(-5543400944086382432L)
        }

        // Only wraps the Providers; nothing is resolved or validated until get().
        @JvmStatic
        fun create(titleCreator: Provider<OnboardingStepTitleCreator>,
                onboardingSavedSearchManager: Provider<OnboardingListingTypeManager>,
                viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>):
                TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingListingTypeViewModelFactory
                = TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingListingTypeViewModelFactory(titleCreator,
                onboardingSavedSearchManager, viewModelScopeDelegate)

        // Preconditions.checkNotNull throws a NullPointerException with the given message if the
        // module method returns null.
        @JvmStatic
        fun provide_OnboardingListingTypeViewModel(titleCreator:
                Provider<OnboardingStepTitleCreator>, onboardingSavedSearchManager:
                Provider<OnboardingListingTypeManager>, viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel,
                CoroutineScope>>): OnboardingListingTypeViewModel =
                Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_OnboardingListingTypeViewModel(titleCreator, onboardingSavedSearchManager,
        viewModelScopeDelegate), "Cannot return null from a non-@Nullable @Provides method")
    }
}
