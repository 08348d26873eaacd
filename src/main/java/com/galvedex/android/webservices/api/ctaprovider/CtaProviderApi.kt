package com.galvedex.android.webservices.api.ctaprovider

import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.vow.headers.VowHeadersUseCase
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.gql.ZillowFetchPolicy
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonActionType
import javax.inject.Inject

/**
 * Asks the graph which contact buttons (call, message, tour, ...) a property shows in a given
 * place of the app, and which tour type the property offers.
 */
class CtaProviderApi @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    private val errorReporter: ErrorReporter,
    private val vowHeadersUseCase: VowHeadersUseCase,
) {

    /** The place in the app that asks for buttons; value is what the server is sent. */
    enum class CtaProviderContext(val value: String) {
        DEFAULT("DEFAULT"),
        FSHDP_STICKY_FOOTER("FSHDP_STICKY_FOOTER"),
        FSHDP_PHOTO_GALLERY("FSHDP_PHOTO_GALLERY"),
        SEARCH_RESULTS_PAGE("SEARCH_RESULTS_PAGE"),
        SAVED_HOMES("SAVED_HOMES"),
    }

    /**
     * Returns the property's tour type (the buttons' variant, null when unknown) and its contact
     * buttons. A failed or empty answer is passed to onError and gives (null, no buttons). With useCache a
     * cached answer may serve; otherwise the network is asked.
     */
    suspend fun getCtas(
        zpid: String,
        ctaProviderContext: CtaProviderContext,
        supportedActionTypes: List<ContactButtonActionType>,
        onError: (Any) -> Unit,
        useCache: Boolean,
    ): Pair<String?, List<ContactButtonsForPropertyQuery.ContactButtonsForProperty>> {
        val query = ContactButtonsForPropertyQuery(zpid, ctaProviderContext.value, supportedActionTypes)
        val fetchPolicy = if (useCache) ZillowFetchPolicy.CacheFirst else ZillowFetchPolicy.NetworkOnly
        return when (val result = apolloClient.query(query, vowHeadersUseCase.getHeaders(), fetchPolicy).execute()) {
            is ZillowApolloResponse.Response -> {
                val response = result.response
                val data = response.data
                if (response.hasErrors() || data == null) {
                    onError(response.errors ?: "No contact buttons for $zpid")
                    Pair(null, emptyList())
                } else {
                    Pair(
                        data.property?.tourEligibility?.propertyTourOptions?.tourType,
                        data.contactButtonsForProperty.orEmpty()
                    )
                }
            }
            is ZillowApolloResponse.NetworkFailure -> {
                errorReporter.logException(result.error)
                onError(result.error)
                Pair(null, emptyList())
            }
        }
    }
}
