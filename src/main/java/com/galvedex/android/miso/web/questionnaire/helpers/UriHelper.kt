package com.galvedex.android.miso.web.questionnaire.helpers

import android.net.Uri
import javax.inject.Inject

/**
 * Parses the questionnaire's links into [Uri]s.
 */
class UriHelper @Inject constructor() {
    /**
     * The link as a [Uri], or null when there is no link to parse (null or blank).
     */
    fun parse(url: String?): Uri? = url?.takeIf { it.isNotBlank() }?.let(Uri::parse)
}
