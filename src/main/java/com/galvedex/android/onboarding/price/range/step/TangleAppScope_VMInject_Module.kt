/*
 * Contributes a Dagger module to the Tangle app scope through Anvil. The module adds the
 * price-range view model class to a multibound set of ViewModel classes.
 */
package com.galvedex.android.onboarding.price.range.step

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_OnboardingPriceRangeViewModelKey(): Class<out ViewModel> {
        return OnboardingPriceRangeViewModel::class.java
    }
}
