/*
 * Renders a contact-agent confirmation screen by connecting a view model's state, intents and
 * one-off actions to Compose UI. The public screen needs a hosting activity; it registers an
 * action handler that starts intents or finishes that activity, sends a page-view intent, and
 * passes close clicks and web load errors back as intents. The private content picks a full-screen
 * or inline layout from the repository flag, shows a success message, and may embed a web form.
 * That form's loading callbacks drive a local loading flag, and a loading indicator covers the
 * content while the flag is set or the state is still loading.
 */
package com.callano.android.touring.form.contactagent.compose

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.callano.android.touring.R
import com.callano.android.touring.compose.components.ZgTourLoadingIndicator
import com.callano.android.touring.compose.components.abc.ZgTourAbcForm
import com.callano.android.touring.compose.components.abc.ZgTourAbcFormLoadingState
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.compose.mvi.OnAction
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface
import com.callano.android.touring.form.contactagent.confirmation.ZgFormContactAgentConfirmationAction
import com.callano.android.touring.form.contactagent.confirmation.ZgFormContactAgentConfirmationIntent
import com.callano.android.touring.form.contactagent.confirmation.ZgFormContactAgentConfirmationState
import com.callano.android.touring.form.contactagent.confirmation.ZgFormContactAgentConfirmationViewModel

@Composable
fun ZgFormContactAgentConfirmationScreen(
    viewModel: ZgFormContactAgentConfirmationViewModel
) {
    val activity = LocalActivity.current
    // Without an activity, nothing is drawn and ActivityNotFoundIntent is submitted instead;
    // because this runs during composition, it is submitted again on every recomposition while the
    // activity stays null.
    if (activity == null) {
        viewModel.submitIntent(ZgFormContactAgentConfirmationIntent.ActivityNotFoundIntent)
        return
    }

    // Read from the repository's form data on each composition rather than from stateData, so it
    // is not part of the collected state.
    val isFullScreen = viewModel.contactAgentRepo.contactAgentFormData.isFullScreen
    // The action handler is registered only once per composition
    var collectedAction by remember { mutableStateOf(false) }
    // The remembered flag limits the OnAction call to the first composition of this screen; later
    // recompositions skip the registration.
    if (!collectedAction) {
        // ShowAbadAction starts the intent it carries from the activity, and
        // CancelContactAgentFormAction calls finish(0) on the activity; keying remember on the
        // activity keeps one lambda per activity.
        val onAction: (ZgFormContactAgentConfirmationAction) -> Unit = remember(activity) {{ action ->
            when (action) {
                is ZgFormContactAgentConfirmationAction.ShowAbadAction -> activity.startActivity(action.intent)
                is ZgFormContactAgentConfirmationAction.CancelContactAgentFormAction -> activity.finish(0)
            }
        }}
        viewModel.OnAction(onAction)
        collectedAction = true
    }

    // Keyed on the view model, so PageViewIntent is sent once when this view model enters
    // composition and again only if a different view model instance is passed.
    LaunchedEffect(viewModel) {
        viewModel.submitIntent(ZgFormContactAgentConfirmationIntent.PageViewIntent)
    }

    // collectAsState makes each new stateData emission recompose the content; remembering onClose
    // and onError per view model hands the content the same lambdas across recompositions.
    ZgFormContactAgentConfirmationScreenContent(
        state = viewModel.stateData.collectAsState().value,
        isFullScreen = isFullScreen,
        onClose = remember(viewModel) { { viewModel.submitIntent(ZgFormContactAgentConfirmationIntent.FormCloseIntent) } },
        onError = remember(viewModel) {{ request, error ->
            val url = request.url.toString()
            // The request URL, the header map and the error description are each turned into plain
            // strings before they are packed into AbcLoadErrorIntent.
            val requestHeaders = request.requestHeaders.toString()
            val errorText = error.description.toString()
            viewModel.submitIntent(ZgFormContactAgentConfirmationIntent.AbcLoadErrorIntent(url, requestHeaders, errorText))
        }},
    )
}

