/*
 * Converts a property's media summary between JSON and MediaJson. Three nested photo-link objects
 * are delegated to their own adapters, and three flags share one boxed Boolean adapter. All of
 * these adapters are obtained from Moshi in the constructor. fromJson fills six nullable locals
 * and builds the result from them once the object ends, and toJson writes the six keys in a fixed
 * order, each through the matching adapter.
 */
package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * to change how moshi serializes to/from Json
 */
@StabilityInferred(parameters = 0)
class MediaJsonJsonAdapter : JsonAdapter<MediaJson> {

	init {
		// Runs on every instance before the constructor body and reports its creation under a
		// fixed identifier.
		ReaperInternal.logMethodEntry(-996785885449019933)
	}

	private val options: JsonReader.Options
	private val photoLinksJsonAdapter: JsonAdapter<PhotoLinksJson>
	private val thirdPartyPhotoLinksJsonAdapter: JsonAdapter<ThirdPartyPhotoLinksJson>
	private val booleanAdapter: JsonAdapter<Boolean>
	private val allPhotoLinksJsonAdapter: JsonAdapter<AllPhotoLinksJson>

	constructor(moshi: Moshi) : super() {
		// Note that the key "allPropertyPhotos" differs from the adapter's type name. Index order
		// must match the when in fromJson, so "hasVideos" at index 3 goes to hasVideos.
		options = JsonReader.Options.of("propertyPhotoLinks", "thirdPartyPhotoLinks", "hasVRModel", "hasVideos", "hasApprovedThirdPartyVirtualTour", "allPropertyPhotos")
		photoLinksJsonAdapter = moshi.adapter(PhotoLinksJson::class.java, emptySet(), "propertyPhotoLinks")
		thirdPartyPhotoLinksJsonAdapter = moshi.adapter(ThirdPartyPhotoLinksJson::class.java, emptySet(), "thirdPartyPhotoLinks")
		// This one Boolean adapter serves hasVRModel, hasVideos and
		// hasApprovedThirdPartyVirtualTour, and the "hasVRModel" label only names the lookup.
		booleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasVRModel")
		allPhotoLinksJsonAdapter = moshi.adapter(AllPhotoLinksJson::class.java, emptySet(), "allPropertyPhotos")
	}

	override fun toString(): String {
		return "GeneratedJsonAdapter(MediaJson)"
	}

	override fun fromJson(reader: JsonReader): MediaJson {
		reader.beginObject()
		// Each value starts as null, so a key the JSON omits stays null in the MediaJson that is
		// returned.
		var propertyPhotoLinks: PhotoLinksJson? = null
		var thirdPartyPhotoLinks: ThirdPartyPhotoLinksJson? = null
		var hasVRModel: Boolean? = null
		var hasVideos: Boolean? = null
		var hasApprovedThirdPartyVirtualTour: Boolean? = null
		var allPropertyPhotos: AllPhotoLinksJson? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// Each nested object is read entirely by its own adapter, which leaves the reader
				// at the next key of this object.
				0 -> propertyPhotoLinks = photoLinksJsonAdapter.fromJson(reader)
				1 -> thirdPartyPhotoLinks = thirdPartyPhotoLinksJsonAdapter.fromJson(reader)
				2 -> hasVRModel = booleanAdapter.fromJson(reader)
				3 -> hasVideos = booleanAdapter.fromJson(reader)
				4 -> hasApprovedThirdPartyVirtualTour = booleanAdapter.fromJson(reader)
				5 -> allPropertyPhotos = allPhotoLinksJsonAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return MediaJson(
			propertyPhotoLinks,
			thirdPartyPhotoLinks,
			hasVRModel,
			hasVideos,
			hasApprovedThirdPartyVirtualTour,
			allPropertyPhotos
		)
	}

	override fun toJson(writer: JsonWriter, value_: MediaJson?) {
			// A null media object at this level is rejected rather than written as JSON null.
			if (value_ == null) {
				throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}
			writer.beginObject()
			// Null values are still handed to each adapter, and the writer's serializeNulls
			// setting decides whether those keys appear in the output.
			writer.name("propertyPhotoLinks")
			photoLinksJsonAdapter.toJson(writer, value_.propertyPhotoLinks)
			writer.name("thirdPartyPhotoLinks")
			thirdPartyPhotoLinksJsonAdapter.toJson(writer, value_.thirdPartyPhotoLinks)
			writer.name("hasVRModel")
			booleanAdapter.toJson(writer, value_.hasVRModel)
			writer.name("hasVideos")
			booleanAdapter.toJson(writer, value_.hasVideos)
			writer.name("hasApprovedThirdPartyVirtualTour")
			booleanAdapter.toJson(writer, value_.hasApprovedThirdPartyVirtualTour)
			writer.name("allPropertyPhotos")
			allPhotoLinksJsonAdapter.toJson(writer, value_.allPropertyPhotos)
			writer.endObject()
	}
}
