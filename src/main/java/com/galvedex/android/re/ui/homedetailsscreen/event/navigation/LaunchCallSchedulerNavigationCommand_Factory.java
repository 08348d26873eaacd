/*
 * Creates LaunchCallSchedulerNavigationCommand instances from stored providers of
 * RefiLinkPreApprovalClickedUseCase and ZhlEventBus. Construction through the constructor or
 * create() only keeps the two providers. Each get() resolves both at that moment and forwards them
 * to newInstance(), so the dependencies are fetched fresh for every command built.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.eventing.ZhlEventBus;
import com.galvedex.android.hdp.refiestimate.ui.RefiLinkPreApprovalClickedUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaunchCallSchedulerNavigationCommand_Factory implements Factory<LaunchCallSchedulerNavigationCommand> {
  private final Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider;

  private final Provider<ZhlEventBus> zhlEventBusProvider;

  /**
   * Before the fields are set, ReaperInternal.logMethodEntry is called with a constant argument;
   * no null checks are made on the providers.
   */
  public LaunchCallSchedulerNavigationCommand_Factory(
      Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider,
      Provider<ZhlEventBus> zhlEventBusProvider) {ReaperInternal.logMethodEntry(1186105009509424633L);
    this.refiLinkPreApprovalClickedUseCaseProvider = refiLinkPreApprovalClickedUseCaseProvider;
    this.zhlEventBusProvider = zhlEventBusProvider;
  }

  @Override
  public LaunchCallSchedulerNavigationCommand get() {
    // If either provider is null, this line throws a NullPointerException, because the fields are
    // used here for the first time.
    return newInstance(refiLinkPreApprovalClickedUseCaseProvider.get(), zhlEventBusProvider.get());
  }

  public static LaunchCallSchedulerNavigationCommand_Factory create(
      Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider,
      Provider<ZhlEventBus> zhlEventBusProvider) {
    return new LaunchCallSchedulerNavigationCommand_Factory(refiLinkPreApprovalClickedUseCaseProvider, zhlEventBusProvider);
  }

  /**
   * Builds the command directly from resolved objects; get() delegates here so that construction
   * lives in one place.
   */
  public static LaunchCallSchedulerNavigationCommand newInstance(
      RefiLinkPreApprovalClickedUseCase refiLinkPreApprovalClickedUseCase, ZhlEventBus zhlEventBus) {
    return new LaunchCallSchedulerNavigationCommand(refiLinkPreApprovalClickedUseCase, zhlEventBus);
  }
}
