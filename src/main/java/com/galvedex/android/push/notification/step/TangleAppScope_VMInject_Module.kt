/*
 * Adds the step's view model class to a set multibinding that Anvil merges into the component for
 * TangleAppScope, so that scope lists this class among the view models it can create.
 */
package com.galvedex.android.push.notification.step

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
public object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    public fun provide_OnboardingPushNotificationStepViewModelKey(): Class<out ViewModel> {
        return OnboardingPushNotificationStepViewModel::class.java
    }
}
