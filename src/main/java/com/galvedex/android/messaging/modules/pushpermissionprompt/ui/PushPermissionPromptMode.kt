package com.galvedex.android.messaging.modules.pushpermissionprompt.ui

/** How the prompt can get the permission granted, which picks its texts. */
enum class PushPermissionPromptMode {
    /** The system permission dialog can still be shown. */
    CAN_REQUEST,

    /** The permission can only be granted from the phone's settings. */
    MUST_USE_SETTINGS,
}
