/*
 * Empty view model for the screen-name setting; setCoordinator accepts a coordinator but stores
 * nothing.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.lifecycle.ViewModel
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator

class AppSettingsScreenNameViewModel : ViewModel() {
    fun setCoordinator(coordinator: MoreMenuCoordinator?) {
    }
}
