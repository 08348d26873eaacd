/*
 * Supplies ShowShareSheetHdpNavigationCommand instances from one stored Provider of
 * HdpShareUseCase. The constructor and create() only keep the provider, get() resolves it on each
 * call, and newInstance() constructs the command from the resolved use case.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpShareUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowShareSheetHdpNavigationCommand_Factory implements Factory<ShowShareSheetHdpNavigationCommand> {
  private final Provider<HdpShareUseCase> hdpShareUseCaseProvider;

  /**
   * Calls ReaperInternal.logMethodEntry with a constant argument before storing the provider,
   * which is not checked for null.
   */
  public ShowShareSheetHdpNavigationCommand_Factory(
      Provider<HdpShareUseCase> hdpShareUseCaseProvider) {ReaperInternal.logMethodEntry(6996541552778207274L);
    this.hdpShareUseCaseProvider = hdpShareUseCaseProvider;
  }

  @Override
  public ShowShareSheetHdpNavigationCommand get() {
    // Each call resolves the use case again and builds a new command from it.
    return newInstance(hdpShareUseCaseProvider.get());
  }

  public static ShowShareSheetHdpNavigationCommand_Factory create(
      Provider<HdpShareUseCase> hdpShareUseCaseProvider) {
    return new ShowShareSheetHdpNavigationCommand_Factory(hdpShareUseCaseProvider);
  }

  public static ShowShareSheetHdpNavigationCommand newInstance(HdpShareUseCase hdpShareUseCase) {
    return new ShowShareSheetHdpNavigationCommand(hdpShareUseCase);
  }
}
