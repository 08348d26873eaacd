/*
 * Collects tags from a per-property tag map that are not already in a given tag list, returning
 * each as a fresh PropertyTag marked standard.
 */
package com.galvedex.android.feature.savehomes.util

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.PropertyTag

@StabilityInferred(parameters = 1)
object PropertyTagRetrieverUtil {

    /**
     * Returns a new set of property tags made of every tag in propertiesWithTagsToRetrieveFrom
     * whose id is not present in inputPropertyTags, each copied with the standard flag set.
     */
    internal fun copyPotentialNewlyAppliedTagFromTagsPerProperty(
        propertiesWithTagsToRetrieveFrom: Map<Int, Set<PropertyTag>>,
        inputPropertyTags: List<PropertyTag>
    ): Set<PropertyTag> = buildSet {
        // Map keys are ignored, so a tag listed under several properties is checked once for each
        // time it appears; an empty map yields an empty set.
        for ((_, propertyTagsForProperty) in propertiesWithTagsToRetrieveFrom.entries) {
            propertyTagsForProperty
                .forEach { propertyTagForProperty ->
                    val preExistingPropertyTag = inputPropertyTags
                        .find { currentPropertyTag ->
                            currentPropertyTag.propertyTagId == propertyTagForProperty.propertyTagId
                        }
                    // A tag counts as already present only by propertyTagId, found by a linear
                    // scan of inputPropertyTags for every candidate tag.
                    if (preExistingPropertyTag == null) {
                        // Because the result is a set, copies that compare equal are kept only
                        // once.
                        add(
                            PropertyTag(
                                tag = propertyTagForProperty.tag,
                                isStandard = true,
                                ownerZuid = propertyTagForProperty.ownerZuid,
                                propertyTagId = propertyTagForProperty.propertyTagId
                            )
                        )
                    }
                }
        }
    }
}
