/*
 * Supplies ZessMutationInputBuilder instances to Dagger. The factory keeps a Provider of
 * GetSearchFilterInputs, calls it on each get and passes the result to newInstance; create and
 * newInstance also let callers build either object directly.
 */
package com.galvedex.android.saved.search.impl.data.remote

import com.galvedex.android.filter.inputs.GetSearchFilterInputs
import dagger.internal.Factory
import javax.inject.Provider

public class ZessMutationInputBuilder_Factory(
  private val getSearchFilterInputs: Provider<GetSearchFilterInputs>,
) : Factory<ZessMutationInputBuilder> {
  public override fun get(): ZessMutationInputBuilder =
      newInstance(getSearchFilterInputs.get())

  public companion object {
    @JvmStatic
    public fun create(getSearchFilterInputs: Provider<GetSearchFilterInputs>):
        ZessMutationInputBuilder_Factory = ZessMutationInputBuilder_Factory(getSearchFilterInputs)

    @JvmStatic
    public fun newInstance(getSearchFilterInputs: GetSearchFilterInputs): ZessMutationInputBuilder =
        ZessMutationInputBuilder(getSearchFilterInputs)
  }
}
