/*
 * Renders a ZhlExperienceText's text in the Constellation body style; the text's id is not used
 * here.
 */
package com.galvedex.android.zhl.mortgage.impl.neutron

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** Draws a page's text. */
@Composable
fun ZhlExperienceTextComposable(
    text: ZhlExperienceText,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text.text,
        style = Constellation.textStyle.body,
        modifier = modifier,
    )
}
