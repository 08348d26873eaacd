/*
 * Describes the personalized shopping fragment's selections: a nullable integer zpid and a
 * nullable userPersonalizedShoppingData object holding user notes and property tags.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTag
import com.galvedex.android.webservices.queries.zggraph.type.UserNote
import com.galvedex.android.webservices.queries.zggraph.type.UserPersonalizedShoppingData

object TmpPersonalizedShoppingForUserFragmentSelections {
  private val __userNotes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("UserNote",
        listOf("UserNote")).selections(TmpUserNotesFragmentSelections.__root).build()
  )

  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PropertyTag",
        listOf("PropertyTag")).selections(TmpPersonalizedShoppingForUserTagFragmentSelections.__root).build()
  )

  /**
   * userNotes takes its noteType argument from the operation variable named noteType, so any
   * operation that uses this fragment must declare and supply that variable; tags takes no
   * arguments. Both are nullable lists with nullable items. Each item is resolved through
   * __typename and one inline fragment that reuses the note or tag fragment's selections.
   */
  private val __userPersonalizedShoppingData: List<CompiledSelection> = listOf(
    CompiledField.Builder("userNotes", UserNote.type.list()).arguments(listOf(CompiledArgument.Builder(UserPersonalizedShoppingData.__userNotes_noteType).value(CompiledVariable("noteType")).build())).selections(__userNotes).build(),
    CompiledField.Builder("tags", PropertyTag.type.list()).selections(__tags).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("zpid", GraphQLInt.type).build(),
    CompiledField.Builder("userPersonalizedShoppingData", UserPersonalizedShoppingData.type).selections(__userPersonalizedShoppingData).build()
  )
}
