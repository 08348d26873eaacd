/*
 * Recognizes http and https tour-details links and opens the tour manager screen for the
 * appointment that the link carries. matchesPattern decides whether this handler applies.
 * handleDeepLink passes the intent's data URI to getTmpManagerLaunchIntent, which uses
 * getAppointmentHashFromUri to pull out the appointment value. Nothing is launched when the URI is
 * null, when the value is missing or blank, or when parsing or building throws; those exceptions
 * are logged and swallowed.
 */
package com.galvedex.android.tourmanagement.managetours.impl.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.TmpManagerActivity
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class TourManagementPageHttpSchemeZGLinkHandler @Inject constructor() : ZGLinkHandler {
    override fun matchesPattern(
        inputLink: Uri?,
        intentAction: String?
    ): Boolean {
        // The path check is a substring test on the whole link text, so it also matches when the
        // path appears in a query or fragment.
        return (inputLink.isHttpScheme() || inputLink.isHttpsScheme()) &&
                inputLink.toString().contains("/tours/details")

        // possible contents:
        // /tours/details?appointment=<hash-value>
        // /tours/details#!appointment=<hash-value>
    }

    override fun retrievePattern(): String {
        return "https://www.homes.example/tours/details"
    }

    override fun handleDeepLink(
        context: Context,
        intent: Intent
    ) {
        val launchIntent = getTmpManagerLaunchIntent(context, intent.data) ?: return
        // NEW_TASK lets startActivity work from a context that is not an activity, and CLEAR_TOP
        // removes activities above an existing instance.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(launchIntent)
    }

    private fun getTmpManagerLaunchIntent(activityContext: Context, uri: Uri?): Intent? {
        if (uri == null) return null

        try {
            val uriString = uri.toString()
            // A missing or blank appointment ends the flow with no intent.
            val signature = getAppointmentHashFromUri(uriString) ?: return null

            return TmpManagerActivity.getTmpManagerActivityIntent(activityContext, signature, uriString)
        } catch (e: Exception) {
            ZillowTelemetryUtil.logException(e)
        }

        return null
    }

    private fun getAppointmentHashFromUri(uri: String): String? {
        try {
            // Turn the '#' or '#!' marker into a query separator so fragment-style links still expose
            // the query parameter
            val parsedUri = Uri.parse(uri.replace("#!", "#").replace("#", if (uri.contains("?")) "&" else "?"))
            // For example, "/tours/details#!appointment=abc" becomes "?appointment=abc", and
            // "?x=1#appointment=abc" becomes "?x=1&appointment=abc". The value is trimmed, and a
            // blank result returns null.
            return parsedUri.getQueryParameter("appointment")?.trim()?.takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            ZillowTelemetryUtil.logException(e)
            return null
        }
    }
}
