/*
 * Keeps two composable lambdas as vals of one object, so each lambda instance is created once,
 * when the object is first used, and then shared by every caller.
 */
package com.galvedex.android.tourmanagement.tourcancel.impl.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.tourmanagement.tourcancel.impl.R.string
import com.galvedex.android.tourmanagement.tourcancel.impl.ui.model.TourCancelUiState
import com.galvedex.android.tourmanagement.tourcancel.pub.sampleprovider.TourCancelDataSampleProvider

// Shared composable lambdas of the tour cancel screen: the back navigation icon and the preview content.
internal object `ComposableSingletons$TourCancelContentKt` {
    /**
     * The content description comes from a string resource, so screen readers announce the button,
     * and the tint follows the current theme's primary text color.
     */
    internal val `lambda$1867874006`: @Composable () -> Unit = {
        Icon(
            painterResource(drawable.ic_cn_arrow_left_outline),
            stringResource(string.tour_cancel_back_button_content_description),
            tint = ConstellationTheme.colors.textPrimary,
        )
    }

    /**
     * Renders the whole screen filled to full size with the first value from the sample provider,
     * which throws if it yields none. The three empty lambdas mean no callback reacts to input.
     */
    private val `lambda$421128326`: @Composable () -> Unit = {
        val state = TourCancelUiState.Loaded(
            TourCancelDataSampleProvider().values.first(),
            null
        )
        TourCancelContent(
            Modifier.fillMaxSize(),
            state,
            {},
            {},
            {},
        )
    }
}
