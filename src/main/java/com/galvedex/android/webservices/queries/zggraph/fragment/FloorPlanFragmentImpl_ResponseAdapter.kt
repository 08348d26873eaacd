/*
 * Converts the floor-plan fragment between JSON and its Kotlin data classes through three nested
 * adapters, one per level. The fragment holds an optional richMedia object, which holds an
 * optional list of floor plans, and each floor plan has two optional URL strings. Reading walks
 * down this tree: each fromJson fills local variables by key and builds its data class once the
 * object's keys run out. Writing walks the same tree and emits every key in a fixed order, writing
 * JSON null for absent values. The adapters keep no state between calls.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@StabilityInferred(parameters = 0)
public object FloorPlanFragmentImpl_ResponseAdapter {
    @StabilityInferred(parameters = 0)
    public object FloorPlanFragment: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment> {
        /**
         * Positions in this list are the indexes selectName returns, so they must match the when
         * branches in fromJson.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "richMedia"
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment {
            // Stays null when the key is missing from the response, so a missing richMedia and an
            // explicit null richMedia build the same fragment.
            var _richMedia: com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment.RichMedia? = null
            while (true) {
                // Any result other than a listed index ends the loop. Keys may come in any order,
                // and a repeated key overwrites the earlier value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around RichMedia.fromJson, and
                    // nullable() turns a JSON null into null instead of descending into it.
                    0 -> _richMedia = RichMedia.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment(
                richMedia = _richMedia
            )
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment) {
            writer.name("richMedia")
            RichMedia.obj().nullable().toJson(writer, customScalarAdapters, value.richMedia)
        }
    }

    @StabilityInferred(parameters = 0)
    public object RichMedia: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment.RichMedia> {
        private val RESPONSE_NAMES: List<String> = listOf(
            "floorPlan"
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment.RichMedia {
            // For example, {"floorPlan": [{...}, {...}]} yields a two-element list, while
            // {"floorPlan": null} or a missing key yields null.
            var _floorPlan: List<com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment.FloorPlan>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The list may be null, but not its entries.
                    0 -> _floorPlan = FloorPlan.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment.RichMedia(
                floorPlan = _floorPlan
            )
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment.RichMedia) {
            writer.name("floorPlan")
            FloorPlan.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.floorPlan)
        }
    }

    @StabilityInferred(parameters = 0)
    public object FloorPlan: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment.FloorPlan> {
        /**
         * Index 0 fills viewerUrl and index 1 fills heroImageUrl, so reordering this list without
         * changing the branches would swap the fields.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "viewerUrl",
            "heroImageUrl"
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment.FloorPlan {
            var _viewerUrl: String? = null
            var _heroImageUrl: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _viewerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _heroImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment.FloorPlan(
                viewerUrl = _viewerUrl,
                heroImageUrl = _heroImageUrl
            )
        }

        /**
         * Writes both keys even when they are null, so the output always has the shape that
         * fromJson reads back.
         */
        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment.FloorPlan) {
            writer.name("viewerUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewerUrl)
            writer.name("heroImageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.heroImageUrl)
        }
    }
}
