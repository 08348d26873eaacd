/*
 * Converts Apollo GraphQL responses for property-tag queries and mutations into the app's
 * ApiResponse wrapper. For a query, it first builds the full tag catalog from potentialTags. It
 * then maps each property id to its applied tags, taking each tag's deletable flag from that
 * catalog by numeric tag id. Mutation results use only a boolean success field from the server, so
 * on success they return the container the caller passed in, and on failure a SERVER_ERROR holding
 * the joined GraphQL error messages. Thrown ApolloExceptions go through a separate handler that
 * logs them and wraps them as errors.
 */
package com.galvedex.android.feature.savehomes.adapters

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.data.PropertyTag
import com.galvedex.android.data.PropertyTagContainer
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.propertytag.PropertyTagApi
import com.galvedex.android.webservices.queries.zggraph.ApplyCustomTagMutation
import com.galvedex.android.webservices.queries.zggraph.ApplyTagMutation
import com.galvedex.android.webservices.queries.zggraph.DeleteTagMutation
import com.galvedex.android.webservices.queries.zggraph.GetAppliedTagsQuery
import com.galvedex.android.webservices.queries.zggraph.RemoveAppliedTagMutation
import javax.inject.Inject

/**
 * Holds no state, so one injected instance can serve every call.
 */
class ZgGraphPropertyTagApiResponseAdapter @Inject constructor() {
    /**
     * Builds a PropertyTagContainer from [response], and adapts it into internal
     * [ApiResponse] object.
     *
     * Saved tags are read from appliedTags when present, otherwise from
     * shopperProperty -> personalizedShoppingForUser -> tags. Whether a tag is
     * deletable is looked up in potentialTags.
     */
    internal fun adaptGetTagsQuery(
        response: ApolloResponse<GetAppliedTagsQuery.Data>?
    ): ApiResponse<PropertyTagContainer, PropertyTagApi.PropertyTagApiError> {
        // A null response becomes an ApiResponse with neither body nor error, which is different
        // from the SERVER_ERROR returned below.
        if (response == null) {
            return ApiResponse(response = null)
        }
        // Any GraphQL error rejects the whole response, even when data is also present.
        if (response.hasErrors()) {
            val err = PropertyTagApi.PropertyTagApiError.SERVER_ERROR
            return ApiResponse(
                error = ApiResponse.Error(err, err.errorCode, getErrorText(response.errors), null)
            )
        }
        val tags = ArrayList<PropertyTag>()
        val savedTags = LinkedHashMap<Int, Set<PropertyTag>>()
        // The catalog must be built before either branch below, because both look up deletability
        // in it.
        tags.addAll(getTagList(response))
        // A null appliedTags list gives -1 and an empty one gives 0, so both fall through to the
        // shopperProperty path.
        if ((response.data?.appliedTags?.size ?: -1) > 0) {
            response.data?.appliedTags?.forEach {
                if (it != null) {
                    // A later entry with the same property id replaces the earlier one, because
                    // savedTags keeps only one set per key.
                    savedTags[it.propertyId.toInt()] = getTagsFromAppliedTags(it, tags)
                }
            }
        } else {
            response.data?.personalizedShopping?.shopperProperty?.forEach {
                if (it != null) {
                    // A property id that cannot be parsed is stored under key 0.
                    savedTags[it.propertyId.toIntOrNull() ?: 0] = getTagsFromShopperProperty(it, tags)
                }
            }
        }
        return ApiResponse(response = PropertyTagContainer(tags, savedTags))
    }

    // potentialTags is a list of PropertyTagFragments and they appear to be in order, meaning
    // a tag with id 1 will be at index 1, and so on. Important!
    private fun getTagList(
        response: ApolloResponse<GetAppliedTagsQuery.Data>
    ): List<PropertyTag> {
        val tagList = ArrayList<PropertyTag>()
        response.data?.potentialTags?.forEach {
            val text = it?.propertyTagFragment?.tagText ?: ""
            // A missing fragment counts as public, so a null entry still adds a placeholder tag
            // with empty text and id that is not deletable.
            val isPublic = it?.propertyTagFragment?.isPublic ?: true
            val isDeletable = !isPublic
            val id = it?.propertyTagFragment?.propertyTagId ?: ""
            // Adding one entry for every element, null ones included, keeps list positions in line
            // with the server's ordering.
            tagList.add(PropertyTag(text, isDeletable, "", id))
        }
        return tagList
    }

    private fun getTagsFromAppliedTags(
        appliedTag: GetAppliedTagsQuery.AppliedTag,
        tagList: List<PropertyTag>
    ): Set<PropertyTag> {
        val tags = LinkedHashSet<PropertyTag>()
        appliedTag.propertyTags?.forEach { propertyTagsWithMetaData ->
            val text = propertyTagsWithMetaData.tagText ?: ""
            // The tag id is used as an index into the catalog, so id "3" reads
            // tagList[3].isDeletable. A non-numeric id reads index 0, and an index past the end
            // gives false.
            val isDeletable = tagList.getOrNull(propertyTagsWithMetaData.propertyTagId.toIntOrNull() ?: 0)?.isDeletable ?: false
            // The set is a LinkedHashSet, so tags stay in server order, and equal PropertyTag
            // values are kept only once.
            tags.add(PropertyTag(text, isDeletable, "", propertyTagsWithMetaData.propertyTagId))
        }
        return tags
    }