@Composable
private fun ZgFormContactAgentConfirmationScreenContent(
    state: ZgFormContactAgentConfirmationState,
    isFullScreen: Boolean,
    onClose: () -> Unit,
    onError: (request: WebResourceRequest, error: WebResourceError) -> Unit,
) {
    // Lets this Compose scroll content take part in nested scrolling with a View-based parent; it
    // is attached only in the full-screen layout.
    val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()
    // Starts true and is changed only by the form's loading callback or by the no-form branch, so
    // while the state is not PreparedState it stays true and the indicator remains.
    var loading by remember { mutableStateOf(true) }
    ZgTourComposeThemeSurface {
        val heightModifier: Modifier
        val scrollModifier: Modifier
        // Full screen fills the height and scrolls through the interop connection; inline wraps
        // its content height and uses the bare Modifier, so there is no nested scrolling.
        if (isFullScreen) {
            heightModifier = Modifier.fillMaxHeight()
            scrollModifier = Modifier.nestedScroll(nestedScrollInteropConnection)
        } else {
            heightModifier = Modifier.wrapContentHeight()
            scrollModifier = Modifier
        }

        Box(modifier = Modifier
            .then(heightModifier)
            .fillMaxWidth()) {
            Column {
                val headerString = stringResource(R.string.zg_form_contact_agent_confirmation_header)
                // In full screen the header becomes a top app bar whose close icon calls onClose;
                // inline, the same string is drawn as plain text at the top of the column below.
                if (isFullScreen) {
                    StyledTopAppBar(
                        title = headerString,
                        modifier = Modifier.testTag("CONTACT_AGENT_CONFIRMATION_TITLE_TAG"),
                        navigationIconRes = ConstellationR.drawable.ic_cn_close_native_filled,
                        onNavigationClick = onClose,
                        colors = getTopAppBarColors(containerColor = Constellation.color.bg.softest)
                    )
                    HorizontalLineDivider()
                }
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = scrollModifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(id = R.dimen.zg_tour_page_gutter_margin),
                            end = dimensionResource(id = R.dimen.zg_tour_page_gutter_margin),
                            top = ConstellationTheme.dimen.spacingXSmall
                        )
                ) {
                    if (!isFullScreen) {
                        Text(
                            text = headerString,
                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
                            style = Constellation.textStyle.headingXS
                        )
                    }

                    // Any state other than PreparedState becomes null, which still shows the plain
                    // message and skips the form section.
                    val preparedState = state as? ZgFormContactAgentConfirmationState.PreparedState
                    ZgFormContactAgentSuccessMessage(preparedState)
                    if (preparedState != null) {
                        if (preparedState.isContactAgentAbcShown) {
                            HorizontalLineDivider(modifier = Modifier.padding(
                                start = ZgTourComposeTheme.dimensions.spacingSmall,
                                end = ZgTourComposeTheme.dimensions.spacingSmall,
                                top = ZgTourComposeTheme.dimensions.spacingSmall,
                            ))
                            val abcFormUrl = preparedState.abcFormUrl
                            // Maps the form's loading state onto the flag: LOADING sets it to true
                            // and any other value sets it to false, which hides the overlay.
                            val formLoadingUpdated = remember { { loadingState: ZgTourAbcFormLoadingState ->
                                loading = loadingState == ZgTourAbcFormLoadingState.LOADING} }
                            ZgTourAbcForm(
                                url = abcFormUrl,
                                formLoadingUpdated = formLoadingUpdated,
                                onAbcError = onError
                            )
                        } else {
                            // Written during composition because the flag starts true; without
                            // this, a prepared state with no form would keep the loading indicator
                            // on screen.
                            loading = false
                        }
                    }
                }
            }
            // Placed after the Column inside the Box, so the indicator is drawn on top of the
            // content while either condition holds.
            if (loading || state is ZgFormContactAgentConfirmationState.LoadingState) {
                ZgTourLoadingIndicator()
            }
        }
    }
}

/**
 * A null state or a shown form gives only the centred message text; a PreparedState with
 * isContactAgentAbcShown false gives the fuller layout with a checkmark, header and message.
 */
@Composable
private fun ZgFormContactAgentSuccessMessage(state: ZgFormContactAgentConfirmationState.PreparedState?) {
    if (state == null || state.isContactAgentAbcShown) {
        val message = stringResource(id = R.string.zg_form_contact_agent_confirmation_message)
        Text(
            text = message,
            style = Constellation.textStyle.body,
            textAlign = TextAlign.Center,
        )
    } else {
        Column(
            modifier = Modifier.padding(
                horizontal = ConstellationTheme.dimen.spacingSmall,
                vertical = ConstellationTheme.dimen.spacingMedium
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val badgeColor = ConstellationTheme.colors.green300
            // The checkmark is tinted green through a ColorFilter, and its null contentDescription
            // marks it as decorative for accessibility services.
            Image(
                painter = painterResource(ConstellationR.drawable.ic_cn_checkmark_circle_outline),
                contentDescription = null,
                modifier = Modifier.size(size = dimensionResource(ConstellationR.dimen.avatar_badge_size_medium)),
                colorFilter = ColorFilter.tint(color = badgeColor)
            )

            // The header repeats the string used by the top app bar or inline title, so in this
            // branch it can appear twice on screen.
            val header = stringResource(id = R.string.zg_form_contact_agent_confirmation_header)
            Text(
                text = header,
                modifier = Modifier.padding(vertical = ConstellationTheme.dimen.spacingSmall),
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.headingSmall,
            )

            val message = stringResource(id = R.string.zg_form_contact_agent_confirmation_message)
            Text(
                text = message,
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.body,
            )
        }
    }
}
