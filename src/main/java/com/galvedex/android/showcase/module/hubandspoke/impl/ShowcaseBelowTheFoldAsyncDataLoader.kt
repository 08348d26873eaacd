/*
 * Runs the below-the-fold GraphQL query for one home and turns the reply into domain part results
 * for the showcase action handler. loadData builds the query, executes it, and maps a network
 * failure, or a reply with no data or no property, to an error result through the domain builder.
 * Usable data is combined with the repository's property domain and the current favorite ids into
 * a success result. Failures and GraphQL errors are reported under the "belowTheFold" label, and a
 * result is dispatched as UpdateDomainPartResults only when it is non-empty.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.asDomainResultsMap
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.professionalprofile.experimentation.ProfessionalProfileExperimentation
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.hubandspoke.ShowcaseHubAndSpokeDomainBuilder
import com.galvedex.android.showcase.module.hubandspoke.zggraph.ShowcaseHubAndSpokeBelowTheFoldQuery
import com.galvedex.android.showcase.module.repository.ShowcaseAsyncDataLoader
import com.galvedex.android.showcase.module.repository.ShowcaseQueryFailureHandler
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemExtensions
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import javax.inject.Inject

/**
 * Asynchronously loads data from backend data source using Apollo [ShowcaseHubAndSpokeBelowTheFoldQuery]
 * and then updates domain part results.
 *
 * @param showcaseActionHandler allows to handle and process ShowcaseAction after data is retrieved.
 * @param professionalProfileExperimentation tells whether enhanced agent profile is enabled
 * @param showcaseHubAndSpokeDomainBuilder maps and builds domain models that are used to update domain results
 * @param hdpRepository is HDP repository dependency
 * @param favoriteHomeManager is favorite home manager dependency
 * @param showcaseQueryFailureHandler reports when the query fails
 * @param zillowApolloClient fetches data for ShowcaseHubAndSpokeBelowTheFoldQuery
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class ShowcaseBelowTheFoldAsyncDataLoader @Inject constructor(
    private val showcaseActionHandler: ShowcaseActionHandler,
    private val professionalProfileExperimentation: ProfessionalProfileExperimentation,
    private val showcaseHubAndSpokeDomainBuilder: ShowcaseHubAndSpokeDomainBuilder,
    private val hdpRepository: HdpRepository,
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
    private val showcaseQueryFailureHandler: ShowcaseQueryFailureHandler,
    private val zillowApolloClient: ZillowApolloClient,
) : ShowcaseAsyncDataLoader {

    override suspend fun loadData(
        item: HomeMapItem,
        ssid: String?,
    ) {
        // The query is built first, because building it is itself suspending, and then executed;
        // the reply is either a NetworkFailure or a Response.
        val response = zillowApolloClient
            .query(buildShowcaseHubAndSpokeBelowTheFoldQuery(item, ssid))
            .execute()

        // The when is an expression: each branch yields the results value that the trailing takeIf
        // checks, so an empty result sends no action at all.
        when (response) {
            is ZillowApolloResponse.NetworkFailure -> {
                showcaseQueryFailureHandler.reportQueryFailure(
                    response.error.message,
                    "belowTheFold",
                )
                // The network error's message is wrapped in a RepositoryFetchException so the
                // error result carries the same text that was just reported.
                showcaseHubAndSpokeDomainBuilder.asError(RepositoryFetchException(response.error.message))
            }

            is ZillowApolloResponse.Response -> {
                // The safe cast gives null when data is absent or of another type, which later
                // sends this branch to the error result.
                val showcaseHubAndSpokeBelowTheFoldQuery = response.response.data as? ShowcaseHubAndSpokeBelowTheFoldQuery.Data
                // With no GraphQL errors the message falls back to "[]"; the same text is used for
                // the report and for the fallback exception, so a reply with no property and no
                // errors yields an error whose message is "[]".
                val errorMessage = response.response.errors?.toString() ?: "[]"
                // GraphQL errors are reported but do not by themselves cause an error result: if
                // the property is still present, a success result is built.
                if (response.response.hasErrors()) {
                    showcaseQueryFailureHandler.reportQueryFailure(
                        errorMessage,
                        "belowTheFold",
                    )
                }

                val property = showcaseHubAndSpokeBelowTheFoldQuery?.property

                // A success result is built only when the property is non-null; otherwise the
                // chain is null and the elvis falls back to the error result.
                showcaseHubAndSpokeBelowTheFoldQuery?.takeIf { property != null }?.let {
                    val propertyDomain = hdpRepository.propertyDomain
                    // The favorite ids are copied into a list at this moment, so the success
                    // result reflects the favorites as they were when the reply arrived.
                    val favoritesState = favoriteHomeManager.favoriteIds.toList()

                    showcaseHubAndSpokeDomainBuilder.asSuccess(
                        propertyDomain = propertyDomain,
                        homeMapItem = item,
                        favoriteHomesList = favoritesState,
                        belowTheFoldData = it,
                    )
                }?.asDomainResultsMap()
                    ?: showcaseHubAndSpokeDomainBuilder.asError(RepositoryFetchException(errorMessage))
            }
        }.takeIf { it.isNotEmpty() }
            ?.also { showcaseActionHandler.handle(ShowcaseAction.UpdateDomainPartResults(it)) }
    }

    private suspend fun buildShowcaseHubAndSpokeBelowTheFoldQuery(
        item: HomeMapItem,
        ssid: String?,
    ): ShowcaseHubAndSpokeBelowTheFoldQuery {
        // The lot id is computed once because it drives two arguments: includeVaLoanStatus and
        // lotId.
        val lotIdOrNull = getLotIdOrNull(item.home)
        // ssid and lotId are sent only when non-null, while cExperienceId and the FOR_SALE content
        // type are always the same; VA loan status is requested only when a usable lot id exists.
        return ShowcaseHubAndSpokeBelowTheFoldQuery(
            zpid = item.zpid.toString(),
            ssid = Optional.presentIfNotNull(ssid),
            cExperienceId = "zFSHDP",
            contentTypes = Optional.present(
                listOf(CollectionContentType.FOR_SALE),
            ),
            includeVaLoanStatus = lotIdOrNull != null,
            lotId = Optional.presentIfNotNull(lotIdOrNull),
            includeNewConstructionData = MappableItemExtensions.isPaidNewConstruction(item),
            includeAgentReviews = Optional.presentIfNotNull(professionalProfileExperimentation.isEnhancedAgentProfileEnabled()),
        )
    }

    // A lot id of -1 means the home has no lot id.
    private fun getLotIdOrNull(home: HomeInfo): String? = if (home.lotId?.takeIf { lotId -> lotId == -1L } != null) {
        // For example, a lotId of -1 maps to null, so the query omits lotId and sets
        // includeVaLoanStatus to false.
        null
    } else {
        // A null lotId stays null, and any other value such as 42 becomes the string "42".
        home.lotId?.toString()
    }
}
