/*
 * Contributes a Dagger module to the TangleAppScope component that adds the Class object of each
 * of six onboarding view model types into a set multibinding of Class<out ViewModel>. Each
 * provider takes no arguments and returns only a class literal, so the set records which view
 * model classes exist without building any of them; how each one is constructed is bound
 * separately at view model scope.
 */
package com.galvedex.android.onboarding.legacy.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

/**
 * Anvil merges this module into the component built for TangleAppScope, so no component has to
 * list it by hand.
 */
@ContributesTo(scope = TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_LocationOnboardingFragmentViewModelKey(): Class<out ViewModel> = LocationOnboardingFragmentViewModel::class.java

    @Provides
    @IntoSet
    fun provide_ListingTypeOnboardingFragmentViewModelKey(): Class<out ViewModel> = ListingTypeOnboardingFragmentViewModel::class.java

    @Provides
    @IntoSet
    fun provide_OnboardingActivityViewModelKey(): Class<out ViewModel> = OnboardingActivityViewModel::class.java

    @Provides
    @IntoSet
    fun provide_PriceOnboardingFragmentViewModelKey(): Class<out ViewModel> = PriceOnboardingFragmentViewModel::class.java

    @Provides
    @IntoSet
    fun provide_BedsOnboardingFragmentViewModelKey(): Class<out ViewModel> = BedsOnboardingFragmentViewModel::class.java

    @Provides
    @IntoSet
    fun provide_NameOnboardingFragmentViewModelKey(): Class<out ViewModel> = NameOnboardingFragmentViewModel::class.java
}
