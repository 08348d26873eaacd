/*
 * Declares the Retrofit endpoints for property condition reports: reading a condition, its users,
 * acceptances, document preview, components and items, and posting signing steps, acceptances,
 * item images, attributes and removals. Every call is a suspend function returning NetworkResponse
 * around a PropertyConditionApiResponseDto envelope, so callers handle transport failures and the
 * typed payload through one wrapper. Most calls are keyed by propertyConditionId, while item-level
 * calls use a propertyComponentId, propertyItemId or propertyItemImageId. Endpoints typed with an
 * Any payload carry no typed data back.
 */
package com.galvedex.android.property.condition.impl.api

import com.galvedex.android.property.condition.impl.data.request.CreatePropertyConditionUserAcceptanceRequestDto
import com.galvedex.android.property.condition.impl.data.request.CreatePropertyItemRequestDto
import com.galvedex.android.property.condition.impl.data.request.GetNotedConditionsRequestDto
import com.galvedex.android.property.condition.impl.data.request.StoreItemAttributesRequestDto
import com.galvedex.android.property.condition.impl.data.response.GetAllPropertyItemTypesResponseDto
import com.galvedex.android.property.condition.impl.data.response.GetItemImagesResponseDto
import com.galvedex.android.property.condition.impl.data.response.GetItemUploadTokenResponseDto
import com.galvedex.android.property.condition.impl.data.response.GetNotedConditionsResponseDto
import com.galvedex.android.property.condition.impl.data.response.GetPropertyComponentsResponseDto
import com.galvedex.android.property.condition.impl.data.response.GetPropertyConditionResponseDto
import com.galvedex.android.property.condition.impl.data.response.GetPropertyConditionUserDto
import com.galvedex.android.property.condition.impl.data.response.GetPropertyConditionUsersResponseDto
import com.galvedex.android.property.condition.impl.data.response.GetPropertyItemResponseDto
import com.galvedex.android.property.condition.impl.data.response.GetPropertyItemsResponseDto
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionApiResponseDto
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionDocumentPreviewResponseDto
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionUserAcceptance
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionUserAcceptancesDto
import com.galvedex.android.property.condition.impl.data.response.StoreItemImagesRequestDto
import com.callano.networking.models.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation, and each path is resolved against the base URL of the
 * Retrofit instance that creates it.
 */
interface PropertyConditionRetrofitService {
    @GET("propertyCondition/getPropertyCondition")
    suspend fun getPropertyCondition(
        @Query("propertyConditionId") pcId: Long,
        @Query("includeFieldsData") fetchFields: Boolean?,
        @Query("includeSigningParticipants") fetchSigningParticipants: Boolean?,
        @Query("includeAssociations") fetchAssociations: Boolean?,
    ):
        NetworkResponse<PropertyConditionApiResponseDto<GetPropertyConditionResponseDto>>

    /**
     * The payload is typed Any, so a caller can tell only success from failure through the
     * NetworkResponse.
     */
    @POST("propertyCondition/startSigning")
    suspend fun startSigning(@Query("propertyConditionId") pcId: Long):
        NetworkResponse<PropertyConditionApiResponseDto<Any>>

    /**
     * Same shape as startSigning: the condition id is the only input and no typed payload comes
     * back.
     */
    @POST("propertyCondition/markAsSigned")
    suspend fun markAsSigned(@Query("propertyConditionId") pcId: Long):
        NetworkResponse<PropertyConditionApiResponseDto<Any>>

    @GET("propertyCondition/getPropertyConditionUser")
    suspend fun getPropertyConditionUser(@Query("propertyConditionId") pcId: Long):
        NetworkResponse<PropertyConditionApiResponseDto<GetPropertyConditionUserDto>>

