/*
 * Builds SubmitFormValidator instances for Dagger's dependency graph. The class holds one Provider
 * for each of the validator's eight dependencies: a repository, a dispatcher provider, four error
 * builders for name, email, phone and message, a string provider and a navigation mapper. Each
 * call to get() asks every Provider for a value and passes the results to newInstance, which calls
 * the constructor.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.navigation.SubmitResultNavigationMapper
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.EmailValidatorErrorBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.MessageValidatorErrorBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.NameValidatorErrorBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.PhoneValidatorErrorBuilder
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Keeps Providers rather than resolved objects, so dependencies are only looked up when get()
 * runs, not when the factory is built.
 */
class SubmitFormValidator_Factory(
  private val rentalContactFormRepository: Provider<RentalContactFormRepository>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val nameErrorBuilder: Provider<NameValidatorErrorBuilder>,
  private val emailErrorBuilder: Provider<EmailValidatorErrorBuilder>,
  private val phoneErrorBuilder: Provider<PhoneValidatorErrorBuilder>,
  private val messageErrorBuilder: Provider<MessageValidatorErrorBuilder>,
  private val stringProvider: Provider<StringProvider>,
  private val navigationMapper: Provider<SubmitResultNavigationMapper>,
) : Factory<SubmitFormValidator> {

  /**
   * Every call builds a new validator and calls get() on all eight Providers. Whether those
   * dependencies are shared between validators depends on each Provider, not on this factory.
   */
  override fun get(): SubmitFormValidator {
    return newInstance(rentalContactFormRepository.get(), dispatcherProvider.get(), nameErrorBuilder.get(), emailErrorBuilder.get(), phoneErrorBuilder.get(), messageErrorBuilder.get(), stringProvider.get(), navigationMapper.get())
  }

  companion object {
    @JvmStatic
    fun create(
      rentalContactFormRepository: Provider<RentalContactFormRepository>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      nameErrorBuilder: Provider<NameValidatorErrorBuilder>,
      emailErrorBuilder: Provider<EmailValidatorErrorBuilder>,
      phoneErrorBuilder: Provider<PhoneValidatorErrorBuilder>,
      messageErrorBuilder: Provider<MessageValidatorErrorBuilder>,
      stringProvider: Provider<StringProvider>,
      navigationMapper: Provider<SubmitResultNavigationMapper>,
    ): SubmitFormValidator_Factory {
      return SubmitFormValidator_Factory(rentalContactFormRepository, dispatcherProvider, nameErrorBuilder, emailErrorBuilder, phoneErrorBuilder, messageErrorBuilder, stringProvider, navigationMapper)
    }

    /**
     * Lets callers that already hold resolved dependencies build a validator directly, without
     * wrapping them in Providers.
     */
    @JvmStatic
    fun newInstance(
      rentalContactFormRepository: RentalContactFormRepository,
      dispatcherProvider: CoroutineDispatcherProvider,
      nameErrorBuilder: NameValidatorErrorBuilder, emailErrorBuilder: EmailValidatorErrorBuilder,
      phoneErrorBuilder: PhoneValidatorErrorBuilder,
      messageErrorBuilder: MessageValidatorErrorBuilder, stringProvider: StringProvider,
      navigationMapper: SubmitResultNavigationMapper,
    ): SubmitFormValidator {
      // The arguments are positional, so their order must match the parameter order of the
      // SubmitFormValidator constructor.
      return SubmitFormValidator(rentalContactFormRepository, dispatcherProvider, nameErrorBuilder, emailErrorBuilder, phoneErrorBuilder, messageErrorBuilder, stringProvider, navigationMapper)
    }
  }
}
