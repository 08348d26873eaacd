package com.galvedex.android.miso.questionnaire.domain.impl

import android.net.Uri

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.domain.QuestionnaireUrlBuilder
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

    override fun getMisoUrlFromUpsellType(upsellType: UpsellType, trackingToken: String?): String {
        val entryActionLink = when (upsellType) {
            is UpsellType.Miso -> upsellType.entryActionLink
            is UpsellType.MisoReentry -> upsellType.entryActionLink
            is UpsellType.MisoShowcase -> upsellType.entryActionLink
            is UpsellType.None -> ""
        }

        // Path and query are set already encoded, so the link's own escaping is kept; appended
        // values are encoded. For example, "/x?a=1" gives host + "/x" with query
        // "a=1&hideNavBar=true&fromApp=true&p=android&trackingId=...". For None the link is empty,
        // so the path is just the host.
        val uriBuilder = Uri.Builder()
            .encodedPath(
                webHost.getUri() + entryActionLink?.substringBefore('?')
            )
            .encodedQuery(entryActionLink?.substringAfter('?'))
            .appendQueryParameter("hideNavBar", "true")
            .appendQueryParameter("fromApp", "true")
            .appendQueryParameter(
                "p",
                "android"
            )
            .appendQueryParameter("trackingId", installationIdProvider.getInstallationId())

        // A null, empty or whitespace token leaves out "t".
        if (!trackingToken.isNullOrBlank()) {
            uriBuilder.appendQueryParameter("t", trackingToken)
        }

        return uriBuilder.build().toString()
    }
}
