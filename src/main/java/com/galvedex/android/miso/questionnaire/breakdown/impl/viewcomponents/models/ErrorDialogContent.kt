/*
 * Holds an error dialog's title, description and button text, each of which has a default and may
 * be omitted.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.models

data class ErrorDialogContent(val title: String = "", val description: String = "", val buttonText: String = "")
