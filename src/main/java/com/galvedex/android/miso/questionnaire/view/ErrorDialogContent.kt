/*
 * Groups the title, description and button text for an error dialog.
 */
package com.galvedex.android.miso.questionnaire.view

data class ErrorDialogContent(
    val title: String = "",
    val description: String = "",
    val buttonText: String = ""
)
