/*
 * Converts the HdpCollectionsFragment between JSON and Kotlin objects: a nullable list of modules,
 * each with an optional Collection part whose properties carry two fragment spreads. Data flows
 * from HdpCollectionsFragment into Module, which reads __typename and contentType, then rewinds
 * into OnCollection only when the type check passes. OnCollection reads name, placement and the
 * propertyDetails list, and each PropertyDetail rewinds twice to feed HdpMiniCardFragment and then
 * BathroomFragment. The adapters that rewind are reached through obj(true) list wrappers, so the
 * reads depend on that buffering. toJson walks the same tree, writing the spreads and the
 * Collection part flat into the enclosing object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import com.galvedex.android.webservices.queries.zggraph.type.ModulePlacement
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CollectionContentType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ModulePlacement_ResponseAdapter

object HdpCollectionsFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the HdpCollectionsFragment object, whose only field is "modules".
   */
  object HdpCollectionsFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment> {

      private val RESPONSE_NAMES: List<String> = listOf(
          "modules"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment {
          // Example: {"modules":[null,{...}]} keeps the null entry in place, so the list positions
          // match the JSON array.
          var modules: List<com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.Module?>? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // The list and each entry may be null; obj(true) buffers each entry so the Module
              // adapter can rewind over it.
              0 -> modules = HdpCollectionsFragmentImpl_ResponseAdapter.Module.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // If "modules" never appears, the fragment is built with modules set to null.
          return com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment(
            modules = modules
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment) {
          writer.name("modules")
          // Each non-null module is written as its own object, and null entries and a null list
          // are written as JSON null.
          HdpCollectionsFragmentImpl_ResponseAdapter.Module.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.modules)
      }
  }

  /**
   * Reads one module entry; __typename is required, contentType may be null.
   */
  object Module : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.Module> {

      /**
       * Index 0 is __typename and index 1 is contentType; the keys the Collection part needs are
       * read by OnCollection after the rewind.
       */
      private val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "contentType"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.Module {
          var __typename: String? = null
          // The key loop never sets onCollection, so it stays null unless the type check below
          // passes.
          var contentType: CollectionContentType? = null
          var onCollection: com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.OnCollection? = null
          // An index outside RESPONSE_NAMES ends the loop, leaving unseen fields null.
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // contentType goes through the enum type's adapter, and nullable() lets a JSON null
              // through as null.
              1 -> contentType = CollectionContentType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A missing __typename fails the whole parse instead of giving a partial module.
          if (__typename == null) {
            throw IllegalStateException("__typename was not found")
          }

          // The OnCollection fields are read again from the start when the type matches
          if (possibleTypes("Collection").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewinding depends on the entry having been buffered by obj(true) in the list adapter.
            reader.rewind()
            // Example: __typename "Collection" gives an onCollection holding its name, placement
            // and properties, while any other typename leaves onCollection null.
            onCollection = HdpCollectionsFragmentImpl_ResponseAdapter.OnCollection.fromJson(reader, customScalarAdapters)
          }

          return com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.Module(
            __typename = __typename,
            contentType = contentType,
            onCollection = onCollection
          )
      }

      /**
       * Fields go into the object that the list's obj() wrapper has already opened for this entry.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.Module) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("contentType")
          CollectionContentType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.contentType)

          // Collection fields are written into the same object without a key, and only when
          // onCollection was read.
          if (value.onCollection != null) {
            HdpCollectionsFragmentImpl_ResponseAdapter.OnCollection.toJson(writer, customScalarAdapters, value.onCollection)
          }
      }
  }

  /**
   * The Collection fields of a module, read flat from the module object: its name (required),
   * placement and property details.
   */
  object OnCollection : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.OnCollection> {
    /**
     * Positions 0 to 2 are name, placement and propertyDetails, matching the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("name", "placement", "propertyDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.OnCollection {
      var name: String? = null
      var placement: ModulePlacement? = null
      var propertyDetails: List<com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.PropertyDetail?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name is required; if it never appears, missingField throws when the object is built
          // below.
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> placement = ModulePlacement_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Each property entry is buffered by obj(true) because PropertyDetail rewinds over it
          // twice.
          2 -> propertyDetails = HdpCollectionsFragmentImpl_ResponseAdapter.PropertyDetail.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an object whose only key is "name":"N" gives placement and propertyDetails null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.OnCollection(
        name = name ?: missingField(reader, "name"),
        placement = placement,
        propertyDetails = propertyDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.OnCollection,
    ) {
      // No object is begun here; these names are written flat into the module object opened by the
      // list wrapper.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("placement")
      ModulePlacement_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.placement)
      writer.name("propertyDetails")
      HdpCollectionsFragmentImpl_ResponseAdapter.PropertyDetail.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.propertyDetails)
    }
  }

  /**
   * One property of a collection: its __typename, then the same object read again through each of
   * its two Property spreads, HdpMiniCardFragment and BathroomFragment.
   */
  object PropertyDetail : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.PropertyDetail> {
    /**
     * Only __typename is selected directly, and every other key is left to the two spreads after
     * the rewinds.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.PropertyDetail {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException before either spread is read, the same
      // failure as in Module.
      check(__typename != null) {
        "__typename was not found"
      }

      // The first rewind lets HdpMiniCardFragment read the whole object from its start.
      reader.rewind()
      val hdpMiniCardFragment = HdpMiniCardFragmentImpl_ResponseAdapter.HdpMiniCardFragment.fromJson(reader, customScalarAdapters)
      // The first spread leaves the reader past the keys it consumed, so this second rewind is
      // needed for BathroomFragment to see them again.
      reader.rewind()
      val bathroomFragment = BathroomFragmentImpl_ResponseAdapter.BathroomFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.PropertyDetail(
        __typename = __typename,
        hdpMiniCardFragment = hdpMiniCardFragment,
        bathroomFragment = bathroomFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.PropertyDetail,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Both spreads write flat into this object right after __typename, in the same order they
      // were read.
      HdpMiniCardFragmentImpl_ResponseAdapter.HdpMiniCardFragment.toJson(writer, customScalarAdapters, value.hdpMiniCardFragment)
      BathroomFragmentImpl_ResponseAdapter.BathroomFragment.toJson(writer, customScalarAdapters, value.bathroomFragment)
    }
  }
}
