/*
 * Builds RentalContactFormRepositoryImpl instances for Dagger. The factory keeps one Provider per
 * dependency, and get() asks each provider for a value on every call before handing all three to
 * newInstance, which calls the constructor directly. create() only wraps the providers and
 * resolves nothing until get() runs.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.network

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

public class RentalContactFormRepositoryImpl_Factory(
  private val retrofitService: Provider<RentalsApiRetrofitService>,
  private val telemetry: Provider<Telemetry>,
  private val stringProvider: Provider<StringProvider>,
) : Factory<RentalContactFormRepositoryImpl> {
  /**
   * Values are passed positionally, so their order must match the constructor's parameter order.
   */
  override fun `get`(): RentalContactFormRepositoryImpl = newInstance(retrofitService.get(),
      telemetry.get(), stringProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      retrofitService: Provider<RentalsApiRetrofitService>,
      telemetry: Provider<Telemetry>,
      stringProvider: Provider<StringProvider>,
    ): RentalContactFormRepositoryImpl_Factory =
        RentalContactFormRepositoryImpl_Factory(retrofitService, telemetry, stringProvider)

    // This entry point builds the repository without providers when the caller already holds the
    // dependencies.
    @JvmStatic
    public fun newInstance(
      retrofitService: RentalsApiRetrofitService,
      telemetry: Telemetry,
      stringProvider: StringProvider,
    ): RentalContactFormRepositoryImpl = RentalContactFormRepositoryImpl(retrofitService, telemetry,
        stringProvider)
  }
}
