/*
 * Creates an AppSettingsViewModel for whatever class is requested, using the application singleton
 * and the view model's default login and profile managers; the cast is unchecked.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.ui.base.ZillowBaseApplication

class AppSettingsViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val zillowApplication = ZillowBaseApplication.getInstance()
        return AppSettingsViewModel(zillowApplication) as T
    }
}
