/*
 * Converts the checklist fragment tree into checklist models from the top down. The fragment maps
 * to sections, sections to subsections, and subsections to text items. A missing list becomes an
 * empty list and a missing heading stays null, so callers never see null collections. Text
 * conversion is passed to the shared convert with a null argument.
 */
package com.galvedex.android.tourmanagement.tourchecklist.pub.converter

import com.galvedex.android.illuminate.common.touring.convert
import com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment
import com.galvedex.android.tourmanagement.tourchecklist.pub.model.TourChecklistData
import com.galvedex.android.tourmanagement.tourchecklist.pub.model.TourChecklistSection
import com.galvedex.android.tourmanagement.tourchecklist.pub.model.TourChecklistSubsection

/**
 * analytics is null when either metadata or its events fragment is absent.
 */
fun TourViewTourChecklistFragment.convert(): TourChecklistData = TourChecklistData(
    sections = sections?.map { it.convert() } ?: emptyList(),
    analytics = metadata?.tourViewModuleMetadataEventsFragment?.convert(),
)

fun TourViewTourChecklistFragment.Section.convert(): TourChecklistSection = TourChecklistSection(
    heading = heading?.tmpTextModuleFragment?.convert(null),
    subsections = subsections?.map { it.convert() } ?: emptyList(),
)

/**
 * Item text is read without a safe call, unlike the headings, so each item is expected to carry
 * tmpTextModuleFragment.
 */
fun TourViewTourChecklistFragment.Subsection.convert(): TourChecklistSubsection = TourChecklistSubsection(
    heading = heading?.tmpTextModuleFragment?.convert(null),
    items = items?.map { it.tmpTextModuleFragment.convert(null) } ?: emptyList(),
)
