/*
 * Wraps sub tab configuration lists in DeterminedSubTabs or VisibleSubTabs.Basic, the latter
 * reusing the same list without filtering, and keeps only configurations still in
 * DeterminingEligibility.
 */
package com.galvedex.android.inbox.utils

import com.galvedex.android.inbox.model.DeterminedSubTabs
import com.galvedex.android.inbox.model.SubTabConfiguration
import com.galvedex.android.inbox.model.SubTabVisibilityStatus
import com.galvedex.android.inbox.model.VisibleSubTabs

fun DeterminedSubTabs.onlyVisibleTabs() = VisibleSubTabs.Basic(list)
fun List<SubTabConfiguration>.determinedTabs() = DeterminedSubTabs(this)

internal fun List<SubTabConfiguration>.undeterminedOnly() = filter { it.status == SubTabVisibilityStatus.DeterminingEligibility }
