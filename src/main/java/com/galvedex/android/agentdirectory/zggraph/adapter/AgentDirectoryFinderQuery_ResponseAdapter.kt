package com.galvedex.android.agentdirectory.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.agentdirectory.zggraph.AgentDirectoryFinderQuery

object AgentDirectoryFinderQuery_ResponseAdapter {
  /**
   * Reads and writes the agentDirectoryFinderDisplay object. All four fields are nullable objects,
   * so a JSON null or a missing key becomes null rather than an error.
   */
  public object AgentDirectoryFinderDisplay : Adapter<AgentDirectoryFinderQuery.AgentDirectoryFinderDisplay> {
    /**
     * selectName returns an index into this list. The when branches 0 to 3 below depend on this
     * order, so reordering or inserting a name here means renumbering them.
     */
    private val RESPONSE_NAMES: List<String> = listOf("areYouAnAgentResourceCard", "findAnAgentResourceCard", "searchBar",
          "searchResults")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentDirectoryFinderQuery.AgentDirectoryFinderDisplay {
      var _areYouAnAgentResourceCard: AgentDirectoryFinderQuery.AreYouAnAgentResourceCard? = null
      var _findAnAgentResourceCard: AgentDirectoryFinderQuery.FindAnAgentResourceCard? = null
      var _searchBar: AgentDirectoryFinderQuery.SearchBar? = null
      var _searchResults: AgentDirectoryFinderQuery.SearchResults? = null
      while (true) {
        // Any result outside 0 to 3 ends the loop, and the object is then built from whatever has
        // been read so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _areYouAnAgentResourceCard = AgentDirectoryFinderQuery_ResponseAdapter.AreYouAnAgentResourceCard.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _findAnAgentResourceCard = AgentDirectoryFinderQuery_ResponseAdapter.FindAnAgentResourceCard.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _searchBar = AgentDirectoryFinderQuery_ResponseAdapter.SearchBar.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _searchResults = AgentDirectoryFinderQuery_ResponseAdapter.SearchResults.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field whose key never appeared stays at its initial null.
      return AgentDirectoryFinderQuery.AgentDirectoryFinderDisplay(
        areYouAnAgentResourceCard = _areYouAnAgentResourceCard,
        findAnAgentResourceCard = _findAnAgentResourceCard,
        searchBar = _searchBar,
        searchResults = _searchResults
      )
    }

    /**
     * Writes only the four name/value pairs, always in this fixed order and including null values.
     * The surrounding object braces are left to whatever wraps this adapter, such as obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgentDirectoryFinderQuery.AgentDirectoryFinderDisplay) {
      writer.name("areYouAnAgentResourceCard")
      AgentDirectoryFinderQuery_ResponseAdapter.AreYouAnAgentResourceCard.obj().nullable().toJson(writer, customScalarAdapters, value.areYouAnAgentResourceCard)
      writer.name("findAnAgentResourceCard")
      AgentDirectoryFinderQuery_ResponseAdapter.FindAnAgentResourceCard.obj().nullable().toJson(writer, customScalarAdapters, value.findAnAgentResourceCard)
      writer.name("searchBar")
      AgentDirectoryFinderQuery_ResponseAdapter.SearchBar.obj().nullable().toJson(writer, customScalarAdapters, value.searchBar)
      writer.name("searchResults")
      AgentDirectoryFinderQuery_ResponseAdapter.SearchResults.obj().nullable().toJson(writer, customScalarAdapters, value.searchResults)
    }
  }
}
