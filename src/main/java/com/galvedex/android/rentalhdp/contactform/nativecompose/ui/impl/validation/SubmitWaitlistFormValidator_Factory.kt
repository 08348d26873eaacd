/*
 * Builds SubmitWaitlistFormValidator instances for Dagger from eight dependencies. The factory
 * keeps one Provider per constructor parameter. Each get() call resolves every provider in
 * declaration order and passes the results to newInstance, which calls the constructor directly.
 * create wraps a set of providers into a factory. newInstance lets a caller that already holds the
 * dependencies build a validator without providers. Beyond the provider references the factory
 * holds no state, so whether validators share dependencies depends on how each provider is scoped.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.bdp.contactform.nativecompose.data.BuildingContactFormRepository
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.navigation.SubmitResultNavigationMapper
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.EmailValidatorErrorBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.NameValidatorErrorBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.PhoneValidatorErrorBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.WaitlistValidatorErrorBuilder
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each field is a Provider rather than the dependency itself, so resolution is deferred until
 * get() and repeated on every call.
 */
public class SubmitWaitlistFormValidator_Factory(
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val bdpContactFormRepository: Provider<BuildingContactFormRepository>,
  private val submitResultNavigationMapper: Provider<SubmitResultNavigationMapper>,
  private val waitlistValidatorErrorBuilder: Provider<WaitlistValidatorErrorBuilder>,
  private val nameValidatorErrorBuilder: Provider<NameValidatorErrorBuilder>,
  private val emailValidatorErrorBuilder: Provider<EmailValidatorErrorBuilder>,
  private val phoneValidatorErrorBuilder: Provider<PhoneValidatorErrorBuilder>,
  private val stringProvider: Provider<StringProvider>,
) : Factory<SubmitWaitlistFormValidator> {
  /**
   * Returns a new validator on every call. The arguments follow the constructor's parameter order.
   * If any provider throws, no validator is built and the exception reaches the caller.
   */
  override fun `get`(): SubmitWaitlistFormValidator = newInstance(dispatcherProvider.get(),
      bdpContactFormRepository.get(), submitResultNavigationMapper.get(),
      waitlistValidatorErrorBuilder.get(), nameValidatorErrorBuilder.get(),
      emailValidatorErrorBuilder.get(), phoneValidatorErrorBuilder.get(), stringProvider.get())

  public companion object {
    // @JvmStatic lets Java callers reach create and newInstance as static methods on the factory
    // class, not only through Companion.
    @JvmStatic
    public fun create(dispatcherProvider: Provider<CoroutineDispatcherProvider>,
        bdpContactFormRepository: Provider<BuildingContactFormRepository>,
        submitResultNavigationMapper: Provider<SubmitResultNavigationMapper>,
        waitlistValidatorErrorBuilder: Provider<WaitlistValidatorErrorBuilder>,
        nameValidatorErrorBuilder: Provider<NameValidatorErrorBuilder>,
        emailValidatorErrorBuilder: Provider<EmailValidatorErrorBuilder>,
        phoneValidatorErrorBuilder: Provider<PhoneValidatorErrorBuilder>,
        stringProvider: Provider<StringProvider>): SubmitWaitlistFormValidator_Factory =
        SubmitWaitlistFormValidator_Factory(dispatcherProvider, bdpContactFormRepository,
        submitResultNavigationMapper, waitlistValidatorErrorBuilder, nameValidatorErrorBuilder,
        emailValidatorErrorBuilder, phoneValidatorErrorBuilder, stringProvider)

    // Skips the Provider layer entirely and forwards already resolved instances straight to the
    // constructor in the same order that get() uses.
    @JvmStatic
    public fun newInstance(dispatcherProvider: CoroutineDispatcherProvider,
        bdpContactFormRepository: BuildingContactFormRepository,
        submitResultNavigationMapper: SubmitResultNavigationMapper,
        waitlistValidatorErrorBuilder: WaitlistValidatorErrorBuilder,
        nameValidatorErrorBuilder: NameValidatorErrorBuilder,
        emailValidatorErrorBuilder: EmailValidatorErrorBuilder,
        phoneValidatorErrorBuilder: PhoneValidatorErrorBuilder, stringProvider: StringProvider):
        SubmitWaitlistFormValidator = SubmitWaitlistFormValidator(dispatcherProvider,
        bdpContactFormRepository, submitResultNavigationMapper, waitlistValidatorErrorBuilder,
        nameValidatorErrorBuilder, emailValidatorErrorBuilder, phoneValidatorErrorBuilder,
        stringProvider)
  }
}
