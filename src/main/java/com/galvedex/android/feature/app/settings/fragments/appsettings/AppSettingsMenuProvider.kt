package com.galvedex.android.feature.app.settings.fragments.appsettings

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.galvedex.android.feature.app.settings.R

/**
 * The Done item of the profile edit screens: selecting it runs [onDone]; other items are left to
 * the next provider.
 */
class AppSettingsMenuProvider(private val onDone: () -> Unit) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.app_settings_profile_edit_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == R.id.menu_save) {
            onDone()
            true
        } else {
            false
        }
    }
}
