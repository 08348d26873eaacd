/*
 * Requests the same photos field twice, with different aliases and size arguments, so one response
 * carries two photo sets next to hiResImageLink. The aliases give the two copies distinct response
 * keys. Without them, two selections of photos with differing arguments would conflict under
 * GraphQL's field-merging rules.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ImageSubjectType
import com.galvedex.android.webservices.queries.zggraph.type.Photo
import com.galvedex.android.webservices.queries.zggraph.type.Property

@StabilityInferred(parameters = 0)
public object MediaFragmentSelections {
  /**
   * __photos and __photos1 are identical, but each alias has its own list. A change to the fields
   * of one copy does not reach the other.
   */
  private val __photos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "photoKey",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subjectType",
      type = ImageSubjectType.type
    ).build()
  )

  private val __photos1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "photoKey",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subjectType",
      type = ImageSubjectType.type
    ).build()
  )

  /**
   * The first photos copy sends "S" as the Property.__photos_size argument and its result lands
   * under photoUrls. The second sends "XXL" and lands under photoUrlsHighRes. Since the arguments
   * differ, the cache can keep the two copies as separate entries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hiResImageLink",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "photos",
      type = Photo.type.list()
    ).alias("photoUrls").arguments(listOf(
        CompiledArgument.Builder(
          Property.__photos_size,
        ).value("S").build())).selections(__photos).build(),
    CompiledField.Builder(
      name = "photos",
      type = Photo.type.list()
    ).alias("photoUrlsHighRes").arguments(listOf(
        CompiledArgument.Builder(
          Property.__photos_size,
        ).value("XXL").build())).selections(__photos1).build()
  )
}
