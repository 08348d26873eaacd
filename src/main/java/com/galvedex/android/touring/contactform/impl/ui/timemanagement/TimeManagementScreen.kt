/*
 * Drives the time-picking step of the tour request as a Compose screen that hosts a view-binding
 * layout. TimeManagementScreen turns clicks into view-model intents and turns the actions the view
 * model sends back into navigation, finishing the activity or closing the keyboard. The collected
 * state flows into TimeManagementScreenContent, whose binding update block redraws the image,
 * header, time slots, Next button and disclaimer. A picked time comes back as a result on the
 * current back stack entry's saved state, and is turned into a DateTimeSelectedIntent.
 */
package com.galvedex.android.touring.contactform.impl.ui.timemanagement

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.callano.android.touring.R
import com.callano.android.touring.closeKeyboard
import com.callano.android.touring.components.imageloader.ZgTourImageLoaderImpl
import com.callano.android.touring.components.timemanager.ZgTourTimeManagementSelectionData
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerData
import com.callano.android.touring.compose.mvi.OnActionData
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.databinding.ZgTourFormCfuTimeManagementFragmentBinding

/**
 * The text defaults come from stringResource, so they are resolved from the current composition's
 * resources when the caller leaves them out.
 */
@Composable
fun TimeManagementScreen(
    viewModel: TimeManagementViewModel,
    navController: NavHostController,
    toolbarTitleText: String = stringResource(R.string.zg_tour_request_a_tour_text),
    nextButtonText: String = stringResource(R.string.zg_tour_bottom_bar_button_next),
    headerText: String = stringResource(R.string.zg_tour_time_management_select_time_header),
    onNavigateToContactForm: () -> Unit,
    onNavigateToLearnMore: () -> Unit,
    onNavigateToTimeSelection: (selectionIndex: Int) -> Unit,
) {
    val activity = LocalActivity.current
    val view = LocalView.current
    val focusManager = LocalFocusManager.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // This state is remembered with no keys, so it holds the texts from the first composition
    // only. The page-view intent and the submit intent both send this same object.
    val displayedFormData = remember {
        mutableStateOf(
            ZgTourDisplayedFormData(
                title = toolbarTitleText,
                buttons = arrayOf(nextButtonText),
                fields = arrayOf(headerText),
            )
        )
    }

    // Keyed on Unit, so the page view and the result observer are set up once for as long as the
    // screen stays in composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.submitIntent(TimeManagementIntent.PageViewIntent(displayedFormData.value))
        setupTimeSelectionFragmentSavedStateHandle(navController, lifecycleOwner) { timeSelectionData ->
            viewModel.submitIntent(TimeManagementIntent.DateTimeSelectedIntent(timeSelectionData))
        }
    }

    // The remember keys rebuild the handler when the activity, view, focus manager or any
    // navigation callback changes, so a stale callback is never called.
    val onAction = remember(
        activity,
        view,
        focusManager,
        onNavigateToContactForm,
        onNavigateToLearnMore,
        onNavigateToTimeSelection,
    ) {
        { action: TimeManagementAction ->
            when (action) {
                is TimeManagementAction.CancelAction -> {
                    // If there is no activity, only the keyboard is closed.
                    activity?.finish(0)
                    closeKeyboard(view, focusManager)
                }
                is TimeManagementAction.NavigateToContactFormAction -> {
                    onNavigateToContactForm()
                }
                is TimeManagementAction.NavigateToLearnMoreAction -> {
                    onNavigateToLearnMore()
                }
                is TimeManagementAction.NavigateToDateTimeSelectionAction -> {
                    onNavigateToTimeSelection(action.selectionIndex)
                }
            }
        }
    }

    // Passes the handler to the view model so that the actions it emits reach the when-block
    // above.
    viewModel.OnActionData(onAction = onAction)

    // Reads the current value of the collected state, so each new state recomposes the screen and
    // reaches the content as a plain snapshot.
    val state = viewModel.stateData.collectAsState().value

    // These click lambdas are remembered per view model. They stay the same object across
    // recompositions, so the update lambda in the content, which uses them as remember keys, is
    // rebuilt only when state or the address text changes.
    val onCloseButtonClick: () -> Unit = remember(viewModel) {
        { viewModel.submitIntent(TimeManagementIntent.CloseIntent) }
    }
    val onLearnMoreButtonClick: () -> Unit = remember(viewModel) {
        { viewModel.submitIntent(TimeManagementIntent.LearnMoreIntent) }
    }
    // Reads displayedFormData at click time rather than when the lambda was created.
    val onNextButtonClick: () -> Unit = remember(viewModel) {
        { viewModel.submitIntent(TimeManagementIntent.SubmitButtonClickIntent(displayedFormData.value)) }
    }
    val onAddButtonClick: (buttonIndex: Int) -> Unit = remember(viewModel) {
        { buttonIndex -> viewModel.submitIntent(TimeManagementIntent.AddDateTimeIntent(buttonIndex)) }
    }
    val onClearButtonClick: (buttonIndex: Int) -> Unit = remember(viewModel) {
        { buttonIndex -> viewModel.submitIntent(TimeManagementIntent.ClearTimeIntent(buttonIndex)) }
    }

    TimeManagementScreenContent(
        state = state,
        toolbarTitleText = toolbarTitleText,
        onCloseButtonClick = onCloseButtonClick,
        onLearnMoreButtonClick = onLearnMoreButtonClick,
        onNextButtonClick = onNextButtonClick,
        onAddButtonClick = onAddButtonClick,
        onClearButtonClick = onClearButtonClick,
    )
}

