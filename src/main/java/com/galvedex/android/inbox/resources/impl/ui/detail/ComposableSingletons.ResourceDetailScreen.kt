/*
 * Holds ready-made composable lambdas for the resource detail screen: a loading indicator, the
 * full screen, its top app bar, and a heading text. Only the heading lambda is internal; the other
 * three are private to this object.
 */
package com.galvedex.android.inbox.resources.impl.ui.detail

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified
import com.galvedex.android.inbox.resources.impl.R

internal object ComposableSingletons_ResourceDetailScreenKt {
    /**
     * Resource detail screen composables
     */

    private val lambda1669448294: @Composable () -> Unit = {
        ResourceDetailLoadingIndicator()
    }

    /**
     * Renders the screen with a fixed resource address and a newly built, default
     * ResourceDetailActions.
     */
    private val lambda367074323: @Composable () -> Unit = {
        ResourceDetailScreen(
            resourceUrl = "https://www.home-listings.example/learn/house-features-quiz/",
            actions = ResourceDetailActions(),
        )
    }

    private val lambda1069180928: @Composable () -> Unit = {
        ResourceDetailTopAppBar(
            actions = ResourceDetailActions(),
        )
    }

    /**
     * Shows the resources tab name in the headingXS style, with colorUnspecified applied to that
     * style.
     */
    internal val lambda2114600562: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.resources_tab_name),
            style = Constellation.textStyle.headingXS.colorUnspecified(),
        )
    }
}
