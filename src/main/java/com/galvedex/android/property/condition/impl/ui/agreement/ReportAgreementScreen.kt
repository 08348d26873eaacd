/*
 * Renders an agreement step for a move-in report, driven by a view model whose state is loaded
 * when the screen first composes. The outer screen switches between a spinner, an error view whose
 * retry reloads, and the agreement content. The content composable keeps the email-sharing
 * checkbox locally and, when the Agree button is tapped, passes both acceptances up as an action
 * that the screen forwards to the view model's sendAcceptances. Whenever content arrives with the
 * disclaimer already accepted, the content emits a Next action, and the screen turns that into the
 * onNext navigation callback.
 */
package com.galvedex.android.property.condition.impl.ui.agreement

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionErrorScreen
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionTopBar

@Composable
fun ReportAgreementScreen(
    viewModel: ReportAgreementScreenViewModel,
    onExit: () -> Unit,
    onNext: () -> Unit,
) {
    // Registered with enabled set to false, so this handler never intercepts back presses and
    // system back behaves as if it were absent.
    BackHandler(enabled = false, onBack = {})

    // Keyed on Unit, so load runs once per entry into composition rather than on every
    // recomposition; it runs again only if the screen leaves composition and returns.
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    Scaffold(
        topBar = {
            PropertyConditionTopBar(
                title = stringResource(id = R.string.pcr_move_in_report),
                navigationIconRes = ConstellationR.drawable.ic_cn_close_native_outline,
                onNavigationIconClicked = { onExit() }
            )
        }
    ) { paddingValues ->
        val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

        when (uiState) {
            // The spinner ignores the Scaffold padding, unlike the error and content branches.
            ReportAgreementScreenState.Loading -> CenteredLoadingIndicator()
            is ReportAgreementScreenState.Error -> PropertyConditionErrorScreen(
                modifier = Modifier.padding(paddingValues),
                message = stringResource(id = uiState.message)
            ) { viewModel.load() }
            is ReportAgreementScreenState.Content -> {
                // Submission progress is collected only while content is shown, and it drives the
                // Agree button's in-progress indicator.
                val isSubmittedDataLoading =
                    viewModel.isSubmittedDataLoading.collectAsStateWithLifecycle()
                ReportAgreementScreenContent(
                    content = uiState,
                    modifier = Modifier.padding(paddingValues),
                    isSubmittedDataLoading = isSubmittedDataLoading.value,
                ) { action ->
                    when (action) {
                        is ReportAgreementScreenAction.Agree -> viewModel.sendAcceptances(
                            action.disclaimerAcceptance,
                            action.emailLinkAcceptance
                        )
                        ReportAgreementScreenAction.Next -> onNext.invoke()
                    }
                }
            }
        }
    }
}

@Composable
fun ReportAgreementScreenContent(
    content: ReportAgreementScreenState.Content,
    modifier: Modifier = Modifier,
    isSubmittedDataLoading: Boolean,
    onAction: (ReportAgreementScreenAction) -> Unit
) {
    // The remember block has no key, so the checkbox is seeded from the content's email acceptance
    // only on first composition; later Content emissions with a different value do not reset what
    // the user has toggled.
    var isEmailShareOptionChecked by remember { mutableStateOf(content.emailAcceptance.accepted) }
    // Skip straight to the next step once the disclaimer has been accepted
    LaunchedEffect(content.disclaimerAcceptance.accepted) {
        if (content.disclaimerAcceptance.accepted) {
            onAction(ReportAgreementScreenAction.Next)
        }
    }
    Scaffold(modifier = modifier, bottomBar = {
        StyledFilledButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = Constellation.size.spacing.micro.default
                )
                .verticalScroll(rememberScrollState()),
            state = ButtonState(
                text = stringResource(id = R.string.pcr_agree),
                inProgress = isSubmittedDataLoading
            )
        ) {
            // The disclaimer is always sent as accepted, because tapping Agree is itself the
            // acceptance, while the email acceptance copies whatever the checkbox currently holds.
            // For example, an unchecked box sends the email acceptance with accepted set to false.
            val disclaimerAcceptance = content.disclaimerAcceptance.copy(accepted = true)
            val emailAcceptance = content.emailAcceptance.copy(accepted = isEmailShareOptionChecked)
            onAction(
                ReportAgreementScreenAction.Agree(
                    disclaimerAcceptance = disclaimerAcceptance,
                    emailLinkAcceptance = emailAcceptance
                )
            )
        }
    }) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(Constellation.size.spacing.default)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
                text = stringResource(id = R.string.pcr_report_agreement),
                style = Constellation.textStyle.headingSmallAlt
            )

            Text(
                modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
                text = stringResource(id = R.string.pcr_report_agreement_clause),
                style = Constellation.textStyle.body
            )

            // The title above the checkbox is an annotated string built by the helper below, so
            // that it can mix a bold label with smaller secondary text.
            Text(
                modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
                text = emailLinkCheckboxTitleText(),
                style = Constellation.textStyle.body
            )

            LabeledCheckbox(
                modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
                label = stringResource(id = R.string.pcr_attach_email_link_agreement),
                checked = isEmailShareOptionChecked
            ) {
                // Only local state changes here; nothing reaches the view model until Agree is
                // tapped.
                isEmailShareOptionChecked = it
            }
        }
    }
}

/**
 * Builds the checkbox heading as a bold label, a single space, and an optional marker that copies
 * the colour, size and weight of the bodyXS text style. It must be composable because
 * stringResource reads resources from the composition.
 */
@Composable
private fun emailLinkCheckboxTitleText() =
    buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Bold,
            )
        ) {
            append(stringResource(id = R.string.pcr_attach_email_link))
        }

        append(" ")
        withStyle(
            style = SpanStyle(
                color = Constellation.textStyle.bodyXS.color,
                fontSize = Constellation.textStyle.bodyXS.fontSize,
                fontWeight = Constellation.textStyle.bodyXS.fontWeight,
            )
        ) {
            append(stringResource(id = R.string.pcr_optional))
        }
    }
