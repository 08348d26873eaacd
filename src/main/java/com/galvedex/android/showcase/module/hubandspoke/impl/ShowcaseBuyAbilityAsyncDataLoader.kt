/*
 * Fetches buy-ability data for one home and passes the result into the showcase state. loadData
 * builds a GraphQL query from the item's zpid and optional ssid, runs it through the Apollo client
 * with one extra HTTP header, and then branches on the response type. Network failures and GraphQL
 * errors are reported to the failure handler under the "buyAbility" tag. A returned property is
 * converted to a domain object, wrapped in a domain results map and sent as an
 * UpdateDomainPartResults action. Anvil contributes the class to a multibound set of async data
 * loaders in the HDP compose view-model scope.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.http.HttpHeader
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.affordability.data.BuyAbilityDomainBuilder
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.asDomainResultsMap
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.hubandspoke.zggraph.ShowcaseBuyAbilityQuery
import com.galvedex.android.showcase.module.repository.ShowcaseAsyncDataLoader
import com.galvedex.android.showcase.module.repository.ShowcaseQueryFailureHandler
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityOnHDPExperience
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class ShowcaseBuyAbilityAsyncDataLoader @Inject constructor(
    private val showcaseActionHandler: ShowcaseActionHandler,
    private val buyAbilityDomainBuilder: BuyAbilityDomainBuilder,
    private val showcaseQueryFailureHandler: ShowcaseQueryFailureHandler,
    private val zillowApolloClient: ZillowApolloClient,
    ) : ShowcaseAsyncDataLoader {
    /**
     * Results leave only through the action handler. If data or property is null, no action is
     * sent, and nothing is reported unless the response also carried errors.
     */
    override suspend fun loadData(item: HomeMapItem, ssid: String?) {
        val query = buildShowcaseBuyAbilityQuery(item, ssid)
        val buyAbilityResponse = zillowApolloClient.query(
            query,
            listOf(HttpHeader("x-z-enable-oauth-conversion", "true"))
        ).execute()
        when (buyAbilityResponse) {
            is ZillowApolloResponse.NetworkFailure -> {
                showcaseQueryFailureHandler.reportQueryFailure(
                    buyAbilityResponse.error.message, "buyAbility"
                )
            }

            is ZillowApolloResponse.Response -> {
                val buyAbilityData = buyAbilityResponse.response.data
                // The error list is turned into text for the report, and becomes "[]" when the
                // list is null.
                val errors = buyAbilityResponse.response.errors?.toString() ?: "[]"

                // A response may carry both errors and data, so reporting errors here does not
                // stop the data below from being processed.
                if (buyAbilityResponse.response.hasErrors()) {
                    showcaseQueryFailureHandler.reportQueryFailure(errors, "buyAbility")
                }

                if (buyAbilityData != null) {
                    val property = buyAbilityData.property
                    if (property != null) {
                        // The single converted result goes into a one-element list, which
                        // asDomainResultsMap turns into the map that UpdateDomainPartResults
                        // takes.
                        val buyAbilityDataDomain = listOf(
                            buyAbilityDomainBuilder.convertToDomain(property.buyAbilityFragment)
                        ).asDomainResultsMap()

                        showcaseActionHandler.handle(
                            ShowcaseAction.UpdateDomainPartResults(buyAbilityDataDomain)
                        )
                    }
                }
            }
        }
    }

    private fun buildShowcaseBuyAbilityQuery(
        item: HomeMapItem,
        ssid: String?
    ): ShowcaseBuyAbilityQuery {
        return ShowcaseBuyAbilityQuery(
            item.zpid.toString(),
            Optional.presentIfNotNull(ssid),
            Optional.present(listOf(
                BuyAbilityOnHDPExperience.SHOWS_TARGET_AND_MAX_PRICE
            ))
        )
    }

    private companion object
}