    /**
     * Looks the user up by ouid instead of a condition id; ouid is also the key that
     * associatePropertyConditionUser takes to link a user to a condition.
     */
    @GET("propertyCondition/participant/getPropertyConditionUserFromOuid")
    suspend fun getPropertyConditionUserFromOuid(@Query("ouid") ouid: String):
        NetworkResponse<PropertyConditionApiResponseDto<GetPropertyConditionUserDto>>

    /**
     * filterUserRoleBy is a required, non-null String sent as is, so it is never omitted the way
     * the nullable flags are.
     */
    @GET("propertyCondition/getPropertyConditionUsers")
    suspend fun getPropertyConditionUsers(
        @Query("propertyConditionId") pcId: Long,
        @Query("filterUserRoleBy") filterUserRoleBy: String,
    ): NetworkResponse<PropertyConditionApiResponseDto<GetPropertyConditionUsersResponseDto>>


    @GET("propertyCondition/getPropertyConditionUserAcceptances")
    suspend fun getPropertyConditionUserAcceptances(@Query("propertyConditionId") pcId: Long):
        NetworkResponse<PropertyConditionApiResponseDto<PropertyConditionUserAcceptancesDto>>

    @GET("propertyCondition/getPropertyConditionDocumentPreview")
    suspend fun getPropertyConditionDocumentPreview(@Query("propertyConditionId") pcId: Long):
        NetworkResponse<PropertyConditionApiResponseDto<PropertyConditionDocumentPreviewResponseDto>>

    /**
     * Creates one acceptance from a request DTO and returns that single acceptance, unlike the
     * update call, which works on the whole set.
     */
    @POST("propertyCondition/createPropertyConditionUserAcceptance")
    suspend fun createPropertyConditionUserAcceptance(@Body request: CreatePropertyConditionUserAcceptanceRequestDto):
        NetworkResponse<PropertyConditionApiResponseDto<PropertyConditionUserAcceptance>>

    /**
     * Posts the same PropertyConditionUserAcceptancesDto type that
     * getPropertyConditionUserAcceptances returns, so a fetched set can be edited and sent back,
     * and the updated set comes back in that type.
     */
    @POST("propertyCondition/updatePropertyConditionUserAcceptances")
    suspend fun updatePropertyConditionUserAcceptance(@Body request: PropertyConditionUserAcceptancesDto):
        NetworkResponse<PropertyConditionApiResponseDto<PropertyConditionUserAcceptancesDto>>

    /**
     * Each include flag left null is dropped from the query, so only the flags a caller sets are
     * sent.
     */
    @GET("propertyCondition/getPropertyComponentsForPropertyCondition")
    suspend fun getPropertyComponentsForPropertyCondition(
        @Query("propertyConditionId") pcId: Long,
        @Query("includeItems") includeItemData: Boolean?,
        @Query("includeItemAttributes") includeAttributeData: Boolean?,
        @Query("includeItemImages") includeItemImages: Boolean?,
        @Query("includeItemLatestActivity") includeLatestActivity: Boolean?,
    ): NetworkResponse<PropertyConditionApiResponseDto<GetPropertyComponentsResponseDto>>

    /**
     * The Boolean order here is attributes then images, the reverse of getPropertyComponentItem;
     * both positions have the same type, so a swapped positional call still compiles, and named
     * arguments avoid mixing them up.
     */
    @GET("propertyCondition/getPropertyComponentItems")
    suspend fun getPropertyComponentItems(
        @Query("propertyComponentId") componentId: Long,
        @Query("includeItemAttributes") includeAttributeData: Boolean?,
        @Query("includeItemImages") includeItemImages: Boolean?,
    ): NetworkResponse<PropertyConditionApiResponseDto<GetPropertyItemsResponseDto>>

    /**
     * Takes images before attributes, the opposite order from getPropertyComponentItems.
     */
    @GET("propertyCondition/getPropertyComponentItem")
    suspend fun getPropertyComponentItem(
        @Query("propertyItemId") propertyItemId: Long,
        @Query("includeItemImages") includeItemImages: Boolean?,
        @Query("includeItemAttributes") includeItemAttributes: Boolean?,
    ): NetworkResponse<PropertyConditionApiResponseDto<GetPropertyItemResponseDto>>

