/*
 * Holds three composable lambdas as fixed values in one object, so each is built once and the same
 * instance is handed out on every use. The first shows a centred heading and, through its
 * AnimatedVisibilityScope receiver, can be passed directly as AnimatedVisibility content. The
 * other two differ only in the LoadingState they pass to LoadingText, and each wraps it in a
 * full-width padded Box anchored top-start.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerwaitingscreens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

internal object ComposableSingletonsLoadingTextKt {
    /**
     * The text fills the width so that TextAlign.Center centres it across the whole row, and the
     * small horizontal padding keeps a wrapped line off the edges.
     */
    internal val rateEstimateTextLambda: @Composable() (AnimatedVisibilityScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.loading_rate_estimate),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ConstellationTheme.dimen.spacingSmall),
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.headingSmall,
        )
    }

    internal val calculatorLoadingLambda: @Composable() () -> Unit = {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(ConstellationTheme.dimen.spacingSmall),
            contentAlignment = Alignment.TopStart,
        ) {
            // An empty Modifier leaves width and padding to the surrounding Box, so any layout
            // change belongs there, in both loading lambdas alike.
            LoadingText(
                LoadingState.CALCULATOR,
                Modifier,
                0.22f,
            )
        }
    }

    internal val chartLoadingLambda: @Composable() () -> Unit = {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(ConstellationTheme.dimen.spacingSmall),
            contentAlignment = Alignment.TopStart,
        ) {
            LoadingText(
                LoadingState.CHART,
                Modifier,
                0.22f,
            )
        }
    }
}
