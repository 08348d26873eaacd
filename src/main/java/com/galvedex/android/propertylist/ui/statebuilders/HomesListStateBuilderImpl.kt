/*
 * Turns a HomesListDomain into the HomesListState for a results list: a sort label, one card state
 * per property, disclaimers, previous/next pagination items and an optional rollup card. Each
 * property card starts from PropertyCardStateBuilder and is then wrapped with list-only extras
 * such as action buttons, the total-monthly-price label, an enhanced-plus call to action and
 * nested see-similar content. See-similar content is built by the public
 * buildSeeSimilarContentState, which card building also calls for any card carrying a
 * SeeSimilarDomain. The builder keeps no state between calls, so every result depends only on the
 * domain passed in and the injected collaborators.
 */
package com.galvedex.android.propertylist.ui.statebuilders

import android.app.Application

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.propertycard.ActionButtonsState
import com.galvedex.android.propertycard.HomesListPropertyCardState
import com.galvedex.android.propertycard.PropertyCardDomain
import com.galvedex.android.propertycard.PropertyCardStateBuilder
import com.galvedex.android.propertycard.SeeSimilarDomain
import com.galvedex.android.propertycard.similarhomes.CollectionCardState
import com.galvedex.android.propertycard.similarhomes.SeeSimilarContentState
import com.galvedex.android.propertycard.similarhomes.SimilarHomesCollectionState
import com.galvedex.android.propertylist.HomesListDomain
import com.galvedex.android.propertylist.ui.disclaimer.state.DisclaimerState
import com.galvedex.android.propertylist.ui.list.state.HomesListState
import com.galvedex.android.propertylist.ui.list.state.RollupCardState
import com.galvedex.android.propertylist.ui.pagination.state.PaginationItemState
import com.galvedex.android.propertylist.ui.sort.state.SortItemState
import com.galvedex.android.rentals.enhanced.plus.ui.EnhancedPlusCtaStateBuilder
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelStateProvider
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.webservices.di.ZgWebHost

import javax.inject.Inject

/**
 * Anvil binds this class as the HomesListStateBuilder for AppScope, so callers get it through the
 * interface rather than by name.
 */
