/*
 * Shows a report preview in a web view, with a bottom bar of actions, driven by a view model's UI
 * state. The screen asks the view model to load once when it enters composition. It then switches
 * between a loading indicator, an error screen with retry, and the content. The content loads the
 * state's URI in a web view and puts one primary action in a wide filled button, with the other
 * actions in an overflow dropdown. Each chosen action comes back as an action type: download calls
 * the view model with the context, and help opens a fixed help page in a Custom Tab.
 */
package com.galvedex.android.property.condition.impl.ui.preview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenuItem
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.data.response.DocumentPreviewActionType
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionErrorScreen
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionTopBar
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.webviewclient.ZillowWebViewClient

/**
 * Opens the help page in a Custom Tab whose toolbar takes the design library's blue; if no
 * activity can handle the intent, the exception is logged and nothing is shown.
 */
internal fun openReportHelpPage(context: Context) {
    val siteUrl = "https://help.landlord-portal.example/hc/en-us/articles/20445146080787-Common-questions-about-the-property-condition-report"
    try {
        val builder = CustomTabsIntent.Builder()
        val params =
            CustomTabColorSchemeParams.Builder().setToolbarColor(ContextCompat.getColor(context, ConstellationR.color.blue_400)).build()
        builder.setDefaultColorSchemeParams(params)
        val intent: CustomTabsIntent = builder.build()
        // Assigning flags replaces any the builder set, leaving only NO_HISTORY, so the tab is
        // dropped from the back stack once the user leaves it.
        intent.intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        intent.launchUrl(context, Uri.parse(siteUrl))
    } catch (e: ActivityNotFoundException) {
        // intentionally squash
        ZLog.error(e.message ?: "")
    }
}

@Composable
internal fun PreviewReportScreen(
    viewModel: PreviewReportScreenViewModel,
    onExit: () -> Unit,
) {
    // The context is read here, in composable scope, because the action handlers below run later
    // inside plain lambdas where LocalContext cannot be read.
    val context = LocalContext.current

    // Keyed on Unit, so load runs when the screen enters composition and not on each
    // recomposition; leaving and re-entering composition runs it again.
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    Scaffold(
        topBar = {
            PropertyConditionTopBar(
                title = stringResource(id = R.string.pcr_move_in_report),
                onNavigationIconClicked = onExit,
            )
        },
    ) { padding ->
        when (val state = viewModel.uiState.collectAsStateWithLifecycle().value) {
            is PreviewReportScreenState.Content -> {
                // Download goes through the view model with the context, while help opens the
                // browser tab directly without touching view model state.
                PreviewReportScreenContent(state, { action ->
                    when (action) {
                        DocumentPreviewActionType.DownloadSignedPdf -> viewModel.downloadReport(context)
                        DocumentPreviewActionType.GetReportHelp -> { openReportHelpPage(context) }
                    }
                }, Modifier.padding(padding))
            }
            is PreviewReportScreenState.Error -> {
                // The message is a string resource id carried by the state, and retry calls load
                // again, which is how the screen leaves the error state.
                PropertyConditionErrorScreen(Modifier.padding(padding), stringResource(state.message)) {
                    viewModel.load()
                }
            }
            PreviewReportScreenState.Loading -> CenteredLoadingIndicator()
        }
    }
}
/**
 * Requires a non-empty list, because the fallback calls first(), which throws
 * NoSuchElementException on an empty list; PreviewReportScreenContent only calls this when actions
 * is non-empty.
 */
@Composable
fun BottomButtonsWithMoreMenu(
    actions: List<DocumentPreviewAction>,
    onAction: (DocumentPreviewActionType) -> Unit,
) {
    // Example: with actions [GetReportHelp (not primary), DownloadSignedPdf (primary)], the filled
    // button shows DownloadSignedPdf and the menu holds GetReportHelp.
    val primaryButton = actions.firstOrNull() { it.isPrimaryAction() } ?: actions.first()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
        Row(
            modifier = Modifier.padding(
                horizontal = Constellation.size.spacing.default,
                vertical = Constellation.size.spacing.tightest,
            ),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            verticalAlignment = Alignment.Top
        ) {
            // The menu's open flag is remembered across recompositions and starts closed.
            var moreMenuExpanded = remember { mutableStateOf(false) }

            // The button weights are hard coded so that the main button always
            // gets 5/6ths of the bar on all devices, and the menu button gets 1/6th.
            StyledFilledButton(
                state = ButtonState(text = primaryButton.action.backendName),
                onClick = { onAction(primaryButton.action) },
                modifier = Modifier.weight(5f),
            )

            // Non-primary actions are listed in the overflow menu.
            val additionalButtons = actions.filter { !it.isPrimaryAction() }
            // With one action the menu is omitted, so the filled button is the only weighted child
            // and takes the full row width.
            if (additionalButtons.isNotEmpty() && actions.size > 1) {
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    StyledOutlinedButton(
                        state = ButtonState(iconResId = ConstellationR.drawable.ic_cn_more_filled),
                        onClick = { moreMenuExpanded.value = !moreMenuExpanded.value },
                    )
                    // Placed in the same Box as the more button, so the dropdown is anchored to
                    // that button.
                    DropdownMenu(
                        expanded = moreMenuExpanded.value,
                        onDismissRequest = { moreMenuExpanded.value = !moreMenuExpanded.value },
                    ) {
                        // Each item closes the menu before forwarding its action, so the menu is
                        // not left open while the action runs.
                        additionalButtons.forEach {
                            StyledDropdownMenuItem(
                                text = it.action.backendName,
                                onClick = {
                                    moreMenuExpanded.value = false
                                    onAction(it.action)
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Wraps the preview in a Scaffold whose bottom bar appears only when there are actions; the web
 * view fills the space left after the bar's padding.
 */
@Composable
fun PreviewReportScreenContent(
    content: PreviewReportScreenState.Content,
    onAction: (DocumentPreviewActionType) -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        bottomBar = {
            if (content.actions.isNotEmpty()) {
                BottomButtonsWithMoreMenu(
                    actions = content.actions,
                    onAction = onAction,
                )
            }
        },
    ) { padding ->
        WebViewWrapper(modifier = Modifier.padding(padding).fillMaxSize()) {
            webViewClient = ZillowWebViewClient()
            // Settings are applied before loadUrl so the first page load already has JavaScript on
            // and overview mode, which zooms out to fit the page width.
            settings.apply {
                loadWithOverviewMode = true
                setJavaScriptEnabled(true)
            }
            loadUrl(content.uri)
        }
    }
}
