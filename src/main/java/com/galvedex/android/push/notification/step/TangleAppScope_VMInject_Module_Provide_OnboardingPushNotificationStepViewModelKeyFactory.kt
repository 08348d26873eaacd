/*
 * This is the Dagger factory for the class-key binding. Its get delegates to the static method,
 * which calls the module function and throws a NullPointerException with the given message if that
 * function returns null. The factory needs no inputs, so a single object serves every request.
 */
package com.galvedex.android.push.notification.step

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_OnboardingPushNotificationStepViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
    override fun get(): Class<out ViewModel> = provide_OnboardingPushNotificationStepViewModelKey()

    @JvmStatic
    public fun provide_OnboardingPushNotificationStepViewModelKey(): Class<out ViewModel> =
        Preconditions.checkNotNull(
            TangleAppScope_VMInject_Module.provide_OnboardingPushNotificationStepViewModelKey(),
            "Cannot return null from a non-@Nullable @Provides method"
        )
}
