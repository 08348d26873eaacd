/*
 * A stateless Dagger factory: create returns this object itself, while get and newInstance each
 * build a new HousingConnectorModuleFactoryImpl with no dependencies.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui.impl

import dagger.internal.Factory

public object HousingConnectorModuleFactoryImpl_Factory : Factory<HousingConnectorModuleFactoryImpl> {
    override fun `get`(): HousingConnectorModuleFactoryImpl = newInstance()

    @JvmStatic
    public fun create(): HousingConnectorModuleFactoryImpl_Factory = this

    @JvmStatic
    public fun newInstance(): HousingConnectorModuleFactoryImpl = HousingConnectorModuleFactoryImpl()
}
