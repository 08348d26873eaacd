/*
 * Keeps composable lambdas in one object, so each is created once and the same instance is reused
 * wherever it is referenced.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.agentdirectory.finder.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

internal object ComposableSingletonsAgentFinderHeader {
    /**
     * Limited to one line, so a long localized title is cut off instead of wrapping and making the
     * header taller.
     */
    internal val titleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.agent_finder_title),
            maxLines = 1,
            style = Constellation.textStyle.headingXS
        )
    }

    // Header rendered with a no-op back action
    private val backLambda: @Composable () -> Unit = {
        AgentFinderScreenHeader(onBackClick = {})
    }
}
