package com.galvedex.android.webservices.propertytag

import com.galvedex.android.data.PropertyTag
import com.galvedex.android.data.PropertyTagContainer
import com.galvedex.mobile.webservices.PropertyTags

/**
 * Turns a PropertyTags result into the user's tags, in server order, and the tags on each tagged
 * home. A home's tag id that names none of the listed tags is left out of its set.
 */
object PropertyTagParser {
    fun parseFromPropertyTagsResult(result: PropertyTags.Result): PropertyTagContainer {
        val tags = result.tagsList.map { tag ->
            PropertyTag(
                tag = tag.displayText,
                isStandard = tag.isStandard,
                ownerZuid = if (tag.hasOwnerZuid()) tag.ownerZuid else null,
                propertyTagId = tag.propertyTagId,
            )
        }
        val tagsById = tags.associateBy { it.propertyTagId }
        val tagsPerProperty = HashMap<Int, Set<PropertyTag>>()
        for (property in result.taggedPropertiesList) {
            tagsPerProperty[property.zpid] = property.propertyTagIdList.mapNotNull { tagsById[it] }.toSet()
        }
        return PropertyTagContainer(tags, tagsPerProperty)
    }
}
