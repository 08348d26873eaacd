/*
 * Converts the GraphQL enrollment-settings query result into an EnrollmentSettingsResponse.
 * toEnrollmentSettings is the only entry point: it maps the page info, then each edge, and each
 * edge's node must carry a category type that maps to a known value or the whole conversion
 * throws.
 */
package com.galvedex.android.notification.center.impl.data.extensions

import com.galvedex.android.notificationcenter.data.model.EnrollmentEdge
import com.galvedex.android.notificationcenter.data.model.EnrollmentNode
import com.galvedex.android.notificationcenter.data.model.EnrollmentSettingsPageInfo
import com.galvedex.android.notificationcenter.data.model.response.EnrollmentSettingsResponse
import com.galvedex.android.notificationcenter.gql.GetEnrollmentNotificationSettingsQuery

/**
 * A null edges list becomes an empty list, so the response never holds a null edge list.
 */
internal fun GetEnrollmentNotificationSettingsQuery.EnrollmentNotificationSettings.toEnrollmentSettings() =
    EnrollmentSettingsResponse(
        pageInfo = this.pageInfo.toPageInfo(),
        edges = this.edges?.toEdgesList() ?: listOf()
    )

/**
 * Null edges are skipped, but a non-null edge whose node fails to convert throws out of
 * mapNotNull, so one bad node fails the whole page.
 */
private fun List<GetEnrollmentNotificationSettingsQuery.Edge?>.toEdgesList() =
    mapNotNull { it?.toEdge() }

/**
 * A missing cursor is stored as an empty string rather than null.
 */
private fun GetEnrollmentNotificationSettingsQuery.Edge.toEdge() =
    EnrollmentEdge(
        node = this.node.toEnrollmentNode(),
        cursor = this.cursor ?: ""
    )

private fun GetEnrollmentNotificationSettingsQuery.Node?.toEnrollmentNode(): EnrollmentNode {
    val catType = this?.categoryType?.toCategoryType()
    // A null node and a category type that maps to null are treated alike, and both raise
    // IllegalArgumentException.
    if (this == null || catType == null) {
        throw IllegalArgumentException("An unknown type was received")
    }
    return EnrollmentNode(
        categoryType = catType,
        enrollmentDisplayName = this.enrollmentDisplayName,
        encodedSubscriptionEnrollmentId = this.encodedSubscriptionEnrollmentId
    )
}

private fun GetEnrollmentNotificationSettingsQuery.PageInfo.toPageInfo() =
    EnrollmentSettingsPageInfo(
        endCursor = this.endCursor,
        hasNextPage = this.hasNextPage
    )
