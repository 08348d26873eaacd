/*
 * Holds a required tier object with an optional tier name and eight optional flags, each of which
 * is null when its key is absent or null.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class ShowcaseTierFragment(
  val tier: Tier,
) : Executable.Data {
  data class Tier(
    val tierName: String?,
    val contactListingAgentCta: Boolean?,
    val agentProfileEntryPoint: Boolean?,
    val gbr: Boolean?,
    val fpom: Boolean?,
    val heroCarousel: Boolean?,
    val gbrVSXEntryPoint: Boolean?,
    val mediaEntryVSXEntryPoint: Boolean?,
    val heroVideo: Boolean?,
  )
}
