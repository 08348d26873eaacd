/*
 * Adds OnboardingListingTypeViewModel's class to a set of ViewModel classes, contributed to the
 * TangleAppScope component as an Anvil Dagger module.
 */
package com.galvedex.android.onboarding.listing.type.step

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(scope = TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_OnboardingListingTypeViewModelKey(): Class<out ViewModel> =
        OnboardingListingTypeViewModel::class.java
}
