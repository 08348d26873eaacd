/*
 * Apollo result data for "fragment TmpUserNotesFragment on UserNote { noteId noteText }" (as in
 * TmpRescheduleDataQuery's document).
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TmpUserNotesFragment(
  val noteId: String?,
  val noteText: String?
) : Executable.Data
