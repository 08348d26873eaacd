/*
 * Fetches a demo's below-the-fold query from the given client and sends the built domain parts to
 * the page through ShowcaseActionHandler. The query asks only for for-sale collections, with VA
 * loan status and new-construction data switched off. The parts are built on whatever property
 * domain HdpRepository holds at that moment. A failed fetch becomes the builder's error results
 * instead.
 */
package com.galvedex.android.showcase.module.demolistings.impl.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.asDomainResultsMap
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.hubandspoke.ShowcaseHubAndSpokeDomainBuilder
import com.galvedex.android.showcase.module.hubandspoke.zggraph.ShowcaseHubAndSpokeBelowTheFoldQuery
import com.galvedex.android.showcase.module.repository.ShowcaseDemoDataLoader
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import javax.inject.Inject

/**
 * Loads a showcase demo's below-the-fold data from the demo's own client and hands the built
 * domain parts to the page, as the below-the-fold loader of a real listing does; a demo has no
 * saved homes, lot or new-construction data.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class ShowcaseDemoBelowTheFoldDataLoader @Inject constructor(
    private val showcaseActionHandler: ShowcaseActionHandler,
    private val showcaseHubAndSpokeDomainBuilder: ShowcaseHubAndSpokeDomainBuilder,
    private val hdpRepository: HdpRepository,
) : ShowcaseDemoDataLoader {

    /**
     * Returns nothing; its only output is the action sent at the end.
     */
    override suspend fun loadData(apolloClient: ApolloClient, item: HomeMapItem) {
        // The zpid travels as a string, and the experience id is fixed.
        val response = apolloClient.query(
            ShowcaseHubAndSpokeBelowTheFoldQuery(
                zpid = item.zpid.toString(),
                cExperienceId = "zFSHDP",
                contentTypes = Optional.present(listOf(CollectionContentType.FOR_SALE)),
                includeVaLoanStatus = false,
                includeNewConstructionData = false,
            )
        ).execute()

        val data = response.data
        // Success needs both no exception and a property, so GraphQL errors alongside a property
        // still count as success.
        val results = if (response.exception == null && data?.property != null) {
            showcaseHubAndSpokeDomainBuilder.asSuccess(
                propertyDomain = hdpRepository.propertyDomain,
                homeMapItem = item,
                favoriteHomesList = emptyList(),
                belowTheFoldData = data,
            ).asDomainResultsMap()
        } else {
            // The message falls back from the exception's message to the GraphQL errors' text to
            // "[]". For example, data whose property is null, with no exception and no errors,
            // gives "[]".
            showcaseHubAndSpokeDomainBuilder.asError(
                RepositoryFetchException(response.exception?.message ?: response.errors?.toString() ?: "[]")
            )
        }
        // An empty result sends no action.
        results.takeIf { it.isNotEmpty() }
            ?.also { showcaseActionHandler.handle(ShowcaseAction.UpdateDomainPartResults(it)) }
    }
}