    @GET("propertyCondition/getAllPropertyItemTypes")
    suspend fun getAllPropertyItemTypes():
        NetworkResponse<PropertyConditionApiResponseDto<GetAllPropertyItemTypesResponseDto>>

    /**
     * The token is requested per item, keyed by propertyItemId.
     */
    @GET("propertyCondition/getUploadToken")
    suspend fun getUploadToken(@Query("propertyItemId") propertyItemId: Long):
        NetworkResponse<PropertyConditionApiResponseDto<GetItemUploadTokenResponseDto>>

    /**
     * Returns the created item in the same GetPropertyItemResponseDto used by
     * getPropertyComponentItem.
     */
    @POST("propertyCondition/createPropertyItem")
    suspend fun createPropertyItem(@Body request: CreatePropertyItemRequestDto):
        NetworkResponse<PropertyConditionApiResponseDto<GetPropertyItemResponseDto>>

    @GET("propertyCondition/getItemImages")
    suspend fun getItemImages(@Query("propertyItemId") propertyItemId: Long):
        NetworkResponse<PropertyConditionApiResponseDto<GetItemImagesResponseDto>>

    /**
     * Answers with a GetItemImagesResponseDto, the same type that getItemImages returns.
     */
    @POST("propertyCondition/storeItemImages")
    suspend fun storeItemImages(@Body request: StoreItemImagesRequestDto):
        NetworkResponse<PropertyConditionApiResponseDto<GetItemImagesResponseDto>>

    /**
     * Keyed by the image id, not the item id, so the caller needs an id from an item's image data.
     */
    @POST("propertyCondition/removeItemImage")
    suspend fun removeItemImage(@Query("propertyItemImageId") propertyItemImageId: Long):
        NetworkResponse<PropertyConditionApiResponseDto<Any>>

    @POST("propertyCondition/storeItemAttributes")
    suspend fun storeItemAttributes(@Body request: StoreItemAttributesRequestDto):
        NetworkResponse<PropertyConditionApiResponseDto<Any>>

    /**
     * Sends both query parameters and a JSON body; with the defaults a caller may pass only pcId,
     * which sends no phase override (a null query is omitted) and a default-constructed request
     * body.
     */
    @POST("propertyCondition/getNotedConditions")
    suspend fun getNotedConditions(
        @Query("propertyConditionId") pcId: Long,
        @Query("overridePropertyConditionPhase") propertyConditionPhase: String? = null,
        @Body request: GetNotedConditionsRequestDto = GetNotedConditionsRequestDto(),
    ): NetworkResponse<PropertyConditionApiResponseDto<GetNotedConditionsResponseDto>>

    /**
     * A null override is left out of the query, just like the other nullable flags.
     */
    @POST("propertyCondition/removePropertyItem")
    suspend fun removePropertyItem(
        @Query("propertyItemId") propertyItemId: Long,
        @Query("override") override: Boolean?,
    ): NetworkResponse<PropertyConditionApiResponseDto<Any>>

    @POST("propertyCondition/associatePropertyConditionUser")
    suspend fun associatePropertyConditionUser(
        @Query("propertyConditionId") pcId: Long,
        @Query("ouid") ouid: String,
    ):
        NetworkResponse<PropertyConditionApiResponseDto<Any>>

    /**
     * Applies one condition type string across the items of a whole property condition and returns
     * the items in GetPropertyItemsResponseDto.
     */
    @POST("propertyCondition/markItemsCondition")
    suspend fun markItemsCondition(
        @Query("propertyConditionId") pcId: Long,
        @Query("itemAttributeConditionType") itemAttributeConditionType: String,
    ):
        NetworkResponse<PropertyConditionApiResponseDto<GetPropertyItemsResponseDto>>
}
