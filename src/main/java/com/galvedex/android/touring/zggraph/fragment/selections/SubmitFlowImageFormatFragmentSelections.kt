/*
 * Selects the three fields of a submit-flow image format: its size and type as SubmitFlowPhotoSize
 * and SubmitFlowPhotoType values, and its url string.
 */
package com.galvedex.android.touring.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowPhotoSize
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowPhotoType

@StabilityInferred(parameters = 0)
object SubmitFlowImageFormatFragmentSelections {
  /**
   * Every field is declared notNull, so a null size, type or url does not satisfy this selection's
   * declared types.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("size", SubmitFlowPhotoSize.type.notNull()).build(), 
    CompiledField.Builder("type", SubmitFlowPhotoType.type.notNull()).build(), 
    CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )
}
