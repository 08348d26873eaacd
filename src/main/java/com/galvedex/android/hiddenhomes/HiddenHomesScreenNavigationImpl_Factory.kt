/*
 * Dagger factory for HiddenHomesScreenNavigationImpl: create wraps a Provider, and each get call
 * resolves that Provider and builds a new instance through newInstance.
 */
package com.galvedex.android.hiddenhomes

import com.galvedex.android.ui.base.util.ActivityNavigatorUtil
import dagger.internal.Factory
import javax.inject.Provider

public class HiddenHomesScreenNavigationImpl_Factory(
                private val activityUtil: Provider<ActivityNavigatorUtil>
            ) : Factory<HiddenHomesScreenNavigationImpl> {
                override fun get(): HiddenHomesScreenNavigationImpl =
            HiddenHomesScreenNavigationImpl_Factory.newInstance(activityUtil.get())

            public companion object {
                @JvmStatic
                public fun create(activityUtil: Provider<ActivityNavigatorUtil>): HiddenHomesScreenNavigationImpl_Factory =
                    HiddenHomesScreenNavigationImpl_Factory(activityUtil)

                // Calls the constructor directly without a Provider, for when the dependency is
                // already at hand; it accepts a null argument.
                @JvmStatic
                public fun newInstance(activityUtil: ActivityNavigatorUtil?): HiddenHomesScreenNavigationImpl =
                    HiddenHomesScreenNavigationImpl(activityUtil)
            }
            }
