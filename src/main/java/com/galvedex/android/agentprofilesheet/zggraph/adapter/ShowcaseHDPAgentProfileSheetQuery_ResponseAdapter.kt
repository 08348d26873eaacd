/*
 * Reads and writes the query's reply: Data holds the optional showcase, whose __typename comes
 * first and whose fields are then read again, from the rewound reader, as an
 * AgentProfileSheetFragment.
 */
package com.galvedex.android.agentprofilesheet.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.agentprofilesheet.zggraph.ShowcaseHDPAgentProfileSheetQuery
import com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragmentImpl_ResponseAdapter

/**
 * Holds one adapter per level of the reply. Data reads the showcase through obj(true), which
 * buffers the whole object first; that buffering is what lets the Showcase adapter call rewind
 * further down.
 */
object ShowcaseHDPAgentProfileSheetQuery_ResponseAdapter {
  object Data : Adapter<ShowcaseHDPAgentProfileSheetQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("showcase")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseHDPAgentProfileSheetQuery.Data {
      var showcase: ShowcaseHDPAgentProfileSheetQuery.Showcase? = null

      // The loop stops as soon as selectName returns anything but 0, the index of "showcase" in
      // RESPONSE_NAMES, so each field not listed there ends the reading of Data.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null come back as a null showcase instead of failing.
          0 -> showcase = Showcase.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // When the reply has no showcase field, showcase keeps its initial null.
      return ShowcaseHDPAgentProfileSheetQuery.Data(
        showcase = showcase
      )
    }

    /**
     * Only the name/value pair is written; the caller opens and closes the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ShowcaseHDPAgentProfileSheetQuery.Data) {
      writer.name("showcase")
      Showcase.obj(true).nullable().toJson(writer, customScalarAdapters, value.showcase)
    }
  }

  object Showcase : Adapter<ShowcaseHDPAgentProfileSheetQuery.Showcase> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseHDPAgentProfileSheetQuery.Showcase {
      var ___typename: String? = null

      // Reads __typename while it comes next; if it repeats, the last value wins.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // check throws IllegalStateException when the object had no __typename.
      check(___typename != null) {
        "__typename was not found"
      }

      // Rewinding moves the buffered reader back to the start of the object, so the fragment
      // adapter reads every field from the beginning, including those the loop above passed over.
      reader.rewind()
      val _agentProfileSheetFragment = AgentProfileSheetFragmentImpl_ResponseAdapter.AgentProfileSheetFragment.fromJson(reader, customScalarAdapters)

      return ShowcaseHDPAgentProfileSheetQuery.Showcase(
        __typename = ___typename,
        agentProfileSheetFragment = _agentProfileSheetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ShowcaseHDPAgentProfileSheetQuery.Showcase) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object right after __typename, so the written JSON
      // stays flat, like the JSON that fromJson reads.
      AgentProfileSheetFragmentImpl_ResponseAdapter.AgentProfileSheetFragment.toJson(writer, customScalarAdapters, value.agentProfileSheetFragment)
    }
  }
}
