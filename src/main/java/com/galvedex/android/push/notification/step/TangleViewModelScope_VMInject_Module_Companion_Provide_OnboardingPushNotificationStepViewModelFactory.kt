/*
 * This Dagger factory builds the step's view model from two providers. create only wraps the
 * providers in a new factory. Every get goes through the static provide method, which calls the
 * module's companion function and rejects a null result with a NullPointerException.
 */
package com.galvedex.android.push.notification.step

import com.galvedex.android.notifications.NotificationSettingsLauncher
import com.galvedex.android.runtime.permissions.PermissionCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingPushNotificationStepViewModelFactory(
    private val notificationLauncher: Provider<NotificationSettingsLauncher>,
    private val permissionCheck: Provider<PermissionCheck>
) : Factory<OnboardingPushNotificationStepViewModel> {
    /**
     * Each call builds a new view model, because the module function calls the constructor every
     * time.
     */
    override fun get(): OnboardingPushNotificationStepViewModel =
        provide_OnboardingPushNotificationStepViewModel(notificationLauncher, permissionCheck)

    public companion object {
        @JvmStatic
        public fun create(
            notificationLauncher: Provider<NotificationSettingsLauncher>,
            permissionCheck: Provider<PermissionCheck>
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingPushNotificationStepViewModelFactory =
            TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingPushNotificationStepViewModelFactory(
                notificationLauncher,
                permissionCheck
            )

        // The method is static, so a view model can be built from providers without first creating
        // a factory, and the message states the non-null rule being checked.
        @JvmStatic
        public fun provide_OnboardingPushNotificationStepViewModel(
            notificationLauncher: Provider<NotificationSettingsLauncher>,
            permissionCheck: Provider<PermissionCheck>
        ): OnboardingPushNotificationStepViewModel =
            Preconditions.checkNotNull(
                TangleViewModelScope_VMInject_Module.provide_OnboardingPushNotificationStepViewModel(
                    notificationLauncher,
                    permissionCheck
                ),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
