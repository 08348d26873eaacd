/*
 * Builds the URL of a mortgage web page opened after a tour lead, carrying post-lead data as query
 * parameters. getPostLeadUrl passes the data through getQueryStringParameters, which keeps only
 * fields that are present and meaningful. It then passes the result through buildUrl, which
 * appends them to a fixed path on ZgTour.webHostUrl. getMortgageHomeType converts the home type
 * into the page's own names along the way.
 */
package com.callano.android.touring.abcform

import android.net.Uri

import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.ZgTour
import com.callano.android.touring.form.standard.postlead.ZgTourFormStandardPostLeadData

import java.util.Locale

abstract class ZgTourAbcFormViewModel<S : GtaCoreMviState, A : GtaCoreMviAction, I : GtaCoreMviIntent>(
    initialState: S,
) : GtaCoreMviViewModel<S, A, I>(initialState) {

    protected fun getPostLeadUrl(postLeadData: ZgTourFormStandardPostLeadData): String {
        val queryParams = getQueryStringParameters(postLeadData)
        return buildUrl(queryParams)
    }

    /**
     * Two keys are always present. Each optional field is added only when non-null, and price, zip
     * and leadId are also skipped when non-positive, empty or blank. mutableMapOf keeps insertion
     * order, which becomes the order of the query string.
     */
    fun getQueryStringParameters(postLeadData: ZgTourFormStandardPostLeadData): Map<String, String> =
        mutableMapOf(
            "contactAgentZUIDs" to "",
            "contactedPAL" to postLeadData.hasContactedPal.toString()
        ).apply {
            postLeadData.email?.let { put("contactEmail", it) }

            postLeadData.phone?.let { put("contactPhone", it) }

            postLeadData.price?.let {
                if (it > 0) {
                    put("homePurchasePrice", it.toString())
                }
            }

            postLeadData.homeType?.let {
                put("homeType", getMortgageHomeType(it.toString()))
            }

            postLeadData.zip?.let {
                if (it.isNotEmpty()) {
                    put("zipcode", it)
                }
            }

            if (postLeadData.leadId.isNotBlank()) {
                put("leadId", postLeadData.leadId)
            }

        }

    /**
     * Matching ignores case, so "single_family" gives "SingleFamilyHome". Apartments, condos and
     * multi-family homes all map to the same value, and unknown values pass through unchanged with
     * their original casing.
     */
    fun getMortgageHomeType(homeType: String): String {
        return when (homeType.uppercase(Locale.ROOT)) {
            "APARTMENT" -> "CondoFourOrFewerStories"
            "TOWNHOUSE" -> "TownHouse"
            "CONDO" -> "CondoFourOrFewerStories"
            "SINGLE_FAMILY" -> "SingleFamilyHome"
            "MANUFACTURED" -> "MobileOrManufactured"
            "MULTI_FAMILY" -> "CondoFourOrFewerStories"
            else -> homeType
        }
    }

    fun buildUrl(params: Map<String, String>): String =
        Uri.parse(ZgTour.webHostUrl + "/mortgage/webviews/ABC.htm")
            .buildUpon().also { uriBuilder ->
                params.forEach {
                    uriBuilder.appendQueryParameter(it.key, it.value)
                }
            }
            .build().toString()

    companion object
}
