/*
 * Turns each property condition service call for a report's spaces and items into a result. Every
 * method makes one call and passes its NetworkResponse, with its own event name, to a
 * LoggingHandler extension. toRepoResult and toUnitRepoResult handle most calls. The calls on one
 * item use toItemResult, which keeps an edit conflict (409) and a report locked for signing (423)
 * apart from other failures. Null lists in a payload become empty lists, and markItemsCondition
 * alone can fail before any call is made.
 */
package com.galvedex.android.property.condition.impl.data.repositories.impl

import com.callano.networking.models.RepoResult
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.property.condition.impl.api.PropertyConditionRetrofitService
import com.galvedex.android.property.condition.impl.data.model.ItemResult
import com.galvedex.android.property.condition.impl.data.repositories.pub.ComponentRepository
import com.galvedex.android.property.condition.impl.data.request.CreatePropertyItem
import com.galvedex.android.property.condition.impl.data.request.CreatePropertyItemRequestDto
import com.galvedex.android.property.condition.impl.data.request.GetNotedConditionsRequestDto
import com.galvedex.android.property.condition.impl.data.request.ItemAttributeRequest
import com.galvedex.android.property.condition.impl.data.request.StoreItemAttributesRequestDto
import com.galvedex.android.property.condition.impl.data.response.NotedComponentDto
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionApiErrorDto
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionComponent
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionPhase
import com.galvedex.android.property.condition.impl.data.response.PropertyItem
import com.galvedex.android.property.condition.impl.data.response.PropertyItemType
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemStatus
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/** A report's spaces and items from the property condition service. */
@ContributesBinding(AppScope::class)
class ComponentRepositoryImpl @Inject internal constructor(
    private val service: PropertyConditionRetrofitService,
    private val loggingHandler: LoggingHandler,
) : ComponentRepository {

    /**
     * The flags are renamed on the way out: includeItems goes as includeItemData,
     * includeItemAttributes as includeAttributeData and includeItemLatestActivity as
     * includeLatestActivity. A reply without data is Error, while data with no components is
     * Content(emptyList).
     */
    override suspend fun getPropertyConditionComponents(
        propertyConditionId: Long,
        includeItems: Boolean?,
        includeItemAttributes: Boolean?,
        includeItemImages: Boolean?,
        includeItemLatestActivity: Boolean?,
    ): RepoResult<List<PropertyConditionComponent>> = loggingHandler.toRepoResult(
        service.getPropertyComponentsForPropertyCondition(
            pcId = propertyConditionId,
            includeItemData = includeItems,
            includeAttributeData = includeItemAttributes,
            includeItemImages = includeItemImages,
            includeLatestActivity = includeItemLatestActivity,
        ),
        "PropertyConditionGetComponentsError",
    ) { it.components.orEmpty() }

    /**
     * The label is sent as displayName. The mapper never returns null, so data with no item is
     * Content(false) rather than Error, and only a reply without data at all is Error.
     */
    override suspend fun createPropertyItem(propertyComponentId: Long, label: String, itemType: String): RepoResult<Boolean> =
        loggingHandler.toRepoResult(
            service.createPropertyItem(CreatePropertyItemRequestDto(CreatePropertyItem(propertyComponentId, label, itemType))),
            "PropertyConditionCreatePropertyItemError",
        ) { it.item != null }

    /**
     * toItemResult hands the mapper a payload that may be null, so a reply with no data and one
     * with data but no item both end as ItemResult.Error.
     */
    override suspend fun getPropertyComponentItem(
        itemId: Long,
        includeItemImages: Boolean?,
        includeItemAttributes: Boolean?,
    ): ItemResult<PropertyItem, PropertyConditionApiErrorDto> = loggingHandler.toItemResult(
        service.getPropertyComponentItem(
            propertyItemId = itemId,
            includeItemImages = includeItemImages,
            includeItemAttributes = includeItemAttributes,
        ),
        "PropertyConditionGetPropertyItemError",
    ) { it?.item }

    /**
     * Missing items in a present payload give Content(emptyList).
     */
    override suspend fun getPropertyComponentItems(
        propertyComponentId: Long,
        includeItemImages: Boolean?,
        includeItemAttributes: Boolean?,
    ): RepoResult<List<PropertyItem>> = loggingHandler.toRepoResult(
        service.getPropertyComponentItems(
            componentId = propertyComponentId,
            includeAttributeData = includeItemAttributes,
            includeItemImages = includeItemImages,
        ),
        "PropertyConditionGetPropertyItemsError",
    ) { it.items.orEmpty() }

    /**
     * No filtering happens here: the list is whatever getAllPropertyItemTypes returns, and it is
     * empty if the payload has none.
     */
    override suspend fun getUnusedItemTypes(): RepoResult<List<PropertyItemType>> = loggingHandler.toRepoResult(
        service.getAllPropertyItemTypes(),
        "PropertyConditionGetItemTypesError",
    ) { it.propertyItemTypes.orEmpty() }

    /**
     * The reply body is not read, so any successful response is Content(Unit); override is passed
     * through unchanged.
     */
    override suspend fun removePropertyItem(propertyItemId: Long, override: Boolean): RepoResult<Unit> =
        loggingHandler.toUnitRepoResult(
            service.removePropertyItem(propertyItemId, override),
            "PropertyConditionRemovePropertyItemError",
        )

    /**
     * The phase goes out as its backendName. The body is always a default
     * GetNotedConditionsRequestDto, so includeAttributeConditionTypes is sent empty.
     */
    override suspend fun getNotedConditions(
        propertyConditionId: Long,
        overridePropertyConditionPhase: PropertyConditionPhase,
    ): RepoResult<List<NotedComponentDto>> = loggingHandler.toRepoResult(
        service.getNotedConditions(
            pcId = propertyConditionId,
            propertyConditionPhase = overridePropertyConditionPhase.backendName,
            request = GetNotedConditionsRequestDto(),
        ),
        "PropertyConditionGetNotedConditionsError",
    ) { it.notedComponents.orEmpty() }

    /**
     * The mapper returns Unit, never null, so any success is Success(Unit) even without data.
     * itemVersionId names the version the edit was made against, and a 409 with a readable error
     * body comes back as ConflictError carrying the server's error.
     */
    override suspend fun storeItemAttributes(
        itemId: Long,
        itemVersionId: Long,
        itemAttributes: List<ItemAttributeRequest>,
        override: Boolean,
    ): ItemResult<Unit, PropertyConditionApiErrorDto> = loggingHandler.toItemResult(
        service.storeItemAttributes(StoreItemAttributesRequestDto(itemId, itemVersionId, itemAttributes, override)),
        "PropertyConditionStoreItemAttributesError",
    ) { }

    override suspend fun markItemsCondition(propertyConditionId: Long, condition: ItemStatus): RepoResult<Unit> {
        // A status with no backendName cannot be sent, so the method returns Error at once: no
        // request is made and nothing is logged.
        val conditionType = condition.backendName ?: return RepoResult.Error
        // Unlike toUnitRepoResult, toRepoResult still needs data: a success with no data is Error,
        // while any data maps to Content(Unit).
        return loggingHandler.toRepoResult(
            service.markItemsCondition(propertyConditionId, conditionType),
            "PropertyConditionMarkItemsConditionError",
        ) { }
    }
}
