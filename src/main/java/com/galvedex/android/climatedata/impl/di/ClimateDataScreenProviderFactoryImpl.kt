/*
 * Binds this factory in the app scope, so code that asks for a ClimateDataScreenProviderFactory
 * gets this one, which builds the screen provider.
 */
package com.galvedex.android.climatedata.impl.di

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.climatedata.ui.ClimateDataScreenProvider
import com.galvedex.android.climatedata.ui.ClimateDataScreenProviderFactory
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ClimateDataScreenProviderFactoryImpl @Inject constructor() : ClimateDataScreenProviderFactory {
    /**
     * Each call returns a new provider; none is cached or shared between callers.
     */
    override fun createClimateDataScreenProvider(): ClimateDataScreenProvider = ClimateDataScreenProviderImpl()
}