/**
 * Holds no state of its own: everything shown comes from state and the callbacks passed in.
 */
@Composable
fun TimeManagementScreenContent(
    state: TimeManagementState,
    toolbarTitleText: String,
    onCloseButtonClick: () -> Unit,
    onLearnMoreButtonClick: () -> Unit,
    onNextButtonClick: () -> Unit,
    onAddButtonClick: (buttonIndex: Int) -> Unit,
    onClearButtonClick: (buttonIndex: Int) -> Unit,
) {
    ConstellationThemedSurface(
        modifier = Modifier.fillMaxHeight()
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            StyledTopAppBar(
                title = toolbarTitleText,
                navigationIconRes = drawable.ic_cn_close_native_filled,
                onNavigationClick = onCloseButtonClick,
                colors = getTopAppBarColors(containerColor = Constellation.color.bg.softest),
            )
            HorizontalLineDivider()
            // When formattedAddress is null, no string is formatted and the header body is set to
            // null.
            val formattedHomeAddress = state.formattedAddress
            val addressText =
                formattedHomeAddress?.let {
                    stringResource(
                        R.string.zg_tour_contact_form_welcome_header_address_body,
                        formattedHomeAddress,
                    )
                }
            // The layout is inflated once by the factory. The update lambda is remembered against
            // state, the address text and the four callbacks, so any change to them creates a new
            // lambda, and every binding step below runs again on the existing views.
            AndroidViewBinding(
                factory = ZgTourFormCfuTimeManagementFragmentBinding::inflate,
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .fillMaxSize(),
                update = remember(
                    state,
                    addressText,
                    onLearnMoreButtonClick,
                    onNextButtonClick,
                    onAddButtonClick,
                    onClearButtonClick,
                ) {
                    {
                        setupHomeImageView(this, state.imageUrl)

                        zgTourTimeManagementHeader.setBody(addressText)

                        // setOnClickListener replaces the earlier listener, so repeated updates do
                        // not stack handlers.
                        zgTourLearnMoreButton.setOnClickListener {
                            onLearnMoreButtonClick()
                        }

                        zgTourTimeManagementNextButton.setOnClickListener {
                            onNextButtonClick()
                        }

                        // The six slot listeners are also set again on every update, so they
                        // always call the current callbacks.
                        setupTimeManagerView(this, onAddButtonClick, onClearButtonClick)

                        setTimeManagementSelections(state, this)
                        // Next can only be tapped while the view model reports a valid time
                        // selection.
                        zgTourTimeManagementNextButton.isEnabled = state.isTimeSelectionValid

                        // The disclaimer is shown if either state's flag is set.
                        val showDisclaimer =
                            state.hasNyStateBuyersAgentDisclaimer || state.hasCaliforniaStateBuyersAgentDisclaimer
                        zgTourTimeManagementBuyersAgentDisclaimerText.isVisible = showDisclaimer
                        // The New York flag wins. With both flags true the New York text is shown.
                        // With both false the California text is still set, but the view is
                        // hidden.
                        val disclaimerText =
                            if (state.hasNyStateBuyersAgentDisclaimer) {
                                root.resources.getString(R.string.zg_tour_form_time_selection_new_york_disclaimer_text)
                            } else {
                                root.resources.getString(R.string.zg_tour_form_time_selection_california_disclaimer_text)
                            }
                        zgTourTimeManagementBuyersAgentDisclaimerText.setBodyText(disclaimerText)
                    }
                },
            )
        }
    }
}