    private fun getTagsFromShopperProperty(
        property: GetAppliedTagsQuery.ShopperProperty,
        tagList: List<PropertyTag>
    ): Set<PropertyTag> {
        val tags = LinkedHashSet<PropertyTag>()
        property.personalizedShoppingForUser?.tags?.forEach {
            val text = it?.propertyTagFragment?.tagText ?: ""
            // The index is found the same way as in getTagsFromAppliedTags, so both sources give
            // the same deletable flag for the same id.
            val index = it?.propertyTagFragment?.propertyTagId?.toIntOrNull() ?: 0
            val isDeletable = tagList.getOrNull(index)?.isDeletable ?: false
            val id = it?.propertyTagFragment?.propertyTagId ?: ""
            tags.add(PropertyTag(text, isDeletable, "", id))
        }
        return tags
    }

    /**
     * Success needs both no GraphQL errors and applyPropertyTag exactly true. A false or null
     * field gives SERVER_ERROR, even when the error text is empty. The other three mutation
     * adapters follow the same pattern.
     */
    internal fun adaptApplyMutationResponse(
        response: ApolloResponse<ApplyTagMutation.Data>?,
        container: PropertyTagContainer
    ): ApiResponse<PropertyTagContainer, PropertyTagApi.PropertyTagApiError> =
        adaptMutationResponse(
            nullResponse = response == null,
            apiResponseSuccess = response?.hasErrors() != true &&
                (response?.data?.applyPropertyTag == true),
            getErrorText(response?.errors),
            container
        )

    internal fun adaptRemoveMutationResponse(
        response: ApolloResponse<RemoveAppliedTagMutation.Data>?,
        container: PropertyTagContainer
    ): ApiResponse<PropertyTagContainer, PropertyTagApi.PropertyTagApiError> =
        adaptMutationResponse(
            nullResponse = response == null,
            apiResponseSuccess = response?.hasErrors() != true &&
                (response?.data?.removeAppliedPropertyTag == true),
            getErrorText(response?.errors),
            container
        )

    internal fun adaptApplyCustomMutationResponse(
        response: ApolloResponse<ApplyCustomTagMutation.Data>?,
        container: PropertyTagContainer
    ): ApiResponse<PropertyTagContainer, PropertyTagApi.PropertyTagApiError> =
        adaptMutationResponse(
            nullResponse = response == null,
            apiResponseSuccess = response?.hasErrors() != true &&
                (response?.data?.applyCustomPropertyTag == true),
            getErrorText(response?.errors),
            container
        )

    internal fun adaptDeleteTagMutationResponse(
        response: ApolloResponse<DeleteTagMutation.Data>?,
        container: PropertyTagContainer
    ): ApiResponse<PropertyTagContainer, PropertyTagApi.PropertyTagApiError> =
        adaptMutationResponse(
            nullResponse = response == null,
            apiResponseSuccess = response?.hasErrors() != true &&
                (response?.data?.deletePropertyTag == true),
            getErrorText(response?.errors),
            container
        )

    private fun adaptMutationResponse(
        nullResponse: Boolean,
        apiResponseSuccess: Boolean,
        errorString: String,
        container: PropertyTagContainer
    ): ApiResponse<PropertyTagContainer, PropertyTagApi.PropertyTagApiError> {
        // The order of checks matters: null is tested before success, so a missing response never
        // turns into an error.
        return if (nullResponse) {
            ApiResponse(response = null)
        } else if (apiResponseSuccess) {
            // The caller's container is echoed back unchanged, so it must already hold the state
            // the caller expects after the mutation.
            ApiResponse(response = container)
        } else {
            val err = PropertyTagApi.PropertyTagApiError.SERVER_ERROR
            ApiResponse(
                error = ApiResponse.Error(err, err.errorCode, errorString, null)
            )
        }
    }

    /**
     * The method is generic in T because the error result carries no body, so it can serve any
     * call type.
     */
    internal fun <T> handleApolloException(e: ApolloException): ApiResponse<T, PropertyTagApi.PropertyTagApiError> {
        ZLog.debug("Apollo Exception: " + e.message)
        ZGTelemetry.logException(e)

        // HTTP failures report the real status code. Other exceptions, such as network or parse
        // errors, report SERVER_ERROR's own code.
        val statusCode = if (e is ApolloHttpException) {
            e.statusCode
        } else {
            PropertyTagApi.PropertyTagApiError.SERVER_ERROR.errorCode
        }

        return ApiResponse(
            error = ApiResponse.Error(
                PropertyTagApi.PropertyTagApiError.SERVER_ERROR,
                statusCode, e.message, null
            )
        )
    }

    /**
     * The messages are joined with ", ", so ["a", "b"] gives "a, b". A null or empty list gives
     * "".
     */
    private fun getErrorText(errors: List<Error>?): String = buildString {
        errors?.forEachIndexed { index, error ->
            append(error.message)
            if (index < errors.size - 1) {
                append(", ")
            }
        }
    }
}
