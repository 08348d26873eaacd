package com.galvedex.android.updatestab

/**
 * What the user did on the Updates tab toolbar.
 */
sealed interface UpdatesTabToolbarEvent {
    data object OnAccountSettings : UpdatesTabToolbarEvent
}
