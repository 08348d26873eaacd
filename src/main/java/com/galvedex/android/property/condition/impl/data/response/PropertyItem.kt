package com.galvedex.android.property.condition.impl.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemStatus

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class PropertyItem(
    val propertyComponentId: Long?,
    val displayName: String?,
    val propertyItemType: String?,
    val isDefaultItem: Boolean?,
    val attributes: List<ItemAttributeDto>?,
    val images: List<ItemImageDto>?,
    val previousPhaseAttributes: List<ItemAttributeDto>? = null,
    val previousPhaseImages: List<ItemImageDto>? = null,
    val latestVersion: LatestVersionDto?,
    val order: Long?,
    val itemId: Long,
) {
    // The status whose backend name equals the value of the Condition attribute.
    val itemStatus: ItemStatus get() = ItemStatus.entries.firstOrNull {
        // With null attributes or no Condition attribute, backendName is compared against null;
        // a value that matches no entry gives NotReviewed.
        it.backendName == attributes?.firstOrNull { a -> a.type == AttributeType.Condition }?.value
    } ?: ItemStatus.NotReviewed
}
