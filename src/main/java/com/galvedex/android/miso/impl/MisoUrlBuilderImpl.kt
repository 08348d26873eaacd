/*
 * Builds web questionnaire URLs for three upsell flows. Each one joins the injected web host with
 * the path of an action link, keeps that link's own query, and then appends a fixed set of app
 * parameters. The three public builders share this layout and differ only in the "t" value: it is
 * chosen by surface for the two questionnaire flows and fixed for reentry. The installation id is
 * read again on every build.
 */
package com.galvedex.android.miso.impl

import android.net.Uri

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.upsell.pub.MisoUrlBuilder
import com.galvedex.android.util.placement.AppSurfaceId
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class MisoUrlBuilderImpl @Inject constructor(
    private val webHost: WebHost,
    private val installationIdProvider: InstallationIdProvider
) : MisoUrlBuilder {

    companion object {}

    override fun buildMisoQuestionnaireUrl(appSurfaceId: AppSurfaceId?, actionLink: String?): String {
        // Only the off-market and owner-dashboard surfaces get a specific value; null or any other
        // surface falls back to "unknown".
        val questionnaireT = when (appSurfaceId) {
            AppSurfaceId.OFF_MARKET -> "omhdp_android-top_cash-offer-speed-v1_cta"
            AppSurfaceId.OWNER_DASHBOARD -> "odash_android-top_cash-offer-speed-v1_cta"
            else -> "unknown"
        }

        // The action link is split at its first '?'. For "/a/b?x=1", the path becomes webHost.uri
        // + "/a/b", and the query "x=1" is kept as already encoded, so the app parameters added
        // below come after it. A link without '?' keeps its whole text as the path and starts with
        // an empty query. No scheme or authority is set, so the result is the path followed by the
        // query.
        val buildUrl = Uri.Builder()
            .encodedPath(webHost.uri + actionLink?.substringBefore('?'))
            .encodedQuery(actionLink?.substringAfter('?', ""))
            .appendQueryParameter("t", questionnaireT)
            .appendQueryParameter("hideNavBar", "true")
            .appendQueryParameter("fromapp", "true")
            .appendQueryParameter("p", "android")
            .appendQueryParameter("trackingId", installationIdProvider.getInstallationId())
            .build().toString()

        return buildUrl
    }

    /**
     * Uses the same URL layout as the main questionnaire builder, but takes the "t" value from the
     * showcase lookup for the surface.
     */
    override fun buildMisoShowcaseQuestionnaireUrl(appSurfaceId: AppSurfaceId?, actionLink: String?): String {
        return Uri.Builder()
            .encodedPath(webHost.uri + actionLink?.substringBefore('?'))
            .encodedQuery(actionLink?.substringAfter('?', ""))
            .appendQueryParameter("t", getShowcaseQuestionnaireTParameter(appSurfaceId))
            .appendQueryParameter("hideNavBar", "true")
            .appendQueryParameter("fromapp", "true")
            .appendQueryParameter("p", "android")
            .appendQueryParameter("trackingId", installationIdProvider.getInstallationId())
            .build().toString()
    }

    /**
     * Picks the "t" tracking value of the showcase questionnaire for the given surface.
     */
    private fun getShowcaseQuestionnaireTParameter(appSurfaceId: AppSurfaceId?): String {
        return when (appSurfaceId) {
            AppSurfaceId.OFF_MARKET -> getShowcaseOffMarketTParameter()
            AppSurfaceId.OWNER_DASHBOARD -> getShowcaseOwnerDashBoardTParameter()
            else -> "unknown"
        }
    }

    private fun getShowcaseOffMarketTParameter(): String {
        return "omhdp_android-top_showcase-money-sale-price-emphasis"
    }

    private fun getShowcaseOwnerDashBoardTParameter(): String {
        return "odash_android-top_showcase-money-sale-price-emphasis"
    }

    override fun buildMisoReentryUrl(actionLink: String?): String {
        return Uri.Builder()
            .encodedPath(webHost.uri + actionLink?.substringBefore('?'))
            .encodedQuery(actionLink?.substringAfter('?', ""))
            .appendQueryParameter("t", "miso_reentry_omhdp")
            .appendQueryParameter("hideNavBar", "true")
            .appendQueryParameter("fromapp", "true")
            .appendQueryParameter("p", "android")
            .appendQueryParameter("trackingId", installationIdProvider.getInstallationId())
            .build().toString()
    }
}
