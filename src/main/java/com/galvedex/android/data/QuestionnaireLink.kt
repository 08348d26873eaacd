/*
 * Holds a questionnaire URL and its parameters; both are optional and null by default.
 */
package com.galvedex.android.data

import java.io.Serializable

data class QuestionnaireLink(
    val url: String? = null,
    val parameters: Map<String, String>? = null
) :Serializable
