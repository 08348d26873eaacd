/*
 * Decodes and encodes an agent participant: six optional string fields plus an optional profile
 * object whose contents come from the AgentProfileFragment adapter. The top-level adapter takes
 * keys in any order through selectName and passes the profile object to Profile through obj(true),
 * which buffers it so Profile can rewind. Profile reads __typename, rewinds, and lets the fragment
 * adapter read the same object again from its start. toJson writes every key in a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ZimAgentParticipantFragmentImpl_ResponseAdapter {
  public object ZimAgentParticipantFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimAgentParticipantFragment> {
    /**
     * A name's position here is its index in the when of fromJson, so the list and the branches
     * must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("name", "photoUrl", "email", "screenName", "phone", "businessName", "profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimAgentParticipantFragment {
      var _name: String? = null
      var _photoUrl: String? = null
      var _email: String? = null
      var _screenName: String? = null
      var _phone: String? = null
      var _businessName: String? = null
      var _profile: com.galvedex.android.webservices.queries.zggraph.fragment.ZimAgentParticipantFragment.Profile? = null

      // Each pass reads one listed key and its value; an index outside 0..6 ends the loop, and
      // since no field is required an empty object yields all nulls.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _screenName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _businessName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the profile object, which the rewind() in Profile.fromJson depends
          // on; nullable() turns a JSON null profile into null without calling Profile.
          6 -> _profile = ZimAgentParticipantFragmentImpl_ResponseAdapter.Profile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimAgentParticipantFragment(
        name = _name,
        photoUrl = _photoUrl,
        email = _email,
        screenName = _screenName,
        phone = _phone,
        businessName = _businessName,
        profile = _profile
      )
    }

    /**
     * All seven keys are written, null values included, in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimAgentParticipantFragment) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("screenName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.screenName)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("businessName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.businessName)
      writer.name("profile")
      ZimAgentParticipantFragmentImpl_ResponseAdapter.Profile.obj(true).nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  public object Profile : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimAgentParticipantFragment.Profile> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimAgentParticipantFragment.Profile {
      var ___typename: String? = null
      var _agentProfileFragment: com.galvedex.android.webservices.queries.zggraph.fragment.AgentProfileFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returning to the start of the buffered object lets AgentProfileFragment see every key,
      // including those the loop above already passed; without it the fragment adapter would find
      // nothing left to read.
      reader.rewind()
      _agentProfileFragment = AgentProfileFragmentImpl_ResponseAdapter.AgentProfileFragment.fromJson(reader, customScalarAdapters)

      // missingField throws if the profile object carried no __typename.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimAgentParticipantFragment.Profile(
        __typename = ___typename ?: missingField(reader, "__typename"),
        agentProfileFragment = _agentProfileFragment ?: missingField(reader, "agentProfileFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimAgentParticipantFragment.Profile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key is written before this call, so the fragment's fields land in the same JSON object
      // as __typename.
      AgentProfileFragmentImpl_ResponseAdapter.AgentProfileFragment.toJson(writer, customScalarAdapters, value.agentProfileFragment)
    }
  }
}

