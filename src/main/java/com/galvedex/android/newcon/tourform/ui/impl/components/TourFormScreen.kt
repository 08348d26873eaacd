/*
 * Shows the tour request form and connects it to its view model. TourFormScreen collects the view
 * model's UI state and passes each snapshot down to TourFormScreenContent. It sends user input
 * back up as intents through submitIntent. On first composition it sends a display intent with the
 * module data and the optional contact form state. After that it collects one-time actions and
 * turns each into a navigation callback or a browser launch. The content shows a loading toolbar
 * and shimmer while loading; otherwise it shows an app bar, a date/time section and a scrollable
 * contact section.
 */
package com.galvedex.android.newcon.tourform.ui.impl.components

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.newcon.core.ui.components.NewConLoadingShimmer
import com.galvedex.android.newcon.core.ui.components.NewConLoadingToolbar
import com.galvedex.android.newcon.tourform.ui.TourFormModuleData
import com.galvedex.android.newcon.tourform.domain.TourType
import com.galvedex.android.newcon.tourform.ui.impl.viewmodel.ChangeDateTimeIntent
import com.galvedex.android.newcon.tourform.ui.impl.viewmodel.CloseTourFormAction
import com.galvedex.android.newcon.tourform.ui.impl.viewmodel.DismissPageIntent
import com.galvedex.android.newcon.tourform.ui.impl.viewmodel.InputFieldChangedIntent
import com.galvedex.android.newcon.tourform.ui.impl.viewmodel.LaunchBrowserAction
import com.galvedex.android.newcon.tourform.ui.impl.viewmodel.NavigateBackToDateTimeAction
import com.galvedex.android.newcon.tourform.ui.impl.viewmodel.NavigateToSuccessAction
import com.galvedex.android.newcon.tourform.ui.impl.viewmodel.SubmitTourIntent
import com.galvedex.android.newcon.tourform.ui.impl.viewmodel.TermsOfUseClickIntent
import com.galvedex.android.newcon.tourform.ui.impl.viewmodel.TourContactFormDisplayIntent
import com.galvedex.android.newcon.tourform.ui.impl.viewmodel.TourFormScreenIntent
import com.galvedex.android.newcon.tourform.ui.impl.viewmodel.TourFormScreenViewModel
import com.galvedex.android.newcon.tourform.ui.impl.viewmodel.TourFormUiState
import com.galvedex.android.newcon.tourform.ui.states.TourFormContactFormState
import tangle.viewmodel.compose.tangleViewModel

/**
 * The view model defaults to tangleViewModel(), and tests can pass their own. contactFormState is
 * passed into the display intent unchanged, so null reaches the view model as null.
 */
@Composable
fun TourFormScreen(
    moduleData: TourFormModuleData,
    onNavigateToSuccess: (tourRequestId: String?) -> Unit,
    onNavigateToDateTime: () -> Unit,
    onClose: () -> Unit,
    contactFormState: TourFormContactFormState? = null,
    tourFormScreenViewModel: TourFormScreenViewModel = tangleViewModel()
) {
    // The `by` delegate reads the collected state, so every new value the view model emits
    // recomposes this function.
    val state by tourFormScreenViewModel.uiTourFormScreenState.collectAsState()
    // This can be null when there is no hosting activity. Because of the safe call below, a
    // LaunchBrowserAction then does nothing instead of throwing.
    val activity = LocalActivity.current

    // This reference is the key of the collecting effect below, so a different flow instance would
    // cancel the old collector and start a new one.
    val screenActions = tourFormScreenViewModel.screenActions

    // Submit display intent on first composition
    LaunchedEffect(Unit) {
        // The Unit key runs this once each time the screen enters composition. Later changes to
        // moduleData or contactFormState are not sent again.
        tourFormScreenViewModel.submitIntent(
            TourContactFormDisplayIntent(
                moduleData,
                contactFormState,
            )
        )
    }

    // Consume one-time navigation actions via SharedFlow
    LaunchedEffect(screenActions) {
        // collect suspends for as long as the effect is active and is cancelled when the screen
        // leaves composition. Each action calls exactly one callback.
        screenActions.collect { action ->
            when (action) {
                is NavigateToSuccessAction -> onNavigateToSuccess(action.tourRequestId)
                is NavigateBackToDateTimeAction -> onNavigateToDateTime()
                is CloseTourFormAction -> onClose()
                is LaunchBrowserAction -> activity?.startActivity(action.intent)
            }
        }
    }

    // Every intent from the content goes through the same submitIntent entry point.
    TourFormScreenContent(
        tourFormScreenState = state,
        onIntent = tourFormScreenViewModel::submitIntent,
        modifier = Modifier.testTag("TEST_TAG_TOUR_FORM_SCREEN")
    )
}

