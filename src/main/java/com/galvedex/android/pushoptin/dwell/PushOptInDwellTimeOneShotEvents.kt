package com.galvedex.android.pushoptin.dwell

/**
 * One-time UI commands from [PushOptInDwellTimeViewModel]: ask for the notification permission
 * (through the notification settings), or dismiss the sheet.
 */
sealed interface PushOptInDwellTimeOneShotEvents {
    data object AskForNotificationPermissions : PushOptInDwellTimeOneShotEvents

    data object Dismiss : PushOptInDwellTimeOneShotEvents
}
