/*
 * Renders the footer string as extra-small body text across the full width, inset at start, end
 * and top by spacing tokens, with no bottom padding.
 */
package com.galvedex.android.account.screen.account.ui.compose.item

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
internal fun VersionItem(
    footer: String,
) {
    // The caller passes text that is already formatted; nothing here formats or checks it.
    Text(
        text = footer,
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                start = Constellation.size.spacing.default,
                top = Constellation.size.spacing.tighter,
                end = Constellation.size.spacing.default,
            ),
        style = Constellation.textStyle.bodyXS,
    )
}
