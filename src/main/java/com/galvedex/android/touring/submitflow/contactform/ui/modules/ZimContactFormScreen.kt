/*
 * Renders one contact-form step of a submit flow and connects it to its view model. The entry
 * composable gets the view model from the current activity and collects its state. It sends a
 * page-view intent once, and it turns each action into handler events or an activity start. The
 * stateless content composable draws the toolbar, fields, disclaimer, submit button and error
 * dialog from that state, and routes user actions back as intents. Placement decides the layout:
 * LIGHTBOX gets a toolbar, scrolling and a sticky bottom button, while inline placement puts the
 * title and button in the column's own flow.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.modules

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.style.tier2.color.neutral_0d7
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestSource
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.CheckboxCheckedIntent
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.CheckboxViewIntent
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.ContactFormScreenIntent
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.ContactFormScreenState
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.injectContactFormScreenViewModel
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.DismissErrorIntent
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.DismissPageIntent
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.InputFieldChangedIntent
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.LaunchIntentAction
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.NavigateToNextModuleAction
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.NavigateToNextModulesAction
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.PageViewIntent
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.SubmitPageIntent
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowCtaButtonCard
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowToolbar
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowEventHandler
import com.callano.android.touring.compose.components.ZgTourErrorDialog
import com.callano.android.touring.compose.dimensions.getTourModuleHorizontalPadding
import com.callano.android.touring.compose.mvi.OnActionData
import com.callano.android.touring.compose.mvi.finish

/**
 * Stateful entry point: it owns the view model, reacts to its one-off actions and hands only state
 * plus callbacks to ZimContactFormScreenContent.
 */
@Suppress("UnstableCollections","LongMethod", "CyclomaticComplexMethod", "NestedBlockDepth")
@Composable
internal fun ZimContactFormScreen(
    moduleData: ContactFormModuleData,
    inputData: SubmitFlowInputData,
    eventHandler: SubmitFlowEventHandler,
) {
    // Without a hosting activity nothing is composed. The view model is injected against the
    // activity and launch actions start activities from it, so neither can work without one.
    val activity = LocalActivity.current ?: return
    val viewModel = injectContactFormScreenViewModel(activity, moduleData = moduleData, inputData = inputData)
    // Collected as Compose state, so each new state object from the view model recomposes the
    // content with fresh fields, loading flag and error.
    val contactFormScreenState by viewModel.stateData.collectAsState()

    // Keyed on Unit, the effect runs when this composable enters composition and not on
    // recompositions, so the page view is reported once per entry rather than on every state
    // change.
    LaunchedEffect(Unit) {
        viewModel.submitIntent(intent = PageViewIntent(inputData = inputData, moduleData = moduleData))
    }

    // Actions are one-off effects rather than state. Each one is matched by type and either
    // forwarded as navigation or used to start an activity.
    viewModel.OnActionData { action ->
        when (action) {
            is NavigateToNextModulesAction -> {
                val navigationEvent = action.events
                // Events go to the handler one at a time in list order; an empty list forwards
                // nothing.
                navigationEvent.forEach { event ->
                    eventHandler.onEvent(event = event)
                }
            }

            is NavigateToNextModuleAction -> {
                val event = action.event
                eventHandler.onEvent(event = event)
            }

            is LaunchIntentAction -> {
                // The intent is started from the same activity the view model was injected with.
                activity.startActivity(action.intent)
            }
        }
    }

    // Only HDP_INLINE_RENDER selects INLINE_HUB_AND_SPOKE, and every other request source falls to
    // LIGHTBOX. The result drives toolbar, scrolling, padding and where the submit button sits.
    val placement = when (inputData.initialSubmitFlowStateData.requestSource) {
        SubmitFlowRequestSource.HDP_INLINE_RENDER -> TourFormPlacement.INLINE_HUB_AND_SPOKE
        else -> TourFormPlacement.LIGHTBOX
    }
    // Generic intents go straight to submitIntent. Submit is wrapped here so that SubmitPageIntent
    // carries inputData and the content composable never needs input data itself.
    ZimContactFormScreenContent(
        state = contactFormScreenState,
        baseModuleData = moduleData,
        placement = placement,
        onIntent = viewModel::submitIntent,
        onSubmitForm = { viewModel.submitIntent(SubmitPageIntent(inputData = inputData)) },
    )
}

