/*
 * Converts the JSON response of CollectionsQuery to and from its Kotlin result classes, with one
 * Adapter object per response shape. Data reads the root "collections" object. Collections reads
 * its module and tracking-tag lists, and Rec nests an id, a tag list and a hero image. Each
 * fromJson hands nested fields to the matching adapter, wrapped in obj, nullable and list to match
 * the field's shape. Module is the only polymorphic shape: it requires __typename and may re-read
 * its own JSON through OnCollection, so its reader must be able to rewind.
 */
package com.galvedex.android.webservices.queries.gdp.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.gdp.CollectionsQuery
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CollectionContentType_ResponseAdapter

object CollectionsQuery_ResponseAdapter {
  object Collections : Adapter<CollectionsQuery.Collections> {
    init {
		com.emergetools.reaper.ReaperInternal.logMethodEntry(2268002698665396827L)
	}
    /**
     * selectName returns the index of the matched name in this list, so the order must match the
     * when branches in fromJson: 0 is modules and 1 is trackingTags.
     */
    private val RESPONSE_NAMES: List<String> = listOf("modules",
        "trackingTags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionsQuery.Collections {
      // Both lists stay null when their key is missing, so callers cannot tell a missing list from
      // a JSON null list.
      var modules: List<CollectionsQuery.Module?>? = null
      var trackingTags: List<CollectionsQuery.TrackingTag?>? = null
      // Each pass reads one known field. The loop ends when selectName returns a value the when
      // has no branch for, which leaves the reader past this object's fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the outside in: a nullable list whose elements are each nullable Module
          // objects. obj(true) buffers each module so that Module.fromJson can rewind and read it
          // again.
          0 -> modules =
              CollectionsQuery_ResponseAdapter.Module.obj(true).nullable().list().nullable()
                  .fromJson(reader, customScalarAdapters)
          1 -> trackingTags =
              CollectionsQuery_ResponseAdapter.TrackingTag.obj().nullable().list().nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CollectionsQuery.Collections(
        modules = modules,
        trackingTags = trackingTags
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, and both are always written, with JSON null for a
     * null list, so every key that fromJson reads appears in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionsQuery.Collections) {
      writer.name("modules")
      CollectionsQuery_ResponseAdapter.Module.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.modules)
      writer.name("trackingTags")
      CollectionsQuery_ResponseAdapter.TrackingTag.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.trackingTags)
    }
  }

  object Data : Adapter<CollectionsQuery.Data> {
    init {
		com.emergetools.reaper.ReaperInternal.logMethodEntry(-1153765764856935143L)
	}
    private val RESPONSE_NAMES: List<String> = listOf("collections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionsQuery.Data {
      // Root of the response: a missing or null "collections" key gives Data with collections =
      // null rather than an error.
      var collections: CollectionsQuery.Collections? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> collections = CollectionsQuery_ResponseAdapter.Collections.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CollectionsQuery.Data(
        collections = collections
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionsQuery.Data) {
      // The key is written even when collections is null, so the output always carries the root
      // field.
      writer.name("collections")
      CollectionsQuery_ResponseAdapter.Collections.obj().nullable().toJson(writer,
          customScalarAdapters, value.collections)
    }
  }

  object HeroImage : Adapter<CollectionsQuery.HeroImage> {
    init {
		com.emergetools.reaper.ReaperInternal.logMethodEntry(6307841307769965256L)
	}
    private val RESPONSE_NAMES: List<String> = listOf("id", "defaultLink", "mediumSizeLink",
        "highResolutionLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionsQuery.HeroImage {
      // Every link is optional: NullableStringAdapter turns a JSON null into Kotlin null, and a
      // missing key leaves the initial null.
      var id: String? = null
      var defaultLink: String? = null
      var mediumSizeLink: String? = null
      var highResolutionLink: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> defaultLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mediumSizeLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> highResolutionLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CollectionsQuery.HeroImage(
        id = id,
        defaultLink = defaultLink,
        mediumSizeLink = mediumSizeLink,
        highResolutionLink = highResolutionLink
      )
    }

    /**
     * All four keys are always written, so a HeroImage with only an id still produces three
     * explicit JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionsQuery.HeroImage) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("defaultLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultLink)
      writer.name("mediumSizeLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumSizeLink)
      writer.name("highResolutionLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.highResolutionLink)
    }
  }

  object Id : Adapter<CollectionsQuery.Id> {
    /**
     * Reads the { type value } object of a rec id; both keys are non-null, so a missing one fails the parse.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionsQuery.Id {
      var type: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CollectionsQuery.Id(
        type = type ?: missingField(reader, "type"),
        value = value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionsQuery.Id) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Module : Adapter<CollectionsQuery.Module> {
    init {
		com.emergetools.reaper.ReaperInternal.logMethodEntry(9215407472222777613L)
	}
    /**
     * __typename sits at index 0 and decides below whether the OnCollection fragment applies.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "contentType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionsQuery.Module {
      // Unlike the other fields, __typename has no nullable wrapper: StringAdapter takes no JSON
      // null, and a missing key is caught by the check after the loop.
      var __typename: String? = null
      var contentType: CollectionContentType? = null
      var onCollection: CollectionsQuery.OnCollection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> contentType = CollectionContentType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a type name the fragment test below cannot run, so a module lacking __typename
      // fails the whole parse.
      if(__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The condition holds only when __typename is "Collection". For example, a module whose
      // __typename is "Banner" skips this block and keeps onCollection = null.
      if(possibleTypes("Collection").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)){
        // Moves back to the start of this module object so the fragment can read it from the
        // beginning. This relies on the buffered reader that obj(true) in Collections provides.
        reader.rewind()
        onCollection = OnCollection.fromJson(reader, customScalarAdapters)
      }

      return CollectionsQuery.Module(
        __typename = __typename,
        contentType = contentType,
        onCollection = onCollection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionsQuery.Module) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("contentType")
      CollectionContentType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.contentType)

      // OnCollection
      if(value.onCollection != null) {
        OnCollection.toJson(writer, customScalarAdapters, value.onCollection)
      }
    }
  }

  object OnCollection : Adapter<CollectionsQuery.OnCollection> {
    /**
     * The fields of the "... on Collection" fragment, read from the module object that Module has
     * rewound; __typename and contentType, which Module read already, are skipped.
     */
    private val RESPONSE_NAMES: List<String> = listOf("name", "caption", "feedback", "recs",
        "regions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionsQuery.OnCollection {
      var name: String? = null
      var caption: String? = null
      var feedback: List<CollectionsQuery.Feedback?>? = null
      var recs: List<CollectionsQuery.Rec?>? = null
      var regions: List<CollectionsQuery.Region?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> feedback = CollectionsQuery_ResponseAdapter.Feedback.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> recs = CollectionsQuery_ResponseAdapter.Rec.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> regions = CollectionsQuery_ResponseAdapter.Region.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CollectionsQuery.OnCollection(
        name = name ?: missingField(reader, "name"),
        caption = caption,
        feedback = feedback,
        recs = recs,
        regions = regions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionsQuery.OnCollection) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("feedback")
      CollectionsQuery_ResponseAdapter.Feedback.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.feedback)
      writer.name("recs")
      CollectionsQuery_ResponseAdapter.Rec.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.recs)
      writer.name("regions")
      CollectionsQuery_ResponseAdapter.Region.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.regions)
    }
  }

  object Feedback : Adapter<CollectionsQuery.Feedback> {
    private val RESPONSE_NAMES: List<String> = listOf("displayText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionsQuery.Feedback {
      var displayText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CollectionsQuery.Feedback(
        displayText = displayText ?: missingField(reader, "displayText")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionsQuery.Feedback) {
      writer.name("displayText")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayText)
    }
  }

  object Rec : Adapter<CollectionsQuery.Rec> {
    init {
		com.emergetools.reaper.ReaperInternal.logMethodEntry(3068794127858888535L)
	}
    private val RESPONSE_NAMES: List<String> = listOf("id", "recsTags", "heroImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionsQuery.Rec {
      // Every field is nullable at this level, so missing keys leave the matching Rec fields null
      // rather than failing.
      var id: CollectionsQuery.Id? = null
      var recsTags: List<CollectionsQuery.RecsTag?>? = null
      var heroImage: CollectionsQuery.HeroImage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null id come through as Kotlin null instead of reaching the !!
          // in Id.fromJson.
          0 -> id = CollectionsQuery_ResponseAdapter.Id.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Each tag element is nullable too, so a list like ["a", null] gives a two-element list
          // whose second entry is null.
          1 -> recsTags =
              CollectionsQuery_ResponseAdapter.RecsTag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> heroImage = CollectionsQuery_ResponseAdapter.HeroImage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CollectionsQuery.Rec(
        id = id,
        recsTags = recsTags,
        heroImage = heroImage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionsQuery.Rec) {
      writer.name("id")
      CollectionsQuery_ResponseAdapter.Id.obj().nullable().toJson(writer, customScalarAdapters,
          value.id)
      writer.name("recsTags")
      CollectionsQuery_ResponseAdapter.RecsTag.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.recsTags)
      writer.name("heroImage")
      CollectionsQuery_ResponseAdapter.HeroImage.obj().nullable().toJson(writer, customScalarAdapters,
          value.heroImage)
    }
  }

  object RecsTag : Adapter<CollectionsQuery.RecsTag> {
    /**
     * Same { type value } shape as Id. Within recsTags each element passes through nullable() first, so a null entry stays a null element.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionsQuery.RecsTag {
      var type: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CollectionsQuery.RecsTag(
        type = type ?: missingField(reader, "type"),
        value = value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionsQuery.RecsTag) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Region : Adapter<CollectionsQuery.Region> {
    init {
		com.emergetools.reaper.ReaperInternal.logMethodEntry(-7221067512216713164L)
	}
    private val RESPONSE_NAMES: List<String> = listOf("rid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionsQuery.Region {
      // rid stays null for a missing key or a JSON null. NullableIntAdapter reads a JSON number as
      // an Int.
      var rid: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CollectionsQuery.Region(
        rid = rid
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionsQuery.Region) {
      writer.name("rid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rid)
    }
  }

  object TrackingTag : Adapter<CollectionsQuery.TrackingTag> {
    /**
     * Read once for each element of trackingTags in Collections; a null entry is turned into a null element by the nullable() wrapper there.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionsQuery.TrackingTag {
      var type: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CollectionsQuery.TrackingTag(
        type = type ?: missingField(reader, "type"),
        value = value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionsQuery.TrackingTag) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
