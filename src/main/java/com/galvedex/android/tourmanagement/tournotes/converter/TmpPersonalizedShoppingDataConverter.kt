package com.galvedex.android.tourmanagement.tournotes.converter

import com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment
import com.galvedex.android.tourmanagement.tournotes.model.TmpPersonalizedShoppingData
import javax.inject.Inject

/**
 * Reads the user's tour note and tags on the toured home. The first note is the tour note; blank
 * tags are left out. Missing data gives the property id alone.
 */
class TmpPersonalizedShoppingDataConverter @Inject constructor() {
    fun convert(propertyId: String, data: TmpPersonalizedShoppingForUserFragment?): TmpPersonalizedShoppingData {
        val shoppingData = data?.userPersonalizedShoppingData
        val note = shoppingData?.userNotes?.firstNotNullOfOrNull { it?.tmpUserNotesFragment }
        return TmpPersonalizedShoppingData(
            propertyId = propertyId,
            noteId = note?.noteId,
            noteText = note?.noteText,
            tags = shoppingData?.tags
                ?.mapNotNull { it?.tmpPersonalizedShoppingForUserTagFragment?.tagText }
                ?.filter { it.isNotBlank() }
                .orEmpty()
        )
    }
}
