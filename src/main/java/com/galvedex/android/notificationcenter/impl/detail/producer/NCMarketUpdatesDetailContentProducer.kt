/*
 * Turns the market-updates enrollment pages from NCEnrollmentsRepository into a flow of content
 * states for the detail screen. produceContentState emits Loading first, then collects the
 * repository flow with an NCMarketUpdatesDetailContentCollector that holds both the flow's
 * collector and this producer, and replaces any failure with Error. toDetailListItem builds one
 * row from an enrollment and its position, and getShowMoreState maps page info to the show-more
 * row. reset passes straight through to the repository.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import androidx.compose.ui.unit.dp
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as IconsR
import com.galvedex.android.notificationcenter.data.NCEnrollmentsRepository
import com.galvedex.android.notificationcenter.data.model.EnrollmentEdge
import com.galvedex.android.notificationcenter.data.model.EnrollmentSettingsPageInfo
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewState
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewData
import com.galvedex.android.notificationcenter.impl.detail.compose.item.NCDetailListItem
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCListItemIconContent
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Produces the watched markets of the market updates detail: one row per market enrollment, the first under the
 * section header, each with a button that stops watching it, and the show-more row of the enrollment pages.
 */
@ContributesBinding(AppScope::class)
internal class NCMarketUpdatesDetailContentProducer @Inject constructor(
    private val stringProvider: StringProvider,
    private val enrollmentsRepository: NCEnrollmentsRepository,
) : NCDetailContentProducer<NCDetailContentViewData.MarketUpdates> {

    /**
     * onStart emits Loading before the repository is asked for anything, so Loading is always the
     * first state. catch sits after onStart, so an exception from the repository or the collector
     * becomes one Error emission, and then the flow completes.
     */
    override fun produceContentState(): Flow<NCDetailContentViewState<NCDetailContentViewData.MarketUpdates>> =
        flow {
            // Inside the flow builder, this refers to the FlowCollector, so whatever the collector
            // emits goes out through this flow. The qualified this passes the producer itself.
            enrollmentsRepository.getEnrollmentSettings(CategoryType.MARKET_UPDATES)
                .collect(NCMarketUpdatesDetailContentCollector(this, this@NCMarketUpdatesDetailContentProducer))
        }
            .onStart { emit(NCDetailContentViewState.Loading) }
            .catch { emit(NCDetailContentViewState.Error(it)) }

    /**
     * index decides the header. Row 0 gets the section header string and 24.dp top padding, and
     * every later row gets neither, so rows 0, 1 and 2 show a header only above the first. A null
     * display name becomes an empty headline.
     */
    fun toDetailListItem(edge: EnrollmentEdge, index: Int): NCDetailListItem =
        NCDetailListItem(
            listItemId = edge.node.encodedSubscriptionEnrollmentId,
            categoryType = CategoryType.MARKET_UPDATES,
            headlineText = edge.node.enrollmentDisplayName.orEmpty(),
            header = if (index == 0) stringProvider.getString(R.string.ncr_detail_screen_market_updates_header) else null,
            topPadding = if (index == 0) 24.dp else 0.dp,
            trailingContent = NCListItemIconContent(
                icon = IconsR.drawable.ic_cn_close_native_outline,
                contentDescription = stringProvider.getString(R.string.ncr_detail_screen_market_updates_remove_description),
            ),
        )

    /**
     * "Show more" is offered after the first page while more pages exist; after that the next pages load as the
     * list reaches its end.
     */
    fun getShowMoreState(pageInfo: EnrollmentSettingsPageInfo): NCDetailViewData.DetailShowMoreState =
        when {
            // The checks run in order, so a missing next page wins over any page number. For
            // example, page 1 with no next page gives Hidden.
            !pageInfo.hasNextPage -> NCDetailViewData.DetailShowMoreState.Hidden
            // With a next page present, page 0 or 1 gives ShowMore, and page 2 or later falls
            // through to Loading.
            pageInfo.page <= 1 -> NCDetailViewData.DetailShowMoreState.ShowMore
            else -> NCDetailViewData.DetailShowMoreState.Loading
        }

    /**
     * Only the repository is reset, because this producer keeps no paging state of its own.
     */
    override fun reset() {
        enrollmentsRepository.reset()
    }
}
