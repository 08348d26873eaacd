/*
 * A dependency-free Dagger factory object for NewConstructionTypeBuilderImpl. create() returns the
 * object itself, and get() builds a new instance each time.
 */
package com.galvedex.android.hdp.datachip.data.builder

import dagger.internal.Factory

object NewConstructionTypeBuilderImpl_Factory : Factory<NewConstructionTypeBuilderImpl> {
  override fun `get`(): NewConstructionTypeBuilderImpl = newInstance()

  @JvmStatic
  fun create(): NewConstructionTypeBuilderImpl_Factory = this

  @JvmStatic
  fun newInstance(): NewConstructionTypeBuilderImpl = NewConstructionTypeBuilderImpl()
}
