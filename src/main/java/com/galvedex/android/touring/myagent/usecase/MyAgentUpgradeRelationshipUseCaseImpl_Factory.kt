/*
 * Supplies MyAgentUpgradeRelationshipUseCaseImpl instances to Dagger by reading ZgTour from its
 * Provider on each get and handing it to newInstance.
 */
package com.galvedex.android.touring.myagent.usecase

import com.callano.android.touring.ZgTour
import dagger.internal.Factory
import javax.inject.Provider

public class MyAgentUpgradeRelationshipUseCaseImpl_Factory(
  private val zgTour: Provider<ZgTour>
) : Factory<MyAgentUpgradeRelationshipUseCaseImpl> {
  public override fun `get`(): MyAgentUpgradeRelationshipUseCaseImpl =
      newInstance(zgTour.get())

  public companion object {
    // create only wraps the provider, so no ZgTour is resolved until get is called.
    @JvmStatic
    public fun create(zgTour: Provider<ZgTour>): MyAgentUpgradeRelationshipUseCaseImpl_Factory =
        MyAgentUpgradeRelationshipUseCaseImpl_Factory(zgTour)

    @JvmStatic
    public fun newInstance(zgTour: ZgTour): MyAgentUpgradeRelationshipUseCaseImpl =
        MyAgentUpgradeRelationshipUseCaseImpl(zgTour)
  }
}
