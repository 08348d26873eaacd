/*
 * Apollo result data for "fragment TmpPersonalizedShoppingForUserFragment on Property { zpid
 * userPersonalizedShoppingData { userNotes(noteType: $noteType) { __typename
 * ...TmpUserNotesFragment } tags { __typename ...TmpPersonalizedShoppingForUserTagFragment } } }"
 * (as in TmpRescheduleDataQuery's document).
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TmpPersonalizedShoppingForUserFragment(
  val zpid: Int?,
  val userPersonalizedShoppingData: UserPersonalizedShoppingData?
) : Executable.Data {
  data class UserPersonalizedShoppingData(
    val userNotes: List<UserNote?>?,
    val tags: List<Tag?>?
  )

  data class UserNote(
    val __typename: String,
    val tmpUserNotesFragment: TmpUserNotesFragment
  )

  data class Tag(
    val __typename: String,
    val tmpPersonalizedShoppingForUserTagFragment: TmpPersonalizedShoppingForUserTagFragment
  )
}
