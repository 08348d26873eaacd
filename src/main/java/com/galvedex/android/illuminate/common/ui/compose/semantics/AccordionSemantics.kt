package com.galvedex.android.illuminate.common.ui.compose.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The section titles of an accordion, in order, for tests that read the semantics tree.
 */
val AccordionTitles = SemanticsPropertyKey<List<String>>("AccordionTitles")

/**
 * Whether each section of an accordion is expanded, in section order, for tests that read the
 * semantics tree.
 */
val AccordionExpandedStates = SemanticsPropertyKey<List<Boolean>>("AccordionExpandedStates")

fun SemanticsPropertyReceiver.setAccordionTitles(titles: List<String>) {
    this[AccordionTitles] = titles.toList()
}

fun SemanticsPropertyReceiver.setAccordionExpandedStates(expandedStates: List<Boolean>) {
    this[AccordionExpandedStates] = expandedStates.toList()
}
