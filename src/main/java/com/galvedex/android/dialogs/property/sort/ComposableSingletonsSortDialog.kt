/*
 * Holds composable lambdas for the sort dialog: an empty one and one calling SortDialog with fixed
 * arguments.
 */
package com.galvedex.android.dialogs.property.sort

import androidx.compose.runtime.Composable
import com.galvedex.android.data.ServerSortOrder

// Empty composable content.
val lambda1: @Composable () -> Unit = { }

/**
 * Passes five ServerSortOrder values, RECENTLY_CHANGED, null and two empty lambdas, so
 * interactions reaching those lambdas do nothing.
 */
val lambda2: @Composable () -> Unit = {
  SortDialog(
      listOf(
          ServerSortOrder.RECENTLY_CHANGED,
          ServerSortOrder.PRICE_DESCENDING,
          ServerSortOrder.PRICE_ASCENDING,
          ServerSortOrder.BEDROOMS,
          ServerSortOrder.BATHROOMS
      ),
      ServerSortOrder.RECENTLY_CHANGED,
      null,
      { },
      { }
  )
}
