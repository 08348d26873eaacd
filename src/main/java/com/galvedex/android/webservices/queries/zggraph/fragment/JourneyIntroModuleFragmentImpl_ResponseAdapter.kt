/*
 * Reads and writes JourneyIntroModuleFragment, which has a required title and description plus a
 * required options array. Each item in that array is either an Option or JSON null. An Option
 * needs both a title and a goal, and the goal is converted through HubMoveGoal_ResponseAdapter.
 * fromJson gathers fields by selectName index and builds the object when the loop ends. toJson
 * writes the same names in list order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.HubMoveGoal
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HubMoveGoal_ResponseAdapter

public object JourneyIntroModuleFragmentImpl_ResponseAdapter {
  public object JourneyIntroModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment> {
    /**
     * Branch numbers in fromJson follow this order: title 0, description 1, options 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "description", "options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment {
      var _title: kotlin.String? = null
      var _description: kotlin.String? = null
      var _options: kotlin.collections.List<com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment.Option?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          // Reading inward, the options field itself must be an array, each item may be JSON null,
          // and a non-null item is read as an object by Option. So an array of null followed by
          // one full option yields a two-item list whose first item is null.
          2 -> _options = JourneyIntroModuleFragmentImpl_ResponseAdapter.Option.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty options array gives an empty list. An options, title or description key that
      // never appears fails through missingField.
      return com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment(
        title = _title ?: missingField(reader, "title"),
        description = _description ?: missingField(reader, "description"),
        options = _options ?: missingField(reader, "options")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("options")
      // Writing uses the same adapter chain, so null items are written as JSON null inside the
      // array.
      JourneyIntroModuleFragmentImpl_ResponseAdapter.Option.obj().nullable().list().toJson(writer, customScalarAdapters, value.options)
    }
  }

  /**
   * Reads one option. It is only reached for items that are not JSON null, because nullable()
   * handles those first.
   */
  public object Option : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment.Option> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "goal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment.Option {
      var _title: kotlin.String? = null
      var _goal: HubMoveGoal? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _goal = HubMoveGoal_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so an option with a title but no goal fails through missingField
      // rather than producing a partial Option.
      return com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment.Option(
        title = _title ?: missingField(reader, "title"),
        goal = _goal ?: missingField(reader, "goal")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment.Option) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("goal")
      HubMoveGoal_ResponseAdapter.toJson(writer, customScalarAdapters, value.goal)
    }
  }
}

