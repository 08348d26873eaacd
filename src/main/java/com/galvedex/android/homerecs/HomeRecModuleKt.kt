/*
 * Converts an ordered list of home rec modules into analytics collection items, giving each its
 * 1-based position as moduleRank and sharing one tracing id.
 */
@file:JvmName("HomeRecModuleKt")

package com.galvedex.android.homerecs

import com.galvedex.android.zganalytics.schema.v2.GenericCollectionItem

fun List<HomeRecModule>.toGenericCollections(
    tracingId: String?
): List<GenericCollectionItem> {
    return mapIndexed { i, it ->
        when (it) {
            is HomeRecModule.HomeRecCollection -> it.toGenericCollectionItem(
                moduleRank = i + 1, // 1-indexed
                tracingId = tracingId
            )
        }
    }
}
