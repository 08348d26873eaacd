/*
 * Holds a component with its noted conditions and counts the images attached across them.
 */
package com.galvedex.android.property.condition.impl.ui.summary.state

import com.galvedex.android.property.condition.impl.ui.items.overview.state.ComponentType

data class NotedComponent(
    val id: Long,
    val componentType: ComponentType,
    val label: String,
    val conditions: List<Condition>
) {
    val itemImagesCount: Int
        get() {
            // Adds up each condition's imageUris size, so 2 and 1 URIs give 3, and no conditions
            // give 0.
            return conditions.fold(0) { acc, condition ->
                acc + condition.imageUris.size
            }
        }
}
