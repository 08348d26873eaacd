/*
 * One terms entry to show: id is required, while title, text, link and version may be null.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

data class TermItem(
    val id: String,
    val title: String?,
    val text: String?,
    val link: String?,
    val isChecked: Boolean,
    val isEnabled: Boolean,
    val currentVersion: Int?,
)
