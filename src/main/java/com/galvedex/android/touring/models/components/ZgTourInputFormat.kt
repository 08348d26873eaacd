package com.galvedex.android.touring.models.components

import android.text.InputType

/**
 * What a form input field holds. Its ordinal is the value of the input view's format attribute.
 */
enum class ZgTourInputFormat {
    NAME,
    EMAIL,
    PHONE,
    MESSAGE;

    companion object {
        /**
         * The format with the given ordinal; NAME for an ordinal out of range.
         */
        fun from(ordinal: Int): ZgTourInputFormat = entries.getOrElse(ordinal) { NAME }

        /**
         * The keyboard input type for [format].
         */
        fun getInputFieldType(format: ZgTourInputFormat): Int? = when (format) {
            NAME -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            PHONE -> InputType.TYPE_CLASS_PHONE
            MESSAGE -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        }
    }
}
