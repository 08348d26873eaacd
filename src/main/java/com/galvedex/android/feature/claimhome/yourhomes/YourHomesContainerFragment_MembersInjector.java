/*
 * Sets the two injected fields of an existing YourHomesContainerFragment: the
 * confirmed-or-verified claimed-home use case and the login manager. create stores both providers.
 * injectMembers resolves them in order and passes each result to a static setter that assigns the
 * fragment's field directly.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class YourHomesContainerFragment_MembersInjector implements MembersInjector<YourHomesContainerFragment> {
  private final Provider<ConfirmedOrVerifiedClaimedHomeUseCase> useCaseProvider;

  private final Provider<LoginManagerInterface> loginManagerInterfaceProvider;

  private YourHomesContainerFragment_MembersInjector(
      Provider<ConfirmedOrVerifiedClaimedHomeUseCase> useCaseProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider) {
    // The ReaperInternal call takes a fixed constant and runs before either provider is stored.
    ReaperInternal.logMethodEntry(-2541856287399891068L);
    this.useCaseProvider = useCaseProvider;
    this.loginManagerInterfaceProvider = loginManagerInterfaceProvider;
  }

  public static MembersInjector<YourHomesContainerFragment> create(
      Provider<ConfirmedOrVerifiedClaimedHomeUseCase> useCaseProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider) {
    return new YourHomesContainerFragment_MembersInjector(useCaseProvider, loginManagerInterfaceProvider);
  }

  /**
   * The use case is set before the login manager. If the second provider throws, the first field
   * stays assigned.
   */
  @Override
  public void injectMembers(YourHomesContainerFragment instance) {
    injectUseCase(instance, useCaseProvider.get());
    injectLoginManagerInterface(instance, loginManagerInterfaceProvider.get());
  }

  /**
   * The fields are assigned directly without a null check, so they must be visible to this
   * package, and a null argument is stored as is.
   */
  public static void injectUseCase(YourHomesContainerFragment instance,
      ConfirmedOrVerifiedClaimedHomeUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectLoginManagerInterface(YourHomesContainerFragment instance,
      LoginManagerInterface loginManagerInterface) {
    instance.loginManagerInterface = loginManagerInterface;
  }
}
