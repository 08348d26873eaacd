/*
 * Holds the toolbar title and whether account settings are shown.
 */
package com.galvedex.android.updatestab

data class UpdatesTabToolbarState(
    val title: String,
    val showAccountSettings: Boolean,
)
