package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment BuyingPowerChoiceFragment on BuyingPowerChoice { label value }: one choice of a
 * buying-power prompt, the text shown and the value sent back.
 */
data class BuyingPowerChoiceFragment(
  val label: String?,
  val value: String?,
) : Executable.Data
