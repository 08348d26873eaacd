/*
 * Sends property-tag reads and writes as GraphQL queries and mutations, and turns each result into
 * a value that is handed back through a callback. Every public method follows the same path: it
 * builds the request input on the calling thread, launches a coroutine in the shared scope, runs
 * the request on the given dispatcher, and maps the outcome through the response adapter. A
 * network failure goes to the adapter's exception handler, and a received response goes to an
 * operation-specific adapt method. Whichever value is produced, the callback then gets it together
 * with the original input. Calls are independent of each other, with no required order.
 */
package com.galvedex.android.feature.savehomes.adapters

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.PropertyTagContainer
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.propertytag.PropertyTagApi
import com.galvedex.android.webservices.queries.zggraph.ApplyCustomTagMutation
import com.galvedex.android.webservices.queries.zggraph.ApplyTagMutation
import com.galvedex.android.webservices.queries.zggraph.DeleteTagMutation
import com.galvedex.android.webservices.queries.zggraph.GetAppliedTagsQuery
import com.galvedex.android.webservices.queries.zggraph.RemoveAppliedTagMutation
import com.galvedex.android.webservices.queries.zggraph.type.AppliedTagsInput
import com.galvedex.android.webservices.queries.zggraph.type.ApplyCustomPropertyTagInput
import com.galvedex.android.webservices.queries.zggraph.type.ApplyPropertyTagInput
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import com.galvedex.android.webservices.queries.zggraph.type.RemoveAppliedPropertyTagInput
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Class to send requests to ZG Graph API with [PropertyTagApi.PropertyTagApiInput] in an Apollo
 * format, then hand the adapted response of each call, mapped via
 * [ZgGraphPropertyTagApiResponseAdapter], to the given [PropertyTagApi.ITaggingApiCallback].
 */
class ZgGraphPropertyTagApiRequestAdapter @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val responseAdapter: ZgGraphPropertyTagApiResponseAdapter
) {

    /**
     * SupervisorJob keeps one failed request from cancelling the others in the same scope, and the
     * main dispatcher means code after each withContext block, including the callback, resumes on
     * main.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + coroutineDispatcherProvider.main)

    /**
     * Reads the tags already applied to the property identified by the input's zpid.
     */
    fun getTags(
        input: PropertyTagApi.PropertyTagApiInput,
        callback: PropertyTagApi.ITaggingApiCallback,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ) {
        // A zpid of 0 is treated as "no property", so the query carries an empty list; a zpid of
        // 12345 becomes a single entry with id "12345" of type zpid.
        val appliedTagsInput = if (input.zpid != 0) {
            listOf(AppliedTagsInput(input.zpid.toString(), PropertyIdType.zpid))
        } else {
            listOf()
        }
        scope.launch {
            // Only the request and its mapping run on the dispatcher (IO unless the caller passes
            // another, for example a test dispatcher); the result is carried back to the
            // main-bound scope.
            val response = withContext(dispatcher) {
                // The when covers both response kinds, so response always holds an adapted value,
                // either mapped data or a mapped failure.
                when (val result = apolloClient.query(GetAppliedTagsQuery(appliedTagsInput)).execute()) {
                    is ZillowApolloResponse.NetworkFailure -> {
                        responseAdapter.handleApolloException(result.error)
                    }

                    is ZillowApolloResponse.Response -> {
                        responseAdapter.adaptGetTagsQuery(result.response)
                    }
                }
            }

            // The original input is passed back so the callback can tell which request this result
            // belongs to.
            callback.onApiCallEnd(input, response)
        }
    }

    /**
     * Applies an existing tag, chosen by its id, to the property given by zpid.
     */
    fun applyTag(
        input: PropertyTagApi.PropertyTagApiInput,
        container: PropertyTagContainer,
        callback: PropertyTagApi.ITaggingApiCallback,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ) {
        // A missing tag falls back to an empty tag id, so the mutation is still sent. The zpid is
        // sent as given, even when it is 0.
        val mutationInput = ApplyPropertyTagInput(input.zpid.toString(), PropertyIdType.zpid, input.propertyTag?.propertyTagId ?: "")
        scope.launch {
            val response = withContext(dispatcher) {
                when (val result = apolloClient.mutation(ApplyTagMutation(mutationInput)).execute()) {
                    is ZillowApolloResponse.NetworkFailure -> {
                        responseAdapter.handleApolloException(result.error)
                    }

                    is ZillowApolloResponse.Response -> {
                        // The container goes to the adapter together with the response, so the
                        // adapted result can draw on it.
                        responseAdapter.adaptApplyMutationResponse(result.response, container)
                    }
                }
            }

            callback.onApiCallEnd(input, response)
        }
    }

    /**
     * Removes an applied tag from the property; the request is built the same way as in applyTag.
     */
    fun removeTag(
        input: PropertyTagApi.PropertyTagApiInput,
        container: PropertyTagContainer,
        callback: PropertyTagApi.ITaggingApiCallback,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ) {

        val mutationInput = RemoveAppliedPropertyTagInput(input.zpid.toString(), PropertyIdType.zpid, input.propertyTag?.propertyTagId ?: "")
        scope.launch {
            val response = withContext(dispatcher) {
                when (val result = apolloClient.mutation(RemoveAppliedTagMutation(mutationInput)).execute()) {
                    is ZillowApolloResponse.NetworkFailure -> {
                        responseAdapter.handleApolloException(result.error)
                    }

                    is ZillowApolloResponse.Response -> {
                        responseAdapter.adaptRemoveMutationResponse(result.response, container)
                    }
                }
            }

            callback.onApiCallEnd(input, response)
        }
    }

    /**
     * Applies a tag given by its text rather than by an id.
     */
    fun applyCustomTag(
        input: PropertyTagApi.PropertyTagApiInput,
        container: PropertyTagContainer,
        callback: PropertyTagApi.ITaggingApiCallback,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ) {
        // Unlike the other mutations, this one uses the tag's text field, falling back to an empty
        // string when the input has no tag.
        val mutationInput = ApplyCustomPropertyTagInput(input.zpid.toString(), PropertyIdType.zpid, input.propertyTag?.tag ?: "")
        scope.launch {
            val response = withContext(dispatcher) {
                when (val result = apolloClient.mutation(ApplyCustomTagMutation(mutationInput)).execute()) {
                    is ZillowApolloResponse.NetworkFailure -> {
                        responseAdapter.handleApolloException(result.error)
                    }

                    is ZillowApolloResponse.Response -> {
                        responseAdapter.adaptApplyCustomMutationResponse(result.response, container)
                    }
                }
            }

            callback.onApiCallEnd(input, response)
        }
    }

    /**
     * Deletes a tag itself rather than removing it from one property.
     */
    fun deleteTag(
        input: PropertyTagApi.PropertyTagApiInput,
        container: PropertyTagContainer,
        callback: PropertyTagApi.ITaggingApiCallback,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ) {
        // The mutation takes only the tag id; the zpid in the input is not sent, although the
        // whole input is still returned to the callback.
        val mutationInput = input.propertyTag?.propertyTagId ?: ""
        scope.launch {
            val response = withContext(dispatcher) {
                when (val result = apolloClient.mutation(DeleteTagMutation(mutationInput)).execute()) {
                    is ZillowApolloResponse.NetworkFailure -> {
                        responseAdapter.handleApolloException(result.error)
                    }

                    is ZillowApolloResponse.Response -> {
                        responseAdapter.adaptDeleteTagMutationResponse(result.response, container)
                    }
                }
            }

            callback.onApiCallEnd(input, response)
        }
    }

    companion object
}
