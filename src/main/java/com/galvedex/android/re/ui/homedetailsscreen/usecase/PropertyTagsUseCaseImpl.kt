/*
 * Looks up the tag strings attached to a property, by zpid, in the property tag manager's
 * per-property map.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
@StabilityInferred(parameters = 0)
class PropertyTagsUseCaseImpl @Inject constructor(
    private val propertyTagManager: PropertyTagManagerInterface,
) : PropertyTagsUseCase {
    override fun getPropertyTags(mappableItem: MappableItem): List<String> {
        // Only a HomeMapItem has a zpid to look up, so any other item yields an empty list; a zpid
        // with no entry in the map also yields an empty list through orEmpty.
        if (mappableItem !is HomeMapItem) return emptyList()
        return propertyTagManager.getTagsPerProperty()[mappableItem.zpid]
            ?.map { propertyTag -> propertyTag.tag }
            .orEmpty()
    }
}
