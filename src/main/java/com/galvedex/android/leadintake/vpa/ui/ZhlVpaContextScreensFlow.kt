/*
 * Runs a lead intake flow in Compose that is driven by a view model. The entry composable gets a
 * ZhlVpaContextViewModel, sends it an initial load, and maps each one-shot effect it emits to a
 * browser, dialer, email or SMS launch, or to a close navigation. A private content composable
 * draws a top bar with a close icon above a loading, error or form body picked from the current
 * state. Events from the form, the bar, the error screen and the back button all go to the view
 * model's onEvent.
 */
package com.galvedex.android.leadintake.vpa.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R as CN
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HeroHorizontalLineDivider
import com.galvedex.android.illuminate.navigation.InAppBrowser
import com.galvedex.android.leadintake.ZhlVpaContextNavigation
import com.galvedex.android.leadintake.impl.R
import com.galvedex.android.leadintake.model.ZhlPathToVPAVariant
import com.galvedex.android.leadintake.ui.screens.components.ErrorScreen
import com.galvedex.android.leadintake.ui.screens.components.LoadingScreen
import com.galvedex.android.leadintake.vpa.domain.state.ZhlVpaContextEffect
import com.galvedex.android.leadintake.vpa.domain.state.ZhlVpaContextEvent
import com.galvedex.android.leadintake.vpa.domain.state.ZhlVpaContextState
import com.galvedex.android.ui.topbar.ZhlCenterActionBar
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun ZhlVpaContextScreensFlow(
    inAppBrowser: InAppBrowser,
    onNavigate: (ZhlVpaContextNavigation) -> Unit,
    zpid: Int? = null,
    experiment: ZhlPathToVPAVariant
) {
    val viewModel: ZhlVpaContextViewModel = tangleViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state recomposes the content below.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Process the initial load
    LaunchedEffect(zpid) {
        // This is keyed on zpid only, so a new zpid, including a change to null, sends InitialLoad
        // again, while a change to experiment alone does not.
        viewModel.onEvent(ZhlVpaContextEvent.InitialLoad(zpid, experiment))
    }

    // Process view effects
    LaunchedEffect(viewModel) {
        // Every emitted effect is handled, including one equal to the previous one.
        viewModel.effect.collect { effect ->
            when (effect) {
                is ZhlVpaContextEffect.OpenUrl -> {
                    val uri = Uri.parse(effect.url)
                    // The url is opened in the in-app browser, not handed to an external
                    // ACTION_VIEW intent.
                    inAppBrowser.openUri(uri)
                }

                is ZhlVpaContextEffect.DialPhone -> {
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        // The number is placed after the tel: scheme as given, so "5550100"
                        // becomes tel:5550100. ACTION_DIAL only prefills the dialer and never
                        // places the call itself.
                        data = Uri.parse("tel:${effect.phoneNumber}")
                    }
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No app can handle dialing on this device.
                    }
                }

                is ZhlVpaContextEffect.OpenEmail -> {
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        // ACTION_SENDTO with a mailto: uri limits the handlers to apps that send
                        // to that address.
                        data = Uri.parse("mailto:${effect.email}")
                    }
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No app can handle email on this device.
                    }
                }

                is ZhlVpaContextEffect.OpenSms -> {
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        // The smsto: scheme targets messaging apps, with the recipient prefilled.
                        data = Uri.parse("smsto:${effect.phoneNumber}")
                    }
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No app can handle SMS on this device.
                    }
                }

                // This is the only branch that calls onNavigate, so the flow leaves only when the
                // view model emits CloseFlow.
                ZhlVpaContextEffect.CloseFlow -> {
                    onNavigate(ZhlVpaContextNavigation.Close)
                }
            }
        }
    }

    // Back is sent to the view model as CloseClick, the same event the close icon and error screen
    // send, rather than closing directly.
    BackHandler(enabled = true) {
        viewModel.onEvent(ZhlVpaContextEvent.CloseClick)
    }

    // The method reference is typed as (BoltronEvent) -> Unit, so every ZhlVpaContextEvent sent
    // through it must be a BoltronEvent.
    ZhlVpaContextScreenContent(
        state = viewState,
        onEvent = viewModel::onEvent,
        modifier = Modifier.fillMaxSize(),
    )
}

/**
 * Holds no state of its own. It draws only from state and reports every interaction through
 * onEvent.
 */
@Composable
private fun ZhlVpaContextScreenContent(
    state: ZhlVpaContextState,
    onEvent: (BoltronEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ZhlCenterActionBar(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(id = R.string.lead_intake_title),
                    iconEnd = CN.drawable.ic_cn_close_circle_filled,
                    iconEndClick = {
                        onEvent(ZhlVpaContextEvent.CloseClick)
                    }
                )
                HeroHorizontalLineDivider()
            }
        },
    ) { paddingValues: PaddingValues ->
        LoadingScreen(isLoading = state.loading, modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // An error takes precedence over formView. The error screen's action closes the flow
            // instead of retrying.
            if (state.error) {
                ErrorScreen(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                    onEvent(ZhlVpaContextEvent.CloseClick)
                }
            } else {
                // When there is no error and formView is null, the body draws nothing. The
                // scaffold padding is applied first, then the tightest horizontal layout spacing.
                state.formView?.GetView(
                    modifier = Modifier.fillMaxWidth().padding(paddingValues)
                        .padding(horizontal = Constellation.size.spacing.layout.tightest),
                    onEvent = onEvent
                )
            }
        }
    }
}
