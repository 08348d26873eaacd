/*
 * Draws a section heading, with a medium top spacer, an optional small gray label, and then the
 * heading text in the neutral text color.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
internal fun SectionHeader(
    label: String? = null,
    sectionHeader: String
) {
    // The spacer comes before the label, so sections keep the same top gap with or without a
    // label.
    Spacer(Modifier.height(ConstellationTheme.dimen.spacingMedium))
    // A null label emits nothing, and the heading then sits directly under the spacer with only
    // its own extra-small top padding.
    if (label != null) Text(
        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
        text = label,
        color = ConstellationTheme.colors.coolGray500,
        style = Constellation.textStyle.bodySmallBold,
    )

    Text(
        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
        text = sectionHeader,
        color = Constellation.color.text.neutral,
        style = Constellation.textStyle.headingSmall
    )
}
