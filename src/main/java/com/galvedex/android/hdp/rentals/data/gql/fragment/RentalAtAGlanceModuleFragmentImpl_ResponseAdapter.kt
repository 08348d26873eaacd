/*
 * Converts the at-a-glance module's JSON into RentalAtAGlanceModuleFragment and back. The top
 * adapter reads "resoFacts" and "listing_sub_type" and hands each to the ResoFacts or
 * Listing_sub_type adapter through obj().nullable(). ResoFacts in turn passes each element of its
 * array to AtAGlanceFact. Every field is nullable, so an absent field stays null and nothing
 * throws, and toJson writes every field, nulls included, in the same order as the names list.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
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

object RentalAtAGlanceModuleFragmentImpl_ResponseAdapter {
  object RentalAtAGlanceModuleFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragment> {
    /**
     * The snake_case "listing_sub_type" is matched literally against the JSON key, and index 1
     * here is the when branch that reads it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("resoFacts", "listing_sub_type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragment {
      var _resoFacts: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragment.ResoFacts? = null
      var _listing_sub_type: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragment.Listing_sub_type? = null
      // The loop ends when selectName returns -1 because the object has no more fields. Names not
      // in the list are skipped and not stored.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested object, and nullable() maps "resoFacts": null
          // to a null _resoFacts.
          0 -> _resoFacts = RentalAtAGlanceModuleFragmentImpl_ResponseAdapter.ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _listing_sub_type = RentalAtAGlanceModuleFragmentImpl_ResponseAdapter.Listing_sub_type.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If neither key appears, the result is RentalAtAGlanceModuleFragment(null, null).
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragment(
        resoFacts = _resoFacts,
        listing_sub_type = _listing_sub_type
      )
    }

    /**
     * Both fields are written even when null, so the output always has both keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragment) {
      writer.name("resoFacts")
      RentalAtAGlanceModuleFragmentImpl_ResponseAdapter.ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
      writer.name("listing_sub_type")
      RentalAtAGlanceModuleFragmentImpl_ResponseAdapter.Listing_sub_type.obj().nullable().toJson(writer, customScalarAdapters, value.listing_sub_type)
    }
  }

  /**
   * Unwraps the one array of facts held inside resoFacts.
   */
  object ResoFacts : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragment.ResoFacts> {
    private val RESPONSE_NAMES: List<String> = listOf("atAGlanceFacts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragment.ResoFacts {
      var _atAGlanceFacts: List<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragment.AtAGlanceFact?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, [{"factLabel":"a","factValue":"b"}, null] gives two entries, the second
          // null. An empty array gives an empty list, and null gives a null list.
          0 -> _atAGlanceFacts = RentalAtAGlanceModuleFragmentImpl_ResponseAdapter.AtAGlanceFact.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragment.ResoFacts(
        atAGlanceFacts = _atAGlanceFacts
      )
    }

    /**
     * Writes the array through the same chain, keeping its order and any null entries.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragment.ResoFacts) {
      writer.name("atAGlanceFacts")
      RentalAtAGlanceModuleFragmentImpl_ResponseAdapter.AtAGlanceFact.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.atAGlanceFacts)
    }
  }

  /**
   * Reads one fact as a label string and a value string. The value stays a string whatever it
   * describes.
   */
  object AtAGlanceFact : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragment.AtAGlanceFact> {
    private val RESPONSE_NAMES: List<String> = listOf("factLabel", "factValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragment.AtAGlanceFact {
      var _factLabel: String? = null
      var _factValue: String? = null
      while (true) {
        // A fact may have one of the two fields without the other, and the missing one stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _factLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _factValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragment.AtAGlanceFact(
        factLabel = _factLabel,
        factValue = _factValue
      )
    }

    /**
     * Writes the label, then the value, with nulls written out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragment.AtAGlanceFact) {
      writer.name("factLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.factLabel)
      writer.name("factValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.factValue)
    }
  }

  /**
   * Reads the single is_roomForRent flag from the listing_sub_type object.
   */
  object Listing_sub_type : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragment.Listing_sub_type> {
    private val RESPONSE_NAMES: List<String> = listOf("is_roomForRent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragment.Listing_sub_type {
      var _is_roomForRent: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The flag has three states: true, false, or null when the field is absent or null.
          // Callers have to decide what null means.
          0 -> _is_roomForRent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragment.Listing_sub_type(
        is_roomForRent = _is_roomForRent
      )
    }

    /**
     * Writes the flag as true, false or JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragment.Listing_sub_type) {
      writer.name("is_roomForRent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_roomForRent)
    }
  }
}
