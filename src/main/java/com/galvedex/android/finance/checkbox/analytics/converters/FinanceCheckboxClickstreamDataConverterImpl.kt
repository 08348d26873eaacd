/*
 * Turns the page-view part of a clickstream metadata fragment into a typed event. It serializes an
 * untyped map to JSON with Moshi and parses that JSON back into FinanceCheckboxClickstreamEvent.
 * Anvil binds it as the app-scoped implementation of the converter interface. Failures never throw
 * out of convert; they leave the event null inside the returned metadata.
 */
package com.galvedex.android.finance.checkbox.analytics.converters

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.checkbox.analytics.models.FinanceCheckboxClickstreamEvent
import com.galvedex.android.finance.checkbox.analytics.models.FinanceCheckboxClickstreamMetadata
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class FinanceCheckboxClickstreamDataConverterImpl @Inject constructor() : FinanceCheckboxClickstreamDataConverter {

    /**
     * Plain Moshi with no added adapters; the event classes rely on their generated adapters.
     */
    private val moshi = Moshi.Builder()
        .build()

    override fun convert(clickstreamMetadata: SubmitFlowComponentClickstreamMetadataFragment): FinanceCheckboxClickstreamMetadata {
        // Only onPageView is read, and a value that cannot be parsed yields a null event.
        return FinanceCheckboxClickstreamMetadata(convert(clickstreamMetadata.onPageView))
    }

    // Round-trips an untyped map through JSON into the event model; anything unparseable yields null.
    @Suppress("SwallowedException")
    private fun convertEvent(
        value: Any?,
        eventJsonAdapter: JsonAdapter<FinanceCheckboxClickstreamEvent>,
        hashMapAdapter: JsonAdapter<Map<*, *>>
    ): FinanceCheckboxClickstreamEvent? {
        // Non-map input, including null, skips parsing and returns null.
        val map: Map<*, *>? = value as? Map<*, *>
        return map?.let {
            try {
                eventJsonAdapter.fromJson(hashMapAdapter.toJson(it))
            } catch (e: Exception) {
                null
            }
        }
    }

    private fun convert(data: Any?): FinanceCheckboxClickstreamEvent? {
        // The Map<String, Any> type lets Moshi write the arbitrary nested map back out as JSON
        // before the event adapter reads it.
        val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        val mapAdapter = moshi.adapter<Map<*, *>>(type)
        val eventAdapter = moshi.adapter(FinanceCheckboxClickstreamEvent::class.java)
        return convertEvent(data, eventAdapter, mapAdapter)
    }
}
