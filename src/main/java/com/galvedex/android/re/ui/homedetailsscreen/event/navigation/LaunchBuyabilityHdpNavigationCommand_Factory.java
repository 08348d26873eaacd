/*
 * Supplies LaunchBuyabilityHdpNavigationCommand instances from two stored providers, one for
 * RefiLinkPreApprovalClickedUseCase and one for ZhlEventBus. The constructor and the static
 * create() only record the providers, so nothing is looked up until get() is called. get() then
 * resolves both and passes them to newInstance(), which is the single place that calls the
 * command's constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.eventing.ZhlEventBus;
import com.galvedex.android.hdp.refiestimate.ui.RefiLinkPreApprovalClickedUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaunchBuyabilityHdpNavigationCommand_Factory implements Factory<LaunchBuyabilityHdpNavigationCommand> {
  private final Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider;

  private final Provider<ZhlEventBus> zhlEventBusProvider;

  /**
   * The constructor calls ReaperInternal.logMethodEntry with a constant argument before assigning
   * any field; neither provider is checked for null.
   */
  public LaunchBuyabilityHdpNavigationCommand_Factory(
      Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider,
      Provider<ZhlEventBus> zhlEventBusProvider) {ReaperInternal.logMethodEntry(673119802189754656L);
    this.refiLinkPreApprovalClickedUseCaseProvider = refiLinkPreApprovalClickedUseCaseProvider;
    this.zhlEventBusProvider = zhlEventBusProvider;
  }

  @Override
  public LaunchBuyabilityHdpNavigationCommand get() {
    // Resolves the use case first and the event bus second, in the parameter order of
    // newInstance(); the two have different types, so swapping them would not compile.
    return newInstance(refiLinkPreApprovalClickedUseCaseProvider.get(), zhlEventBusProvider.get());
  }

  public static LaunchBuyabilityHdpNavigationCommand_Factory create(
      Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider,
      Provider<ZhlEventBus> zhlEventBusProvider) {
    return new LaunchBuyabilityHdpNavigationCommand_Factory(refiLinkPreApprovalClickedUseCaseProvider, zhlEventBusProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a command without providers; every
   * call constructs a new object.
   */
  public static LaunchBuyabilityHdpNavigationCommand newInstance(
      RefiLinkPreApprovalClickedUseCase refiLinkPreApprovalClickedUseCase, ZhlEventBus zhlEventBus) {
    return new LaunchBuyabilityHdpNavigationCommand(refiLinkPreApprovalClickedUseCase, zhlEventBus);
  }
}
