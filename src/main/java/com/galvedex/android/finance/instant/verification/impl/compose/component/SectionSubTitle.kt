/*
 * Shows a section subtitle in the neutral XS heading style, preceded by a medium vertical gap.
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
fun SectionSubTitle(subTitle: String) {
    // The Spacer and Text are emitted straight into the caller's layout, so this height gap only
    // separates them vertically when the parent stacks its children in a column. The total space
    // above the text is spacingMedium plus the text's spacingXXSmall top padding.
    Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingMedium))
    Text(
        text = subTitle,
        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
        color = Constellation.color.text.neutral,
        style = Constellation.textStyle.headingXS,
    )
}
