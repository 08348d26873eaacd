/*
 * Renders the confirmation step of a tour submit flow and connects it to a view model. On first
 * composition the screen sends a page-view intent, then handles one-shot actions from the view
 * model: closing the activity, starting an intent, or opening the dialer, with a dialer failure
 * sent back as an intent. The request source chooses between an inline layout and a lightbox
 * layout. Both layouts wrap one shared content column, and every user event leaves the UI as a
 * ConfirmationStepIntent passed through onIntent.
 */
package com.galvedex.android.touring.submitflow.confirmationstep.ui

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestSource
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.submitflow.confirmationstep.ConfirmationStepModuleData
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowAgentCard
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowTextCard
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowToolbar
import com.galvedex.android.touring.submitflow.ui.resourceId
import com.callano.android.touring.compose.dimensions.getTourModuleHorizontalPadding
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.compose.mvi.launchDialer
import com.callano.android.touring.compose.mvi.OnActionData
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun ConfirmationStepScreen(
    moduleData: ConfirmationStepModuleData,
    inputData: SubmitFlowInputData,
    viewModel: ConfirmationStepViewModel = tangleViewModel(),
) {
    // LocalActivity.current can be null when no activity hosts this composition; every action
    // handler below uses safe calls, so in that case actions are silently dropped.
    val activity = LocalActivity.current

    // Keyed on Unit, so the page-view intent is sent once each time the screen enters composition,
    // not on every recomposition; new moduleData or inputData values re-render the layout but do
    // not resend it.
    LaunchedEffect(Unit) {
        viewModel.submitIntent(PageViewIntent(inputData, moduleData))
    }

    viewModel.OnActionData { action ->
        when (action) {
            is DismissPageAction -> activity?.finish(0)
            is LaunchIntentAction -> activity?.startActivity(action.intent)
            is LaunchDialerAction -> {
                // The dialer failure is not handled here: the exception is wrapped in
                // ActivityNotFoundIntent so the view model decides how the screen reacts.
                activity?.launchDialer(action.phoneNumber) { exception ->
                    viewModel.submitIntent(ActivityNotFoundIntent(exception))
                }
            }
        }
    }

    // Only HDP_INLINE_RENDER picks the inline layout; every other request source, including any
    // value added to the enum later, falls through to the lightbox layout.
    when (inputData.initialSubmitFlowStateData.requestSource) {
        SubmitFlowRequestSource.HDP_INLINE_RENDER -> {
            // Agent card CTA clicks are forwarded to the view model in this layout as well.
            InlineConfirmationStepContent(
                moduleData = moduleData,
                onIntent = viewModel::submitIntent,
            )
        }

        else -> {
            LightboxConfirmationStepContent(
                moduleData = moduleData,
                onIntent = viewModel::submitIntent,
            )
        }
    }
}

/**
 * Shared body for both layouts, laid out as header, then the itinerary card and the agent card,
 * each only when its data is non-null, with loose spacing between them. Phone and message clicks
 * both become CtaClickIntent, so the view model tells them apart by the action they carry, not by
 * which callback fired.
 */
@Composable
private fun ConfirmationStepContent(
    moduleData: ConfirmationStepModuleData,
    modifier: Modifier = Modifier,
    onIntent: (ConfirmationStepIntent) -> Unit = {},
    showBottomSpacer: Boolean = false,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.loose),
        horizontalAlignment = Alignment.Start,
    ) {
        ConfirmationStepHeaderContent(moduleData = moduleData)

        moduleData.tourItinerary?.let {
            TourItineraryListCard(itinerary = it)
        }

        moduleData.agentCard?.let {
            SubmitFlowAgentCard(
                data = it,
                onPhoneClick = { action ->
                    onIntent(CtaClickIntent(action))
                },
                onMessageClick = { action ->
                    onIntent(CtaClickIntent(action))
                },
            )
        }

        // The spacer has no size of its own; its top padding plus the column's loose gap leave
        // extra room below the last card. Only the scrolling lightbox layout turns it on.
        if (showBottomSpacer) {
            Spacer(modifier = Modifier.padding(top = Constellation.size.spacing.tightest))
        }
    }
}

/**
 * The icon is shown only when the icon's resourceId is non-null. resourceId is converted with
 * toInt() before painterResource, which takes an Int id. The title always appears, with or without
 * the icon.
 */
@Composable
private fun ConfirmationStepHeaderContent(moduleData: ConfirmationStepModuleData) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            moduleData.confirmationIcon.resourceId?.let {
                Icon(
                    painter = painterResource(id = it.toInt()),
                    contentDescription = null,
                    modifier = Modifier.size(Constellation.size.dimension.icon.lg),
                    tint = Constellation.color.icon.action.success.hero,
                )
            }

            Text(
                text = moduleData.confirmationTitle,
                style = Constellation.textStyle.headingSmall,
            )
        }

        SubmitFlowTextCard(cardData = moduleData.confirmationText)
    }
}

/**
 * The inline layout shows the module title as plain heading text instead of a toolbar. It has no
 * scrolling, window insets or bottom spacer of its own, so the host container is responsible for
 * those.
 */
@Composable
private fun InlineConfirmationStepContent(
    moduleData: ConfirmationStepModuleData,
    onIntent: (ConfirmationStepIntent) -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = moduleData.title,
            style = Constellation.textStyle.headingXS,
            modifier = Modifier.testTag("TEST_TAG_INLINE_MODULE_TITLE"),
        )

        ConfirmationStepContent(
            moduleData = moduleData,
            modifier = Modifier.fillMaxWidth(),
            onIntent = onIntent,
            showBottomSpacer = false,
        )
    }
}

/**
 * The toolbar's navigation click sends DismissPageIntent instead of closing anything here, so
 * dismissal goes through the view model like every other event.
 */
@Composable
private fun LightboxConfirmationStepContent(
    moduleData: ConfirmationStepModuleData,
    onIntent: (ConfirmationStepIntent) -> Unit = {},
) {
    ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SubmitFlowToolbar(
                title = moduleData.title,
                onNavigationClick = { onIntent(DismissPageIntent) },
            )

            val horizontalPadding = getTourModuleHorizontalPadding(TourFormPlacement.LIGHTBOX)

            // Modifier order matters here. The top padding and the keyboard-plus-navigation-bar
            // insets are applied outside the scroll, so they keep content clear of those bars.
            // fillMaxSize comes before verticalScroll so the scroll viewport takes the remaining
            // height. The horizontal padding comes after it, so it sits inside the scrolled
            // content.
            ConfirmationStepContent(
                moduleData = moduleData,
                modifier = Modifier
                    .padding(top = Constellation.size.spacing.tight)
                    .windowInsetsPadding(WindowInsets.ime.union(WindowInsets.navigationBars))
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = horizontalPadding),
                onIntent = onIntent,
                showBottomSpacer = true,
            )
        }
    }
}
