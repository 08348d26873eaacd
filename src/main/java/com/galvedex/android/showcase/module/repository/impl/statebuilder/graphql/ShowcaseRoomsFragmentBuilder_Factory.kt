/*
 * Supplies ShowcaseRoomsFragmentBuilder to Dagger through a single object, because the builder
 * takes no dependencies; create returns that same object.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory

public object ShowcaseRoomsFragmentBuilder_Factory : Factory<ShowcaseRoomsFragmentBuilder> {
  override fun `get`(): ShowcaseRoomsFragmentBuilder = newInstance()

  @JvmStatic
  public fun create(): ShowcaseRoomsFragmentBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): ShowcaseRoomsFragmentBuilder = ShowcaseRoomsFragmentBuilder()
}
