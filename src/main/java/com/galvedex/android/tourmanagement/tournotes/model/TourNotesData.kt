package com.galvedex.android.tourmanagement.tournotes.model

import com.galvedex.android.illuminate.common.touring.model.TouringHeaderModule
import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata

/**
 * The tour notes module: an optional heading, the property tags, the user's note, and the metadata
 * whose events track the module's impression, the text box's focus and the saving of a note.
 */
data class TourNotesData(
    val heading: TouringHeaderModule?,
    val content: TourNoteContent,
    val propertyTags: TourNotesPropertyTagsModule?,
    val metadata: TouringMetadata?,
)
