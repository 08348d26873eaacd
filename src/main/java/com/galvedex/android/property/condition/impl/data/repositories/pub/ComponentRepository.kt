/*
 * Declares the suspend operations for reading and changing the components and items of a property
 * condition report, along with noted conditions and bulk item status. Every call must run in a
 * coroutine, and the interface keeps no state between calls. Fetching one item and storing its
 * attributes return ItemResult carrying a PropertyConditionApiErrorDto, so callers get a typed API
 * error. The other operations report through RepoResult.
 */
package com.galvedex.android.property.condition.impl.data.repositories.pub

import com.galvedex.android.property.condition.impl.data.model.ItemResult
import com.galvedex.android.property.condition.impl.data.request.ItemAttributeRequest
import com.galvedex.android.property.condition.impl.data.response.NotedComponentDto
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionApiErrorDto
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionComponent
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionPhase
import com.galvedex.android.property.condition.impl.data.response.PropertyItem
import com.galvedex.android.property.condition.impl.data.response.PropertyItemType
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemStatus
import com.callano.networking.models.RepoResult

interface ComponentRepository {

    /**
     * Each include flag defaults to null, so a caller passes only the expansions it wants and
     * leaves the rest unset.
     */
    suspend fun getPropertyConditionComponents(
        propertyConditionId: Long,
        includeItems: Boolean? = null,
        includeItemAttributes: Boolean? = null,
        includeItemImages: Boolean? = null,
        includeItemLatestActivity: Boolean? = null
    ): RepoResult<List<PropertyConditionComponent>>

    suspend fun createPropertyItem(
        propertyComponentId: Long,
        label: String,
        itemType: String
    ): RepoResult<Boolean>

    suspend fun getPropertyComponentItem(
        itemId: Long,
        includeItemImages: Boolean?,
        includeItemAttributes: Boolean?
    ): ItemResult<PropertyItem, PropertyConditionApiErrorDto>

    suspend fun getPropertyComponentItems(
        propertyComponentId: Long,
        includeItemImages: Boolean?,
        includeItemAttributes: Boolean?
    ): RepoResult<List<PropertyItem>>

    suspend fun getUnusedItemTypes(): RepoResult<List<PropertyItemType>>

    suspend fun removePropertyItem(propertyItemId: Long, override: Boolean = false): RepoResult<Unit>

    suspend fun getNotedConditions(
        propertyConditionId: Long,
        overridePropertyConditionPhase: PropertyConditionPhase
    ): RepoResult<List<NotedComponentDto>>

    /**
     * Unlike removePropertyItem, the override flag here has no default, so every caller must
     * choose it explicitly; itemVersionId is sent alongside itemId.
     */
    suspend fun storeItemAttributes(
        itemId: Long,
        itemVersionId: Long,
        itemAttributes: List<ItemAttributeRequest>,
        override: Boolean
    ): ItemResult<Unit, PropertyConditionApiErrorDto>

    suspend fun markItemsCondition(
        propertyConditionId: Long,
        condition: ItemStatus
    ): RepoResult<Unit>
}
