/*
 * Provides a one-item expandable section for the filters sheet and a sample content block for it.
 * AccordionFilter keeps its own expanded flag, starting from initiallyExpanded. It hands Accordion
 * lambdas that read and write this flag, so callers cannot open or close the section from outside.
 * The header is marked as a heading and exposes a toggleable state for accessibility, and the
 * caller's content becomes the panel body.
 */
package com.galvedex.android.home.search.filter.common.ui.accordion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.accordion.Accordion
import com.galvedex.android.constellation.lib.compose.m3.accordion.StructuredAccordionHeader

/**
 * A wrapper composable for [Accordion] for use in filters sheet.
 */
@Composable
@Suppress("LongParameterList")
internal fun AccordionFilter(
    headline: String,
    modifier: Modifier = Modifier,
    initiallyExpanded: Boolean = true,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    showDivider: Boolean = false,
    content: @Composable () -> Unit = {},
) {
    // remember keeps the flag across recompositions, and initiallyExpanded is read only on first
    // composition, so later changes to that argument do not reset expansion.
    val expanded = remember { mutableStateOf(initiallyExpanded) }
    Accordion(
        // single accordion item
        itemCount = 1,
        modifier = modifier,
        showDivider = showDivider,
        headerPaddingHorz = Constellation.size.spacing.none,
        panelPaddingHorz = Constellation.size.spacing.default,
        itemTitle = { _ ->
            StructuredAccordionHeader(
                headline = headline,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    heading()
                    // ToggleableState(Boolean) maps true to On and false to Off, so accessibility
                    // services hear whether the section is expanded.
                    toggleableState = ToggleableState(expanded.value)
                },
                style = Constellation.textStyle.bodyBold,
                leadingContent = startContent,
                trailingContent = endContent,
            )
        },
        isItemExpanded = { expanded.value },
        onItemExpand = { expanded.value = true },
        onItemCollapse = { expanded.value = false },
        itemContent = { content() },
    )
}

/**
 * Centred, full-width text on the softest background, usable as placeholder content for
 * AccordionFilter.
 */
@Composable
internal fun AccordionFilterTestContent() {
    Text(
        text = "Accordion content",
        modifier = Modifier
            .background(
                color = Constellation.color.bg.softest,
            )
            .padding(vertical = Constellation.size.spacing.default)
            .fillMaxWidth(),
        textAlign = TextAlign.Center,
    )
}
