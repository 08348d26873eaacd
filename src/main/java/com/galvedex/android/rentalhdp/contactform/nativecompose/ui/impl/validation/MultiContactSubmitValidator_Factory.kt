/*
 * Builds MultiContactSubmitValidator instances for Dagger. The factory holds one Provider for each
 * constructor dependency. Each call to get asks every Provider for a value and passes the values
 * to newInstance. create only wraps the Providers, while newInstance calls the constructor
 * directly with values that are already resolved.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

internal class MultiContactSubmitValidator_Factory(
  private val contactFormRepository: Provider<RentalContactFormRepository>,
  private val scope: Provider<CoroutineScope>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
) : Factory<MultiContactSubmitValidator> {

  /**
   * Every call to get creates a new validator and reads each Provider again; nothing is cached
   * here.
   */
  override fun get(): MultiContactSubmitValidator =
    newInstance(contactFormRepository.get(), scope.get(), dispatcherProvider.get())

  companion object {
    @JvmStatic
    fun create(
      contactFormRepository: Provider<RentalContactFormRepository>,
      scope: Provider<CoroutineScope>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    ): MultiContactSubmitValidator_Factory =
      MultiContactSubmitValidator_Factory(contactFormRepository, scope, dispatcherProvider)

    @JvmStatic
    fun newInstance(
      contactFormRepository: RentalContactFormRepository,
      scope: CoroutineScope,
      dispatcherProvider: CoroutineDispatcherProvider,
    ): MultiContactSubmitValidator =
      MultiContactSubmitValidator(contactFormRepository, scope, dispatcherProvider)
  }
}
