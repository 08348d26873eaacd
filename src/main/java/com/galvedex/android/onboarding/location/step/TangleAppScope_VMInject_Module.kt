/*
 * Puts the OnboardingLocationViewModel class into an app-wide set of ViewModel classes through
 * Dagger multibinding, and Anvil adds the module to TangleAppScope.
 */
package com.galvedex.android.onboarding.location.step

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(scope = TangleAppScope::class)
@StabilityInferred(parameters = 1)
@Module
object TangleAppScope_VMInject_Module {
    /**
     * IntoSet adds the returned class object as one element of that set.
     */
    @Provides
    @IntoSet
    fun provide_OnboardingLocationViewModelKey(): Class<out ViewModel> =
        OnboardingLocationViewModel::class.java
}
