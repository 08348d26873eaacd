/*
 * Shows Compose bottom sheet content inside an Android View hierarchy, choosing the composable
 * from the state of a BottomSheetViewModel. Assigning viewModel copies its state into a Compose
 * mutable state, so a new view model recomposes Content with the matching branch. Save-search and
 * vow-verification states draw their own sheet; every other state goes through BottomSheetWrapper,
 * which gets the container and this view and hands each branch an onClose callback. Each close
 * callback built here sets isDismissed on the state currently held. Since container is lateinit,
 * it must be set before content that reads it is composed.
 */
package com.galvedex.android.re.ui.compose.interop

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.AbstractComposeView
import com.galvedex.android.compose.bottomsheet.BottomSheetInfoState
import com.galvedex.android.home.search.filter.bottomsheet.HomeSearchFilterBottomSheetState
import com.galvedex.android.home.search.filter.bottomsheet.HomeSearchFilterBottomSheetViewModel
import com.galvedex.android.propertycard.similarhomes.SeeSimilarCollectionViewModel
import com.galvedex.android.propertycard.similarhomes.SeeSimilarContentState
import com.galvedex.android.propertylist.ui.bottomsheet.RollupCardToolTipState
import com.galvedex.android.propertylist.ui.bottomsheet.RollupCardToolTipViewModel
import com.galvedex.android.propertylist.ui.bottomsheet.VowSuccessModalState
import com.galvedex.android.propertylist.ui.bottomsheet.VowSuccessModalViewModel
import com.galvedex.android.pushoptin.EnableNotificationsBottomSheetState
import com.galvedex.android.pushoptin.EnableNotificationsBottomSheetViewModel
import com.galvedex.android.pushoptin.bottomsheet.EnableNotificationsIconBottomSheet
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.savedsearchesscreen.compose.SaveNewSearchBottomSheetViewModel
import com.galvedex.android.re.ui.savedsearchesscreen.compose.SaveSearchState as SaveSearchBottomSheetState
import com.galvedex.android.srp.autocomplete.screen.bottomsheet.RemoveSearchSuggestionState
import com.galvedex.android.srp.autocomplete.screen.bottomsheet.RemoveSearchSuggestionViewModel
import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel
import com.galvedex.android.ui.base.viewmodel.IBottomSheetState
import com.galvedex.android.updatestab.collection.feedback.CollectionFeedbackState
import com.galvedex.android.re.ui.updates.CollectionFeedbackViewModel
import com.galvedex.android.updatestab.searcheditor.EditSavedSearchViewModel
import com.galvedex.android.updatestab.searcheditor.EditSearchState
import com.galvedex.android.vow.ui.VowVerificationState
import com.galvedex.android.vow.ui.VowVerificationViewModel

/**
 * Draws the bottom sheet content that matches the current state of [viewModel]. Most states are
 * shown inside [BottomSheetWrapper]; dismissing any of them marks the state as dismissed.
 */
class BottomSheetComposeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(
    context, attrs, defStyleAttr
) {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs before
     * viewModelState exists and must not assign viewModel, whose setter writes to viewModelState.
     */
    init {
        setId(R.id.bottomsheet)
        setBackgroundColor(context.getColor(com.galvedex.android.ui.controls.R.color.modal_background_color))
    }

    /**
     * Passed to BottomSheetWrapper and used by the vow close action to remove this view. Reading
     * it before assignment throws, and only the secondary constructor assigns it here.
     */
    lateinit var container: ViewGroup
    var viewModel: BottomSheetViewModel? = null
        set(value) {
            field = value
            // The state is read once, at assignment. If the view model later exposes a different
            // state object, Content keeps drawing the old one until viewModel is assigned again.
            viewModelState.value = value?.state
        }
    /**
     * viewModel is still null when this initializer runs, so this starts as null. The secondary
     * constructor fills it afterwards through the setter.
     */
    private val viewModelState = mutableStateOf(viewModel?.state)

    /**
     * Sets container before viewModel, so the view is fully wired once the setter has pushed the
     * state into viewModelState.
     */
    constructor(container: ViewGroup, viewModel: BottomSheetViewModel) : this(container.context) {
        this.container = container
        this.viewModel = viewModel
    }

    @Composable
    override fun Content() {
        // Reading the mutable state here makes Content recompose whenever viewModel is reassigned.
        // A null state falls to the else branch and draws the wrapper with no inner content.
        val state: IBottomSheetState? = viewModelState.value
        // Every branch casts viewModel to the type that pairs with the state; on a mismatch, let
        // is skipped and nothing is drawn for that branch.
        when (state) {
            is SaveSearchBottomSheetState -> {
                (viewModel as? SaveNewSearchBottomSheetViewModel)?.let {
                    // This sheet bypasses BottomSheetWrapper, and its dismissal only marks the
                    // state. The vow branch below also bypasses the wrapper, but its close removes
                    // this view from container before marking dismissal.
                    SaveNewSearchComposable((state as SaveSearchBottomSheetState), it, onDismiss = {
                        viewModelState.value?.isDismissed = true
                    })
                }
            }

            is VowVerificationState -> {
                (viewModel as? VowVerificationViewModel)?.let { model ->
                    VowVerificationContent(viewModel = model, closeAction = {
                        container.removeView(this@BottomSheetComposeView)
                        viewModelState.value?.isDismissed = true
                    })
                }
            }

            else -> {
                // A viewModel whose rounded is true gets SHEET_SHAPE; false or a null viewModel
                // gets RectangleShape. onDismissAction calls the wrapper's onClose first, then
                // marks the state dismissed.
                BottomSheetWrapper(container, this@BottomSheetComposeView,
                    viewModel?.callback, if (viewModel?.rounded == true) SHEET_SHAPE else RectangleShape
                ) { onClose ->
                    val onDismissAction = {
                        onClose.invoke()
                        viewModelState.value?.isDismissed = true
                    }
                    // This check comes before the typed branches, so a state that is a
                    // BottomSheetInfoState takes this path even if it also matches one of them.
                    // viewModel is passed unchecked and may be null.
                    if (state is BottomSheetInfoState) {
                        BottomSheetInfoComposable(
                            state, viewModel, closeAction = onDismissAction
                        )
                    } else {
                        // This when has no else, so a state matching none of these types leaves
                        // the wrapper empty.
                        when (state) {
                            is CollectionFeedbackState -> {
                                (viewModel as? CollectionFeedbackViewModel)?.let { model ->
                                    CollectionFeedbackComposable(
                                        model.state as CollectionFeedbackState, model, onDismissAction
                                    )
                                }
                            }

                            is SeeSimilarContentState -> {
                                (viewModel as? SeeSimilarCollectionViewModel)?.let {
                                    // Only the view model is passed; the matched state is not
                                    // handed to this composable.
                                    SeeSimilarComposable(
                                        it, closeAction = onDismissAction
                                    )
                                }
                            }

                            is EditSearchState -> {
                                (viewModel as? EditSavedSearchViewModel)?.let {
                                    EditSavedSearchComposable(state, it, closeAction = onDismissAction)
                                }
                            }

                            is RemoveSearchSuggestionState -> {
                                (viewModel as? RemoveSearchSuggestionViewModel)?.let {
                                    RemoveSearchSuggestionComposable(state, it, closeAction = onDismissAction)
                                }
                            }

                            is EnableNotificationsBottomSheetState -> {
                                (viewModel as? EnableNotificationsBottomSheetViewModel)?.let {
                                    EnableNotificationsIconBottomSheet(it, closeAction = onDismissAction)
                                }
                            }

                            is HomeSearchFilterBottomSheetState -> {
                                (viewModel as? HomeSearchFilterBottomSheetViewModel)?.let {
                                    HomeSearchFilterBottomSheetComposable(
                                        state = state, viewModel = it, closeAction = onDismissAction
                                    )
                                }
                            }

                            is RollupCardToolTipState -> {
                                (viewModel as? RollupCardToolTipViewModel)?.let {
                                    // The view model cast only decides whether the tooltip is
                                    // shown; the content receives nothing but the close action.
                                    RollupCardToolTipContent(closeAction = onDismissAction)
                                }
                            }

                            is VowSuccessModalState -> {
                                (viewModel as? VowSuccessModalViewModel)?.let {
                                    // As with the tooltip, the view model only gates display and
                                    // is not passed on.
                                    SuccessModalContent(closeAction = onDismissAction)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
