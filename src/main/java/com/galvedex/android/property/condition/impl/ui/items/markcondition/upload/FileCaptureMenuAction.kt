/*
 * Camera or Files picks a photo's source; Dismiss closes the menu with neither.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition.upload

/** The file capture menu's choices. */
sealed interface FileCaptureMenuAction {
    data object Camera : FileCaptureMenuAction

    data object Files : FileCaptureMenuAction

    data object Dismiss : FileCaptureMenuAction
}
