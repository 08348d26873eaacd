/*
 * Turns backend DTOs into UI values: image DTOs become photo entries, plus an add-photo tile when
 * there is room, and a nullable backend name becomes a component type.
 */
package com.galvedex.android.property.condition.impl.util

import com.galvedex.android.property.condition.impl.data.response.ItemImageDto
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ComponentType
import com.galvedex.android.property.condition.impl.ui.shared.PhotoUi

internal fun List<ItemImageDto>.toPhotoUi(): List<PhotoUi> {
    return this.map {
        PhotoUi.PhotoUrl(
            remoteId = it.itemImageId,
            itemId = it.itemId,
            url = it.imageUrl
        )
    }.let {
        // The AddPhoto tile is appended only while fewer than 8 photos exist, so 7 photos give 8
        // entries, while 8 photos come back unchanged.
        if (it.size < 8) it + PhotoUi.AddPhoto else it
    }
}

internal fun String?.toComponentType(): ComponentType {
    return ComponentType
        .entries
        .find { this == it.backendName }
        ?: ComponentType.Custom
}
