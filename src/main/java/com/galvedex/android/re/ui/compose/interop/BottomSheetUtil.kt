/*
 * Shows Compose bottom-sheet content from inside a classic view hierarchy. BottomSheetWrapper
 * hosts content in a modal sheet whose AbstractComposeView sits in a parent ViewGroup. It shows
 * the sheet on first composition and detaches the view once the sheet is Hidden again. The other
 * composables adapt screen-specific states and view models to content providers read from a
 * dependency injector at file level. Most wrap closeAction so the view model's callback runs
 * before it. The lazy injector is forced as soon as this file's top-level values initialize, so
 * App.application must be available by the first use of anything here.
 */
package com.galvedex.android.re.ui.compose.interop

import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.compose.bottomsheet.BottomSheetInfo
import com.galvedex.android.compose.bottomsheet.BottomSheetInfoState
import com.galvedex.android.compose.bottomsheet.NLSPartialQueryBottomSheetContent
import com.galvedex.android.compose.bottomsheet.NLSPartialQueryBottomSheetState
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.dagger.Injector
import com.galvedex.android.home.search.filter.bottomsheet.HomeSearchFilterBottomSheet
import com.galvedex.android.home.search.filter.bottomsheet.HomeSearchFilterBottomSheetState
import com.galvedex.android.home.search.filter.bottomsheet.HomeSearchFilterBottomSheetViewModel
import com.galvedex.android.homerecs.infosheet.RecommendationsInfoSheetContent
import com.galvedex.android.homerecs.infosheet.RecommendationsInfoState
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertycard.similarhomes.SeeSimilarCollectionViewModel
import com.galvedex.android.propertycard.similarhomes.SeeSimilarContentState
import com.galvedex.android.propertycard.SeeSimilarHomesCollection
import com.galvedex.android.propertylist.ui.screen.HomesListScreenProvider
import com.galvedex.android.re.ui.R
import com.galvedex.android.saved.search.SavedSearchBottomSheetProvider
import com.galvedex.android.saved.search.presentation.SaveNewSearchEvent
import com.galvedex.android.saved.search.presentation.SaveSearchState
import com.galvedex.android.saved.search.presentation.SavedSearchActions
import com.galvedex.android.re.ui.savedsearchesscreen.compose.SaveNewSearchBottomSheetViewModel
import com.galvedex.android.re.ui.savedsearchesscreen.compose.SaveSearchState as SaveSearchBottomSheetState
import com.galvedex.android.srp.autocomplete.screen.bottomsheet.RemoveSearchSuggestionBottomSheet
import com.galvedex.android.srp.autocomplete.screen.bottomsheet.RemoveSearchSuggestionState
import com.galvedex.android.srp.autocomplete.screen.bottomsheet.RemoveSearchSuggestionViewModel
import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel
import com.galvedex.android.updatestab.collection.feedback.CollectionFeedbackReasonContent
import com.galvedex.android.updatestab.collection.feedback.CollectionFeedbackState
import com.galvedex.android.updatestab.collection.feedback.CollectionFeedbackThumbsUpDownContent
import com.galvedex.android.re.ui.updates.CollectionFeedbackViewModel
import com.galvedex.android.updatestab.searcheditor.EditSavedSearchBottomSheet
import com.galvedex.android.updatestab.searcheditor.EditSavedSearchViewModel
import com.galvedex.android.updatestab.searcheditor.EditSearchState
import com.galvedex.android.util.App
import com.galvedex.android.vow.VowFlowResult
import com.galvedex.android.vow.ui.VowVerificationScreenProvider
import com.galvedex.android.vow.ui.VowVerificationViewModel
import kotlinx.coroutines.launch
import com.galvedex.android.updatestab.pub.R as UpdatesTabR

/**
 * Default sheet outline for BottomSheetWrapper when no shape is passed: top corners rounded by
 * 28dp, bottom corners square.
 */
val SHEET_SHAPE = RoundedCornerShape(
    topStart = 28.dp,
    topEnd = 28.dp,
    bottomEnd = 0.dp,
    bottomStart = 0.dp,
)

/**
 * Resolves the BottomSheetUtilInjector from the application-level injector; the cast throws
 * ClassCastException if the returned object is of another type.
 */
private val bottomSheetUtilInjector by lazy {
    Injector.injector(
        App.application,
        BottomSheetUtilInjector::class.java,
    ) as BottomSheetUtilInjector
}

/**
 * Each provider below is read once, when the file's top-level values initialize, so every
 * composable in this file shares the same instances.
 */
private val collectionFeedbackThumbsUpDownContent =
    bottomSheetUtilInjector.collectionFeedbackThumbsUpDownContent
