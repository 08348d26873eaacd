/*
 * Renders an inline tour-request card for the user's agent and ties it to an MVI view model. The
 * stateful entry point sends an initial-render intent on start, reacts to launch actions that
 * carry the tour form URL, and collects the view model's state and form data. It then hands plain
 * values and callbacks to a stateless content composable. The content draws a header, the agent's
 * info card, the available time and a call-to-action button, whose click goes back to the view
 * model as an intent.
 */
package com.galvedex.android.touring.myagent.tourform.inline.view

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoCardUi
import com.galvedex.android.touring.myagent.inlinetourform.impl.R
import com.galvedex.android.touring.myagent.tourform.inline.viewmodel.CtaClickIntent
import com.galvedex.android.touring.myagent.tourform.inline.viewmodel.InitialRenderIntent
import com.galvedex.android.touring.myagent.tourform.inline.viewmodel.LaunchTourFormAction
import com.galvedex.android.touring.myagent.tourform.inline.viewmodel.MyAgentInlineTourFormState
import com.galvedex.android.touring.myagent.tourform.inline.viewmodel.MyAgentInlineTourFormViewModel
import com.galvedex.android.touring.webview.TourWebViewData
import com.callano.android.touring.compose.mvi.OnActionData
import com.callano.android.touring.compose.mvi.OnStart

/**
 * Stateful wrapper around the content below. When launchTourForm is left null, a tour form action
 * opens the built-in web view activity instead of calling back to the caller.
 */
@Composable
internal fun MyAgentInlineTourFormViewImpl(
    infoCardUi: MyAgentInfoCardUi,
    viewModel: MyAgentInlineTourFormViewModel,
    onCancelMyAgentRelationship: () -> Unit,
    onShowInfoSnackbar: (Int) -> Unit,
    onShowErrorSnackbar: (Int) -> Unit,
    modifier: Modifier,
    launchTourForm: ((webViewTitle: String, webViewUrl: String?) -> Unit)? = null,
) {
    // LocalActivity.current can be null when the composition is not hosted by an activity, which
    // is why the fallback launch uses a safe call.
    val activity = LocalActivity.current

    // The web view's title is the visible header of the content.
    val webViewHeader = stringResource(R.string.my_agent_inline_tour_form_header)

    // The intent is sent from OnStart rather than straight from the composable body, because code
    // in the body runs again on every recomposition and would resubmit it each time.
    OnStart {
        viewModel.submitIntent(InitialRenderIntent)
    }

    // The view model hands out the tour form's URL, which opens in the web view (or is handed to
    // the caller's launchTourForm, when it gives one).
    viewModel.OnActionData { action ->
        when (action) {
            is LaunchTourFormAction -> if (launchTourForm != null) {
                // The caller's launcher gets the same header string the built-in web view would
                // use as its title, plus the URL, which may be null.
                launchTourForm(webViewHeader, action.url)
            } else {
                // The URL and header are wrapped in TourWebViewData, and the view model's
                // webViewProvider turns them into an intent for the web view activity.
                val intent = viewModel.webViewProvider.getActivityIntent(TourWebViewData(action.url, webViewHeader))
                // With no activity available, nothing is started and the action is dropped without
                // notice.
                activity?.startActivity(intent)
            }
        }
    }

    // Collecting stateData makes this function recompose whenever the view model emits a new
    // state. The value read here is the current snapshot passed down to the content.
    val state = viewModel.stateData.collectAsState().value
    val formData = viewModel.formData

    // Only plain values and callbacks reach the content, so it takes no view-model dependency. The
    // button click is turned into CtaClickIntent here.
    MyAgentInlineTourFormViewImplContent(
        infoCardUi = infoCardUi,
        formData = formData,
        state = state,
        onCancelMyAgentRelationship = onCancelMyAgentRelationship,
        onShowInfoSnackbar = onShowInfoSnackbar,
        onShowErrorSnackbar = onShowErrorSnackbar,
        onCtaClick = {
            viewModel.submitIntent(CtaClickIntent)
        },
        modifier = modifier,
    )
}

