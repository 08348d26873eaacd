package com.galvedex.android.notification.center.impl.data.extensions

import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.webservices.queries.zggraph.type.NotificationCategoryType

/**
 * The graph's category for an app category; both enums carry the same names.
 */
fun CategoryType.toRemoteCategoryType(): NotificationCategoryType =
    when (this) {
        CategoryType.HOME_RECOMMENDATIONS -> NotificationCategoryType.HOME_RECOMMENDATIONS
        CategoryType.SAVED_HOMES -> NotificationCategoryType.SAVED_HOMES
        CategoryType.MARKET_UPDATES -> NotificationCategoryType.MARKET_UPDATES
        CategoryType.HOME_REPORT -> NotificationCategoryType.HOME_REPORT
        CategoryType.SELLER_UPDATES -> NotificationCategoryType.SELLER_UPDATES
        CategoryType.ZILLOW_NEWS -> NotificationCategoryType.ZILLOW_NEWS
        CategoryType.MESSAGES -> NotificationCategoryType.MESSAGES
        CategoryType.PROPERTY_MANAGEMENT -> NotificationCategoryType.PROPERTY_MANAGEMENT
        CategoryType.ZILLOW_RENTAL_MANAGEMENT -> NotificationCategoryType.ZILLOW_RENTAL_MANAGEMENT
    }
