/*
 * Renders a scrollable FAQ page where each entry of Section becomes a bold heading followed by an
 * Accordion of that section's topics. Questions become the accordion titles, and each answer
 * string resource is parsed as HTML and shown as styled text when its item opens. Each section
 * keeps its own set of expanded item indices, so opening an item in one section leaves the others
 * unchanged.
 */
package com.galvedex.android.finance.prequalification.impl.compose.screens

import android.text.Html
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.accordion.Accordion
import com.galvedex.android.finance.prequalification.impl.compose.toAnnotatedString

@Composable
fun PreQualificationDashboardFAQScreen() {
    // The two padding calls stack: the first insets left and right by spacingSmall, and the second
    // adds spacingSmall only at the bottom, so the top edge gets no inset.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = ConstellationTheme.dimen.spacingSmall,
                vertical = 0.dp,
            )
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = ConstellationTheme.dimen.spacingSmall,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Sections appear in the declaration order of Section.entries, and each one emits a
        // heading, its own expansion state and one Accordion.
        Section.entries.forEach { section ->
            Text(
                text = stringResource(section.title),
                modifier = Modifier
                    .padding(
                        top = ConstellationTheme.dimen.spacingLarge,
                    )
                    .padding(
                        horizontal = ConstellationTheme.dimen.spacingSmall,
                        vertical = 0.dp,
                    ),
                style = Constellation.textStyle.bodyBold,
            )
            // The state is remembered by its position in this loop, so each section gets its own
            // slot across recompositions as long as the entries keep their order. Holding a set of
            // indices lets several items stay open at once.
            val expanded = remember { mutableStateOf(emptySet<Int>()) }
            val topics = section.topics
            // The callbacks assign a new set instead of mutating the old one, which is what makes
            // the state change and the Accordion recompose. For example, expanding index 2 on {0}
            // gives {0, 2}, and collapsing 0 then gives {2}.
            Accordion(
                itemTitles = topics.map { item ->
                    stringResource(item.question)
                },
                isItemExpanded = { index -> expanded.value.contains(index) },
                onItemExpand = { index -> expanded.value = expanded.value + index },
                onItemCollapse = { index -> expanded.value = expanded.value - index },
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
            ) { index ->
                val answer = Html.fromHtml(stringResource(section.topics[index].answer), Html.FROM_HTML_MODE_LEGACY)
                // The Spanned result of fromHtml goes through toAnnotatedString so Compose Text
                // can show its formatting. Legacy mode separates block-level HTML elements with
                // blank lines.
                Text(
                    text = answer.toAnnotatedString(),
                    style = Constellation.textStyle.body,
                )
            }
        }
    }
}
