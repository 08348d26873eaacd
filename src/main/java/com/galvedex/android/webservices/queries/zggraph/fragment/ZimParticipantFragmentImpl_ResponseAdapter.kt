/*
 * Converts ZimParticipantFragment values to and from JSON with the Apollo Kotlin adapter API. The
 * outer adapter reads the four top-level fields in whatever order they arrive. It hands
 * participantDetails to the ParticipantDetails adapter through a buffered object wrapper. That
 * adapter first reads only __typename, then rewinds the buffered reader so that the matching
 * fragment adapter parses the same object again. Writing takes the same path in reverse,
 * flattening any set fragment into the details object beside __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMPersona_ResponseAdapter

object ZimParticipantFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object ZimParticipantFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimParticipantFragment> {
    /**
     * The index of each name in this list is what selectName returns, so the when branches 0 to 3
     * below must stay in the same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "unreadMessageCount",
      "persona",
      "participantDetails"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ZimParticipantFragment {
      // Every field starts as null, so a key absent from the JSON can be detected after the loop.
      var id: String? = null
      var unreadMessageCount: Int? = null
      var persona: com.galvedex.android.webservices.queries.zggraph.type.ZIMPersona? = null
      var participantDetails:
          com.galvedex.android.webservices.queries.zggraph.fragment.ZimParticipantFragment.ParticipantDetails? =
          null
      // Keys may arrive in any order, and any selectName result other than 0 to 3 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> unreadMessageCount =
              IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> persona =
              ZIMPersona_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The true flag buffers the nested object, which is what the rewind calls in
          // ParticipantDetails.fromJson rely on.
          3 -> participantDetails =
              ParticipantDetails.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A required field that is still null, for example in a response without persona, makes
      // missingField throw instead of building a partial value.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimParticipantFragment(
        id = id ?: missingField(reader, "id"),
        unreadMessageCount = unreadMessageCount ?: missingField(reader, "unreadMessageCount"),
        persona = persona ?: missingField(reader, "persona"),
        participantDetails = participantDetails ?: missingField(reader, "participantDetails")
      )
    }

    /**
     * Writes into an object the caller has already opened, so no braces are emitted here; fields
     * go out in a fixed order even though fromJson accepts any order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimParticipantFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("unreadMessageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.unreadMessageCount)

      writer.name("persona")
      ZIMPersona_ResponseAdapter.toJson(writer, customScalarAdapters, value.persona)

      writer.name("participantDetails")
      // The same buffered wrapper as in fromJson opens and closes the nested object around
      // ParticipantDetails.toJson.
      ParticipantDetails.obj(true).toJson(writer, customScalarAdapters,
          value.participantDetails)
    }
  }

  /**
   * Adapter for the polymorphic details object, whose concrete content depends on its __typename.
   */
  @StabilityInferred(parameters = 0)
  object ParticipantDetails :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimParticipantFragment.ParticipantDetails> {
    /**
     * Only __typename is picked out on this first pass; fragment fields are read later by the
     * fragment adapters after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ZimParticipantFragment.ParticipantDetails {
      var __typename: String? = null
      var zimUserParticipantFragment: ZimUserParticipantFragment? = null
      var zimAgentParticipantFragment: ZimAgentParticipantFragment? = null
      var zimZillowParticipantFragment: ZimZillowParticipantFragment? = null
      var zimZHLLoanOfficerFragment: ZimZHLLoanOfficerFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the object has no __typename, because none of the type
      // checks below can run without it.
      check(__typename != null) { "__typename was not found" }
      // Each matching fragment re-reads the whole object from the start.
      if (possibleTypes("User").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        zimUserParticipantFragment =
            ZimUserParticipantFragmentImpl_ResponseAdapter.ZimUserParticipantFragment
            .fromJson(reader, customScalarAdapters)
      }
      // These checks are independent ifs that each name one distinct type, so a given __typename
      // fills at most one fragment. For example, "PAAgent" fills only zimAgentParticipantFragment
      // and leaves the other three null.
      if (possibleTypes("PAAgent").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        zimAgentParticipantFragment =
            ZimAgentParticipantFragmentImpl_ResponseAdapter.ZimAgentParticipantFragment
            .fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ZillowMessagingUser").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        zimZillowParticipantFragment =
            ZimZillowParticipantFragmentImpl_ResponseAdapter.ZimZillowParticipantFragment
            .fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ZHLLoanOfficer").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        zimZHLLoanOfficerFragment =
            ZimZHLLoanOfficerFragmentImpl_ResponseAdapter.ZimZHLLoanOfficerFragment
            .fromJson(reader, customScalarAdapters)
      }
      // A __typename that matches none of the four types still yields a value, with only
      // __typename set and every fragment null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimParticipantFragment.ParticipantDetails(
        __typename = __typename,
        zimUserParticipantFragment = zimUserParticipantFragment,
        zimAgentParticipantFragment = zimAgentParticipantFragment,
        zimZillowParticipantFragment = zimZillowParticipantFragment,
        zimZHLLoanOfficerFragment = zimZHLLoanOfficerFragment
      )
    }

    /**
     * Writes __typename first, then the fields of each non-null fragment directly into the same
     * object, so the output is flat. This mirrors fromJson, which rereads one object for each
     * matching fragment.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimParticipantFragment.ParticipantDetails
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.zimUserParticipantFragment != null)
          ZimUserParticipantFragmentImpl_ResponseAdapter.ZimUserParticipantFragment.toJson(writer,
          customScalarAdapters, value.zimUserParticipantFragment)

      if (value.zimAgentParticipantFragment != null)
          ZimAgentParticipantFragmentImpl_ResponseAdapter.ZimAgentParticipantFragment.toJson(writer,
          customScalarAdapters, value.zimAgentParticipantFragment)

      if (value.zimZillowParticipantFragment != null)
          ZimZillowParticipantFragmentImpl_ResponseAdapter.ZimZillowParticipantFragment.toJson(writer,
          customScalarAdapters, value.zimZillowParticipantFragment)

      if (value.zimZHLLoanOfficerFragment != null)
          ZimZHLLoanOfficerFragmentImpl_ResponseAdapter.ZimZHLLoanOfficerFragment.toJson(writer,
          customScalarAdapters, value.zimZHLLoanOfficerFragment)
    }
  }
}
