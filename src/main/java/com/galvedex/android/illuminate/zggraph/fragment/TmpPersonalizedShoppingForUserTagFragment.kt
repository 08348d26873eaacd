/*
 * Apollo result data for "fragment TmpPersonalizedShoppingForUserTagFragment on PropertyTag {
 * tagText }" (as in TmpRescheduleDataQuery's document).
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TmpPersonalizedShoppingForUserTagFragment(
  val tagText: String?
) : Executable.Data
