/*
 * Supplies RequestTourV2ModuleFactory instances to the dependency-injection graph, resolving the
 * UI dependency from its Provider only when get is called.
 */
package com.galvedex.android.touring.timemanagement.module

import com.galvedex.android.touring.myagent.timemanagement.ui.MyAgentTimeManagementUi
import dagger.internal.Factory
import javax.inject.Provider

class RequestTourV2ModuleFactory_Factory(
  private val myAgentTimeManagementUi: Provider<MyAgentTimeManagementUi>
) : Factory<RequestTourV2ModuleFactory> {
  /**
   * The Provider is asked on every get, and newInstance builds a fresh factory each time around
   * whatever instance it returns then.
   */
  override fun `get`(): RequestTourV2ModuleFactory = newInstance(myAgentTimeManagementUi.get())

  public companion object {
    @JvmStatic
    public fun create(myAgentTimeManagementUi: Provider<MyAgentTimeManagementUi>):
        RequestTourV2ModuleFactory_Factory = RequestTourV2ModuleFactory_Factory(myAgentTimeManagementUi)

    @JvmStatic
    public fun newInstance(myAgentTimeManagementUi: MyAgentTimeManagementUi):
        RequestTourV2ModuleFactory = RequestTourV2ModuleFactory(myAgentTimeManagementUi)
  }
}
