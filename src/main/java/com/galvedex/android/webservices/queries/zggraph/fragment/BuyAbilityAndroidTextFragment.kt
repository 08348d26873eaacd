/*
 * An experience text block, as "fragment BuyAbilityAndroidTextFragment on
 * ZHLExperienceAndroidText { id content }" selects it (the document GetBuyingPowerDetailsViewQuery
 * carries).
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class BuyAbilityAndroidTextFragment(
  val id: String,
  val content: String,
) : Executable.Data
