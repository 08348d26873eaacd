package com.galvedex.android.notificationcenter.impl.navigation

import com.galvedex.android.notifications.data.model.NotificationChannel

/**
 * The destinations of the notification-center graph. route is the template the graph registers,
 * with its arguments in braces; routeParams fills them with the names of the given values.
 */
sealed class NCRoutes(val route: String) {
    data object Home : NCRoutes("notification_center")

    data object Detail : NCRoutes("notification_center/detail/{category}") {
        fun routeParams(category: NCCategory): String = "notification_center/detail/${category.name}"
    }

    data object SectionOptions : NCRoutes("notification_center/options/{category}") {
        fun routeParams(category: NCCategory): String = "notification_center/options/${category.name}"
    }

    data object ItemOptions : NCRoutes("notification_center/options/{category}/{item_id}") {
        fun routeParams(category: NCCategory, itemId: String): String =
            "notification_center/options/${category.name}/$itemId"
    }

    data object BeforeOptOut : NCRoutes("notification_center/opt_out/{channel}") {
        fun routeParams(channel: NotificationChannel): String = "notification_center/opt_out/${channel.name}"
    }
}
