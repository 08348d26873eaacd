package com.galvedex.zdocs.common.error

import androidx.annotation.StringRes
import com.galvedex.zdocs.upload.R

/**
 * The SDK's own wording for the service's error codes. No code of the service appears in the app,
 * so every code falls back to the service's own detail.
 */
object ErrorDictionary {
    private val messages: Map<String, Int> = emptyMap()

    @StringRes
    fun errorMessage(code: String?): Int? = code?.let { messages[it] }

    @StringRes
    fun defaultErrorMessage(): Int = R.string.zdocs_error_default
}
