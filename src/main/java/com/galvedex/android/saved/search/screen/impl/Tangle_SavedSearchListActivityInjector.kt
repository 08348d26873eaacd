/*
 * Adapts Dagger's MembersInjector for SavedSearchListActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.saved.search.screen.impl

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_SavedSearchListActivityInjector @Inject constructor(
  private val injector: MembersInjector<SavedSearchListActivity>
) : TangleInjector<SavedSearchListActivity> {
  public override fun inject(target: SavedSearchListActivity): Unit {
    injector.injectMembers(target)
  }
}
