/*
 * Supplies GenericCollectionItemBuilderImpl to Dagger through a single shared factory object,
 * building a new, unshared instance on every request.
 */
package com.galvedex.android.home.search.filter.pills.analytics

import com.emergetools.reaper.ReaperInternal
import dagger.internal.Factory

object GenericCollectionItemBuilderImpl_Factory : Factory<GenericCollectionItemBuilderImpl> {
  init {
    // Runs once, when the object is first initialized, not on each get call.
    ReaperInternal.logMethodEntry(-2347564329888580434)
  }

  override fun get(): GenericCollectionItemBuilderImpl = newInstance()

  @JvmStatic
  fun create(): GenericCollectionItemBuilderImpl_Factory = this

  @JvmStatic
  fun newInstance(): GenericCollectionItemBuilderImpl = GenericCollectionItemBuilderImpl()
}
