package com.galvedex.android.notificationcenter.impl.detail.compose

/**
 * Whether a setting's switch can be used, or which global setting or permission keeps it off.
 */
enum class NCSettingSwitchItemState {
    Enabled,
    GlobalEmailOff,
    GlobalPushOff,
    NotificationsPermissionOff,
    ;

    fun isEnabled(): Boolean = this == Enabled
}
