/*
 * Describes the selection set of a module-error fragment as three scalar fields, a recoverable
 * flag plus two strings, for the Apollo runtime to match against response data.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object SubmitFlowModuleErrorFragmentSelections {
  init {
    ReaperInternal.logMethodEntry(2526637833548753033)
  }
  
  /**
   * Every field is wrapped in notNull(), so this selection types all three as non-null. This
   * differs from the neighbouring fragments, where scalars are left nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isRecoverable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
