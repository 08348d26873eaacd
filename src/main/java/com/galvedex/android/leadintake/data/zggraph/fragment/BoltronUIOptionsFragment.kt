/*
 * Holds an options record with an id, a type and an optional loading part. Loading pairs the
 * received __typename with the parsed loading-widget options fragment.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIOptionsType

data class BoltronUIOptionsFragment(
  val id: String,
  val type: BoltronUIOptionsType,
  val loading: Loading?
) : Executable.Data {
  data class Loading(
    val __typename: kotlin.String,
    val boltronUILoadingWidgetOptionsFragment: BoltronUILoadingWidgetOptionsFragment
  )
}
