/*
 * Describes a pill for an applied filter: it fixes active to true and isTracked to false, and
 * passes every other value unchanged to the base state.
 */
package com.galvedex.android.home.search.filter.pills.ui.state

import com.galvedex.android.home.search.filter.pills.GroupFilterType

class ActiveFilterPillState(
    id: String,
    label: String,
    contentDescription: String,
    groupFilterType: GroupFilterType?,
    expanded: Boolean
) : SearchFilterPillState(
    id = id,
    label = label,
    isTracked = false,
    active = true,
    groupFilterType = groupFilterType,
    expanded = expanded,
    contentDescription = contentDescription
)
