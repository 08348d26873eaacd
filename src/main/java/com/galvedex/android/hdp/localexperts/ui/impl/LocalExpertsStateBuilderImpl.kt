/*
 * Builds the local-experts card state from LocalExpertsDomain: a title, up to three agent images,
 * up to three lenders, and a button with its link and label. build returns null unless the listing
 * supports unselected leads. When real experts may be shown, images and lenders come from the
 * domain; otherwise three distinct placeholder images are picked and lenders stay empty. Links are
 * built on the URI from WebHost and point either at the zip's agent reviews page or at the general
 * agent finder.
 */
package com.galvedex.android.hdp.localexperts.ui.impl

import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.localexperts.domain.LocalExpertsDomain
import com.galvedex.android.hdp.localexperts.domain.LocalLenderDomain
import com.galvedex.android.hdp.localexperts.ui.LocalExpertsState
import com.galvedex.android.hdp.localexperts.ui.LocalExpertsStateBuilder
import com.galvedex.android.hdp.localexperts.ui.LocalLenderState
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject
import kotlin.math.min

@ContributesBinding(AppScope::class)
class LocalExpertsStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val webHost: WebHost,
) : LocalExpertsStateBuilder {
    private companion object

    /**
     * The zip is added through appendEncodedPath, so it is not escaped, and the link is tagged
     * with app=true.
     */
    private fun localExpertsUrl(zip: String): String {
        return Uri
            .Builder()
            .encodedPath(webHost.getUri())
            .appendEncodedPath("professionals/real-estate-agent-reviews/$zip")
            .appendQueryParameter("app", "true")
            .build()
            .toString()
    }

    private fun agentFinderUrl(): String {
        return Uri
            .Builder()
            .encodedPath(webHost.getUri())
            .appendEncodedPath("professionals/real-estate-agent-reviews")
            .build()
            .toString()
    }

    fun randomImageUrl(number: Int): String {
        return Uri
            .parse("https://images.static.example")
            .buildUpon()
            .appendEncodedPath("partner-showcase/static/images/agents/agent$number.jpg")
            .build()
            .toString()
    }

    // Picks three distinct placeholder agent images out of 27.
    private fun generateRandomImageUrls(): List<String> {
        // distinct keeps drawing until three different numbers in 1..27 have appeared; for
        // example, draws 5, 5, 12, 20 give images 5, 12 and 20.
        return generateSequence { (1..27).random() }
            .distinct()
            .take(3)
            .map { i -> randomImageUrl(i) }
            .toList()
    }

    private fun toLocalLenderState(lenders: List<LocalLenderDomain>): List<LocalLenderState> {
        return lenders.map {
            // A non-null NMLS number is turned into an Int and formatted into the string resource;
            // a null number leaves nmlsLicense null.
            LocalLenderState(
                name = it.name,
                nmlsLicense =
                    it.nmlsLicenseNumber?.let { nmls ->
                        stringProvider.getString(R.string.le_nmls_number, nmls.toInt())
                    },
                imageUrl = it.imageUrl,
            )
        }
    }

    override fun build(domain: LocalExpertsDomain): LocalExpertsState? {
        if (!domain.supportsUnselectedLeads) {
            return null
        }
        // Real experts are shown only outside NY, with at least one agent and no ads restriction;
        // a NY listing with agents still gets placeholder images and no lenders.
        val showLocalExperts = domain.state != "NY" && domain.localAgents.isNotEmpty() && !domain.isAdsRestricted
        val zip = domain.zipCode
        // The button falls back to the agent finder and the browse-agents label whenever there are
        // no agents or no zip, whatever the value of showLocalExperts.
        return LocalExpertsState(
            title =
                if (zip == null) {
                    stringProvider.getString(R.string.le_local_experts)
                } else {
                    stringProvider.getString(R.string.le_local_experts_zip, zip)
                },
            localAgentImages =
                if (showLocalExperts) {
                    // The min keeps subList in range for short lists; for example, two agents give
                    // min(3, 2) = 2 images.
                    domain.localAgents.subList(0, min(3, domain.localAgents.size)).map { it.imageUrl }
                } else {
                    generateRandomImageUrls()
                },
            localLenders =
                if (showLocalExperts) {
                    toLocalLenderState(domain.localLenders.subList(0, min(3, domain.localLenders.size)))
                } else {
                    emptyList()
                },
            buttonUrl = if (domain.localAgents.isEmpty() || zip == null) agentFinderUrl() else localExpertsUrl(zip),
            buttonText =
                if (domain.localAgents.isEmpty() || zip == null) {
                    stringProvider.getString(R.string.le_browse_local_agents)
                } else {
                    stringProvider.getString(R.string.le_browse_local_experts)
                },
        )
    }
}
