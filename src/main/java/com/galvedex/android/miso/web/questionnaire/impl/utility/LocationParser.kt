package com.galvedex.android.miso.web.questionnaire.impl.utility

import android.net.Uri

/**
 * The place in the app the web questionnaire was opened from: the URL's "t" parameter, which the
 * questionnaire URLs carry for their upsell location. Null when the URL has none.
 */
fun parseLocation(uri: Uri): String? = uri.getQueryParameter("t")?.takeIf { it.isNotBlank() }
