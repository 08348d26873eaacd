/*
 * Dagger factory that builds TermsOfUseScreenNavigationImpl from two providers: create wraps the
 * providers, and get resolves them and delegates to newInstance.
 */
package com.galvedex.android.termsofuse

import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil
import dagger.internal.Factory
import javax.inject.Provider

public class TermsOfUseScreenNavigationImpl_Factory(
    private val activityUtil: Provider<ActivityNavigatorUtil>,
    private val buildInfo: Provider<BuildInfo>,
) : Factory<TermsOfUseScreenNavigationImpl> {
  /**
   * Every call asks both providers again and returns a new instance; nothing is cached here.
   */
  public override fun `get`(): TermsOfUseScreenNavigationImpl =
      newInstance(activityUtil.get(), buildInfo.get())

  public companion object {
    @JvmStatic
    public fun create(activityUtil: Provider<ActivityNavigatorUtil>,
        buildInfo: Provider<BuildInfo>): TermsOfUseScreenNavigationImpl_Factory =
        TermsOfUseScreenNavigationImpl_Factory(activityUtil, buildInfo)

    // Plain constructor call on dependencies that are already resolved; unlike the provider path,
    // it accepts a null navigator util.
    @JvmStatic
    public fun newInstance(activityUtil: ActivityNavigatorUtil?, buildInfo: BuildInfo):
        TermsOfUseScreenNavigationImpl = TermsOfUseScreenNavigationImpl(activityUtil, buildInfo)
  }
}
