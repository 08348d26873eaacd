package com.galvedex.android.zhl.mortgage.impl.landing.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.zhl.mortgage.impl.landing.LandingViewEvent
import com.galvedex.android.zhl.mortgage.impl.landing.data.QuickAppL1PageModel

/**
 * The loaded landing page. The page model carries no content (the L1 page query reads only the
 * page's type), so the page is drawn empty.
 */
@Composable
fun LandingScreen(
    pageModel: QuickAppL1PageModel,
    onEvent: (LandingViewEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
    }
}
