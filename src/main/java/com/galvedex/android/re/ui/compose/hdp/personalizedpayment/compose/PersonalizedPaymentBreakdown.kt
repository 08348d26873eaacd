/*
 * Shows a full-screen payment breakdown when isBreakdown is true, and otherwise only reports
 * breakdown mode off to the view model. The main composable collects the view model's state and
 * holds two local tooltip flags. It then stacks the header, hero and breakdown details in a
 * scrolling column. That column sits inside a scaffold whose top bar's close icon calls
 * onBreakdownClick.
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R as IR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentModuleState
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel

@Composable
fun PersonalizedPaymentBreakdown(
    state: PersonalizedPaymentModuleState,
    viewModel: PersonalizedPaymentModuleViewModel,
    activity: FragmentActivity?,
    isBreakdown: Boolean,
    onBreakdownClick: () -> Unit
) {
    // Collecting the flow as state recomposes this function whenever viewModel.state emits, so all
    // three children read the same snapshot.
    val viewModelState by viewModel.state.collectAsState()
    // Both tooltip flags start false and survive recomposition through remember, but reset when
    // this composable leaves composition.
    var isHeaderTooltipShown by remember { mutableStateOf(false) }
    var isPaymentBreakdownTooltipShown by remember { mutableStateOf(false) }
    if (isBreakdown) {
        // Runs in the composition body, so the view model is told again on every recomposition,
        // not once per mode change.
        viewModel.setIsBreakdown(isBreakdown = true)
        ConstellationThemedSurface(modifier = Modifier.fillMaxSize()) {
            PersonalizedPaymentBreakdownScaffold(onBreakdownClick) { paddingValues ->
                // The column fills the surface and scrolls vertically, so the details stay
                // reachable when they are taller than the screen.
                Column(modifier = Modifier
                    .background(color = Constellation.color.bg.neutral)
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    // Each tap flips the header tooltip flag, and the new value is passed straight
                    // back in so the header can show or hide it.
                    PersonalizedPaymentModuleHeader({ isHeaderTooltipShown = !isHeaderTooltipShown }, isHeaderTooltipShown, state, viewModel, viewModelState, null)
                    // The breakdown click handler is empty, so tapping the hero does nothing here.
                    PersonalizedPaymentModuleHero(state = state, viewModelState = viewModelState, onBreakdownClick = {})
                    // The activity may be null and is forwarded unchanged.
                    PersonalizedPaymentModuleBreakdownDetails(state, viewModelState, viewModel, activity, { isPaymentBreakdownTooltipShown = !isPaymentBreakdownTooltipShown }, isPaymentBreakdownTooltipShown)
                }
            }
        }
    } else {
        // This branch draws nothing.
        viewModel.setIsBreakdown(isBreakdown = false)
    }
}

@Composable
fun PersonalizedPaymentBreakdownScaffold(
    onBreakdownClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        topBar = {
            PersonalizedPaymentBreakdownTopBar(onCloseClick = onBreakdownClick)
        },
        content = content
    )
}

@Composable
private fun PersonalizedPaymentBreakdownTopBar(
    onCloseClick: () -> Unit
) {
    // The leading close icon reuses the back button's content description and closes the breakdown
    // through onCloseClick.
    StyledTopAppBar(
        title = stringResource(id = R.string.personalized_payment_breakdown_toolbar),
        navigationIconRes = IR.drawable.ic_cn_close_native_filled,
        navigationIconDescription = stringResource(id = com.galvedex.android.ui.base.R.string.back_button_content_description),
        onNavigationClick = onCloseClick
    )
}
