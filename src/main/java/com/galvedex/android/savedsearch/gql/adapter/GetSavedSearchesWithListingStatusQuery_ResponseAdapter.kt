/*
 * Parses and writes the JSON result of GetSavedSearchesWithListingStatusQuery, which is the list
 * of the user's saved searches together with their listing status. Data reads the top-level array
 * and passes each element to GetSavedSearchesWithListingStatusForUser. That adapter reads four
 * keys in one pass and delegates nested objects to SavedSearchDetails and NotificationSetting. No
 * type conditions are involved, so nothing is buffered or rewound, and toJson mirrors fromJson key
 * by key.
 */
package com.galvedex.android.savedsearch.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.savedsearch.gql.GetSavedSearchesWithListingStatusQuery
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusType
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchEmailFrequency
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ChannelSetting_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.Channel_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ListingStatusType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZessSavedSearchEmailFrequency_ResponseAdapter
import kotlin.collections.List

public object GetSavedSearchesWithListingStatusQuery_ResponseAdapter {
  public object Data : Adapter<GetSavedSearchesWithListingStatusQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getSavedSearchesWithListingStatusForUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesWithListingStatusQuery.Data {
      var _getSavedSearchesWithListingStatusForUser: List<GetSavedSearchesWithListingStatusQuery.GetSavedSearchesWithListingStatusForUser>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With obj().list().nullable(), the whole list may be null but each element must be an
          // object. Plain obj() is enough because elements are read once, without rewinding.
          0 -> _getSavedSearchesWithListingStatusForUser = GetSavedSearchesWithListingStatusForUser.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key is missing, the field stays null, the same as for a JSON null.
      return GetSavedSearchesWithListingStatusQuery.Data(
        getSavedSearchesWithListingStatusForUser = _getSavedSearchesWithListingStatusForUser,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesWithListingStatusQuery.Data) {
      writer.name("getSavedSearchesWithListingStatusForUser")
      GetSavedSearchesWithListingStatusForUser.obj().list().nullable().toJson(writer, customScalarAdapters, value.getSavedSearchesWithListingStatusForUser)
    }
  }

  public object GetSavedSearchesWithListingStatusForUser : Adapter<GetSavedSearchesWithListingStatusQuery.GetSavedSearchesWithListingStatusForUser> {
    /**
     * Positions in this list are the indices selectName returns and match the when branches below;
     * reordering one without the other would send values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("encodedSubscriptionEnrollmentId", "savedSearchDetails", "listingStatus", "notificationSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesWithListingStatusQuery.GetSavedSearchesWithListingStatusForUser {
      var _encodedSubscriptionEnrollmentId: String? = null
      var _savedSearchDetails: GetSavedSearchesWithListingStatusQuery.SavedSearchDetails? = null
      var _listingStatus: List<ListingStatusType?>? = null
      var _notificationSettings: List<GetSavedSearchesWithListingStatusQuery.NotificationSetting>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _encodedSubscriptionEnrollmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _savedSearchDetails = SavedSearchDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          // nullable().list() is the reverse of the other lists here: the list itself is not
          // nullable, while any entry may be null. For example, a one-entry array holding null
          // yields a List with a single null.
          2 -> _listingStatus = ListingStatusType_ResponseAdapter.nullable().list().fromJson(reader, customScalarAdapters)
          3 -> _notificationSettings = NotificationSetting.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // listingStatus is the only required key. If it never appears, missingField throws and names
      // it, while the other three fields default to null.
      return GetSavedSearchesWithListingStatusQuery.GetSavedSearchesWithListingStatusForUser(
        encodedSubscriptionEnrollmentId = _encodedSubscriptionEnrollmentId,
        savedSearchDetails = _savedSearchDetails,
        listingStatus = _listingStatus ?: missingField(reader, "listingStatus"),
        notificationSettings = _notificationSettings,
      )
    }

    /**
     * Every key is written even when its value is null; null listingStatus entries are written as
     * JSON null inside the array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesWithListingStatusQuery.GetSavedSearchesWithListingStatusForUser) {
      writer.name("encodedSubscriptionEnrollmentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.encodedSubscriptionEnrollmentId)

      writer.name("savedSearchDetails")
      SavedSearchDetails.obj().nullable().toJson(writer, customScalarAdapters, value.savedSearchDetails)

      writer.name("listingStatus")
      ListingStatusType_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters, value.listingStatus)

      writer.name("notificationSettings")
      NotificationSetting.obj().list().nullable().toJson(writer, customScalarAdapters, value.notificationSettings)
    }
  }

  /**
   * Has the same shape as the details adapter of GetSavedSearchFromSeidQuery, but it is bound to
   * this query's own SavedSearchDetails class, so one adapter cannot serve both.
   */
  public object SavedSearchDetails : Adapter<GetSavedSearchesWithListingStatusQuery.SavedSearchDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("savedSearchName", "emailFrequency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesWithListingStatusQuery.SavedSearchDetails {
      var _savedSearchName: String? = null
      var _emailFrequency: ZessSavedSearchEmailFrequency? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _savedSearchName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The frequency is decoded by the enum's generated adapter. nullable() maps a JSON null
          // to a null frequency, and an absent key also gives null.
          1 -> _emailFrequency = ZessSavedSearchEmailFrequency_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesWithListingStatusQuery.SavedSearchDetails(
        savedSearchName = _savedSearchName,
        emailFrequency = _emailFrequency,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesWithListingStatusQuery.SavedSearchDetails) {
      writer.name("savedSearchName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.savedSearchName)

      writer.name("emailFrequency")
      ZessSavedSearchEmailFrequency_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.emailFrequency)
    }
  }

  public object NotificationSetting : Adapter<GetSavedSearchesWithListingStatusQuery.NotificationSetting> {
    public val RESPONSE_NAMES: List<String> = listOf("channel", "channelSetting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesWithListingStatusQuery.NotificationSetting {
      var _channel: Channel? = null
      var _channelSetting: ChannelSetting? = null

      // selectName skips keys not named in RESPONSE_NAMES, and returns -1 at the end of the
      // object, which stops the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _channel = Channel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _channelSetting = ChannelSetting_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A notification entry without channel or channelSetting makes missingField throw, so the
      // whole response fails to parse rather than keeping a partial entry.
      return GetSavedSearchesWithListingStatusQuery.NotificationSetting(
        channel = _channel ?: missingField(reader, "channel"),
        channelSetting = _channelSetting ?: missingField(reader, "channelSetting"),
      )
    }

    /**
     * The non-null enums are written through their adapters directly, with no nullable() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesWithListingStatusQuery.NotificationSetting) {
      writer.name("channel")
      Channel_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)

      writer.name("channelSetting")
      ChannelSetting_ResponseAdapter.toJson(writer, customScalarAdapters, value.channelSetting)
    }
  }
}
