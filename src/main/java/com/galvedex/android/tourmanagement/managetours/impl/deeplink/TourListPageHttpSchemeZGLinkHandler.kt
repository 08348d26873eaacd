/*
 * Recognizes web links to the manage-tours page and passes every link it accepts to the
 * custom-scheme tour list handler, so both link forms open the same screen. A link matches if its
 * scheme contains "http" and its text contains "/tours/manage", or if the fallback handler matches
 * it by its own rules.
 */
package com.galvedex.android.tourmanagement.managetours.impl.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class TourListPageHttpSchemeZGLinkHandler @Inject constructor(
    private val fallbackLinkHandler: TourListPageZGLinkHandler,
) : ZGLinkHandler {
    override fun matchesPattern(inputLink: Uri?, intentAction: String?) =
        matchesPatternInternal(inputLink) || fallbackLinkHandler.matchesPattern(inputLink, intentAction)

    override fun retrievePattern() = "https://www.galvedex.com/tours/manage"

    override fun handleDeepLink(context: Context, intent: Intent) =
        fallbackLinkHandler.handleDeepLink(context, intent)

    private fun matchesPatternInternal(inputLink: Uri?) = containsScheme(inputLink) && containsPatternVitalSegment(inputLink)
    /**
     * A substring check, so both "http" and "https" pass, compared without regard to case.
     */
    private fun containsScheme(uri: Uri?) = uri?.scheme?.contains("http", ignoreCase = true) == true
    private fun containsPatternVitalSegment(uri: Uri?) = uri?.toString()?.contains("/tours/manage") == true

    private companion object
}
