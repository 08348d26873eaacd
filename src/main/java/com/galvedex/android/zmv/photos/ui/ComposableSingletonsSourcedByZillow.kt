/*
 * Caches two composable lambdas for the SourcedByZillow label: one draws the text itself, and the
 * other wraps SourcedByZillow in a dark gray background.
 */
package com.galvedex.android.zmv.photos.ui

import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation

internal object ComposableSingletonsSourcedByZillow {

    /**
     * The text comes from a string resource, so it follows the device locale; its color and style
     * come from Constellation.
     */
    val sourcedByZillowTextLambda: @Composable () -> Unit =
        {
            Text(
                text = stringResource(R.string.nimx_photo_screen_sourced_by_zillow),
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.bodyXS
            )
        }

    private val sourcedByZillowBackgroundLambda: @Composable () -> Unit =
        {
            SourcedByZillow(Modifier.background(Color.DarkGray))
        }
}
