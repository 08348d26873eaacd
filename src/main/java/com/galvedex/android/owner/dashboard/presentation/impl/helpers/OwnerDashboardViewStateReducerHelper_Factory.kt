/*
 * Supplies OwnerDashboardViewStateReducerHelper instances to Dagger from a single Application
 * provider. create only wraps the provider. Each get() resolves the provider again and builds a
 * new helper through newInstance, which can also be called directly with an Application.
 */
package com.galvedex.android.owner.dashboard.presentation.impl.helpers

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

public class OwnerDashboardViewStateReducerHelper_Factory(
  private val application: Provider<Application>,
) : Factory<OwnerDashboardViewStateReducerHelper> {
  public override fun get(): OwnerDashboardViewStateReducerHelper {
    return newInstance(application.get())
  }

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>):
        OwnerDashboardViewStateReducerHelper_Factory {
      return OwnerDashboardViewStateReducerHelper_Factory(application)
    }

    @JvmStatic
    public fun newInstance(application: Application): OwnerDashboardViewStateReducerHelper {
      return OwnerDashboardViewStateReducerHelper(application)
    }
  }
}
