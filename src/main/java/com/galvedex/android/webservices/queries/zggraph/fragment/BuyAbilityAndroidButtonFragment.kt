/*
 * An experience button, as "fragment BuyAbilityAndroidButtonFragment on
 * ZHLExperienceAndroidButton { id content }" selects it (the document
 * GetBuyingPowerDetailsViewQuery carries).
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class BuyAbilityAndroidButtonFragment(
  val id: String,
  val content: String,
) : Executable.Data
