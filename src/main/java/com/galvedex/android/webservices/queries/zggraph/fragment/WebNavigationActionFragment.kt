/*
 * A web navigation action, as "fragment WebNavigationActionFragment on
 * ZHLExperienceWebNavigationAction { id destination }" selects it (the document
 * GetBuyingPowerDetailsViewQuery carries).
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class WebNavigationActionFragment(
  val id: String,
  val destination: String,
) : Executable.Data
