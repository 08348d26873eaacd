package com.galvedex.android.appshell

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvedex.android.navigation.jvm.pub.Destination

/**
 * One tab of the main bottom bar: the route it opens, its label, its icon for the normal and the
 * selected state, and its [Type].
 */
data class MainTabItem(
    val destination: Destination,
    @StringRes val name: Int,
    @DrawableRes val normalIconResId: Int,
    @DrawableRes val selectedIconResId: Int,
    val tabType: Type,
) {
    val type: Type
        get() = tabType

    @get:StringRes
    val labelResource: Int
        get() = name

    @get:DrawableRes
    val iconUnselectedResource: Int
        get() = normalIconResId

    @get:DrawableRes
    val iconSelectedResource: Int
        get() = selectedIconResId

    /**
     * The kinds of tab. Intents carry a value as the Serializable extra "starting-tab-type".
     */
    enum class Type {
        MAIN_MAP,
        SAVED_SEARCH,
        SAVED_HOME,
        YOUR_HOME,
        YOUR_ZILLOW,
        HOME_LOANS,
        MESSAGES,
        INBOX,
        RENTER_HUB,
    }
}
