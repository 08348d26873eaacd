/*
 * Makes the step's view model available for injection inside TangleViewModelScope.
 */
package com.galvedex.android.push.notification.step

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.notifications.NotificationSettingsLauncher
import com.galvedex.android.runtime.permissions.PermissionCheck
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(OnboardingPushNotificationStepViewModel::class)
    fun multibind_OnboardingPushNotificationStepViewModel(viewModel: OnboardingPushNotificationStepViewModel): ViewModel

    public companion object {
        /**
         * Calls get on each provider once per request, so each new view model receives whatever
         * instances those providers return at that moment.
         */
        @Provides
        public fun provide_OnboardingPushNotificationStepViewModel(
            notificationLauncher: Provider<NotificationSettingsLauncher>,
            permissionCheck: Provider<PermissionCheck>
        ): OnboardingPushNotificationStepViewModel = OnboardingPushNotificationStepViewModel(
            notificationLauncher.get(),
            permissionCheck.get()
        )
    }
}
