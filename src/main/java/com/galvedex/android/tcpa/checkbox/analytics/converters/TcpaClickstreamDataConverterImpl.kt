/*
 * Turns untyped clickstream payloads from GraphQL fragments into typed checkbox events by sending
 * them through JSON. Each public method fills one slot of the metadata from one fragment field.
 * The private convert builds the Moshi adapters, and convertEvent does the map-to-JSON-to-event
 * round trip. Any payload that cannot be parsed becomes a null event instead of an error.
 */
package com.galvedex.android.tcpa.checkbox.analytics.converters

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.tcpa.checkbox.analytics.models.TcpaCheckboxClickstreamEvent
import com.galvedex.android.tcpa.checkbox.analytics.models.TcpaCheckboxClickstreamMetadata
import com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragment
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scope implementation of the interface.
 */
@ContributesBinding(AppScope::class)
class TcpaClickstreamDataConverterImpl @Inject constructor() : TcpaClickstreamDataConverter {
    private val moshi: Moshi = Moshi.Builder().build()

    /**
     * Only onPageViewEvent is filled here, and every other metadata parameter keeps its default.
     */
    override fun convert(clickstreamMetadata: SubmitFlowComponentClickstreamMetadataFragment): TcpaCheckboxClickstreamMetadata {
        return TcpaCheckboxClickstreamMetadata(
            onPageViewEvent = convert(clickstreamMetadata.onPageView)
        )
    }

    /**
     * Only onErrorEvent is filled here, and every other metadata parameter keeps its default.
     */
    override fun convertCtaClickstream(clickstreamMetadata: PropertyLeadSubmitFormFragment.ClickstreamMetadata): TcpaCheckboxClickstreamMetadata {
        return TcpaCheckboxClickstreamMetadata(
            onErrorEvent = convert(clickstreamMetadata.onError),
        )
    }

    /**
     * Data that is not a Map gives null. A map is written to a JSON string and read back as an
     * event, so a map missing "envelope" makes the generated adapter throw.
     */
    private fun convertEvent(
        data: Any?,
        eventJsonAdapter: JsonAdapter<TcpaCheckboxClickstreamEvent>,
        hashMapAdapter: JsonAdapter<Map<*, *>>
    ): TcpaCheckboxClickstreamEvent? = try {
        (data as? Map<*, *>)?.let { eventMap ->
            eventJsonAdapter.fromJson(hashMapAdapter.toJson(eventMap))
        }
    } catch (e: Exception) {
        // The throw is caught here, so a malformed payload yields null instead of crashing the
        // caller.
        null
    }

    /**
     * Builds a Map<String, Any> adapter to write the raw payload and an event adapter to read it
     * back.
     */
    private fun convert(
        data: Any?
    ): TcpaCheckboxClickstreamEvent? = convertEvent(
        data,
        moshi.adapter(TcpaCheckboxClickstreamEvent::class.java),
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            )
        )
    )
}
