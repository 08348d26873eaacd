/*
 * Describes a paged query for one category's enrollments. categoryType is required, while after
 * and first are Apollo Optional values. Absent leaves a variable out of the request, while
 * Present(null) sends an explicit null. To page on, pass pageInfo.endCursor back as after while
 * hasNextPage is true. For example, the first call uses Present(10) and Absent, and the next call
 * sends after = Present(endCursor) from that answer.
 */
package com.galvedex.android.notificationcenter.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.notificationcenter.gql.adapter.GetEnrollmentNotificationSettingsQuery_ResponseAdapter
import com.galvedex.android.notificationcenter.gql.adapter.GetEnrollmentNotificationSettingsQuery_VariablesAdapter
import com.galvedex.android.notificationcenter.gql.selections.GetEnrollmentNotificationSettingsQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.NotificationCategoryType
import kotlin.collections.List

/**
 * One page of a category's enrollments: first entries after the cursor after.
 */
public data class GetEnrollmentNotificationSettingsQuery(
  public val categoryType: NotificationCategoryType,
  public val after: Optional<String?> = Optional.Absent,
  public val first: Optional<Int?> = Optional.Absent,
) : Query<GetEnrollmentNotificationSettingsQuery.Data> {
  public override fun id(): String = "e48392153d1fdc22a59bc2412c0539468ec3cb4f1565ab31658797856b7d0cf8"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "GetEnrollmentNotificationSettings"

  /**
   * The variables adapter writes categoryType and each Optional value. Absent values are left out,
   * so an omitted first lets the server choose the page size.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    GetEnrollmentNotificationSettingsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = GetEnrollmentNotificationSettingsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(GetEnrollmentNotificationSettingsQuerySelections.__root).build()

  public data class Data(
    public val userNotificationSettings: UserNotificationSettings?,
  ) : Query.Data

  public data class UserNotificationSettings(
    public val enrollmentNotificationSettings: EnrollmentNotificationSettings?,
  )

  /**
   * pageInfo is non-null whenever this object is present, but edges and each edge may be null.
   */
  public data class EnrollmentNotificationSettings(
    public val pageInfo: PageInfo,
    public val edges: List<Edge?>?,
  )

  /**
   * endCursor is nullable regardless of hasNextPage, so callers must check it before asking for
   * the next page.
   */
  public data class PageInfo(
    public val endCursor: String?,
    public val hasNextPage: Boolean,
  )

  /**
   * An edge's cursor and node may both be null.
   */
  public data class Edge(
    public val cursor: String?,
    public val node: Node?,
  )

  /**
   * Only encodedSubscriptionEnrollmentId is non-null here, and it is the value
   * DeleteEnrollmentMutation takes. categoryType may be null, unlike in EnrollmentNode, so
   * conversion must handle a missing category.
   */
  public data class Node(
    public val categoryType: NotificationCategoryType?,
    public val enrollmentDisplayName: String?,
    public val encodedSubscriptionEnrollmentId: String,
  )

  public companion object {
    /**
     * The three variables map onto the enrollmentNotificationSettings arguments of the same names.
     * A null after starts from the beginning of the list.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetEnrollmentNotificationSettings(${'$'}categoryType: NotificationCategoryType!, ${'$'}after: String, ${'$'}first: Int) { userNotificationSettings { enrollmentNotificationSettings(categoryType: ${'$'}categoryType, after: ${'$'}after, first: ${'$'}first) { pageInfo { endCursor hasNextPage } edges { cursor node { categoryType enrollmentDisplayName encodedSubscriptionEnrollmentId } } } } }"
  }
}
