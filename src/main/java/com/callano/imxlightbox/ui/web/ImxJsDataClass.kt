/*
 * Pairs a script text with the function type it was built for.
 */
package com.callano.imxlightbox.ui.web

import com.callano.imxlightbox.ui.lightbox.ImxJavascriptFunctions

data class ImxJsDataClass(
    val functionType: ImxJavascriptFunctions,
    val js: String
)
