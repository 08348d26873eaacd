package com.galvedex.android.zhl.mortgage.impl.landing.vpa.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.zhl.mortgage.analytics.types.ZhlQuickAppAnalyticsType
import com.galvedex.android.zhl.mortgage.impl.landing.vpa.data.VpaModal

/**
 * A detail's modal over the pre-approval page, closed by its top bar or by back. The modal model
 * carries no content (the modals query reads only the modals' type names), so its body is drawn
 * empty and it has no analytics attribution keys to report.
 */
@Composable
fun LoanDetailsModalScreen(
    modal: VpaModal,
    onDismiss: () -> Unit,
    onAnalyticEvent: (String, ZhlQuickAppAnalyticsType) -> Unit,
) {
    BackHandler(onBack = onDismiss)
    Scaffold(
        topBar = {
            StyledTopAppBar(
                title = "",
                navigationIconRes = R.drawable.ic_cn_close_circle_filled,
                onNavigationClick = onDismiss,
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
        }
    }
}
