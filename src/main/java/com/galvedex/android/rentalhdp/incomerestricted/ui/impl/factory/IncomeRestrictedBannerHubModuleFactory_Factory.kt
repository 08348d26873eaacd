/*
 * Lets Dagger provide IncomeRestrictedBannerHubModuleFactory: create() returns this singleton
 * object, and get() builds a new instance on every call through newInstance().
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui.impl.factory

import dagger.internal.Factory

public object IncomeRestrictedBannerHubModuleFactory_Factory :
    Factory<IncomeRestrictedBannerHubModuleFactory> {
    override fun get(): IncomeRestrictedBannerHubModuleFactory = newInstance()

    @JvmStatic
    public fun create(): IncomeRestrictedBannerHubModuleFactory_Factory = this

    @JvmStatic
    public fun newInstance(): IncomeRestrictedBannerHubModuleFactory =
            IncomeRestrictedBannerHubModuleFactory()
}
