/*
 * Builds absolute web URLs for the questionnaire and related seller pages by joining the web host
 * text with a path. Each URL also gets the same three flags, hideNavBar=true, fromApp=true and
 * p=android. Questionnaire and offer-exists entry links may carry their own query. They are split
 * at the first '?', so the path and any existing query are set already encoded, and the app
 * parameters are appended after them. Fixed pages share one helper, and the seller dashboard link
 * adds product fields only when they are present.
 */
package com.galvedex.android.miso.questionnaire.domain.impl

import android.net.Uri

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireUrlBuilder
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * Builds the miso url
 *
 */
@ContributesBinding(AppScope::class)
public class QuestionnaireUrlBuilderImpl @Inject constructor(
  private val installationIdProvider: InstallationIdProvider,
  private val webHost: WebHost
) : QuestionnaireUrlBuilder {

    /**
     * For example, with entry link "/sell/x?a=1" the result is host +
     * "/sell/x?a=1&hideNavBar=true&fromApp=true&p=android&trackingId=<installation id>", followed
     * by "&t=<token>" when a token is given.
     */
    override fun getMisoUrlFromUpsellType(upsellType: UpsellType, trackingToken: String?): String {
        // UpsellType.None yields an empty link, so its URL points at the host root and carries
        // only the app parameters.
        val entryActionLink = when (upsellType) {
            is UpsellType.Miso -> upsellType.entryActionLink
            is UpsellType.MisoReentry -> upsellType.entryActionLink
            is UpsellType.MisoShowcase -> upsellType.entryActionLink
            is UpsellType.None -> ""
        }

        // substringAfter returns "" when there is no '?', and ifEmpty turns that into null, so no
        // empty query is set. The existing query is kept as encoded, while the values from
        // appendQueryParameter are encoded here.
        val uriBuilder = Uri.Builder()
            .encodedPath(
                webHost.getUri() + entryActionLink?.substringBefore('?')
            )
            .encodedQuery(entryActionLink?.substringAfter('?', "")?.ifEmpty { null })
            .appendQueryParameter("hideNavBar", "true")
            .appendQueryParameter("fromApp", "true")
            .appendQueryParameter(
                "p",
                "android"
            )
            .appendQueryParameter("trackingId", installationIdProvider.getInstallationId())

        // A null or blank token adds no "t" parameter at all, not an empty one.
        if (!trackingToken.isNullOrBlank()) {
            uriBuilder.appendQueryParameter("t", trackingToken)
        }

        return uriBuilder.build().toString()
    }

    /**
     * Like the next two methods, this builds a fixed page with the app flags and no tracking id or
     * token.
     */
    override fun getShowcaseLearnMoreUrl(): String = appPageUrl(SHOWCASE_LEARN_MORE_PATH)

    override fun buildViewOurSellerGuideUrl(): String = appPageUrl(SELLER_GUIDE_PATH)

    override fun buildFindAnAgentUrl(): String = appPageUrl(FIND_AN_AGENT_PATH)

    /**
     * The seller dashboard of the offer request [misoId]; the product fields the questionnaire
     * received and its "t" parameter go along so the dashboard shows the same offer.
     */
    override fun buildSellerDashboardHandoffUrl(
        misoId: String,
        productSuite: String?,
        productComponents: List<String>?,
        buyboxType: String?,
        tParam: String,
    ): String {
        // Unlike the questionnaire URL, the dashboard link carries no installation trackingId.
        val uriBuilder = appPageUriBuilder(SELLER_DASHBOARD_PATH)
            .appendQueryParameter("misoId", misoId)
        productSuite?.let { uriBuilder.appendQueryParameter("productSuite", it) }
        // An empty list is skipped like null. For ["a","b"] the value is "a,b", which
        // appendQueryParameter encodes as "a%2Cb".
        if (!productComponents.isNullOrEmpty()) {
            uriBuilder.appendQueryParameter("productComponents", productComponents.joinToString(","))
        }
        buyboxType?.let { uriBuilder.appendQueryParameter("buyboxType", it) }
        // A blank "t" is dropped, the same rule the questionnaire URL uses for its tracking token.
        if (tParam.isNotBlank()) {
            uriBuilder.appendQueryParameter("t", tParam)
        }
        return uriBuilder.build().toString()
    }

    /**
     * The page the property's existing offer links to, opened inside the app like the
     * questionnaire link.
     */
    override fun buildSellerDashboardOfferExistsUrl(entryLink: String): String =
        Uri.Builder()
            .encodedPath(webHost.getUri() + entryLink.substringBefore('?'))
            .encodedQuery(entryLink.substringAfter('?', "").ifEmpty { null })
            .appendQueryParameter("hideNavBar", "true")
            .appendQueryParameter("fromApp", "true")
            .appendQueryParameter("p", "android")
            .build()
            .toString()

    /**
     * The path is a fixed constant with no '?', so no existing query needs to be split off here.
     */
    private fun appPageUriBuilder(path: String): Uri.Builder =
        Uri.Builder()
            .encodedPath(webHost.getUri() + path)
            .appendQueryParameter("hideNavBar", "true")
            .appendQueryParameter("fromApp", "true")
            .appendQueryParameter("p", "android")

    private fun appPageUrl(path: String): String = appPageUriBuilder(path).build().toString()

    /**
     * Each path begins with '/' because it is appended directly after the host text.
     */
    private companion object {
        const val SHOWCASE_LEARN_MORE_PATH = "/sell/showcase/"
        const val SELLER_GUIDE_PATH = "/sellers-guide/"
        const val FIND_AN_AGENT_PATH = "/professionals/real-estate-agent-reviews/"
        const val SELLER_DASHBOARD_PATH = "/seller-dashboard/"
    }
}