private val editSavedSearchBottomSheet = bottomSheetUtilInjector.editSavedSearchBottomSheet
private val seeSimilarHomesCollection = bottomSheetUtilInjector.seeSimilarHomesCollection
private val removeSearchSuggestionBottomSheet =
    bottomSheetUtilInjector.removeSearchSuggestionBottomSheet
private val newSavedSearchProvider = bottomSheetUtilInjector.savedSearchBottomSheetProvider
private val homeSearchFilterBottomSheet =
    bottomSheetUtilInjector.homeSearchFilterBottomSheet
/**
 * The homes list screen provider supplies both the VOW rollup tooltip and the success modal
 * content used further down.
 */
private val vowBottomSheetContent = bottomSheetUtilInjector.homesListScreenProvider
private val vowVerificationContent = bottomSheetUtilInjector.vowVerificationScreenProvider
private val collectionFeedbackReasonContent = bottomSheetUtilInjector.collectionFeedbackReasonContent
private val recommendationsInfoSheetContent = bottomSheetUtilInjector.recommendationsInfoSheetContent

/**
 * Wrapper for compose bottom sheet content.
 *
 * @param parent The view's parent view.
 * @param composeView The hosting AbstractComposeView.
 * @param onHidden Nullable callback invoked when the bottom sheet is dismissed.
 * @param shape Optional custom shape; [SHEET_SHAPE] is used when null.
 * @param content The sheet content, given a callback that hides the sheet.
 */
@Composable
fun BottomSheetWrapper(
    parent: ViewGroup,
    composeView: AbstractComposeView,
    onHidden: (() -> Unit)?,
    shape: Shape? = null,
    content: @Composable (() -> Unit) -> Unit,
) {
    // Launched hide and show calls run in a scope tied to this composition and are cancelled if
    // the wrapper leaves it.
    val scope = rememberCoroutineScope()
    // Saveable so it survives activity recreation; false means this wrapper has not yet finished
    // showing the sheet, true means a later Hidden must detach the view.
    val isSheetOpened = rememberSaveable { mutableStateOf(false) }
    // With partial expansion skipped the sheet settles only at Hidden or Expanded; it starts
    // Hidden, which the effect below turns into a show.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Bypass constellation and use our own custom shape
    ConstellationThemedSurface {
        // onDismissRequest runs onHidden before hiding, while the hide callback handed to content
        // only hides; in both cases the Hidden effect then sees the opened flag.
        StyledModalBottomSheet(
            onDismissRequest = {
                onHidden?.invoke()
                scope.launch {
                    // Runs after onHidden, so the caller is notified before the hide animation
                    // starts.
                    dismissWrappedSheet(modalBottomSheetState, parent, composeView)
                }
            },
            modifier = Modifier
                .background(Color.Transparent)
                .wrapContentHeight()
                .windowInsetsPadding(WindowInsets.navigationBars.only(sides = WindowInsetsSides.Bottom)),
            sheetState = modalBottomSheetState,
            shape = shape ?: SHEET_SHAPE,
            dragHandle = null,
        ) { content { scope.launch { hideSheet(modalBottomSheetState) } } }
    }

    // intercept back press to collapse the sheet
    BackHandler { scope.launch { collapseSheet(modalBottomSheetState) } }

    // Keyed on currentValue so it reruns each time the sheet settles in a new state. Trace: first
    // composition is Hidden with the flag false, so the sheet is shown and the flag set; a later
    // hide settles Hidden with the flag true, so the view is detached.
    LaunchedEffect(modalBottomSheetState.currentValue) {
        when (modalBottomSheetState.currentValue) {
            SheetValue.Hidden -> {
                if (isSheetOpened.value) {
                    // sheet was opened already, detaching the composeView from the view tree
                    parent.removeView(composeView)
                    // Cleared together with the detach so the flag again means the sheet is not
                    // open.
                    isSheetOpened.value = false
                } else {
                    // opening the sheet without detaching the composeView from the view tree
                    scope.launch {
                        // Launched rather than awaited here so the show runs in the composition
                        // scope instead of being cancelled when currentValue changes and restarts
                        // this effect.
                        reopenBottomSheet(modalBottomSheetState, isSheetOpened)
                    }
                }
            }

            else -> {
                // For other states, no action is really required here
            }
        }
    }
}

/**
 * Hides the sheet; the wrapper's effect then detaches the compose view once it is Hidden.
 */
private suspend fun hideSheet(sheetState: SheetState) {
    // hide() suspends until the hide animation ends; cancelling the scope stops it part way.
    sheetState.hide()
}

/**
 * Back press: the sheet has no partially expanded value, so collapsing it hides it.
 */
private suspend fun collapseSheet(sheetState: SheetState) {
    // Same call as hideSheet; kept apart so the back-press path can change on its own.
    sheetState.hide()
}

