/*
 * Builds OnboardingNavigationProvider instances for dependency injection: get reads a
 * PermissionCheck from the held provider on every call and passes it to newInstance, so each call
 * returns a new provider object.
 */
package com.galvedex.android.onboarding.impl.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.runtime.permissions.PermissionCheck
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class OnboardingNavigationProvider_Factory(
  private val permissionCheck: Provider<PermissionCheck>,
) : Factory<OnboardingNavigationProvider> {
  public override fun get(): OnboardingNavigationProvider = newInstance(permissionCheck.get())

  public companion object {
    // create only wraps the provider; no PermissionCheck is resolved until get is called.
    @JvmStatic
    public fun create(permissionCheck: Provider<PermissionCheck>):
        OnboardingNavigationProvider_Factory = OnboardingNavigationProvider_Factory(permissionCheck)

    @JvmStatic
    public fun newInstance(permissionCheck: PermissionCheck): OnboardingNavigationProvider =
        OnboardingNavigationProvider(permissionCheck)
  }
}
