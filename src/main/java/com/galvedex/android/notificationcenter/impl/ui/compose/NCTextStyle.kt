package com.galvedex.android.notificationcenter.impl.ui.compose

/**
 * The headline weights a notification-center list item can use.
 */
enum class NCTextStyle {
    Bold,
    Regular,
}