/**
 * Dismissal from outside the sheet: hides it and detaches [composeView] from [parent].
 */
private suspend fun dismissWrappedSheet(
    sheetState: SheetState,
    parent: ViewGroup,
    composeView: AbstractComposeView,
) {
    // Hiding first lets the animation play before the view is detached; detaching first would drop
    // the sheet from the screen at once.
    sheetState.hide()
    parent.removeView(composeView)
}

/**
 * Shows the sheet that starts Hidden and marks it opened, so the next Hidden detaches the view.
 */
private suspend fun reopenBottomSheet(sheetState: SheetState, isSheetOpened: MutableState<Boolean>) {
    // The flag is set only after show() returns, so if the show is cancelled the flag stays false
    // and the next Hidden shows the sheet again instead of detaching.
    sheetState.show()
    isSheetOpened.value = true
}

/**
 * Maps the bottom-sheet state to the provider's SaveSearchState and routes its actions to the view
 * model. Both values are remembered without keys, so they are built from the first state and
 * viewModel passed in.
 */
@Composable
fun SaveNewSearchComposable(state: SaveSearchBottomSheetState,
                            viewModel: SaveNewSearchBottomSheetViewModel,
                            onDismiss: () -> Unit){
    val saveState = remember{
        SaveSearchState(state.savedSearchName, state.emailNotification, true, state.filterDescription)
    }
    val actions = remember{
        SavedSearchActions(
            onSaveTapped = { event ->
                (event as? SaveNewSearchEvent.SubmitSaveNewSearchEvent)?.let {
                    viewModel.saveNewSearchEvent(it)
                }
            },
            onCompleteInlineEditor = {
                viewModel.callback?.invoke()
                onDismiss()
            },
            onTapPencilIcon = {
                viewModel.editFilterEvent(SaveNewSearchEvent.EditFilterEvent(true))
            },
            onMainBtnTapped = {
                viewModel.callback?.invoke()
                onDismiss()
            }
        )
    }
    newSavedSearchProvider.Content(state = saveState, actions = actions)
}

@Composable
fun SeeSimilarComposable(
    viewModel: SeeSimilarCollectionViewModel,
    closeAction: () -> Unit,
) {
    // Recomposes on every emission of the collection state; isDismissed picks between showing the
    // sheet and closing it.
    val sheetContent = viewModel.seeSimilarHomesState.collectAsState().value
    if (!sheetContent.isDismissed) {
        val title = stringResource(R.string.see_similar_bottomsheet_title)
        // Keyed on viewModel and closeAction so the close lambda keeps its identity across
        // recompositions and is rebuilt only when either changes.
        val onCloseSeeSimilarSheet = remember(viewModel, closeAction) {
            {
                viewModel.callback?.invoke()
                closeAction()
            }
        }
        BottomSheetInfo(
            title = title,
            showIcon = false,
            closeAction = onCloseSeeSimilarSheet,
        ) {
            // Falls back to a remembered no-op handler when the view model has none, so card
            // events are dropped rather than failing.
            val uiEventHandlerSeeSimilar =
                viewModel.eventHandler ?: remember { { _: PropertyCardCollectionUiEvent -> } }
            seeSimilarHomesCollection.SeeSimilarCollection(
                collectionState = sheetContent,
                uiEventHandler = uiEventHandlerSeeSimilar,
                enableScroll = false,
            )
        }
    } else {
        // When the collection reports dismissed, the callback and closeAction run once in an effect
        // instead of showing the sheet.
        LaunchedEffect(Unit) {
            // LaunchedEffect(Unit) runs once for as long as the dismissed branch stays composed,
            // so the callback and close are not repeated on recomposition.
            viewModel.callback?.invoke()
            closeAction()
        }
    }
}

@Composable
fun EditSavedSearchComposable(
    state: EditSearchState,
    viewModel: EditSavedSearchViewModel,
    closeAction: () -> Unit,
) {
    // The view model's handler is passed as is; only closing is wrapped to run the callback first.
    val eventHandler = viewModel.eventHandler
    val onClose = remember(viewModel, closeAction) {
        {
            viewModel.callback?.invoke()
            closeAction()
        }
    }
    editSavedSearchBottomSheet.Content(
        state = state,
        eventHandler = eventHandler,
        closeAction = onClose,
    )
}

@Composable
fun RemoveSearchSuggestionComposable(
    state: RemoveSearchSuggestionState,
    viewModel: RemoveSearchSuggestionViewModel,
    closeAction: () -> Unit,
) {
    // Feedback option clicks go straight to the view model's handler; only closing is wrapped to
    // run the callback first.
    val onFeedbackOptionClicked = viewModel.onFeedbackOptionClicked
    val onClose = remember(viewModel, closeAction) {
        {
            viewModel.callback?.invoke()
            closeAction()
        }
    }
    removeSearchSuggestionBottomSheet.Content(
        state = state,
        onFeedbackOptionClicked = onFeedbackOptionClicked,
        closeAction = onClose,
    )
}

