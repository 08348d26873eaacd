/*
 * Sets the telemetry field on a ContactFormActivity from a Provider, for use by the
 * dependency-injection graph.
 */
package com.galvedex.android.touring.contactform.impl.ui

import com.callano.android.touring.telemetry.ZgTourTelemetryContract

import dagger.MembersInjector

import javax.inject.Provider

class ContactFormActivity_MembersInjector(
    private val tourTelemetryContract: Provider<ZgTourTelemetryContract>
) : MembersInjector<ContactFormActivity> {
  /**
   * A value is taken from the provider on every injectMembers call, so the provider decides
   * whether that value is shared or new.
   */
  public override fun injectMembers(instance: ContactFormActivity) {
    injectTourTelemetryContract(instance, tourTelemetryContract.get())
  }

  public companion object {
    @JvmStatic
    public fun create(tourTelemetryContract: Provider<ZgTourTelemetryContract>):
        MembersInjector<ContactFormActivity> = ContactFormActivity_MembersInjector(tourTelemetryContract)

    /**
     * Assigns the activity's public lateinit field directly. The static form can also be called
     * without an injector instance.
     */
    @JvmStatic
    public fun injectTourTelemetryContract(instance: ContactFormActivity,
        tourTelemetryContract: ZgTourTelemetryContract) {
     instance.tourTelemetryContract = tourTelemetryContract
    }
  }
}
