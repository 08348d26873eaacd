/*
 * Converts GraphQL clickstream fragments into submit flow models. Each loosely typed event value
 * is serialized to JSON with Moshi and read back as a SubmitFlowClickstreamEvent. The component
 * overload fills five event slots. The CTA overload prefers the V2 list form, falls back to V1
 * single events, and returns null when neither form is present. A value that throws while parsing
 * is logged to tour telemetry under the module tag and becomes null, so only that event is
 * dropped.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.submitflow.repo.converters.SubmitFlowClickstreamDataConverter
import com.galvedex.android.submitflow.repo.models.SubmitFlowClickstreamEvent
import com.galvedex.android.submitflow.repo.models.SubmitFlowComponentClickstreamMetadata
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaClickstreamMetadata
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragment
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SubmitFlowClickstreamDataConverterImpl @Inject constructor(
    private val tourTelemetry: ZgTourTelemetryContract
) : SubmitFlowClickstreamDataConverter {

    /**
     * A single Moshi instance with default settings is shared by every conversion this object
     * performs.
     */
    private val moshi = Moshi.Builder().build()

    override fun convert(
        clickstreamMetadata: SubmitFlowComponentClickstreamMetadataFragment,
        moduleTag: String
    ): SubmitFlowComponentClickstreamMetadata {
        // Each of the five slots is parsed on its own, so a slot whose value is absent or fails to
        // parse is null while the others are still filled.
        return SubmitFlowComponentClickstreamMetadata(
            onExitEvent = convert(clickstreamMetadata.onExit, moduleTag),
            onEarlyExitEvent = convert(clickstreamMetadata.onEarlyExit, moduleTag),
            onPageViewEvent = convert(clickstreamMetadata.onPageView, moduleTag),
            onSuccessEvent = convert(clickstreamMetadata.onSuccess, moduleTag),
            onClickEvent = convert(clickstreamMetadata.onClick, moduleTag)
        )
    }

    override fun convert(
        ctaFragment: SubmitFlowCTAFragment,
        moduleTag: String
    ): SubmitFlowCtaClickstreamMetadata? {
        // V2 path: parse each event list through Moshi
        val v2Clickstream = ctaFragment.clickstreamMetadataV2?.submitFlowCTAClickstreamMetadataV2Fragment
        // The V2 form wins whenever its fragment exists, even if all four of its lists are null.
        if (v2Clickstream != null) {
            // The V1 single-event fields stay null. A null list becomes an empty list, and
            // mapNotNull drops unparseable entries, so three entries with one bad entry yield two
            // events.
            return SubmitFlowCtaClickstreamMetadata(
                onSuccess = null,
                onClick = null,
                onError = null,
                onViewEvents = v2Clickstream.onViewEvents?.mapNotNull { convertEvent(it, moduleTag) } ?: emptyList(),
                onClickEvents = v2Clickstream.onClickEvents?.mapNotNull { convertEvent(it, moduleTag) } ?: emptyList(),
                onSuccessEvents = v2Clickstream.onSuccessEvents?.mapNotNull { convertEvent(it, moduleTag) } ?: emptyList(),
                onErrorEvents = v2Clickstream.onErrorEvents?.mapNotNull { convertEvent(it, moduleTag) } ?: emptyList(),
            )
        }

        // V1 fallback path
        val v1Fragment = ctaFragment.clickstreamMetadata?.submitFlowCTAClickstreamMetadataFragment
            ?: return null
        // This point is reached only when V2 is absent and V1 is present; its three events are
        // converted independently.
        return SubmitFlowCtaClickstreamMetadata(
            onSuccess = convert(v1Fragment.onSuccess, moduleTag),
            onClick = convert(v1Fragment.onClick, moduleTag),
            onError = convert(v1Fragment.onError, moduleTag)
        )
    }

    private fun convertEvent(
        data: Any?,
        eventJsonAdapter: JsonAdapter<SubmitFlowClickstreamEvent>,
        hashMapAdapter: JsonAdapter<Map<*, *>>,
        moduleTag: String
    ): SubmitFlowClickstreamEvent? {
        // A value that is not a Map, including null, returns null without logging anything.
        val hashMap = data as? Map<*, *> ?: return null
        return try {
            // The map is written out as a JSON string and then decoded by the event adapter, which
            // turns an untyped value into a typed event.
            eventJsonAdapter.fromJson(hashMapAdapter.toJson(hashMap))
        } catch (ex: Exception) {
            // Every Exception subtype is caught here, and the report is keyed by
            // "cfe-tour-feature" with the module tag.
            tourTelemetry.logException(
                ex,
                ZgTourTelemetryErrorType.SUBMIT_FLOW_MODULE_LOADING_ERROR,
                ZgTourTelemetryErrorReason.SUBMIT_FLOW_CLICKSTREAM_PARSE_ERROR,
                hashMapOf<String, Any>("cfe-tour-feature" to moduleTag)
            )
            null
        }
    }

    /**
     * Both adapters are requested from Moshi on every call, then passed to the adapter-taking
     * convertEvent.
     */
    private fun convert(data: Any?, moduleTag: String): SubmitFlowClickstreamEvent? {
        val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        val hashMapAdapter = moshi.adapter<Map<*, *>>(type)
        val eventJsonAdapter = moshi.adapter(SubmitFlowClickstreamEvent::class.java)
        return convertEvent(data, eventJsonAdapter, hashMapAdapter, moduleTag)
    }

    /**
     * This overload only forwards to convert, so V2 list entries and V1 single events go through
     * the same parsing path.
     */
    private fun convertEvent(data: Any?, moduleTag: String): SubmitFlowClickstreamEvent? =
        convert(data, moduleTag)
}
