/*
 * Shows a finance upsell page and connects it to a view model through intents. FinanceUpsellScreen
 * reports page load and page view, and starts an activity when the model emits a
 * LaunchIntentAction. It turns CTA clicks and back presses into intents as well.
 * FinanceUpsellScreenContent draws a fixed toolbar above a scrolling column with a header, a
 * property card, a CTA button and a disclaimer.
 */
package com.galvedex.android.touring.financeupsell.ui

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.galvedex.android.touring.financeupsell.repo.models.FinanceUpsellModuleData
import com.galvedex.android.touring.financeupsell.ui.components.FinanceUpsellDisclaimerText
import com.galvedex.android.touring.financeupsell.ui.components.FinanceUpsellHeaderCard
import com.galvedex.android.touring.financeupsell.ui.components.FinanceUpsellPropertyCard
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowCtaButtonCard
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowToolbar
import com.callano.android.touring.compose.dimensions.getTourModuleHorizontalPadding
import com.callano.android.touring.compose.mvi.OnActionData
import com.callano.android.touring.compose.mvi.finish
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun FinanceUpsellScreen(
    data: FinanceUpsellModuleData,
    model: FinanceUpsellViewModel = tangleViewModel()
) {
    val activity = LocalActivity.current

    // Page load is reported only on the first composition
    val didSubscribe = remember { mutableStateOf(false)}

    // The flag is flipped during composition itself, so recompositions skip this block.
    if (!didSubscribe.value) {
        // This is sent synchronously while composing, so it goes out before the PageViewIntent,
        // which runs only after composition commits.
        model.submitIntent(FinanceUpsellIntent.PageLoadIntent)
        didSubscribe.value = true
    }

    // The Unit key runs this once each time the screen enters composition, and it does not restart
    // when data changes.
    LaunchedEffect(Unit) {
        model.submitIntent(FinanceUpsellIntent.PageViewIntent(data))
    }

    // The only action handled is LaunchIntentAction; with no current activity the intent is
    // dropped.
    model.OnActionData { action ->
        when (action) {
            is FinanceUpsellAction.LaunchIntentAction -> {
                activity?.startActivity(action.intent)
            }
        }
    }

    // The CTA lambda's data parameter shadows the screen's data and carries the button data the
    // card reports. On back, the dismiss intent is sent before the activity is finished.
    FinanceUpsellScreenContent(
        data = data,
        onClickCta = { data -> 
            model.submitIntent(FinanceUpsellIntent.ClickButtonIntent(data)) 
        },
        onBack = {
            model.submitIntent(FinanceUpsellIntent.PageDismissIntent)
            activity?.finish(0)
        }
    )
}

/**
 * Takes callbacks instead of the view model, so it holds no state of its own; onBack defaults to
 * doing nothing.
 */
@Composable
fun FinanceUpsellScreenContent(
    data: FinanceUpsellModuleData,
    onClickCta: (SubmitFlowCtaButtonData) -> Unit,
    onBack: () -> Unit = {},
) {
    // This lightbox inset is applied only to the CTA card's start and end.
    val sideInsetsInnerDp = getTourModuleHorizontalPadding(TourFormPlacement.LIGHTBOX)

    ConstellationThemedSurface {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            // The toolbar sits outside the scrolling column, so it stays fixed while the content
            // scrolls.
            SubmitFlowToolbar(data.title, onNavigationClick = onBack)

            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
                ) {
                FinanceUpsellHeaderCard(data.confirmationIcon, data.confirmationMessage)

                FinanceUpsellPropertyCard(data.propertyData, data.financingData)

                SubmitFlowCtaButtonCard(
                    data = data.financingData.primaryCTA, 
                    modifier = Modifier.padding(start = sideInsetsInnerDp, top = Constellation.size.spacing.loose, end = sideInsetsInnerDp),
                    onClick = onClickCta
                )

                // The disclaimer fills the width and has vertical spacing only, with no side inset
                // applied here.
                FinanceUpsellDisclaimerText(data.financingData.finePrint, Modifier.fillMaxWidth().padding(vertical = Constellation.size.spacing.default))
            }
        }
    }
}