/**
 * Stateless: it only reads the given state and reports intents, so previews and tests can drive it
 * with a hand-built TourFormUiState.
 */
@Composable
fun TourFormScreenContent(
    tourFormScreenState: TourFormUiState,
    onIntent: (TourFormScreenIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    val tourFormInputFieldDomainList = tourFormScreenState.tourFormInputFieldDomainList

    ConstellationThemedSurface(
        modifier = modifier.fillMaxSize()
    ) {
        // While loading, the whole form is replaced, including the app bar. This means no close or
        // submit control exists until loading ends.
        if (tourFormScreenState.isLoading) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                NewConLoadingToolbar()
                // The shimmer fills the remaining space and draws two placeholder paragraphs.
                NewConLoadingShimmer(modifier = Modifier.fillMaxSize().padding(Constellation.size.spacing.default), paragraphCount = 2)
            }
        } else {
            Column (
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // The close icon sends DismissPageIntent instead of calling onClose directly. The
                // view model decides the outcome, for example by emitting CloseTourFormAction.
                StyledTopAppBar(
                    title = {
                        Text(
                            text = stringResource(tourFormScreenState.toolbarTitleResId),
                            modifier = Modifier.testTag("TOUR_FORM_TOOLBAR_TEST_TAG"),
                            style = Constellation.textStyle.headingXS
                        )
                    },
                    navigationIconRes = R.drawable.ic_cn_close_native_filled,
                    navigationIconDescription = stringResource(R.string.cn_cancel_text),
                    onNavigationClick = { onIntent(DismissPageIntent) },
                    colors = getTopAppBarColors(containerColor = Constellation.color.bg.softest)
                )

                HorizontalLineDivider()

                // The union takes, per side, the larger of the keyboard and navigation bar insets.
                // For example, with a 300-unit keyboard and a 48-unit bar, the bottom is padded by
                // 300. Because this padding comes before verticalScroll, the scroll viewport
                // shrinks and fields stay reachable above the keyboard.
                Column(
                    modifier = Modifier
                        .windowInsetsPadding(WindowInsets.ime.union(WindowInsets.navigationBars))
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = Constellation.size.spacing.default),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // When no date/time has been chosen yet (null), the placeholder string
                    // resource is shown in its place.
                    Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
                    // Date/Time Section
                    val selectedFormattedDateTime = tourFormScreenState.selectedFormattedDateTime
                        ?: stringResource(com.galvedex.android.newcon.tourform.ui.impl.R.string.tour_form_select_date_time_placeholder)

                    // If the state has no module data yet, the section is drawn as an in-person
                    // tour.
                    val tourType = tourFormScreenState.moduleData?.tourType ?: TourType.IN_PERSON
                    TourDateTimeSection(
                        formattedDateTime = selectedFormattedDateTime,
                        tourType = tourType,
                        onChangeClick = { onIntent(ChangeDateTimeIntent) },
                    )

                    Spacer(modifier = Modifier.height(Constellation.size.spacing.loose))

                    // Contact Form Section
                    val contactSectionTitle = stringResource(tourFormScreenState.contactSectionTitleResId)
                    // The prefix resource is required, while the suffix is optional: a null suffix
                    // id gives null text, which is passed on as null.
                    val disclaimerPrefixText = stringResource(tourFormScreenState.disclaimerPrefixResId)
                    val disclaimerSuffixText = tourFormScreenState.disclaimerSuffixResId?.let { stringResource(it) }
                    // Each field edit is sent as InputFieldChangedIntent with the field name and
                    // the new value. Submitting sends SubmitTourIntent with no payload, so the
                    // view model must submit from the values it has collected from those edits.
                    TourContactFormFieldsSection(
                        contactSectionTitle = contactSectionTitle,
                        inputFields = tourFormInputFieldDomainList,
                        disclaimerPrefix = disclaimerPrefixText,
                        disclaimerSuffix = disclaimerSuffixText,
                        isSubmitting = tourFormScreenState.isLoading,
                        onFieldChanged = { fieldName, value -> onIntent(InputFieldChangedIntent(fieldName, value)) },
                        onTermsOfUseClick = { onIntent(TermsOfUseClickIntent) },
                        onSubmitClick = { onIntent(SubmitTourIntent) },
                        modifier = Modifier
                    )
                }
            }
        }
    }
}
