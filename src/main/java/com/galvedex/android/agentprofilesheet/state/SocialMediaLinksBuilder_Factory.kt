/*
 * Dagger factory for SocialMediaLinksBuilder, held as a single object because the builder has no
 * dependencies. The create method returns that object itself. Both get and newInstance construct a
 * new builder on every call.
 */
package com.galvedex.android.agentprofilesheet.state

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object SocialMediaLinksBuilder_Factory : Factory<SocialMediaLinksBuilder> {
  public override fun get(): SocialMediaLinksBuilder = newInstance()

  @JvmStatic
  public fun create(): SocialMediaLinksBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): SocialMediaLinksBuilder = SocialMediaLinksBuilder()
}
