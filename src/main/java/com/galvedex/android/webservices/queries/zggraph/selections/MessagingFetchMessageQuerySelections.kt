/*
 * Describes, as Apollo compiled selections, the fields that the fetch-message query reads: one
 * `zimGetMessage` lookup keyed by the `messageId` variable, whose result is split by concrete type
 * into two fragments. The private lists are built bottom-up. `zimGetMessage` holds the per-type
 * selections and `root` wraps it in the top-level field, and `__root` exposes `root` to callers.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ZimStandardUserMessageFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ZimSystemConfirmationMessageFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.ZIMMessage

@StabilityInferred(parameters = 0)
public object MessagingFetchMessageQuerySelections {
  init {
    // Runs once, when the object is first accessed, before any of the selection lists below are
    // built.
    ReaperInternal.logMethodEntry(-7450056990548864719L)
  }

  /**
   * `__typename` is selected so the response can be matched to a fragment. Only a message whose
   * typename is `ZIMStandardUserMessage` or `ZIMSystemConfirmationMessage` gets that fragment's
   * fields. Any other type yields just `__typename`.
   */
  private val zimGetMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZIMStandardUserMessage",
      possibleTypes = listOf("ZIMStandardUserMessage"),
    )
    .selections(
      selections = ZimStandardUserMessageFragmentSelections.__root
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ZIMSystemConfirmationMessage",
      possibleTypes = listOf("ZIMSystemConfirmationMessage"),
    )
    .selections(
      selections = ZimSystemConfirmationMessageFragmentSelections.__root
    )
    .build()
  )

  /**
   * Must stay declared after `zimGetMessage`. Object properties initialize in order, so moving it
   * earlier would capture a null list. The field type has no `notNull()`, so a missing message
   * comes back as null rather than failing.
   */
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zimGetMessage",
      type = ZIMMessage.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Query.__zimGetMessage_messageId
      )
      .value(
        CompiledVariable("messageId")
      ).build()
    ))
    .selections(
      selections = zimGetMessage
    ).build()
  )

  /**
   * A getter over the same list, so every caller sees one shared instance.
   */
  public val __root: List<CompiledSelection>
    get() = root
}
