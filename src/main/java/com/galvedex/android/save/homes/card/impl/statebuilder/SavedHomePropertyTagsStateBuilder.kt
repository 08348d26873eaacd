package com.galvedex.android.save.homes.card.impl.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.save.homes.card.state.SavedHomePropertyTagsState
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SavedHomePropertyTagsStateBuilder @Inject constructor(
    private val propertyTagManager: PropertyTagManagerInterface,
) {
    /**
     * Reads the tags kept per zpid; a null zpid or a home with no tags gives an empty list.
     */
    fun build(zpid: Int?): SavedHomePropertyTagsState =
        SavedHomePropertyTagsState(
            propertyTags = zpid?.let { propertyTagManager.getTagsPerProperty()[it] }
                ?.map { tag -> tag.tag }
                ?: emptyList()
        )
}