@Composable
fun CollectionFeedbackComposable(
    state: CollectionFeedbackState,
    viewModel: CollectionFeedbackViewModel,
    closeAction: () -> Unit,
) {
    // Header by step: step 0 uses the general feedback header; any other step uses the like header
    // only when likesCollection is exactly true, so false or null both give the dislike header.
    val title = stringResource(
        if (state.step == 0) UpdatesTabR.string.recommendations_feedback_header
        else if (state.likesCollection == true) UpdatesTabR.string.recommendations_feedback_like_reason_header
        else UpdatesTabR.string.recommendations_feedback_dislike_reason_header
    )
    // The sheet's own close control runs the view model callback before closeAction.
    val onClose = remember(viewModel, closeAction) {
        {
            viewModel.callback?.invoke()
            closeAction()
        }
    }
    BottomSheetInfo(
        title = title,
        useModal = true,
        showIcon = false,
        closeAction = onClose,
    ) {
        // Step 0 shows thumbs up/down and step 1 the reason list; any other step value leaves the
        // body empty under the title.
        if (state.step == 0) {
            collectionFeedbackThumbsUpDownContent.Content(
                state = state,
                eventHandler = viewModel.eventHandler,
                closeAction = closeAction,
            )
        } else if (state.step == 1) {
            collectionFeedbackReasonContent.Content(
                state = state,
                eventHandler = viewModel.eventHandler,
                closeAction = closeAction,
            )
        }
    }
}

/**
 * Shows an info sheet whose body depends on the state's type; model may be null, in which case
 * closing only runs closeAction.
 */
@Composable
fun BottomSheetInfoComposable(
    state: BottomSheetInfoState,
    model: BottomSheetViewModel?,
    closeAction: () -> Unit,
) {
    // NLS partial query states get useModal false and every other state gets true, as passed
    // below.
    val showHandle = state !is NLSPartialQueryBottomSheetState
    val title = state.title
    val showInfoIcon = state.showInfoIcon

    BottomSheetInfo(
        title = title,
        useModal = showHandle,
        showIcon = showInfoIcon,
        closeAction = remember(model, closeAction) {
            {
                model?.callback?.invoke()
                closeAction()
            }
        },
    ) {
        // Only these two state types get a body; any other BottomSheetInfoState shows the title
        // alone.
        when (state) {
            is NLSPartialQueryBottomSheetState -> {
                NLSPartialQueryBottomSheetContent(state)
            }
            is RecommendationsInfoState -> {
                recommendationsInfoSheetContent.Content()
            }
        }
    }
}

@Composable
fun HomeSearchFilterBottomSheetComposable(
    state: HomeSearchFilterBottomSheetState,
    viewModel: HomeSearchFilterBottomSheetViewModel,
    closeAction: () -> Unit,
) {
    // Runs the view model callback before closeAction, and rebuilds only when viewModel or
    // closeAction changes.
    val onClose = remember(viewModel, closeAction) {
        {
            viewModel.callback?.invoke()
            closeAction()
        }
    }

    // Filter changes go straight to the view model's onFilterUpdated; closing goes through the
    // wrapped lambda.
    homeSearchFilterBottomSheet.Content(
        state = state,
        onClose = onClose,
        onFilterUpdated = viewModel.onFilterUpdated,
    )
}

@Composable
fun RollupCardToolTipContent(
    closeAction: () -> Unit,
) {
    // Only remembers closeAction in a lambda keyed on it; no view model callback is involved here.
    val onClose = remember(closeAction) {
        { ->
            closeAction()
        }
    }

    vowBottomSheetContent.VowRollupCardToolTipContent(closeAction = onClose)
}

@Composable
fun SuccessModalContent(
    closeAction: () -> Unit,
) {
    // Same pattern as the rollup tooltip: a remembered lambda that only forwards to closeAction.
    val onClose = remember(closeAction) {
        {
            closeAction()
        }
    }

    vowBottomSheetContent.VowSuccessModalContent(closeAction = onClose)
}

@Composable
fun VowVerificationContent(
    viewModel: VowVerificationViewModel,
    closeAction: () -> Unit,
) {
    // Each flow result is handed to the view model before the sheet closes, so the result is
    // recorded even though the content is removed right after.
    val onResult = remember(viewModel, closeAction) {
        { result: VowFlowResult ->
            viewModel.onVowFlowResult(result)
            closeAction()
        }
    }
    vowVerificationContent.VowVerificationContent(onVowFlowResult = onResult)
}
