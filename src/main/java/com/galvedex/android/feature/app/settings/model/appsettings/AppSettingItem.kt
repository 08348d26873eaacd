package com.galvedex.android.feature.app.settings.model.appsettings

import com.galvedex.android.libs.mvvm.ZListItem

/**
 * Base class of app settings items for adapter
 */
abstract class AppSettingItem : ZListItem {
    abstract val screen: AppSettingScreen?
}
