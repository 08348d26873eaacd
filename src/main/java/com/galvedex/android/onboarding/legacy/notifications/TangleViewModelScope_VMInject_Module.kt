/*
 * Registers the notification permission view model with Dagger for the Tangle view model scope.
 * The binding puts it into a map of ViewModel instances keyed by its class. The Provides method
 * builds it by pulling one instance from each dependency provider.
 */
package com.galvedex.android.onboarding.legacy.notifications

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.onboarding.system.level.SystemLevelPushPromptChecker
import com.galvedex.android.onboarding.system.level.SystemLevelPushPromptTelemetry
import com.galvedex.android.onboarding.system.level.analytics.SystemLevelPromptAnalytics

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * The bound parameter is supplied by the Provides method in the companion object, so no body
     * is needed here.
     */
    @Binds
    @IntoMap
    @ClassKey(PushNotificationPermissionViewModel::class)
    fun multibind_PushNotificationPermissionViewModel(viewModel: PushNotificationPermissionViewModel): ViewModel

    companion object {

        // Builds the view model from the providers of its dependencies
        @Provides
        fun provide_PushNotificationPermissionViewModel(
            tracker: Provider<PushNotificationPermissionTracker>,
            systemLevelPushPromptChecker: Provider<SystemLevelPushPromptChecker>,
            analytics: Provider<SystemLevelPromptAnalytics>,
            telemetry: Provider<SystemLevelPushPromptTelemetry>
        ): PushNotificationPermissionViewModel {
            // Every get() runs when this method runs, so each new view model receives whatever
            // instances the providers return at that moment.
            return PushNotificationPermissionViewModel(
                tracker.get(),
                systemLevelPushPromptChecker.get(),
                analytics.get(),
                telemetry.get()
            )
        }
    }
}
