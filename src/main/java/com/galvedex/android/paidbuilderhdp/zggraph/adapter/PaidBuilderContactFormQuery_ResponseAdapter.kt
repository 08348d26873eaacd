/*
 * Converts between JSON and the contact-form query's result types. The Data adapter walks the root
 * object and hands each of its two fields to a nested adapter. Each nested adapter reads
 * __typename, then rewinds and parses the same object again as its fragment. The nested calls use
 * obj(true), which buffers each object so that rewind() can replay it. Writing takes the reverse
 * path, emitting __typename and then the fragment's fields into the same open object.
 */
package com.galvedex.android.paidbuilderhdp.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderContactFormQuery
import com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragmentImpl_ResponseAdapter
import com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragmentImpl_ResponseAdapter

public object PaidBuilderContactFormQuery_ResponseAdapter {
  /**
   * Both fields start null and stay null when their key is absent or holds JSON null, so a missing
   * property or community gives a null field instead of an error.
   */
  public object Data : Adapter<PaidBuilderContactFormQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("property", "ncCommunity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaidBuilderContactFormQuery.Data {
      var _property: PaidBuilderContactFormQuery.Property? = null
      var _ncCommunity: PaidBuilderContactFormQuery.NcCommunity? = null

      // selectName returns the index of the next name in RESPONSE_NAMES, skipping other keys, and
      // -1 at the end of the object, which ends the loop; for example {"ncCommunity": {...},
      // "property": null} hits index 1 first, then 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _property = Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _ncCommunity = NcCommunity.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PaidBuilderContactFormQuery.Data(
        property = _property,
        ncCommunity = _ncCommunity
      )
    }

    /**
     * The writer is already inside the root object opened by obj(); both keys are written even
     * when their value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaidBuilderContactFormQuery.Data,
    ) {
      writer.name("property")
      Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)

      writer.name("ncCommunity")
      NcCommunity.obj(true).nullable().toJson(writer, customScalarAdapters, value.ncCommunity)
    }
  }

  /*
   * Reads __typename, then rewinds and parses the same object with the property fragment adapter;
   * the spread's type condition is the field's own type, so the fragment is always read.
   */
  public object Property : Adapter<PaidBuilderContactFormQuery.Property> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaidBuilderContactFormQuery.Property {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A property without __typename fails here with IllegalStateException before any fragment
      // field is read.
      check(__typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _newConContactPropertyFragment = NewConContactPropertyFragmentImpl_ResponseAdapter.NewConContactPropertyFragment.fromJson(reader, customScalarAdapters)

      return PaidBuilderContactFormQuery.Property(
        __typename = __typename,
        newConContactPropertyFragment = _newConContactPropertyFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaidBuilderContactFormQuery.Property,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      NewConContactPropertyFragmentImpl_ResponseAdapter.NewConContactPropertyFragment.toJson(writer, customScalarAdapters, value.newConContactPropertyFragment)
    }
  }

  /**
   * Same two-pass read as Property, with the community fragment in place of the property one; it
   * also throws when __typename is absent.
   */
  public object NcCommunity : Adapter<PaidBuilderContactFormQuery.NcCommunity> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaidBuilderContactFormQuery.NcCommunity {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _newConContactCommunityFragment = NewConContactCommunityFragmentImpl_ResponseAdapter.NewConContactCommunityFragment.fromJson(reader, customScalarAdapters)

      return PaidBuilderContactFormQuery.NcCommunity(
        __typename = __typename,
        newConContactCommunityFragment = _newConContactCommunityFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaidBuilderContactFormQuery.NcCommunity,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields without opening an object of its own, so they land
      // beside __typename in the object that obj() opened.
      NewConContactCommunityFragmentImpl_ResponseAdapter.NewConContactCommunityFragment.toJson(writer, customScalarAdapters, value.newConContactCommunityFragment)
    }
  }
}
