package com.galvedex.android.push.notification.step

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.notifications.NotificationSettingsLauncher
import com.galvedex.android.runtime.permissions.PermissionCheck
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
    public companion object {
        /**
         * Each call builds a new view model, reading both providers at call time rather than when
         * the module is set up.
         */
        public fun provide_OnboardingPushNotificationStepViewModel(
            notificationLauncher: Provider<NotificationSettingsLauncher>,
            permissionCheck: Provider<PermissionCheck>
        ): OnboardingPushNotificationStepViewModel = OnboardingPushNotificationStepViewModel(
            notificationLauncher.get(),
            permissionCheck.get()
        )
    }
}
