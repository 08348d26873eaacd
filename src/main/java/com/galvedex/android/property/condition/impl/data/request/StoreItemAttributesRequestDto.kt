package com.galvedex.android.property.condition.impl.data.request

/**
 * Body of storeItemAttributes: the item, the version the change was made against, its attributes,
 * and whether to override a conflicting change.
 */
data class StoreItemAttributesRequestDto(
    val propertyItemId: Long,
    val itemVersionId: Long,
    val attributes: List<ItemAttributeRequest>,
    val override: Boolean,
)