/** Stateless Content composable - takes state explicitly */
@Composable
fun ZimContactFormScreenContent(
    state: ContactFormScreenState,
    baseModuleData: ContactFormModuleData,
    placement: TourFormPlacement,
    onIntent: (ContactFormScreenIntent) -> Unit,
    onSubmitForm: () -> Unit,
) {
    // Fall back to the module's form data until the state provides its own
    val formData = state.formData ?: baseModuleData.formData

    // Nullable here, unlike in the entry composable: the content still composes without an
    // activity, and the toolbar's back click then only sends DismissPageIntent.
    val activity = LocalActivity.current
    val isLightbox = placement == TourFormPlacement.LIGHTBOX
    // One padding value from the placement is applied to title, cards, disclaimer and both
    // buttons, so their edges line up.
    val horizontalPadding = getTourModuleHorizontalPadding(placement)
    // Use fillMaxSize() only in lightbox context (bounded height).
    // Use fillMaxWidth() in inline context (unbounded height) to prevent infinite width constraints.
    val pageBoundModifier = if (isLightbox) {
        Modifier.fillMaxSize()
    } else {
        Modifier.fillMaxWidth()
    }

    // Detect keyboard visibility from the IME insets.
    val density = LocalDensity.current
    // Any nonzero bottom IME inset counts as visible. With the keyboard open in LIGHTBOX, the
    // sticky surface is dropped and the button is drawn inline after the disclaimer, where the IME
    // padding keeps it reachable.
    val isKeyboardVisible by rememberUpdatedState(
        WindowInsets.ime.getBottom(density) > 0
    )

    // The same pageBoundModifier goes on both the surface and the Box, so in LIGHTBOX both fill
    // the screen and the sticky button can align to the real bottom.
    ConstellationThemedSurface(
        modifier = pageBoundModifier,
        brand = ConstellationThemeBrand.Zillow,
    ) {
        // Box hosts the form column and, in lightbox mode, the sticky CTA aligned to its bottom.
        Box(
            modifier = pageBoundModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Toolbar only appears in lightbox mode
                if (isLightbox) {
                    // The title shows here only in LIGHTBOX; inline placement shows it inside the
                    // column instead. Back sends DismissPageIntent first and then calls finish
                    // with 0 on the activity, if there is one.
                    SubmitFlowToolbar(
                        title = formData.title,
                        onNavigationClick = {
                            onIntent(DismissPageIntent)
                            activity?.finish(0)
                        },
                    )
                }

                // Form content; scrollable in lightbox mode
                val columnVerticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default)
                // Insets padding comes before the scroll, so the IME and navigation-bar space
                // stays outside the scrolling area. Scrolling is added only in LIGHTBOX, because
                // inline the column is measured with unbounded height and Compose rejects a
                // vertical scroll measured with an infinite maximum height.
                val columnModifier = Modifier
                    .windowInsetsPadding(WindowInsets.ime.union(WindowInsets.navigationBars))
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .then(
                        if (isLightbox) {
                            Modifier.verticalScroll(rememberScrollState())
                        } else {
                            Modifier
                        },
                    )

                Column(
                    modifier = columnModifier,
                    verticalArrangement = columnVerticalArrangement,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Inline placement has no toolbar, so the title is drawn at the top of the
                    // column with the shared horizontal padding.
                    if (!isLightbox) {
                        Box(modifier = Modifier.padding(horizontal = horizontalPadding)) {
                            InlineContactFormTitle(formData = formData, placement = placement)
                        }
                    }

                    // Contact form fields
                    val fieldSets = formData.fieldSets ?: emptyList()
                    // Missing field sets become an empty list, so the cards render nothing instead
                    // of needing a null check; field states are passed through unchanged.
                    val fieldStates = state.fieldStates
                    // Inputs are disabled while state.isLoading is true, so values cannot change
                    // during a submit. Each callback wraps its arguments into the matching intent
                    // for the view model.
                    ZimContactFormCards(
                        fieldSets = fieldSets,
                        fieldStates = fieldStates,
                        enabled = !state.isLoading,
                        onInputChanged = { inputField, value ->
                            onIntent(InputFieldChangedIntent(inputField, value))
                        },
                        onCheckboxChanged = { inputField, checked ->
                            onIntent(CheckboxCheckedIntent(inputField, checked))
                        },
                        onCheckboxViewed = { inputField ->
                            onIntent(CheckboxViewIntent(inputField))
                        },
                        modifier = Modifier
                            .padding(horizontal = horizontalPadding)
                            .padding(top = if (isLightbox) Constellation.size.spacing.layout.tight else 0.dp)
                            .testTag("TEST_TAG_ZIM_CONTACT_FORM_CARDS"),
                    )

                    // Disclaimer text; actions are forwarded via onIntent.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = horizontalPadding)
                            .testTag("TEST_TAG_ZIM_CONTACT_FORM_DISCLAIMER"),
                    ) {
                        // The disclaimer gets the raw onIntent, so any intent it raises reaches
                        // the view model the same way field changes do.
                        ContactFormDisclaimer(formData = formData, onIntent = onIntent)
                    }

                    // In lightbox mode with the keyboard hidden, the sticky button below is shown
                    // and a spacer keeps the content clear of it; otherwise the button is shown inline.
                    if (!isKeyboardVisible && isLightbox) {
                        // The spacer reserves CONTENT_BOTTOM_PADDING, so that the last content can
                        // scroll above the sticky surface that overlays the bottom of the Box.
                        Spacer(modifier = Modifier.height(CONTENT_BOTTOM_PADDING))
                    } else {
                        // Show button inline (keyboard visible or inline context)
                        val ctaButton = formData.ctaButton
                        // A non-empty ctaButton label wins. A null ctaButton, a null label or an
                        // empty label falls back to submitButtonText, which may itself be null and
                        // then becomes an empty label in SubmitFormCtaButton.
                        val buttonLabel = ctaButton?.label?.takeIf { it.isNotEmpty() }
                            ?: formData.submitButtonText
                        SubmitFormCtaButton(
                            buttonLabel = buttonLabel,
                            isLoading = state.isLoading,
                            horizontalPadding = horizontalPadding,
                            onSubmit = onSubmitForm,
                        )
                    }
                }
            }

            // Sticky CTA button at bottom of the Box when keyboard is hidden in lightbox mode.
            // navigationBars insets prevent the button from being obscured by system navigation bars.
            if (!isKeyboardVisible && isLightbox) {
                // Declared after the column inside the Box, so it draws on top of the scrolled
                // content. Its condition is the exact opposite of the inline branch, so exactly
                // one submit button is composed at any time.
                Surface(
                    modifier = Modifier
                        .windowInsetsPadding(WindowInsets.navigationBars)
                        .align(Alignment.BottomCenter)
                        .wrapContentHeight()
                        .background(Constellation.color.bg.neutral_0d7)
                        .fillMaxWidth(),
                ) {
                    // Top border divider for visual separation from content above
                    HorizontalLineDivider()

                    val ctaButton = formData.ctaButton
                    // Same label rule as the inline button, so the label does not change when the
                    // keyboard toggles the button between sticky and inline.
                    val buttonLabel = ctaButton?.label?.takeIf { it.isNotEmpty() }
                        ?: formData.submitButtonText

                    // Shares onSubmitForm and the loading flag with the inline button, so
                    // submitting behaves the same from either position.
                    SubmitFormCtaButton(
                        buttonLabel = buttonLabel,
                        isLoading = state.isLoading,
                        horizontalPadding = horizontalPadding,
                        onSubmit = onSubmitForm,
                    )
                }
            }
        }

        // Shown in either placement whenever the state holds an error. Dismissing only sends
        // DismissErrorIntent, so the dialog stays until the view model clears formError.
        state.formError?.let { error ->
            ZgTourErrorDialog(
                message = error.message,
                modifier = Modifier.testTag("TEST_TAG_CONTACT_FORM_ERROR_DIALOG"),
                onDismiss = { onIntent(DismissErrorIntent) },
            )
        }
    }
}

/**
 * Submit button card for the ZIM contact form.
 */
@Composable
private fun SubmitFormCtaButton(
    buttonLabel: String?,
    isLoading: Boolean,
    horizontalPadding: Dp,
    onSubmit: () -> Unit,
) {
    // Only the label is passed on; the other two card fields are always null here. The card is
    // disabled while the form is loading.
    SubmitFlowCtaButtonCard(
        data = SubmitFlowCtaButtonData(buttonLabel.orEmpty(), null, null),
        modifier = Modifier
            .padding(horizontal = horizontalPadding)
            .padding(vertical = Constellation.size.spacing.default)
            .testTag("TEST_TAG_ZIM_CONTACT_FORM_SUBMIT_BUTTON"),
        enabled = !isLoading,
        onClick = { onSubmit() },
    )
}

// Padding at bottom of scrollable content to prevent sticky button from overlapping input fields.
private val CONTENT_BOTTOM_PADDING = 70.dp
