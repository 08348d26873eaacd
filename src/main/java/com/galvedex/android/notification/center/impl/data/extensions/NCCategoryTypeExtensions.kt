/*
 * Converts notification categories both ways between the app's CategoryType and the GraphQL
 * NotificationCategoryType. Neither when has an else branch, so a constant added to either enum
 * stops compilation until it is mapped here. Only the remote-to-app direction can fail, and it
 * fails only on the unknown value.
 */
package com.galvedex.android.notification.center.impl.data.extensions

import com.galvedex.android.notificationcenter.data.remote.NCExceptions
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.webservices.queries.zggraph.type.NotificationCategoryType

/**
 * The graph's category for an app category; both enums carry the same names.
 */
fun CategoryType.toRemoteCategoryType(): NotificationCategoryType =
    when (this) {
        // Same-name mapping; every app category must have a remote constant, since there is no
        // fallback here.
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

/**
 * The app category for a category the graph sent; an unknown one throws InvalidResponseException,
 * which the settings mapping catches to drop that category.
 */
fun NotificationCategoryType.toCategoryType(): CategoryType =
    when (this) {
        // Each remote constant returns its app namesake; UNKNOWN__ at the end is the only case
        // that doesn't return.
        NotificationCategoryType.HOME_RECOMMENDATIONS -> CategoryType.HOME_RECOMMENDATIONS
        NotificationCategoryType.SAVED_HOMES -> CategoryType.SAVED_HOMES
        NotificationCategoryType.MARKET_UPDATES -> CategoryType.MARKET_UPDATES
        NotificationCategoryType.HOME_REPORT -> CategoryType.HOME_REPORT
        NotificationCategoryType.SELLER_UPDATES -> CategoryType.SELLER_UPDATES
        NotificationCategoryType.ZILLOW_NEWS -> CategoryType.ZILLOW_NEWS
        NotificationCategoryType.MESSAGES -> CategoryType.MESSAGES
        NotificationCategoryType.PROPERTY_MANAGEMENT -> CategoryType.PROPERTY_MANAGEMENT
        NotificationCategoryType.ZILLOW_RENTAL_MANAGEMENT -> CategoryType.ZILLOW_RENTAL_MANAGEMENT
        // UNKNOWN__ is the constant Apollo generates for an enum value the schema the app was
        // built with doesn't define; it has no app category, so the conversion throws instead of
        // guessing.
        NotificationCategoryType.UNKNOWN__ -> throw NCExceptions.InvalidResponseException("An unknown category type was received")
    }
