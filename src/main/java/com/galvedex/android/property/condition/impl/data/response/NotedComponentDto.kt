package com.galvedex.android.property.condition.impl.data.response

/** A space with the conditions noted in it, grouped by condition type (ComponentRepository.getNotedConditions). */
data class NotedComponentDto(
    val component: PropertyConditionComponent,
    val notedConditions: List<NotedConditionDto> = emptyList(),
)

/** The items noted with one condition type, and their images. */
data class NotedConditionDto(
    val itemAttributeConditionType: ItemAttributeConditionTypeDto,
    val items: List<PropertyItem> = emptyList(),
    val images: List<ItemImageDto> = emptyList(),
)

data class ItemAttributeConditionTypeDto(
    val itemAttributeConditionType: String? = null,
)
