/*
 * Draws the touring agreement login screen and starts the login flow when its card is clicked. It
 * collects LoginViewModel's state, maps it through getLoginCardInfo to the card's content, and
 * passes the card's click to startLoginFlow along with the current context. The header's
 * navigation and action clicks both call onBackClick.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components.getLoginCardInfo
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.components.LoginCard
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.components.TACustomHeader
import tangle.viewmodel.compose.tangleViewModel

/**
 * The model defaults to the one tangleViewModel resolves, so callers normally pass only
 * onBackClick.
 */
@Composable
public fun LoginBaseScreen(model: LoginViewModel = tangleViewModel(), onBackClick: () -> Unit) {
    // Each new state value recomposes the screen, which rebuilds the card info.
    val state by model.state.collectAsState()
    // The context is read here during composition because the click lambda cannot read
    // LocalContext itself; startLoginFlow casts it to FragmentActivity, so the screen must be
    // hosted in one.
    val context = LocalContext.current

    ConstellationThemedSurface {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TACustomHeader(
                title = "Touring Agreement",
                textAlign = TextAlign.Start,
                navigationIcon = R.drawable.ic_cn_close_native_outline,
                navigationContentDescription = "Close",
                onNavigationClick = onBackClick,
                null,
                onActionClick = onBackClick
            )
            
            // The card content is derived from the state on every recomposition rather than being
            // cached.
            val loginCardInfo = getLoginCardInfo(state)
            LoginCard(loginCardInfo = loginCardInfo) {
                model.startLoginFlow(context)
            }

        }
    }
}
