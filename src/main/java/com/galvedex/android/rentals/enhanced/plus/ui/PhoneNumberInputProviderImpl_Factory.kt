/*
 * Dagger factory for PhoneNumberInputProviderImpl: each get() pulls a Telemetry from the injected
 * provider and passes it to newInstance, which calls the constructor, so every call builds a new
 * instance.
 */
package com.galvedex.android.rentals.enhanced.plus.ui

import com.zg.android.monitoring.Telemetry

import dagger.internal.Factory

import javax.inject.Provider

class PhoneNumberInputProviderImpl_Factory(
  private val telemetry: Provider<Telemetry>
) : Factory<PhoneNumberInputProviderImpl> {
  override fun get(): PhoneNumberInputProviderImpl = newInstance(telemetry.get())

  companion object {
    @JvmStatic
    fun create(telemetry: Provider<Telemetry>): PhoneNumberInputProviderImpl_Factory =
        PhoneNumberInputProviderImpl_Factory(telemetry)

    // Takes a nullable Telemetry and passes it on to the constructor unchanged.
    @JvmStatic
    fun newInstance(telemetry: Telemetry?): PhoneNumberInputProviderImpl =
        PhoneNumberInputProviderImpl(telemetry)
  }
}
