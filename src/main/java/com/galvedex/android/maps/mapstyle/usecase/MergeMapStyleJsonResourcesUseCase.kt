package com.galvedex.android.maps.mapstyle.usecase

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.galvedex.android.maps.mapstyle.MapStyleElement
import com.galvedex.android.maps.mapstyle.MapStyleResourceLoader
import com.galvedex.android.util.ZLog

/**
 * Given 2 raw resources that hold a Google Maps JSON styling configuration, this will merge both
 * if possible and return a merged JSON structure in String format.
 */
class MergeMapStyleJsonResourcesUseCase(
    private val mapStyleResourceLoader: MapStyleResourceLoader,
    private val moshi: Moshi
) {
    init {
        ReaperInternal.logMethodEntry(6446345587402125660L)
    }

    /**
     * Merges the style elements of both resources, placing the elements of [toMapStyleResId]
     * before those of [fromMapStyleResId], and drops elements without stylers.
     * Returns null if a resource can't be loaded or parsed.
     */
    fun merge(fromMapStyleResId: Int, toMapStyleResId: Int): String? {
        // If either resource fails to load, nothing is parsed and the result is null.
        val fromMapStyle = mapStyleResourceLoader.loadResource(fromMapStyleResId) ?: return null
        val toMapStyle = mapStyleResourceLoader.loadResource(toMapStyleResId) ?: return null

        val mapStyleElementType = Types.newParameterizedType(
            List::class.java,
            MapStyleElement::class.java
        )
        val jsonAdapter: JsonAdapter<List<MapStyleElement>> = moshi.adapter(mapStyleElementType)

        val lightMapStyleElements: MutableList<MapStyleElement>?
        val darkMapStyleElements: MutableList<MapStyleElement>?

        return try {
            // A JSON null document parses to null, which the ?.let calls below treat as an empty
            // list.
            lightMapStyleElements = jsonAdapter.fromJson(fromMapStyle)?.toMutableList()
            darkMapStyleElements = jsonAdapter.fromJson(toMapStyle)?.toMutableList()

            val mergedList = mutableListOf<MapStyleElement>()

            darkMapStyleElements?.let { mergedList.addAll(it) }
            lightMapStyleElements?.let { mergedList.addAll(it) }

            // An element with null or empty stylers is dropped, e.g. "stylers": [] never reaches
            // the output.
            val mapStyles = mergedList.filter {
                it.stylers?.isNotEmpty() ?: false
            }
            jsonAdapter.toJson(mapStyles)
        } catch (e: Exception) {
            ZLog.error(e)
            null
        }
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(6446345587402125660L)
        }
    }
}
