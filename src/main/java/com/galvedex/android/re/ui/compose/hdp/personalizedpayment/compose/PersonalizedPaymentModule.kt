/*
 * Renders the personalized payment screen in Compose, switching between a full-screen breakdown
 * and a scaffold that shows a header, a hero, a down payment section, a prequal call to action and
 * a pinned save area. Input comes from the module state passed in and from the view model's state
 * flow, which is collected as Compose state. User actions go back to the view model as setters,
 * analytics events and log calls. Flags remembered in this function control what is visible, and
 * the tooltip flags are grouped so that opening one tooltip closes the others in its group.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentModuleState
import com.galvedex.android.re.ui.R as ReR
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentViewModelState
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.zhl.telemetry.types.ZHLStandardEvent
import tangle.viewmodel.compose.tangleViewModel

/**
 * Back handling runs the caller's onBackClick first, then clears the view model's financial
 * profile flag, then hides the whole screen.
 */
@Composable
fun PersonalizedPaymentModule(
    state: PersonalizedPaymentModuleState,
    viewModel: PersonalizedPaymentModuleViewModel = tangleViewModel(),
    onSaveButtonClick: () -> Unit,
    onBackClick: () -> Unit,
    activity: FragmentActivity? = null,
    isFromFinancialProfile: Boolean = false,
) {
    // Starts true and is only set false by the back handler. Once it is false, this function emits
    // nothing until it leaves composition, because remember keeps the value.
    val showSpoke = remember { mutableStateOf(true) }
    // The initial value comes from isFromFinancialProfile, but remember ignores later changes to
    // that parameter. After the first composition, only the breakdown's close action and the
    // hero's breakdown click switch this flag.
    val showBreakdown = remember {
        mutableStateOf(
            isFromFinancialProfile,
        )
    }

    // Each emission of the view model's state flow recomposes this function. The isErrorState,
    // isLoadingState and isTechnicalError branches below all read this snapshot.
    val viewModelState by viewModel.state.collectAsState()
    // The two error flags form one group, used by the error header and hero. The three flags below
    // form the normal group, used by the header, down payment and credit tooltips.
    val isHeaderErrorTooltipShown = remember { mutableStateOf(false) }
    val isHeroErrorTooltipShown = remember { mutableStateOf(false) }
    val isHeaderTooltipShown = remember { mutableStateOf(false) }
    val isDownPaymentTooltipShown = remember { mutableStateOf(false) }
    val isCreditTooltipShown = remember { mutableStateOf(false) }

    if (showSpoke.value) {
        // The Unit key makes this run once each time the visible branch enters composition, so the
        // view event and the spokeViewed impression are not repeated on recomposition.
        LaunchedEffect(Unit) {
            viewModel.analyticsViewEvent(ClickstreamTriggerInfo.PP_MODULE_VIEW)
            viewModel.log(ZHLStandardEvent.Impression("spokeViewed"))
        }
        ConstellationThemedSurface(
            modifier = Modifier.fillMaxSize(),
        ) {
            if (showBreakdown.value) {
                // The trailing lambda is the breakdown's close action. It clears both the view
                // model's breakdown flag and the local flag, so the next recomposition shows the
                // scaffold instead.
                PersonalizedPaymentBreakdown(
                    state = state,
                    viewModel = viewModel,
                    activity = activity,
                    isBreakdown = showBreakdown.value,
                ) {
                    viewModel.setIsBreakdown(false)
                    showBreakdown.value = false
                }
                // This effect runs once each time the breakdown branch enters composition, not on
                // every recomposition of it.
                LaunchedEffect(Unit) {
                    viewModel.log(ZHLStandardEvent.Impression("spokeBreakdownViewed"))
                }
            } else {
                // The back lambda resets view model state before hiding the screen locally, so the
                // view model is already cleared when the empty composition follows.
                PersonalizedPaymentScaffold(
                    viewModel = viewModel,
                    viewModelState = viewModelState,
                    onBackClick = {
                        onBackClick()
                        viewModel.setIsFromFinancialProfileState(false)
                        showSpoke.value = false
                    },
                ) { paddingValues ->
                    Column(
                        modifier = Modifier
                            .background(Constellation.color.bg.neutral)
                            .fillMaxSize()
                            .padding(paddingValues),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // weight(1f) lets this scrolling column take all height left over in the
                        // parent column, which keeps the save area below it fixed on screen.
                        Column(
                            modifier = Modifier
                                .verticalScroll(rememberScrollState())
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Opening a tooltip closes the others in the same group
                            if (viewModelState.isErrorState) {
                                // Like the impression log above, this event is fired from an
                                // effect, so it fires once each time the error branch enters
                                // composition.
                                LaunchedEffect(Unit) {
                                    viewModel.analyticsViewEvent(ClickstreamTriggerInfo.PP_MODULE_NA_ERROR_VIEW)
                                }
                                // Tapping toggles this tooltip and closes the hero error tooltip.
                                // For example, tapping the header twice opens and then closes it,
                                // and tapping the hero afterwards opens only the hero tooltip.
                                PersonalizedPaymentModuleHeaderNA(
                                    onClick = {
                                        isHeaderErrorTooltipShown.value = !isHeaderErrorTooltipShown.value
                                        isHeroErrorTooltipShown.value = false
                                    },
                                    isShown = isHeaderErrorTooltipShown.value,
                                    tooltipProvider = state.personalizedPaymentTooltipBottomSheetProvider,
                                )
                                // Mirrors the header. isTechnical passes the view model's
                                // distinction between technical and other errors into the hero.
                                PersonalizedPaymentModuleHeroNA(
                                    onCtaClick = {
                                        isHeroErrorTooltipShown.value = !isHeroErrorTooltipShown.value
                                        isHeaderErrorTooltipShown.value = false
                                    },
                                    isCtaShown = isHeroErrorTooltipShown.value,
                                    isTechnicalError = viewModelState.isTechnicalError,
                                    tooltipBottomSheetProvider = state.personalizedPaymentTooltipBottomSheetProvider,
                                )
                            } else {
                                // The header toggles its own tooltip and closes the down payment
                                // and credit tooltips. It does not touch the error group flags,
                                // which keep their values while the state is not an error.
                                PersonalizedPaymentModuleHeader(
                                    onTooltipClick = {
                                        isHeaderTooltipShown.value = !isHeaderTooltipShown.value
                                        isDownPaymentTooltipShown.value = false
                                        isCreditTooltipShown.value = false
                                    },
                                    showTooltip = isHeaderTooltipShown.value,
                                    state = state,
                                    viewModel = viewModel,
                                    viewModelState = viewModelState,
                                    activity = activity,
                                )
                                // A shimmer placeholder replaces the hero while loading. The
                                // header above stays visible in both cases.
                                if (viewModelState.isLoadingState) {
                                    PersonalizedPaymentModuleHeroShimmer(
                                        state = state,
                                    )
                                } else {
                                    // The breakdown click sets both the view model flag and the
                                    // local flag, so the next recomposition takes the breakdown
                                    // branch, and then it logs the interaction.
                                    PersonalizedPaymentModuleHero(
                                        state = state,
                                        viewModelState = viewModelState,
                                        onBreakdownClick = {
                                            viewModel.setIsBreakdown(true)
                                            showBreakdown.value = true
                                            viewModel.analyticsInteractionEvent(ClickstreamTriggerInfo.PP_MODULE_BREAKDOWN_CLICK)
                                        },
                                    )
                                }
                            }
                            // This section appears in both error and normal states. Its handlers
                            // close the normal header tooltip but leave the error group flags
                            // unchanged.
                            PersonalizedPaymentModuleDownPayment(
                                onDownPaymentTooltipClick = {
                                    isDownPaymentTooltipShown.value = !isDownPaymentTooltipShown.value
                                    isHeaderTooltipShown.value = false
                                    isCreditTooltipShown.value = false
                                },
                                onCreditTooltipClick = {
                                    isCreditTooltipShown.value = !isCreditTooltipShown.value
                                    isHeaderTooltipShown.value = false
                                    isDownPaymentTooltipShown.value = false
                                },
                                showDownPaymentTooltip = isDownPaymentTooltipShown.value,
                                showCreditTooltip = isCreditTooltipShown.value,
                                state = state,
                                viewModel = viewModel,
                                viewModelState = viewModelState,
                                activity = activity,
                            )
                            // The call to action logs the click before navigating. The activity
                            // passed through can be null, since that is the default for this
                            // function's parameter.
                            PersonalizedPaymentModuleGetPrequal(
                                model = viewModel,
                                onGetPrequalClick = {
                                    viewModel.analyticsInteractionEvent(ClickstreamTriggerInfo.PP_OMP_MODULE_CLICK)
                                    viewModel.navigateToUrlLink(
                                        activity,
                                        state.getPrequalLink,
                                    )
                                },
                            )
                        }
                        // Placed outside the scrolling column, so the save controls stay visible
                        // while the content above scrolls.
                        PersonalizedPaymentModuleSave(state, viewModel, viewModelState, onSaveButtonClick)
                    }
                }
            }
        }
    }
}

/**
 * Wraps a Material 3 Scaffold. The content lambda receives the Scaffold's padding values.
 */
@Composable
fun PersonalizedPaymentScaffold(
    viewModel: PersonalizedPaymentModuleViewModel,
    viewModelState: PersonalizedPaymentViewModelState,
    onBackClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The snackbar host receives both the view model and the current state snapshot, so snackbars
    // follow each collected emission.
    Scaffold(
        topBar = { PersonalizedPaymentTopBar(onBackClick) },
        snackbarHost = { PersonalizedPaymentSnackbarHost(viewModel, viewModelState) },
        content = content,
    )
}

@Composable
private fun PersonalizedPaymentTopBar(onBackClick: () -> Unit) {
    // The left-arrow navigation icon calls onBackClick, which reaches the back handling of
    // PersonalizedPaymentModule.
    StyledTopAppBar(
        title = stringResource(id = ReR.string.personalized_payment),
        navigationIconRes = R.drawable.ic_cn_arrow_left_filled,
        navigationIconDescription = stringResource(id = com.galvedex.android.ui.base.R.string.back_button_content_description),
        onNavigationClick = onBackClick,
    )
}
