package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource

/**
 * fragment StandardButtonFragment on ZHLStandardButton { text buttonType buttonIcon navAction {
 * __typename ...NavActionFragment } }. Only buttonIcon may be null.
 */
data class StandardButtonFragment(
  val text: String,
  val buttonType: ZHLButtonStyle,
  val buttonIcon: ZHLRatesSource?,
  val navAction: NavAction,
) : Executable.Data {
  /**
   * NavActionFragment is spread on ZHLNavAction, the field's own type, so it is always present.
   */
  data class NavAction(
    val __typename: String,
    val navActionFragment: NavActionFragment,
  )
}
