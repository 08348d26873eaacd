/*
 * Turns a container slot-props fragment into ContainerProps. It maps each UI item through
 * mapContainerUiItem and copies the layout fields across unchanged.
 */
package com.galvedex.android.leadintake.mapper.boltron

import com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment
import com.galvedex.android.leadintake.model.ContainerProps
import com.galvedex.android.leadintake.model.SlotNodeProps

// Returns null when none of the container's items could be mapped.
fun BoltronUIContainerSlotPropsFragment.toContainerProps(): ContainerProps? {
    val uiItems = uiItems ?: emptyList()

    // Items for which mapContainerUiItem returns null are dropped, so three items with one
    // unmappable give two children.
    val slotNodePropsList: List<SlotNodeProps> = uiItems.mapNotNull { mapContainerUiItem(it) }
    if (slotNodePropsList.isEmpty()) {
        return null
    }

    return ContainerProps(
        flowDirection = flowDirection,
        children = slotNodePropsList,
        tone = tone,
        backgroundColor = backgroundColor,
        padding = padding,
        marginBottom = marginBottom,
    )
}
