package com.galvedex.android.tourmanagement.tournotes.converter

import com.galvedex.android.illuminate.common.touring.convert
import com.galvedex.android.illuminate.common.touring.model.TouringHeaderModule
import com.galvedex.android.illuminate.common.touring.toHubDynamicText
import com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpPropertyData
import com.galvedex.android.tourmanagement.tournotes.model.TmpPersonalizedShoppingData
import com.galvedex.android.tourmanagement.tournotes.model.TourNoteContent
import com.galvedex.android.tourmanagement.tournotes.model.TourNotesData
import com.galvedex.android.tourmanagement.tournotes.model.TourNotesModuleData
import com.galvedex.android.tourmanagement.tournotes.model.TourNotesPropertyTagsModule
import javax.inject.Inject

/**
 * Builds the tour page's notes module: the heading and subheading with the module's events, the
 * user's note on the home (empty, with no id, when there is none yet) and the user's tags on the
 * home as chips (no tags row when the user has none).
 */
class TourNotesModuleDataConverter @Inject constructor() {
    fun convert(
        propertyData: ZgTourTmpPropertyData,
        personalizedShoppingData: TmpPersonalizedShoppingData?,
        data: TourViewTourNotesFragment,
    ): TourNotesModuleData? {
        val metadata = data.metadata?.tourViewModuleMetadataEventsFragment?.convert()
        val tags = personalizedShoppingData?.tags.orEmpty()
        return TourNotesModuleData(
            module = TourNotesData(
                heading = TouringHeaderModule(
                    heading = data.heading?.tmpTextModuleFragment?.convert(null),
                    subheading = data.subheading?.tmpTextModuleFragment?.convert(null),
                    metadata = metadata,
                ),
                content = TourNoteContent(
                    noteId = personalizedShoppingData?.noteId,
                    noteText = personalizedShoppingData?.noteText.orEmpty(),
                    zpid = propertyData.zpid.toString(),
                ),
                propertyTags = tags.takeIf { it.isNotEmpty() }?.let {
                    TourNotesPropertyTagsModule(heading = null, tags = it.map { tag -> tag.toHubDynamicText() }, metadata = null)
                },
                metadata = metadata,
            )
        )
    }
}
