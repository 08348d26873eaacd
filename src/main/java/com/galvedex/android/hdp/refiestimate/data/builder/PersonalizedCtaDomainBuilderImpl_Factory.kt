/*
 * Dagger factory as a singleton object because the builder needs no dependencies. create returns
 * the object itself, and every get builds a new instance.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object PersonalizedCtaDomainBuilderImpl_Factory :
    Factory<PersonalizedCtaDomainBuilderImpl> {
  public override fun `get`(): PersonalizedCtaDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): PersonalizedCtaDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): PersonalizedCtaDomainBuilderImpl =
      PersonalizedCtaDomainBuilderImpl()
}
