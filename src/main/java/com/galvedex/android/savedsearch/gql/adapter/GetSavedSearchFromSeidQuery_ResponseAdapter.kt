/*
 * Parses and writes the JSON result of GetSavedSearchFromSeidQuery, a single saved search looked
 * up by seid. Data passes the getSavedSearchFromSeid object, buffered by obj(true), to
 * GetSavedSearchFromSeid. That adapter reads __typename, then rewinds and parses the object again
 * for each type condition that matches: either the SavedSearchWithFilters branch, with its
 * details, context list and notification settings, or the shared SavedSearchError fragment. The
 * nested adapters below the branch read plain objects once and do not rewind. toJson walks the
 * same tree in the other direction.
 */
package com.galvedex.android.savedsearch.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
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
import com.galvedex.android.savedsearch.gql.GetSavedSearchFromSeidQuery
import com.galvedex.android.savedsearch.gql.fragment.SavedSearchError
import com.galvedex.android.savedsearch.gql.fragment.SavedSearchErrorImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting
import com.galvedex.android.webservices.queries.zggraph.type.SearchContext
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchEmailFrequency
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ChannelSetting_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.Channel_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SearchContext_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZessSavedSearchEmailFrequency_ResponseAdapter
import kotlin.collections.List

public object GetSavedSearchFromSeidQuery_ResponseAdapter {
  public object Data : Adapter<GetSavedSearchFromSeidQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getSavedSearchFromSeid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchFromSeidQuery.Data {
      var _getSavedSearchFromSeid: GetSavedSearchFromSeidQuery.GetSavedSearchFromSeid? = null

      while (true) {
        // selectName yields 0 for getSavedSearchFromSeid and -1 at the end of the object, which
        // ends the loop; if the key never appears, the result is Data with a null field.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so GetSavedSearchFromSeid can rewind over it; nullable()
          // passes a JSON null through as null.
          0 -> _getSavedSearchFromSeid = GetSavedSearchFromSeid.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchFromSeidQuery.Data(
        getSavedSearchFromSeid = _getSavedSearchFromSeid,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchFromSeidQuery.Data) {
      writer.name("getSavedSearchFromSeid")
      GetSavedSearchFromSeid.obj(true).nullable().toJson(writer, customScalarAdapters, value.getSavedSearchFromSeid)
    }
  }

  public object GetSavedSearchFromSeid : Adapter<GetSavedSearchFromSeidQuery.GetSavedSearchFromSeid> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchFromSeidQuery.GetSavedSearchFromSeid {
      var __typename: String? = null
      var _onSavedSearchWithFilters: GetSavedSearchFromSeidQuery.OnSavedSearchWithFilters? = null
      var _savedSearchError: SavedSearchError? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is the only means the adapter has to choose a branch, so its absence is an
      // error rather than a result with both branches null.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The first pass consumed the object, so reader.rewind() returns to its start before
      // OnSavedSearchWithFilters reads it again. evaluate also takes the false variables and
      // deferred fragment ids from customScalarAdapters into account.
      if (possibleTypes("SavedSearchWithFilters").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onSavedSearchWithFilters = OnSavedSearchWithFilters.fromJson(reader, customScalarAdapters)
      }

      // This check does not depend on the branch above: for __typename "SavedSearchError" only
      // this block runs, and a type name that matches neither condition leaves both fields null.
      if (possibleTypes("SavedSearchError").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _savedSearchError = SavedSearchErrorImpl_ResponseAdapter.SavedSearchError.fromJson(reader, customScalarAdapters)
      }

      return GetSavedSearchFromSeidQuery.GetSavedSearchFromSeid(
        __typename = __typename,
        onSavedSearchWithFilters = _onSavedSearchWithFilters,
        savedSearchError = _savedSearchError,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchFromSeidQuery.GetSavedSearchFromSeid) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Branch fields are written into the same object right after __typename, because fragment
      // fields are not nested under a key of their own.
      if (value.onSavedSearchWithFilters != null) {
        OnSavedSearchWithFilters.toJson(writer, customScalarAdapters, value.onSavedSearchWithFilters)
      }

      if (value.savedSearchError != null) {
        SavedSearchErrorImpl_ResponseAdapter.SavedSearchError.toJson(writer, customScalarAdapters, value.savedSearchError)
      }
    }
  }

