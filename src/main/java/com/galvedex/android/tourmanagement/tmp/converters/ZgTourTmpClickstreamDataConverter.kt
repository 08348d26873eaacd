/*
 * Turns a GraphQL fragment's four lane-event JSON payloads (close, interaction, impression,
 * update) into typed clickstream event models. convert builds fresh Moshi adapters on every call
 * and hands each raw payload to convertEvent. convertEvent writes a map back out as JSON text and
 * then parses that text as an event. A missing fragment or a missing lane-events object yields a
 * default ZgTourTmpClickstreamData. A single payload that cannot be parsed becomes null without
 * affecting the other three.
 */
package com.galvedex.android.tourmanagement.tmp.converters

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataNewLaneEventsFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpClickstreamData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpClickstreamEvent
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import java.io.IOException

@StabilityInferred(parameters = 1)
internal class ZgTourTmpClickstreamDataConverter :
    GtaCoreGqlDataConverter<TourViewMetadataNewLaneEventsFragment?, ZgTourTmpClickstreamData> {

    override fun convert(data: TourViewMetadataNewLaneEventsFragment?): ZgTourTmpClickstreamData {
        val moshi = Moshi.Builder().build()
        // The map adapter turns the already-decoded JSON object back into a string so the event
        // adapter can read it, because each payload arrives typed only as Any?.
        val hashMapAdapter: JsonAdapter<Map<*, *>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
        val clickstreamEventJsonAdapter: JsonAdapter<ZgTourTmpClickstreamEvent> =
            moshi.adapter(ZgTourTmpClickstreamEvent::class.java)

        // Null data or null newLaneEvents falls through to the constructor's defaults instead of
        // producing an object with four null events.
        return data?.newLaneEvents?.let {
            ZgTourTmpClickstreamData(
                closeEvent = convertEvent(it.closeEventJson, clickstreamEventJsonAdapter, hashMapAdapter),
                interactionEvent = convertEvent(it.interactionEventJson, clickstreamEventJsonAdapter, hashMapAdapter),
                impressionEvent = convertEvent(it.impressionEventJson, clickstreamEventJsonAdapter, hashMapAdapter),
                updateEvent = convertEvent(it.updateEventJson, clickstreamEventJsonAdapter, hashMapAdapter),
                confirmEvent = convertEvent(it.confirmEventJson, clickstreamEventJsonAdapter, hashMapAdapter)
            )
        } ?: ZgTourTmpClickstreamData()
    }

    private fun convertEvent(
        json: Any?,
        eventJsonAdapter: JsonAdapter<ZgTourTmpClickstreamEvent>,
        hashMapAdapter: JsonAdapter<Map<*, *>>
    ): ZgTourTmpClickstreamEvent? {
        // Only map-shaped payloads are re-serialized and parsed as events
        val map = json as? Map<*, *> ?: return null
        return try {
            eventJsonAdapter.fromJson(hashMapAdapter.toJson(map))
        } catch (_: JsonDataException) {
            null
        } catch (_: IOException) {
            // A malformed payload yields null for that one event rather than failing the whole
            // conversion.
            null
        }
    }

}
