/*
 * Renders a tour checklist as an accordion in which each section is one expandable item, and its
 * body lists the section's subsections with optional headings and bulleted items. The module entry
 * point passes the view model's impression state into the content and calls onRender once on first
 * composition. The content keeps one expanded flag per section in a remembered snapshot list. The
 * accordion reads and writes that list by index, and it is also published through semantics for
 * tests.
 */
package com.galvedex.android.tourmanagement.tourchecklist.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.accordion.Accordion
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.impressionTracker
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText
import com.galvedex.android.illuminate.common.ui.compose.semantics.setAccordionExpandedStates
import com.galvedex.android.illuminate.common.ui.compose.semantics.setAccordionTitles
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tourmanagement.tourchecklist.pub.model.TourChecklistData
import com.galvedex.android.tourmanagement.tourchecklist.pub.model.TourChecklistSubsection
import tangle.viewmodel.compose.tangleViewModel

/**
 * Entry point that takes its view model from tangleViewModel by default, so callers normally
 * supply only the modifier and the checklist data.
 */
@Composable
internal fun TourChecklistModuleComponent(
    modifier: Modifier = Modifier,
    content: TourChecklistData,
    model: TourChecklistViewModel = tangleViewModel(),
) {
    TourChecklistContent(
        modifier = modifier,
        content = content,
        impressionState = model.stateHolder.impressionState,
    )
    // Keyed on Unit, so onRender runs when this component enters composition and is not rerun on
    // later recompositions.
    LaunchedEffect(Unit) {
        model.stateHolder.onRender()
    }
}

@Composable
internal fun TourChecklistContent(
    modifier: Modifier = Modifier,
    content: TourChecklistData,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
) {
    // All sections start collapsed
    val expandedStates = remember {
        // One flag per section, so indexes line up with content.sections and checklistStepTitles;
        // three sections give [false, false, false]. Writing an entry recomposes the accordion
        // because the list is snapshot state.
        content.sections.map { false }.toMutableStateList()
    }
    // Sections with a null heading contribute an empty title.
    val checklistStepTitles = content.sections.map {
        it.heading?.text ?: ""
    }

    Column(
        modifier = modifier.padding(Constellation.size.spacing.layout.tight),
    ) {
        // Expand and collapse callbacks flip the flag at the given index, and isItemExpanded reads
        // it back. The body lambda uses the same index to pick the section's subsections.
        Accordion(
            itemTitles = checklistStepTitles,
            isItemExpanded = { index -> expandedStates[index] },
            onItemExpand = { index -> expandedStates[index] = true },
            onItemCollapse = { index -> expandedStates[index] = false },
            modifier = Modifier
                .impressionTracker(
                    analyticsModel = content.analytics?.events?.impressionEvent,
                    state = impressionState,
                )
                .semantics(mergeDescendants = false) {
                    // The tag, expanded states and titles are attached to the accordion node;
                    // mergeDescendants = false leaves each child's semantics separate.
                    testTag = "tour_checklist_accordion"
                    setAccordionExpandedStates(expandedStates)
                    setAccordionTitles(checklistStepTitles)
                },
        ) { index ->
            TourChecklistSubsection(
                subsections = content.sections[index].subsections,
            )
        }
    }
}

@Composable
internal fun TourChecklistSubsection(
    modifier: Modifier = Modifier,
    subsections: List<TourChecklistSubsection>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each subsection draws its heading only when present, then its bullet rows, then a spacer
        // if another subsection follows; an empty list draws nothing.
        subsections.forEachIndexed { subsectionIndex, subsection ->
            subsection.heading?.let {
                ZgIlluminateAnnotatedText(
                    modifier = Modifier.testTag("tour_checklist_subsection_heading"),
                    text = it,
                    style = Constellation.textStyle.bodySmall,
                )
            }
            // itemIndex restarts at zero for each subsection, so two subsections with items both
            // produce the tag "tour_checklist_subsection_item 0".
            subsection.items.forEachIndexed { itemIndex, item ->
                Row(
                    modifier = Modifier
                        .padding(start = Constellation.size.spacing.tighter)
                        .testTag("tour_checklist_subsection_item $itemIndex"),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // A bullet followed by two tabs sits in the same top-aligned row as the item
                    // text, so wrapped lines stay beside the bullet.
                    Text(text = "•\t\t", color = ConstellationTheme.colors.textPrimary)
                    ZgIlluminateAnnotatedText(
                        text = item,
                        style = Constellation.textStyle.bodySmall,
                    )
                }
            }
            // Spacers go only between subsections; with three subsections, they follow indexes 0
            // and 1, and none follows the last.
            if (subsectionIndex != subsections.size - 1) {
                Spacer(
                    modifier = Modifier
                        .testTag("tour_checklist_subsection_spacer")
                        .padding(vertical = Constellation.size.spacing.tighter),
                )
            }
        }
    }
}
