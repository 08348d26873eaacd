/*
 * Factory that produces an AppSettingsPasswordValidationManager by calling the module's provider
 * method. Both get and the static path go through the companion's
 * providesPasswordValidationManager, which rejects a null result.
 */
package com.galvedex.android.feature.app.settings.di

import com.galvedex.android.feature.app.settings.manager.AppSettingsPasswordValidationManager
import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * Keeps the module it was given and calls its provider on every get, so each get returns a new
 * manager.
 */
public class AppSettingsModule_ProvidesPasswordValidationManagerFactory(
    private val module: AppSettingsModule,
) : Factory<AppSettingsPasswordValidationManager> {
    override fun `get`(): AppSettingsPasswordValidationManager =
        providesPasswordValidationManager(module)

    public companion object {
        // JvmStatic lets Java callers call create without naming the companion object.
        @JvmStatic
        public fun create(module: AppSettingsModule):
                AppSettingsModule_ProvidesPasswordValidationManagerFactory =
            AppSettingsModule_ProvidesPasswordValidationManagerFactory(module)

        // checkNotNull throws NullPointerException with this message if the module ever returns
        // null, so a null is never handed to a caller.
        @JvmStatic
        public fun providesPasswordValidationManager(module: AppSettingsModule):
                AppSettingsPasswordValidationManager =
            Preconditions.checkNotNull(
                module.providesPasswordValidationManager(),
                "Cannot return null from a non-@Nullable @Provides method",
            )
    }
}
