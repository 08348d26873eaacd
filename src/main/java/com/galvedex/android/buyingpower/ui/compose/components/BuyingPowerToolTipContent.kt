/*
 * Renders a tooltip body as a column holding an optional bold title and an optional markdown body,
 * each filling the width with small horizontal padding. Callers may pass the text as title/body or
 * as heading/description; the latter default to the former, so either name works, and heading or
 * description wins when both are given.
 */
package com.galvedex.android.buyingpower.ui.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * Uses for the body of the tooltip
 */
@Composable
fun BuyingPowerToolTipContent(
    modifier: Modifier = Modifier,
    title: String? = null,
    body: String? = null,
    description: String? = body,
    heading: String? = title
) {
    // The enrollment screen names the body description; the input screen names the title heading.
    val body = description
    val title = heading
    Column(
        modifier = modifier
    ) {
        title?.let {
            // A null or empty title draws nothing, not even the spacer below it.
            if (title.isNotEmpty()) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ConstellationTheme.dimen.spacingSmall),
                    text = it,
                    style = Constellation.textStyle.bodyBold,
                )
                // The gap appears only after a shown title, so a body with no title starts flush
                // at the top of the column.
                Spacer(Modifier.height(ConstellationTheme.dimen.spacingSmall))
            }
        }

        body?.let {
            // An empty body is skipped the same way, leaving a column with only the title.
            if (body.isNotEmpty()) {
                BuyingPowerMarkdownText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ConstellationTheme.dimen.spacingSmall),
                    text = it,
                    style = Constellation.textStyle.body,
                )
            }
        }
    }
}
