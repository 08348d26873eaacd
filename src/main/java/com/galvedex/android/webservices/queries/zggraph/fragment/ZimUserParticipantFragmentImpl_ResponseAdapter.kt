/*
 * Converts user participant JSON to ZimUserParticipantFragment and back. The outer adapter reads
 * five nullable name strings and an optional coreProfileData object. It hands that object to the
 * CoreProfileData adapter through obj(), which opens and closes the nested JSON object. Neither
 * level calls missingField, so any subset of keys, including none, yields an object whose absent
 * fields are null. Unlike the message adapters, nothing here rewinds, so the nested object is not
 * buffered.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ZimUserParticipantFragmentImpl_ResponseAdapter {
  public object ZimUserParticipantFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimUserParticipantFragment> {
    /**
     * The order must stay aligned with the when branches in fromJson; index 5 is coreProfileData.
     */
    private val RESPONSE_NAMES: List<String> = listOf("name", "firstName", "lastName", "displayName", "screenName", "coreProfileData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimUserParticipantFragment {
      var _name: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _displayName: String? = null
      var _screenName: String? = null
      var _coreProfileData: com.galvedex.android.webservices.queries.zggraph.fragment.ZimUserParticipantFragment.CoreProfileData? = null

      // For example, {"firstName":"Ann","coreProfileData":null} sets index 1 to "Ann" and index 5
      // to null, while name, lastName, displayName and screenName stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _screenName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() without buffering is enough, because CoreProfileData.fromJson reads forward once
          // and never rewinds.
          5 -> _coreProfileData = ZimUserParticipantFragmentImpl_ResponseAdapter.CoreProfileData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is passed through as read, so this constructor never fails on missing keys.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimUserParticipantFragment(
        name = _name,
        firstName = _firstName,
        lastName = _lastName,
        displayName = _displayName,
        screenName = _screenName,
        coreProfileData = _coreProfileData
      )
    }

    /**
     * Writes all six keys in list order, with null for each absent value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimUserParticipantFragment) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("screenName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.screenName)
      writer.name("coreProfileData")
      // obj() wraps the nested value in its own JSON object, and nullable() writes null when there
      // is no profile data.
      ZimUserParticipantFragmentImpl_ResponseAdapter.CoreProfileData.obj().nullable().toJson(writer, customScalarAdapters, value.coreProfileData)
    }
  }

  public object CoreProfileData : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimUserParticipantFragment.CoreProfileData> {
    private val RESPONSE_NAMES: List<String> = listOf("profilePhotoUrl")

    /**
     * An empty object, or one without profilePhotoUrl, gives a CoreProfileData with a null URL,
     * not a null CoreProfileData.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimUserParticipantFragment.CoreProfileData {
      var _profilePhotoUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _profilePhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimUserParticipantFragment.CoreProfileData(
        profilePhotoUrl = _profilePhotoUrl
      )
    }

    /**
     * The caller's obj() wrapper supplies the braces around this single key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimUserParticipantFragment.CoreProfileData) {
      writer.name("profilePhotoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePhotoUrl)
    }
  }
}

