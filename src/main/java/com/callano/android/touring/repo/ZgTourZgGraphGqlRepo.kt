/*
 * Fetches data from a GraphQL service through executors from the injected factory, attaching
 * optional identity headers to each request. getContactFormData builds the contact-form query from
 * a listing id, sends it and passes the raw result to a form-data converter built with a
 * FormDataBuilder. executeZgGraphQuery is the generic path: it builds headers from
 * ZgGraphHeaderData, picks an executor by operation kind, reports errors through a callback and
 * converts the response data. Both do their work inside launchJob from the base repo.
 */
package com.callano.android.touring.repo

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.galvedex.android.touring.models.ZgGraphHeaderData
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.zggraph.ContactFormDataQuery
import com.galvedex.android.webservices.queries.zggraph.type.FormType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourAvailabilityType
import com.callano.android.gtacore.base.GtaCoreBaseRepo
import com.callano.android.gtacore.network.GtaCorePerimeterXManager
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import com.galvedex.android.illuminate.network.EmptyBodyException
import com.callano.android.touring.form.models.FormDataBuilder
import com.callano.android.touring.form.models.converters.ZgFormContactFormDataConverter
import com.callano.android.touring.network.gql.ZgTourGqlRequestExecutor
import com.callano.android.touring.network.gql.ZgTourGqlRequestExecutorFactory
import kotlin.Unit

open class ZgTourZgGraphGqlRepo(
    pxManager: GtaCorePerimeterXManager,
    private val gqlRequestExecutorFactory: ZgTourGqlRequestExecutorFactory,
    onUnauthorizedResponseReceived: () -> Unit
) : GtaCoreBaseRepo(pxManager, onUnauthorizedResponseReceived) {
    /**
     * Null arguments become absent query variables; the result is whatever the converter makes of
     * the executor's output.
     */
    suspend fun getContactFormData(
        zpid: Int,
        supportedTourTypes: List<PropertyTourAvailabilityType>?,
        loginMemento: String?,
        zuid: String?,
        formType: FormType?,
        formDataBuilder: FormDataBuilder
    ): ZgFormContactFormData? = launchJob {
        val query = ContactFormDataQuery(
            zpid = Optional.presentIfNotNull(zpid.toString()),
            supportedTourTypes = Optional.presentIfNotNull(supportedTourTypes),
            formType = Optional.presentIfNotNull(formType)
        )

        // The header list stays null unless at least one identity value is given, so the executor
        // then receives null rather than an empty list; with only loginMemento "m" it holds one
        // memento pair, and with both values the memento pair comes before the zuid pair.
        var headerList: MutableList<Pair<String, String>>? = null
        if (loginMemento != null) {
            headerList = mutableListOf()
            headerList.add(Pair("X-Z-Login-Memento", loginMemento))
        }

        if (zuid != null) {
            if (headerList == null) {
                headerList = mutableListOf()
            }
            headerList.add(Pair("X-Z-Zuid", zuid))
        }

        // zpid goes to the converter as the original Int, while the query received its string
        // form.
        val converter = ZgFormContactFormDataConverter(zpid, formDataBuilder)
        converter.convert(gqlRequestExecutorFactory.getApolloRequestExecutor(query, headerList).execute())
    }

    /**
     * Data ties the executor's unchecked-cast response type to the converter's input, so a
     * mismatched converter fails only at run time.
     */
    suspend fun <Data : Operation.Data, Result : Any?> executeZgGraphQuery(
        operation: Operation<Data>,
        converter: GtaCoreGqlDataConverter<Data, Result>,
        headerData: ZgGraphHeaderData,
        onResponseError: (e: Exception) -> Unit
    ): Result = launchJob {
        try {
            // headers prepped
            val headerList = getHeaderList(headerData)

            // execute the call, ensuring the response is the same data type as converter
            @Suppress("UNCHECKED_CAST")
            val executor = when (operation) {
                is Query<*> -> gqlRequestExecutorFactory.getApolloRequestExecutor(operation as Query<Query.Data>, headerList) as ZgTourGqlRequestExecutor<Data>
                is Mutation<*> -> gqlRequestExecutorFactory.getApolloRequestExecutor(operation as Mutation<Mutation.Data>, headerList) as ZgTourGqlRequestExecutor<Data>
                else -> throw UnsupportedOperationException("Unsupported operation: $operation")
            }
            val apolloResponse = executor.executeCall()
            // Errors returned alongside data are reported with the first error's message only, and
            // conversion still goes on with the returned data.
            if (!apolloResponse.errors.isNullOrEmpty()) {
                // handle partial errors
                onResponseError(ZgGraphPartialResponseException(apolloResponse.errors?.first()!!.message))
            }
            // A response with null data throws EmptyBodyException instead of reaching the
            // converter.
            converter.convert(apolloResponse.data ?: throw EmptyBodyException())
        } catch (e: RuntimeException) {
            onResponseError(e)
            throw e
        }
    }

    /**
     * Unlike getContactFormData, this always returns a list, empty when all three values are null;
     * the order is SSID, SID, then login memento.
     */
    private fun getHeaderList(headerData: ZgGraphHeaderData) = mutableListOf<Pair<String, String>>().apply {
        headerData.ssid?.let { add(Pair("X-Z-SSID", it)) }
        headerData.sid?.let { add(Pair("X-Z-SID", it)) }
        headerData.loginMemento?.let { add(Pair("X-Z-Login-Memento", it)) }
    }
}
