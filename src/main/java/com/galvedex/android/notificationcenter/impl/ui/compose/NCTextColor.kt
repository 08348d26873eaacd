package com.galvedex.android.notificationcenter.impl.ui.compose

/**
 * The text colors a notification-center list item can use; each maps to a Constellation text color
 * where the item is drawn.
 */
enum class NCTextColor {
    Link,
    Neutral,
    Subtle,
}
