package com.galvedex.android.property.condition.impl.data.response

/** Payload of getItemImages and storeItemImages. */
data class GetItemImagesResponseDto(
    val images: List<ItemImageDto>? = null,
)
