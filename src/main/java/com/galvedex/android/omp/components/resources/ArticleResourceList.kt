/*
 * Renders article resource cards from a view model's state as a lazy list, with a loading view and
 * error views that offer retry. State comes from viewModel.state and is matched as Success,
 * Loading or Error. Each card's CTA goes through the view model before reaching the caller's
 * SingleCTAAction. Two effects run alongside: one tracks a show event, and one reports cards as
 * visible whenever scrolling has stopped.
 */
package com.galvedex.android.omp.components.resources

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.galvedex.android.omp.OmpAction
import com.galvedex.android.omp.OmpComponent
import com.galvedex.android.omp.analytics.OmpAnalytics
import com.galvedex.android.omp.analytics.OmpAnalyticsEvent
import com.galvedex.android.omp.components.resources.inbox.OmpInboxResourcesEnvelopeInfo
import com.galvedex.android.omp.components.resources.inbox.OmpInboxResourcesTriggerInfo
import com.galvedex.android.omp.components.resources.ui.ArticleError
import com.galvedex.android.omp.components.resources.ui.ArticleResource
import com.galvedex.android.omp.components.resources.ui.ArticleResourceLoading
import com.galvedex.android.omp.components.resources.ui.ArticleResourceViewData

import tangle.viewmodel.compose.tangleViewModel

public class ArticleResourceList(private val ompAnalytics: OmpAnalytics) : OmpComponent {
    @Composable
    override fun Content(
        modifier: Modifier,
        enabled: Boolean,
        ompAction: OmpAction
    ) {
        // Composition throws IllegalStateException for any other OmpAction subtype, because every
        // card's CTA ends in this action's ctaOnClick.
        val ctaResourceAction = (ompAction as? OmpAction.SingleCTAAction) ?: throw IllegalStateException(
            "This component only supports OmpAction.ArticleResourceAction"
        )

        val viewModel = tangleViewModel<ArticleResourceViewModel>()
        val resourcesViewState by viewModel.state.collectAsState()

        val listState = rememberLazyListState()
        // derivedStateOf changes only when the number of visible items changes, not on every
        // scroll pixel, so the visibility effect keyed on it restarts only then.
        val listInfo = remember {
            derivedStateOf {
                listState.layoutInfo.visibleItemsInfo.size
            }
        }

        when (val state = resourcesViewState) {
            is ArticleResourcesViewState.Success -> {
                LazyColumn(Modifier.fillMaxWidth(), state = listState) {
                    // Item keys are placement names and LazyColumn requires them to be unique
                    // within state.resources.
                    items(
                        items = state.resources,
                        key = { resource -> resource.articleResourceKey() }
                    ) { articleResource ->
                        if (!articleResource.isError) {
                            ArticleResource(
                                viewData = articleResource,
                                actions = OmpAction.SingleCTAAction(
                                    articleResourceAction(
                                        viewModel = viewModel,
                                        articleResource = articleResource,
                                        action = ctaResourceAction
                                    )
                                )
                            )
                        } else {
                            // The exception must be a RuntimeException, or this cast throws
                            // ClassCastException.
                            val error = articleResource.exception as RuntimeException
                            // This is called during composition of the item, so it runs each time
                            // the error item recomposes.
                            viewModel.onErrorViewVisible(articleResource.placementName, error)
                            ArticleError(
                                placementName = articleResource.placementName
                            ) {
                                viewModel.onRetryClicked(articleResource.placementName)
                            }
                        }
                    }
                }
            }
            is ArticleResourcesViewState.Loading -> {
                ArticleResourceLoading()
            }
            is ArticleResourcesViewState.Error -> {
                viewModel.onErrorViewVisible("", RuntimeException(state.error))
                ArticleError {
                    viewModel.onRetryClicked("")
                }
            }
        }

        // Track Show Event
        LaunchedEffect(key1 = Unit) {
            // The Unit key runs this once when Content enters composition, and not again when the
            // view state changes.
            ompAnalytics.track(
                OmpAnalyticsEvent.ViewEvent(
                    envelope = OmpInboxResourcesEnvelopeInfo.INBOX_INTENT_SHOW,
                    source = OmpInboxResourcesTriggerInfo.INTENT_SHOW_INBOX_TAB.source
                )
            )
        }

        // Restarts when the visible item count changes or when scrolling starts or stops; only the
        // stopped case does any work.
        LaunchedEffect(key1 = listInfo.value, key2 = listState.isScrollInProgress) {
            if (!listState.isScrollInProgress) {
                val visibleItems = listState.layoutInfo.visibleItemsInfo
                val itemVisibility = visibleItems.map { lazyItem ->
                    val viewPort = listState.layoutInfo.viewportEndOffset
                    val offset = lazyItem.offset
                    // Integer percent of the viewport below the item's top edge. With a viewport
                    // end of 1000 and an offset of 200, this gives 100 - 20 = 80. An offset of 0
                    // gives 100. An item partly above the top at -150 gives 115.
                    val percent = 100 - ((offset * 100) / viewPort)
                    Pair(lazyItem, percent)
                }

                // Keeps items whose top lies at most 70% of the way down the viewport, or at most
                // 20% above it. For example, an offset of 750 out of 1000 gives 25 and is dropped.
                val shownItems = itemVisibility.filter { it.second in 30..120 }
                // The key is the placement name set by articleResourceKey, so onCardVisible
                // receives that name.
                shownItems.forEach { item ->
                    viewModel.onCardVisible(item.first.key.toString())
                }
            }
        }
    }
}

/**
 * The list key of a card: its placement name, which onCardVisible then receives.
 */
private fun ArticleResourceViewData.articleResourceKey(): String = placementName

/**
 * A card's CTA: the view model records the click for the card's placement, then the list's own
 * action receives the link.
 */
private fun articleResourceAction(
    viewModel: ArticleResourceViewModel,
    articleResource: ArticleResourceViewData,
    action: OmpAction.SingleCTAAction,
): (String) -> Unit = { link ->
    viewModel.onCardClicked(articleResource.placementName)
    action.ctaOnClick(link)
}
