/*
 * Converts one page of a user's enrollment notification settings between JSON and Kotlin models,
 * shaped as a cursor connection. Data leads to UserNotificationSettings, then to
 * EnrollmentNotificationSettings with a PageInfo and a list of Edge items, and each Edge wraps a
 * Node describing one enrollment. Each fromJson loops over the object's keys in any order, keeps
 * those listed in RESPONSE_NAMES, and builds its model once none remain. Only pageInfo,
 * hasNextPage and encodedSubscriptionEnrollmentId are required and fail through missingField when
 * absent. Every other field ends up null when it is missing or JSON null. The adapter objects hold
 * no mutable state between calls.
 */
package com.galvedex.android.notificationcenter.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.notificationcenter.gql.GetEnrollmentNotificationSettingsQuery
import com.galvedex.android.webservices.queries.zggraph.type.NotificationCategoryType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.NotificationCategoryType_ResponseAdapter
import kotlin.collections.List

public object GetEnrollmentNotificationSettingsQuery_ResponseAdapter {
  public object Data : Adapter<GetEnrollmentNotificationSettingsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("userNotificationSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrollmentNotificationSettingsQuery.Data {
      var _userNotificationSettings: GetEnrollmentNotificationSettingsQuery.UserNotificationSettings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or null userNotificationSettings yields Data with a null field instead of
          // failing.
          0 -> _userNotificationSettings = UserNotificationSettings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetEnrollmentNotificationSettingsQuery.Data(
        userNotificationSettings = _userNotificationSettings,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetEnrollmentNotificationSettingsQuery.Data) {
      writer.name("userNotificationSettings")
      UserNotificationSettings.obj().nullable().toJson(writer, customScalarAdapters, value.userNotificationSettings)
    }
  }

  public object UserNotificationSettings : Adapter<GetEnrollmentNotificationSettingsQuery.UserNotificationSettings> {
    public val RESPONSE_NAMES: List<String> = listOf("enrollmentNotificationSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrollmentNotificationSettingsQuery.UserNotificationSettings {
      var _enrollmentNotificationSettings: GetEnrollmentNotificationSettingsQuery.EnrollmentNotificationSettings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enrollment connection may be JSON null, which leaves
          // enrollmentNotificationSettings null.
          0 -> _enrollmentNotificationSettings = EnrollmentNotificationSettings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetEnrollmentNotificationSettingsQuery.UserNotificationSettings(
        enrollmentNotificationSettings = _enrollmentNotificationSettings,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetEnrollmentNotificationSettingsQuery.UserNotificationSettings) {
      writer.name("enrollmentNotificationSettings")
      EnrollmentNotificationSettings.obj().nullable().toJson(writer, customScalarAdapters, value.enrollmentNotificationSettings)
    }
  }

  public object EnrollmentNotificationSettings : Adapter<GetEnrollmentNotificationSettingsQuery.EnrollmentNotificationSettings> {
    /**
     * pageInfo maps to 0 and edges maps to 1 in the when below, whichever order the JSON uses.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrollmentNotificationSettingsQuery.EnrollmentNotificationSettings {
      var _pageInfo: GetEnrollmentNotificationSettingsQuery.PageInfo? = null
      var _edges: List<GetEnrollmentNotificationSettingsQuery.Edge?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // pageInfo uses obj() without nullable(), so a JSON null here is not read as null. An
          // absent key is caught below by missingField.
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // The edges list and each edge may be null. For example, "edges": null leaves edges
          // null, while [null] gives a one-item list holding null.
          1 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // pageInfo is the only required field of the connection, and edges may legitimately stay
      // null.
      return GetEnrollmentNotificationSettingsQuery.EnrollmentNotificationSettings(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        edges = _edges,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetEnrollmentNotificationSettingsQuery.EnrollmentNotificationSettings) {
      writer.name("pageInfo")
      // pageInfo is non-null in the model, so it is written with obj() alone and has no null case.
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object PageInfo : Adapter<GetEnrollmentNotificationSettingsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrollmentNotificationSettingsQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // endCursor is optional, and NullableStringAdapter reads JSON null as null.
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter has no null form, and a missing hasNextPage key fails below through
          // missingField.
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetEnrollmentNotificationSettingsQuery.PageInfo(
        endCursor = _endCursor,
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetEnrollmentNotificationSettingsQuery.PageInfo) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  public object Edge : Adapter<GetEnrollmentNotificationSettingsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrollmentNotificationSettingsQuery.Edge {
      var _cursor: String? = null
      var _node: GetEnrollmentNotificationSettingsQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each edge carries its own nullable cursor, read separately from pageInfo.endCursor.
          0 -> _cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null node gives an Edge with no enrollment details rather than dropping the edge.
          1 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetEnrollmentNotificationSettingsQuery.Edge(
        cursor = _cursor,
        node = _node,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetEnrollmentNotificationSettingsQuery.Edge) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)

      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<GetEnrollmentNotificationSettingsQuery.Node> {
    /**
     * Three names, so selectName yields 0, 1 or 2 for them, and the when branches follow that
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("categoryType", "enrollmentDisplayName", "encodedSubscriptionEnrollmentId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrollmentNotificationSettingsQuery.Node {
      var _categoryType: NotificationCategoryType? = null
      var _enrollmentDisplayName: String? = null
      var _encodedSubscriptionEnrollmentId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Here categoryType is wrapped in nullable(), unlike CategoryNotificationSetting in the
          // all-settings adapter, so a JSON null category gives a Node with a null categoryType.
          0 -> _categoryType = NotificationCategoryType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _enrollmentDisplayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter rejects null. This ID has the same name and string type as the single
          // variable written for DeleteEnrollmentMutation.
          2 -> _encodedSubscriptionEnrollmentId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing categoryType or display name is tolerated, and only a missing ID triggers
      // missingField.
      return GetEnrollmentNotificationSettingsQuery.Node(
        categoryType = _categoryType,
        enrollmentDisplayName = _enrollmentDisplayName,
        encodedSubscriptionEnrollmentId = _encodedSubscriptionEnrollmentId ?: missingField(reader, "encodedSubscriptionEnrollmentId"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetEnrollmentNotificationSettingsQuery.Node) {
      writer.name("categoryType")
      // A null categoryType is written as JSON null through the nullable() wrapper.
      NotificationCategoryType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.categoryType)

      writer.name("enrollmentDisplayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.enrollmentDisplayName)

      writer.name("encodedSubscriptionEnrollmentId")
      // The ID is non-null in the model, so it is written as a plain string.
      StringAdapter.toJson(writer, customScalarAdapters, value.encodedSubscriptionEnrollmentId)
    }
  }
}