@ContributesBinding(AppScope::class)
class HomesListStateBuilderImpl @Inject constructor(
    private val application: Application,
    @ZgWebHost private val webHostUri: String,
    private val propertyCardStateBuilder: PropertyCardStateBuilder,
    private val enhancedPlusCtaStateBuilder: EnhancedPlusCtaStateBuilder
) : HomesListStateBuilder {

    override fun build(domain: HomesListDomain): HomesListState {
        // A missing pageParams counts as page 1 of 1, so both pagination items below come out
        // disabled (1 > 1 and 1 < 1 are both false).
        val pageNum = domain.pageParams?.pageNum ?: 1
        val maxPage = domain.pageParams?.maxPage ?: 1

        val homesDrawer = domain.isHomesDrawer

        // The label can be null, and then no sort item is shown.
        val listLabel = SortOrderUtil.getListLabel(domain.sortOrder, application)
        val sortItemState = listLabel?.let {
            SortItemState(
                label = it
            )
        }

        val propertyCardsStateList: List<HomesListPropertyCardState> = buildPropertyCards(domain)

        val disclaimers = getDisclaimers(domain)

        // Both pagination items carry the current and max page, so the UI can render position text
        // whichever direction it is.
        val paginationPrevItemState =
            PaginationItemState(
                PaginationItemState.PaginationDirection.PREVIOUS,
                pageNum,
                maxPage,
                isEnabled = if (pageNum > 1 && domain.expansionState in listOf(null, 3)) true else false,
            )
        // Next ignores expansionState and only checks that more pages remain, so page 3 of 3 is
        // disabled.
        val paginationNextItemState =
            PaginationItemState(
                PaginationItemState.PaginationDirection.NEXT,
                pageNum,
                maxPage,
                isEnabled = if (pageNum < maxPage) true else false,
            )
        val scrollToTop = domain.scrollToTop

        // The rollup card needs both a positive VOW count and a CTA type; if either is missing it
        // is omitted.
        val vowRollupCardState =
            if (domain.vowPropertyCount > 0 && domain.rollupCardCtaType != null) {
                RollupCardState(
                    domain.vowPropertyCount,
                    domain.rollupCardCtaType!!,
                    getRollupCardDisplayIndex(domain)
                )
            } else {
                null
            }
        return HomesListState(
            homesDrawer,
            sortItemState,
            propertyCardsStateList,
            domain.adIndex,
            disclaimers,
            paginationPrevItemState,
            paginationNextItemState,
            scrollToTop,
            vowRollupCardState
        )
    }

    override fun buildSeeSimilarContentState(seeSimilarDomain: SeeSimilarDomain): SeeSimilarContentState {
        // Loading maps straight through; only the homes case needs each card converted.
        return when (seeSimilarDomain) {
            is SeeSimilarDomain.SeeSimilarHomes -> {
                seeSimilarDomainToContentStateList(seeSimilarDomain)
            }
            SeeSimilarDomain.Loading -> SeeSimilarContentState.Loading
        }
    }

    private fun seeSimilarDomainToContentStateList(
        seeSimilarDomain: SeeSimilarDomain.SeeSimilarHomes
    ): SeeSimilarContentState.SeeSimilarHomes {
        val propertyDomains = seeSimilarDomain.similarHomesCollection.propertyCards

        // Each similar home reuses the shared card builder and copies the fields the collection
        // carousel needs beside the card content.
        val cardList = propertyDomains.map { domain ->
            CollectionCardState(
                content = propertyCardStateBuilder.build(domain, false),
                propertyType = domain.propertyType,
                zpid = domain.zpid,
                imageUrls = domain.imageUrls,
                mlsLogoUrl = domain.mlsAttribution?.mlsLogoUrl
            )
        }

        return SeeSimilarContentState.SeeSimilarHomes(
            SimilarHomesCollectionState(
                collectionId = seeSimilarDomain.similarHomesCollection.collectionId,
                title = seeSimilarDomain.similarHomesCollection.title,
                propertyCards = cardList
            )
        )
    }

    private fun buildPropertyCards(domain: HomesListDomain): List<HomesListPropertyCardState> {
        val propertyDomains = domain.propertyCards
        // Card order is kept, so indexes such as adIndex and the rollup index line up with this
        // list.
        return propertyDomains.map { buildHomesListPropertyCardState(it, domain) }
    }

    private fun buildHomesListPropertyCardState(
        propertyCardDomain: PropertyCardDomain,
        domain: HomesListDomain
    ): HomesListPropertyCardState {
        val propertyCardState = propertyCardStateBuilder.build(propertyCardDomain, false)
        val mappableItemId = propertyCardDomain.mappableItemId
        val imageUrls = propertyCardDomain.imageUrls
        val mlsLogoUrl = propertyCardDomain.mlsAttribution?.mlsLogoUrl
        val impressionSent = propertyCardDomain.impressionSent
        val actionButtonsState = ActionButtonsState(
            actionButtonType = propertyCardDomain.actionOnPropertyCardType,
            seeSimilarSelected = propertyCardDomain.seeSimilarSelected,
            ctaButton = propertyCardDomain.ctaButton
        )
        // Cards with no see-similar data get null, and no nested state is built for them.
        val seeSimilarContentState =
            propertyCardDomain.seeSimilarDomain?.let { buildSeeSimilarContentState(it) }
        val actionsOnPropertyCardsEnabled =
            propertyCardDomain.isActionsOnPropertyCardsEnabled
        val totalMonthlyPriceLabelState =
            TotalMonthlyPriceLabelStateProvider.getTotalMonthlyPriceLabelState(
                stateCode = propertyCardDomain.totalMonthlyPriceDomain?.stateCode,
                priceIncludesRequiredMonthlyFees = propertyCardDomain.totalMonthlyPriceDomain?.priceIncludesRequiredMonthlyFees,
                totalMonthlyPriceFeature = domain.totalMonthlyPriceFeature ?: TotalMonthlyPriceFeature()
            )
        val rentalUnitPreviewList = propertyCardDomain.rentalUnitPreviewList
        // The enhanced-plus CTA is only built when the card has that domain, and it is tied to the
        // card's mappableItemId.
        val enhancedPlusCtaState = propertyCardDomain.enhancedPlusCtaDomain?.let {
            enhancedPlusCtaStateBuilder.build(
                domain = it,
                mappableItemId = propertyCardDomain.mappableItemId
            )
        }
        return HomesListPropertyCardState(
            content = propertyCardState,
            mappableItemId = mappableItemId,
            imageUrls = imageUrls,
            mlsLogoUrl = mlsLogoUrl,
            impressionSent = impressionSent,
            actionButtonsState = actionButtonsState,
            seeSimilarContentState = seeSimilarContentState,
            isActionsOnPropertyCardsEnabled = actionsOnPropertyCardsEnabled,
            totalMonthlyPriceLabelState = totalMonthlyPriceLabelState,
            rentalUnitPreviewList = rentalUnitPreviewList,
            enhancedPlusCtaState = enhancedPlusCtaState
        )
    }

    private fun getDisclaimers(domain: HomesListDomain): List<DisclaimerState> {
        val searchListingAttributes = domain.attributions
        // Attributions missing either the SSID or the text are dropped; the logo may be null and
        // is passed through as is.
        return searchListingAttributes.mapNotNull {
            val ssid = it.propertySearchSSID
            val text = it.attributionText
            if (ssid == null || text == null) {
                null
            } else {
                // A new DisclaimerStateBuilder is created for each attribution, and each
                // disclaimer gets the injected web host.
                DisclaimerStateBuilder().build(ssid, it.attributionLogo, text, webHostUri)
            }
        }
    }

    /**
     * Determines the display index for the rollup card based on the number of property cards.
     * The rollup card is inserted after 3 property cards or at the end, whichever comes first.
     * If an ad is present, the rollup card is shown after 2 property cards.
     */
    private fun getRollupCardDisplayIndex(domain: HomesListDomain): Int {
        // For example, 2 cards give index 1 and 3 cards give index 2; with no cards, lastIndex is
        // -1.
        return if (domain.propertyCards.size <= 3) {
            domain.propertyCards.lastIndex
        } else if (domain.adIndex != null) {
            2 // Display after 2 property cards if an ad is present
        } else {
            3 // Display after 3 property cards if no ad is present
        }
    }
}
