package com.galvedex.android.notificationcenter.impl.navigation

import com.galvedex.android.notifications.data.model.CategoryType

/**
 * The sections of the notification center. The name of each is what navigation passes as its
 * argument.
 */
enum class NCCategory {
    GlobalSettings,
    HomeMatches,
    SavedHomes,
    MarketUpdates,
    ZillowNews,
    YourHomeOwnerReports,
    YourMessages,
    RentalManagement;

    fun isGlobal(): Boolean = this == GlobalSettings

    /**
     * The one settings category this section edits, or null for the global section and for the
     * sections that hold more than one category.
     */
    fun toCategoryType(): CategoryType? = when (this) {
        HomeMatches -> CategoryType.HOME_RECOMMENDATIONS
        SavedHomes -> CategoryType.SAVED_HOMES
        MarketUpdates -> CategoryType.MARKET_UPDATES
        ZillowNews -> CategoryType.ZILLOW_NEWS
        YourMessages -> CategoryType.MESSAGES
        GlobalSettings, YourHomeOwnerReports, RentalManagement -> null
    }
}
