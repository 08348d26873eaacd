/*
 * Draws an empty vertical gap that is as tall as the theme's small spacing.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
internal fun SpacerElement() {
    // The top padding alone gives this contentless Spacer its height, and its width is zero.
    Spacer(modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall))
}