/**
 * A null timeSelection falls back to a freshly built default ZgTourTimeManagerData, used for both
 * the animation flag and the selections.
 */
fun setTimeManagementSelections(state: TimeManagementState, viewBinding: ZgTourFormCfuTimeManagementFragmentBinding) {
    viewBinding.zgTourTimeManagementTimeManagerView.apply {
        setEnableAnimations((state.timeSelection ?: ZgTourTimeManagerData()).isAnimated)
        setTimeSelections(
            (state.timeSelection ?: ZgTourTimeManagerData()).selectionData
        )
    }
}

/**
 * A null, empty or whitespace-only URL hides the image view. Any other URL shows it and starts a
 * load through a new loader instance on each update.
 */
private fun setupHomeImageView(binding: ZgTourFormCfuTimeManagementFragmentBinding, imageUrl: String?) {
    val imageView = binding.zgTourTimeManagementHomeImage
    if (imageUrl.isNullOrBlank()) {
        imageView.isVisible = false
    } else {
        imageView.isVisible = true
        ZgTourImageLoaderImpl().loadImage(imageUrl, imageView)
    }
}

/**
 * Slot indexes are 1-based and fixed to the three buttons: tapping the second clear button submits
 * ClearTimeIntent(2), and tapping the third add button submits AddDateTimeIntent(3).
 */
private fun setupTimeManagerView(
    viewBinding: ZgTourFormCfuTimeManagementFragmentBinding,
    onAddButtonClick: (buttonIndex: Int) -> Unit,
    onClearButtonClick: (buttonIndex: Int) -> Unit,
) {
    viewBinding.zgTourTimeManagementTimeManagerView.apply {
        setAddButtonOneClickListener {
            onAddButtonClick(1)
        }

        setAddButtonTwoClickListener {
            onAddButtonClick(2)
        }

        setAddButtonThreeClickListener {
            onAddButtonClick(3)
        }

        setClearButtonOneClickListener {
            onClearButtonClick(1)
        }
        setClearButtonTwoClickListener {
            onClearButtonClick(2)
        }
        setClearButtonThreeClickListener {
            onClearButtonClick(3)
        }
    }
}

/**
 * The screen that posts the picked time must write under this same key, or the observer below
 * never receives anything.
 */
private const val TIME_SELECTION_FRAGMENT_BACK_STACK_KEY = "TIME_SELECTION_FRAGMENT_BACK_STACK_KEY"

// Delivers the time selection result posted on the current back stack entry, then clears it.
private fun setupTimeSelectionFragmentSavedStateHandle(
    navController: NavHostController,
    lifecycleOwner: LifecycleOwner,
    onTimeSelectedIntent: (ZgTourTimeManagementSelectionData) -> Unit,
) {
    // If there is no current back stack entry, nothing is observed and no result is delivered.
    // getLiveData gives back the live data stored in the saved state for this key.
    navController.currentBackStackEntry?.savedStateHandle?.getLiveData<ZgTourTimeManagementSelectionData?>(
        TIME_SELECTION_FRAGMENT_BACK_STACK_KEY
    )?.apply {
        // The observer is bound to lifecycleOwner. LiveData delivers only while that owner is at
        // least started, and it removes the observer when the owner is destroyed.
        observe(lifecycleOwner) { timeSelectionData ->
            timeSelectionData?.let {
                onTimeSelectedIntent(timeSelectionData)
                // Writing null consumes the result, so it is not delivered again when the observer
                // is re-attached. The null that this write emits is skipped by the let above.
                value = null
            }
        }
    }
}
