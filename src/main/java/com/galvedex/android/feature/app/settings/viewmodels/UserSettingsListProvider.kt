/*
 * Builds the rows of the user settings screen as ZListItem lists for a UserSettingsViewModel. One
 * method gives the theme section and headers, one gives the three notification toggles bound to
 * MutableLiveData the caller supplies, and one gives a single notifications-off item. Every item
 * reaches the view model only through a WeakReference, so the rows do not keep it alive. The class
 * and its methods are open, so a subclass can replace any section.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.lifecycle.MutableLiveData
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.model.usersettings.NotificationsOffItem
import com.galvedex.android.feature.app.settings.model.usersettings.UserSettingsHeaderItem
import com.galvedex.android.feature.app.settings.model.usersettings.UserSettingsItemType
import com.galvedex.android.feature.app.settings.model.usersettings.UserSettingsToggleItem
import com.galvedex.android.libs.mvvm.ZListItem
import java.lang.ref.WeakReference

/**
 * Keeps no state, and each call returns new item instances.
 */
open class UserSettingsListProvider {
    /**
     * Returns three items: the visual header, the theme toggle tied to themeState, and then the
     * notifications header. That header comes last, with no rows under it in this list.
     */
    open fun provideThemeOption(
        viewModel: UserSettingsViewModel,
        themeState: MutableLiveData<Boolean>
    ): List<ZListItem> {
        return listOf(
            UserSettingsHeaderItem(R.string.user_settings_header_visual),
            UserSettingsToggleItem(
                UserSettingsItemType.THEME,
                R.string.user_settings_theme_title,
                R.string.user_settings_theme_description,
                themeState,
                WeakReference(viewModel)
            ),

            UserSettingsHeaderItem(R.string.user_settings_header_notifications)
        )
    }

    /**
     * Gives one toggle per channel, in the order sound, lights, vibrate. Each toggle is handed the
     * matching LiveData passed in, so the caller owns those values and any other observers of
     * them.
     */
    open fun provideNotificationsEnabledOptions(
        viewModel: UserSettingsViewModel,
        soundState: MutableLiveData<Boolean>,
        lightState: MutableLiveData<Boolean>,
        vibrateState: MutableLiveData<Boolean>
    ): List<ZListItem> {
        // A separate WeakReference is created for each toggle, though all three point to the same
        // view model.
        return listOf(
            UserSettingsToggleItem(
                UserSettingsItemType.SOUND,
                R.string.user_settings_sound_title,
                R.string.user_settings_sound_description,
                soundState,
                WeakReference(viewModel)
            ),

            UserSettingsToggleItem(
                UserSettingsItemType.LIGHTS,
                R.string.user_settings_light_title,
                R.string.user_settings_light_description,
                lightState,
                WeakReference(viewModel)
            ),

            UserSettingsToggleItem(
                UserSettingsItemType.VIBRATE,
                R.string.user_settings_vibrate_title,
                R.string.user_settings_vibrate_description,
                vibrateState,
                WeakReference(viewModel)
            )
        )
    }

    /**
     * The return type is declared as Collection, unlike the List returned by the other two
     * methods, but the value is still a one-element list.
     */
    open fun provideNotificationsDisabledOptions(
        viewModel: UserSettingsViewModel
    ): Collection<ZListItem> {
        // The single NotificationsOffItem holds the view model only weakly, like the toggle rows.
        return listOf(
            NotificationsOffItem(
                WeakReference(viewModel)
            )
        )
    }
}
