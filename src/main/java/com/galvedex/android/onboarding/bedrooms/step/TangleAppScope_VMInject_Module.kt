/*
 * Adds OnboardingBedroomsViewModel's class to a Dagger multibound set of ViewModel classes, and
 * Anvil contributes the module to TangleAppScope so that scope sees this view model.
 */
package com.galvedex.android.onboarding.bedrooms.step

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(
  scope = TangleAppScope::class
)
@Module
object TangleAppScope_VMInject_Module {
  @Provides
  @IntoSet
  fun provide_OnboardingBedroomsViewModelKey(): Class<out ViewModel> =
      OnboardingBedroomsViewModel::class.java
}
