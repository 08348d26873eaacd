/*
 * Fills the two injected fields of OnboardingActivity from Dagger providers. injectMembers asks
 * each provider for a value and passes it to a static setter. The static setters can also be
 * called directly with values already built. create only wraps the constructor.
 */
package com.galvedex.android.onboarding.impl

import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.onboarding.impl.navigation.OnboardingNavigationProvider
import dagger.MembersInjector
import javax.inject.Provider

public class OnboardingActivity_MembersInjector(
    private val onboardingNavigationProvider: Provider<OnboardingNavigationProvider>,
    private val appShellLauncher: Provider<AppShellLauncher>,
) : MembersInjector<OnboardingActivity> {
    /**
     * get() is called on each provider every time this runs. The navigation provider is assigned
     * before the launcher.
     */
    public override fun injectMembers(instance: OnboardingActivity): Unit {
        injectOnboardingNavigationProvider(instance, onboardingNavigationProvider.get())
        injectAppShellLauncher(instance, appShellLauncher.get())
    }

    public companion object {
        @JvmStatic
        public fun create(onboardingNavigationProvider: Provider<OnboardingNavigationProvider>,
                          appShellLauncher: Provider<AppShellLauncher>): MembersInjector<OnboardingActivity> =
            OnboardingActivity_MembersInjector(onboardingNavigationProvider, appShellLauncher)

        @JvmStatic
        public fun injectOnboardingNavigationProvider(instance: OnboardingActivity,
                                                      onboardingNavigationProvider: OnboardingNavigationProvider):
                Unit {
            // This plain assignment needs the property's setter to be public, which the lateinit
            // var provides.
            instance.onboardingNavigationProvider = onboardingNavigationProvider
        }

        @JvmStatic
        public fun injectAppShellLauncher(instance: OnboardingActivity, appShellLauncher: AppShellLauncher): Unit {
            instance.appShellLauncher = appShellLauncher
        }
    }
}