/**
 * Stateless layout for the inline tour form. It draws nothing at all until state.availableTime is
 * non-null.
 */
@Composable
internal fun MyAgentInlineTourFormViewImplContent(
    infoCardUi: MyAgentInfoCardUi,
    formData: ZgTourFormData,
    state: MyAgentInlineTourFormState,
    onCancelMyAgentRelationship: () -> Unit,
    onShowInfoSnackbar: (Int) -> Unit,
    onShowErrorSnackbar: (Int) -> Unit,
    onCtaClick: () -> Unit,
    modifier: Modifier,
) {
    // Nothing is shown until an available time is known
    val availableTime = state.availableTime ?: return

    // The test tag comes first and the caller's modifier is chained after it with then, so callers
    // can add layout modifiers without replacing the tag.
    Column(
        modifier = Modifier
            .testTag("TEST_TAG_MY_AGENT_INLINE_TOUR_FORM")
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val headerStyle = Constellation.textStyle.headingXS
        // Uses the same string resource as the web view title and is kept to a single line, ending
        // in an ellipsis when too long.
        Text(
            modifier = Modifier
                .testTag("TEST_TAG_MY_AGENT_INLINE_TOUR_FORM_HEADER"),
            color = Constellation.color.text.neutral,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            text = stringResource(R.string.my_agent_inline_tour_form_header),
            style = headerStyle,
        )
        // Removing the agent from the card runs onCancelMyAgentRelationship. The card's snackbar
        // messages go out through the same two callbacks this composable receives.
        infoCardUi.MyAgentClickableCardView(
            formData = formData,
            key = "tour_form",
            modifier = Modifier.padding(top = Constellation.size.spacing.default),
            onRemoveAgent = onCancelMyAgentRelationship,
            onShowInfoSnackbar = onShowInfoSnackbar,
            onShowErrorSnackbar = onShowErrorSnackbar,
        )
        Row(
            modifier = Modifier.padding(
                top = Constellation.size.spacing.tighter,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // contentDescription is null, so accessibility services treat the calendar icon as
            // decorative. Its loose top padding lines it up with the text column beside it.
            Icon(
                modifier = Modifier
                    .padding(top = Constellation.size.spacing.loose, end = Constellation.size.spacing.tighter)
                    .size(Constellation.size.dimension.icon.lg),
                painter = painterResource(ConstellationR.drawable.ic_cn_calendar_outline),
                contentDescription = null,
                tint = Constellation.color.text.link,
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val availabilityHeaderStyle = Constellation.textStyle.bodySmall
                // The explicit fontSize of 12.sp overrides the size that comes with the bodySmall
                // style.
                Text(
                    modifier = Modifier
                        .padding(top = Constellation.size.spacing.default)
                        .testTag("TEST_TAG_MY_AGENT_INLINE_TOUR_FORM_AVAILABILITY_HEADER"),
                    color = Constellation.color.text.subtle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    text = stringResource(R.string.my_agent_inline_tour_form_availability_header),
                    style = availabilityHeaderStyle,
                    fontSize = 12.sp,
                )
                val availableTimeStyle = Constellation.textStyle.bodyBold
                // availableTime is shown exactly as it arrives in state, with no formatting in
                // this composable.
                Text(
                    modifier = Modifier
                        .padding(top = Constellation.size.spacing.tightest)
                        .testTag("TEST_TAG_MY_AGENT_INLINE_TOUR_FORM_AVAILABLE_TIME"),
                    color = Constellation.color.text.neutral,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    text = availableTime,
                    style = availableTimeStyle,
                )
            }
        }
        // The button is always built with enabled set to true, so every tap goes to onCtaClick
        // whatever the state.
        StyledFilledButton(
            state = ButtonState(
                text = stringResource(R.string.my_agent_inline_tour_form_cta),
                enabled = true,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Constellation.size.spacing.default)
                .testTag("TEST_TAG_MY_AGENT_INLINE_TOUR_FORM_CTA"),
            onClick = onCtaClick
        )
    }
}
