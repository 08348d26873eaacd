/*
 * Converts the ShowcaseBuyAbilityQuery response between JSON and Kotlin objects with the Apollo
 * adapter API. Data reads the top-level object and hands "property" to Property, wrapped in
 * obj(true) and nullable(), so a JSON null becomes null and is not parsed. Property reads
 * __typename, then rewinds and lets the shared BuyAbilityFragment adapter read the same object
 * again. When writing, the fragment's keys go into the same flat object as __typename.
 */
package com.galvedex.android.showcase.module.hubandspoke.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.showcase.module.hubandspoke.zggraph.ShowcaseBuyAbilityQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragmentImpl_ResponseAdapter

object ShowcaseBuyAbilityQuery_ResponseAdapter {
  /**
   * Reads and writes the query's top-level "data" object.
   */
  object Data : Adapter<ShowcaseBuyAbilityQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowcaseBuyAbilityQuery.Data {
      var property: ShowcaseBuyAbilityQuery.Property? = null
      while (true) {
        // A matching name gives its index in RESPONSE_NAMES, and any other result ends the loop. A
        // "property" key missing from the JSON leaves null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Property is read through a buffered adapter (obj(true)), so its fields need not arrive
          // in a set order.
          0 -> property =
              ShowcaseBuyAbilityQuery_ResponseAdapter.Property.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShowcaseBuyAbilityQuery.Data(
        property = property
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowcaseBuyAbilityQuery.Data
    ) {
      // A null property is still written, as an explicit JSON null.
      writer.name("property")
      ShowcaseBuyAbilityQuery_ResponseAdapter.Property.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.property)
    }
  }

  /**
   * rewind() below needs an object already held in memory, and obj(true) in Data provides that.
   * Reaching this adapter through a streaming obj(false) would break the second pass.
   */
  object Property : Adapter<ShowcaseBuyAbilityQuery.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowcaseBuyAbilityQuery.Property {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The first pass left the reader at the object's end. Rewinding returns it to the first key,
      // so the fragment adapter can pick its own fields out of the same object.
      reader.rewind()
      val buyAbilityFragment =
          BuyAbilityFragmentImpl_ResponseAdapter.BuyAbilityFragment.fromJson(reader, customScalarAdapters)

      // __typename is required. If the key was absent, missingField ends the read with an error
      // naming the field, so no Property is built with a null type name.
      return ShowcaseBuyAbilityQuery.Property(
        __typename = __typename ?: missingField(reader, "__typename"),
        buyAbilityFragment = buyAbilityFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowcaseBuyAbilityQuery.Property
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields straight into the current object with no writer.name()
      // wrapper, so the output is one object holding __typename plus the fragment's keys.
      BuyAbilityFragmentImpl_ResponseAdapter.BuyAbilityFragment.toJson(writer, customScalarAdapters,
          value.buyAbilityFragment)
    }
  }
}
