/*
 * Stacks a title, a subtitle and a smaller description in a left-aligned, full-width column, with
 * a small spacer before the description.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content.sections.results

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Displays the title section of the agent finder screen with a title, subtitle (in Trust Hero color)
 * and a descriptive text
 */
@Composable
fun AgentFinderScreenTitleSection(
    title: String,
    subtitle: String,
    description: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first and fillMaxWidth is added after it, so the column fills
    // the width within whatever constraints the caller sets.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.headingSmall
        )
        // Uses the same style as the title and differs only in color.
        Text(
            text = subtitle,
            color = Constellation.color.text.express.trust.hero,
            style = Constellation.textStyle.headingSmall
        )
        // Built from a fresh Modifier, so the caller's modifier applies only to the Column.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.tighter))
        Text(
            text = description,
            color = Constellation.color.text.subtle,
            style = Constellation.textStyle.bodySmall
        )
    }
}
