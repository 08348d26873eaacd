/*
 * Dagger module that Anvil contributes to AppScope, supplying dependencies for the app settings
 * feature. None of the providers is scoped, so each one runs every time its type is requested.
 */
package com.galvedex.android.feature.app.settings.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.app.settings.manager.AppSettingsPasswordValidationManager
import com.galvedex.android.feature.app.settings.util.AuthUtil
import com.galvedex.android.feature.app.settings.viewmodels.ProfileSettingsViewModel
import com.galvedex.android.navigation.jvm.pub.TransitionAnimation
import com.galvedex.android.ui.base.R
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
public class AppSettingsModule {
    /**
     * Returns the AuthUtil object itself, so every consumer gets the same single instance.
     */
    @Provides
    public fun providesAuthUtil(): AuthUtil = AuthUtil

    /**
     * Because this provider is unscoped, each injection gets a new list provider.
     */
    @Provides
    public fun providesProfileListSettingsProvider(): ProfileSettingsViewModel.ProfileSettingsListProvider =
        ProfileSettingsViewModel.ProfileSettingsListProvider()

    /**
     * Each request builds a new manager, so consumers never share one instance.
     */
    @Provides
    public fun providesPasswordValidationManager(): AppSettingsPasswordValidationManager = AppSettingsPasswordValidationManager()

    /**
     * The slide the settings screens navigate with: in from the right and out to the left, the
     * reverse pair when popped (as the fragment Navigator slides).
     */
    @Provides
    public fun providesSlideAnimation(): TransitionAnimation = TransitionAnimation(
        R.anim.slide_in_right,
        R.anim.slide_out_left,
        R.anim.slide_in_left,
        R.anim.slide_out_right,
    )
}
