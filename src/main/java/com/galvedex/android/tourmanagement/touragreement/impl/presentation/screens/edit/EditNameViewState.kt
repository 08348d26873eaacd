/*
 * An immutable form snapshot whose fields default to empty or false until seeded.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.edit

data class EditNameViewState(
    val firstName: String = "",
    val lastName: String = "",
    val isApplyEnabled: Boolean = false,
    val isNameApplied: Boolean = false
)
