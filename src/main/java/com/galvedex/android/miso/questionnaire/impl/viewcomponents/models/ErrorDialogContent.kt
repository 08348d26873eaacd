/*
 * Holds an error dialog's title, description and button text, any of which may be omitted.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents.models

data class ErrorDialogContent(
    val title: String = "",
    val description: String = "",
    val buttonText: String = "",
)