  public object OnSavedSearchWithFilters : Adapter<GetSavedSearchFromSeidQuery.OnSavedSearchWithFilters> {
    /**
     * The position of each name in this list is the number selectName returns, so the order here
     * must match the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("encodedSubscriptionEnrollmentId", "savedSearchDetails", "contexts", "notificationSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchFromSeidQuery.OnSavedSearchWithFilters {
      var _encodedSubscriptionEnrollmentId: String? = null
      var _savedSearchDetails: GetSavedSearchFromSeidQuery.SavedSearchDetails? = null
      var _contexts: List<SearchContext>? = null
      var _notificationSettings: List<GetSavedSearchFromSeidQuery.NotificationSetting>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _encodedSubscriptionEnrollmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() without buffering is enough here, because SavedSearchDetails has no type
          // conditions and is read in one pass.
          1 -> _savedSearchDetails = SavedSearchDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          // list().nullable() means the list itself may be null, but every element must be a
          // SearchContext. The listingStatus field in the listing-status query uses the opposite
          // order.
          2 -> _contexts = SearchContext_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // notificationSettings has the same shape: a null list is accepted, and each element is
          // parsed by NotificationSetting, which requires both of its fields.
          3 -> _notificationSettings = NotificationSetting.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every key of this branch is optional; a key that is absent from the JSON leaves its field
      // null.
      return GetSavedSearchFromSeidQuery.OnSavedSearchWithFilters(
        encodedSubscriptionEnrollmentId = _encodedSubscriptionEnrollmentId,
        savedSearchDetails = _savedSearchDetails,
        contexts = _contexts,
        notificationSettings = _notificationSettings,
      )
    }

    /**
     * All four keys are written even when their values are null, so the output always has the same
     * set of keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchFromSeidQuery.OnSavedSearchWithFilters) {
      writer.name("encodedSubscriptionEnrollmentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.encodedSubscriptionEnrollmentId)

      writer.name("savedSearchDetails")
      SavedSearchDetails.obj().nullable().toJson(writer, customScalarAdapters, value.savedSearchDetails)

      writer.name("contexts")
      SearchContext_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.contexts)

      writer.name("notificationSettings")
      NotificationSetting.obj().list().nullable().toJson(writer, customScalarAdapters, value.notificationSettings)
    }
  }

  public object SavedSearchDetails : Adapter<GetSavedSearchFromSeidQuery.SavedSearchDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("savedSearchName", "emailFrequency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchFromSeidQuery.SavedSearchDetails {
      var _savedSearchName: String? = null
      var _emailFrequency: ZessSavedSearchEmailFrequency? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _savedSearchName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // emailFrequency goes through the enum's generated response adapter; nullable() passes a
          // JSON null through as a null frequency.
          1 -> _emailFrequency = ZessSavedSearchEmailFrequency_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchFromSeidQuery.SavedSearchDetails(
        savedSearchName = _savedSearchName,
        emailFrequency = _emailFrequency,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchFromSeidQuery.SavedSearchDetails) {
      writer.name("savedSearchName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.savedSearchName)

      writer.name("emailFrequency")
      ZessSavedSearchEmailFrequency_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.emailFrequency)
    }
  }

  public object NotificationSetting : Adapter<GetSavedSearchFromSeidQuery.NotificationSetting> {
    public val RESPONSE_NAMES: List<String> = listOf("channel", "channelSetting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchFromSeidQuery.NotificationSetting {
      var _channel: Channel? = null
      var _channelSetting: ChannelSetting? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _channel = Channel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _channelSetting = ChannelSetting_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. If either key is missing, missingField throws with the field
      // name, so one incomplete entry makes the whole parse fail.
      return GetSavedSearchFromSeidQuery.NotificationSetting(
        channel = _channel ?: missingField(reader, "channel"),
        channelSetting = _channelSetting ?: missingField(reader, "channelSetting"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchFromSeidQuery.NotificationSetting) {
      // Both enums are written unconditionally, because the model types make them non-null.
      writer.name("channel")
      Channel_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)

      writer.name("channelSetting")
      ChannelSetting_ResponseAdapter.toJson(writer, customScalarAdapters, value.channelSetting)
    }
  }
}
