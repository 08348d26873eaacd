/*
 * Dagger factory for the builder: the constructor takes no arguments, so one object acts as the
 * factory.
 */
package com.galvedex.android.bdp.officeHours.data.impl

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
)
public object BdpOfficeHoursDomainBuilderImpl_Factory : Factory<BdpOfficeHoursDomainBuilderImpl> {
    /**
     * Each get call builds a new instance, since nothing here caches it.
     */
    override fun `get`(): BdpOfficeHoursDomainBuilderImpl = newInstance()

    @JvmStatic
    public fun create(): BdpOfficeHoursDomainBuilderImpl_Factory = this

    @JvmStatic
    public fun newInstance(): BdpOfficeHoursDomainBuilderImpl = BdpOfficeHoursDomainBuilderImpl()
}
