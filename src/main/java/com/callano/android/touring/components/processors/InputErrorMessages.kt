package com.callano.android.touring.components.processors

import android.content.Context
import com.galvedex.android.touring.models.components.ZgTourInputFormat
import com.callano.android.touring.R

/**
 * The error text for a form input: the given [errorMessage] when there is one; otherwise, for an
 * empty [value], the format's "required" text, and for a filled one the format's "not valid" text.
 */
fun getErrorMessageForInput(errorMessage: String?, value: String, format: ZgTourInputFormat, context: Context): String {
    if (errorMessage != null) {
        return errorMessage
    }
    val resourceId = when (format) {
        ZgTourInputFormat.NAME -> R.string.zg_tour_input_name_error_text
        ZgTourInputFormat.EMAIL -> if (value.isBlank()) R.string.zg_tour_input_email_required_error_text else R.string.zg_tour_input_email_invalid_error_text
        ZgTourInputFormat.PHONE -> if (value.isBlank()) R.string.zg_tour_input_phone_required_error_text else R.string.zg_tour_input_phone_invalid_error_text
        ZgTourInputFormat.MESSAGE -> R.string.zg_tour_input_message_error_text
    }
    return context.getString(resourceId)
}
