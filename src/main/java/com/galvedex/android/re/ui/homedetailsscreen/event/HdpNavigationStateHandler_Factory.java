/*
 * Supplies the injected dependencies for an HdpNavigationStateHandler whose HdpComposeViewModel is
 * known only at the moment of creation. For that reason this class does not implement Dagger's
 * Factory and has no no-argument get(). The constructor only stores fifteen providers.
 * get(viewModel) asks each provider for a value, puts the caller's view model fifth in the
 * argument list, and hands all sixteen values to newInstance, which calls the handler constructor.
 * HdpNavigationStateHandler_Factory_Impl wraps an instance of this class to expose it through the
 * handler's own Factory interface.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event;

import com.emergetools.reaper.ReaperInternal;
import com.squareup.moshi.Moshi;
import com.galvedex.android.cta.provider.usecase.TourManagementNavigationUseCase;
import com.galvedex.android.email.address.handler.EmailAddressHandlerNavigationUseCase;
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand;
import com.galvedex.android.hdp.framework.ui.HdpNavigationState;
import com.galvedex.android.hdp.refiestimate.ui.RefiLinkPreApprovalClickedUseCase;
import com.galvedex.android.phonecalling.usecase.PhoneDialerNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeViewModel;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FloorPlanNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpContactFormNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpMapNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTourFormNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.ThirdPartyVirtualTourNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.ZillowVirtualTourNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.RentalsNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.PhotoViewerGalleryCTAUseCase;

import dagger.internal.Provider;

import java.util.Map;

public final class HdpNavigationStateHandler_Factory {
  /**
   * Supplies the map from each HdpNavigationState subclass to its HdpNavigationCommand. The map
   * comes whole from this provider, and this class never adds, removes or checks entries. An empty
   * or partial map passes straight through to the handler.
   */
  private final Provider<Map<Class<? extends HdpNavigationState>, HdpNavigationCommand>> hdpNavigationCommandsProvider;

  /**
   * This provider and the next two yield Factory objects for their use cases, not the use cases
   * themselves. The handler therefore receives something that can build each use case later rather
   * than a ready instance.
   */
  private final Provider<HdpContactFormNavigationUseCase.Factory> hdpContactFormNavigationUseCaseFactoryProvider;

  private final Provider<HdpTourFormNavigationUseCase.Factory> hdpTourFormNavigationUseCaseFactoryProvider;

  private final Provider<PhotoViewerGalleryCTAUseCase.Factory> photoViewerGalleryCTAUseCaseFactoryProvider;

  private final Provider<HdpNavigationUseCase> hdpNavigationUseCaseProvider;

  private final Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider;

  private final Provider<HdpMapNavigationUseCase> hdpMapNavigationUseCaseProvider;

  private final Provider<PhoneDialerNavigationUseCase> phoneDialerNavigationUseCaseProvider;

  private final Provider<EmailAddressHandlerNavigationUseCase> emailHandlerNavigationUseCaseProvider;

  private final Provider<RentalsNavigationUseCase> rentalsNavigationUseCaseProvider;

  private final Provider<ZillowVirtualTourNavigationUseCase> zillowVirtualTourNavigationUseCaseProvider;

  private final Provider<ThirdPartyVirtualTourNavigationUseCase> thirdPartyVirtualTourNavigationUseCaseProvider;

  private final Provider<FloorPlanNavigationUseCase> floorPlanNavigationUseCaseProvider;

  /**
   * The Moshi instance goes unchanged to the handler; this class does no JSON work itself.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<TourManagementNavigationUseCase> tourManagementNavigationUseCaseProvider;

  /**
   * Only stores the providers and calls none of them. No dependency is created when the factory is
   * built; all of them are resolved inside get(). A null provider is not rejected here and would
   * only fail once get() calls it.
   */
  public HdpNavigationStateHandler_Factory(
      Provider<Map<Class<? extends HdpNavigationState>, HdpNavigationCommand>> hdpNavigationCommandsProvider,
      Provider<HdpContactFormNavigationUseCase.Factory> hdpContactFormNavigationUseCaseFactoryProvider,
      Provider<HdpTourFormNavigationUseCase.Factory> hdpTourFormNavigationUseCaseFactoryProvider,
      Provider<PhotoViewerGalleryCTAUseCase.Factory> photoViewerGalleryCTAUseCaseFactoryProvider,
      Provider<HdpNavigationUseCase> hdpNavigationUseCaseProvider,
      Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider,
      Provider<HdpMapNavigationUseCase> hdpMapNavigationUseCaseProvider,
      Provider<PhoneDialerNavigationUseCase> phoneDialerNavigationUseCaseProvider,
      Provider<EmailAddressHandlerNavigationUseCase> emailHandlerNavigationUseCaseProvider,
      Provider<RentalsNavigationUseCase> rentalsNavigationUseCaseProvider,
      Provider<ZillowVirtualTourNavigationUseCase> zillowVirtualTourNavigationUseCaseProvider,
      Provider<ThirdPartyVirtualTourNavigationUseCase> thirdPartyVirtualTourNavigationUseCaseProvider,
      Provider<FloorPlanNavigationUseCase> floorPlanNavigationUseCaseProvider,
      Provider<Moshi> moshiProvider,
      Provider<TourManagementNavigationUseCase> tourManagementNavigationUseCaseProvider) {
    // Runs before any field is assigned, so the call depends only on its constant argument and on
    // no state of this object.
    ReaperInternal.logMethodEntry(977085186657252120L);
    this.hdpNavigationCommandsProvider = hdpNavigationCommandsProvider;
    this.hdpContactFormNavigationUseCaseFactoryProvider = hdpContactFormNavigationUseCaseFactoryProvider;
    this.hdpTourFormNavigationUseCaseFactoryProvider = hdpTourFormNavigationUseCaseFactoryProvider;
    this.photoViewerGalleryCTAUseCaseFactoryProvider = photoViewerGalleryCTAUseCaseFactoryProvider;
    this.hdpNavigationUseCaseProvider = hdpNavigationUseCaseProvider;
    this.refiLinkPreApprovalClickedUseCaseProvider = refiLinkPreApprovalClickedUseCaseProvider;
    this.hdpMapNavigationUseCaseProvider = hdpMapNavigationUseCaseProvider;
    this.phoneDialerNavigationUseCaseProvider = phoneDialerNavigationUseCaseProvider;
    this.emailHandlerNavigationUseCaseProvider = emailHandlerNavigationUseCaseProvider;
    this.rentalsNavigationUseCaseProvider = rentalsNavigationUseCaseProvider;
    this.zillowVirtualTourNavigationUseCaseProvider = zillowVirtualTourNavigationUseCaseProvider;
    this.thirdPartyVirtualTourNavigationUseCaseProvider = thirdPartyVirtualTourNavigationUseCaseProvider;
    this.floorPlanNavigationUseCaseProvider = floorPlanNavigationUseCaseProvider;
    this.moshiProvider = moshiProvider;
    this.tourManagementNavigationUseCaseProvider = tourManagementNavigationUseCaseProvider;
  }

  /**
   * Calls each provider exactly once per invocation, in argument order. Calling get() twice yields
   * two handlers whose dependencies are shared or separate according to each provider's scoping.
   * The view model is never stored in this factory; it goes straight into the fifth position,
   * between the photo viewer gallery factory and HdpNavigationUseCase. A null view model is not
   * checked here. If a provider throws, the later providers are not asked and no handler is built.
   */
  public HdpNavigationStateHandler get(HdpComposeViewModel hdpComposeViewModel) {
    return newInstance(hdpNavigationCommandsProvider.get(), hdpContactFormNavigationUseCaseFactoryProvider.get(), hdpTourFormNavigationUseCaseFactoryProvider.get(), photoViewerGalleryCTAUseCaseFactoryProvider.get(), hdpComposeViewModel, hdpNavigationUseCaseProvider.get(), refiLinkPreApprovalClickedUseCaseProvider.get(), hdpMapNavigationUseCaseProvider.get(), phoneDialerNavigationUseCaseProvider.get(), emailHandlerNavigationUseCaseProvider.get(), rentalsNavigationUseCaseProvider.get(), zillowVirtualTourNavigationUseCaseProvider.get(), thirdPartyVirtualTourNavigationUseCaseProvider.get(), floorPlanNavigationUseCaseProvider.get(), moshiProvider.get(), tourManagementNavigationUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor with no checks or caching. Every call returns a separate
   * factory object that holds the given providers.
   */
  public static HdpNavigationStateHandler_Factory create(
      Provider<Map<Class<? extends HdpNavigationState>, HdpNavigationCommand>> hdpNavigationCommandsProvider,
      Provider<HdpContactFormNavigationUseCase.Factory> hdpContactFormNavigationUseCaseFactoryProvider,
      Provider<HdpTourFormNavigationUseCase.Factory> hdpTourFormNavigationUseCaseFactoryProvider,
      Provider<PhotoViewerGalleryCTAUseCase.Factory> photoViewerGalleryCTAUseCaseFactoryProvider,
      Provider<HdpNavigationUseCase> hdpNavigationUseCaseProvider,
      Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider,
      Provider<HdpMapNavigationUseCase> hdpMapNavigationUseCaseProvider,
      Provider<PhoneDialerNavigationUseCase> phoneDialerNavigationUseCaseProvider,
      Provider<EmailAddressHandlerNavigationUseCase> emailHandlerNavigationUseCaseProvider,
      Provider<RentalsNavigationUseCase> rentalsNavigationUseCaseProvider,
      Provider<ZillowVirtualTourNavigationUseCase> zillowVirtualTourNavigationUseCaseProvider,
      Provider<ThirdPartyVirtualTourNavigationUseCase> thirdPartyVirtualTourNavigationUseCaseProvider,
      Provider<FloorPlanNavigationUseCase> floorPlanNavigationUseCaseProvider,
      Provider<Moshi> moshiProvider,
      Provider<TourManagementNavigationUseCase> tourManagementNavigationUseCaseProvider) {
    return new HdpNavigationStateHandler_Factory(hdpNavigationCommandsProvider, hdpContactFormNavigationUseCaseFactoryProvider, hdpTourFormNavigationUseCaseFactoryProvider, photoViewerGalleryCTAUseCaseFactoryProvider, hdpNavigationUseCaseProvider, refiLinkPreApprovalClickedUseCaseProvider, hdpMapNavigationUseCaseProvider, phoneDialerNavigationUseCaseProvider, emailHandlerNavigationUseCaseProvider, rentalsNavigationUseCaseProvider, zillowVirtualTourNavigationUseCaseProvider, thirdPartyVirtualTourNavigationUseCaseProvider, floorPlanNavigationUseCaseProvider, moshiProvider, tourManagementNavigationUseCaseProvider);
  }

  /**
   * Builds the handler from ready values and bypasses the providers, so a caller can supply every
   * argument itself. The argument order is the handler constructor's order, with the view model
   * fifth; any reordering here must be matched in get().
   */
  public static HdpNavigationStateHandler newInstance(
      Map<Class<? extends HdpNavigationState>, HdpNavigationCommand> hdpNavigationCommands,
      HdpContactFormNavigationUseCase.Factory hdpContactFormNavigationUseCaseFactory,
      HdpTourFormNavigationUseCase.Factory hdpTourFormNavigationUseCaseFactory,
      PhotoViewerGalleryCTAUseCase.Factory photoViewerGalleryCTAUseCaseFactory,
      HdpComposeViewModel hdpComposeViewModel, HdpNavigationUseCase hdpNavigationUseCase,
      RefiLinkPreApprovalClickedUseCase refiLinkPreApprovalClickedUseCase,
      HdpMapNavigationUseCase hdpMapNavigationUseCase,
      PhoneDialerNavigationUseCase phoneDialerNavigationUseCase,
      EmailAddressHandlerNavigationUseCase emailHandlerNavigationUseCase,
      RentalsNavigationUseCase rentalsNavigationUseCase,
      ZillowVirtualTourNavigationUseCase zillowVirtualTourNavigationUseCase,
      ThirdPartyVirtualTourNavigationUseCase thirdPartyVirtualTourNavigationUseCase,
      FloorPlanNavigationUseCase floorPlanNavigationUseCase, Moshi moshi,
      TourManagementNavigationUseCase tourManagementNavigationUseCase) {
    // Forwards the arguments in the order received. The view model is the only one that did not
    // come from a provider when called through get().
    return new HdpNavigationStateHandler(hdpNavigationCommands, hdpContactFormNavigationUseCaseFactory, hdpTourFormNavigationUseCaseFactory, photoViewerGalleryCTAUseCaseFactory, hdpComposeViewModel, hdpNavigationUseCase, refiLinkPreApprovalClickedUseCase, hdpMapNavigationUseCase, phoneDialerNavigationUseCase, emailHandlerNavigationUseCase, rentalsNavigationUseCase, zillowVirtualTourNavigationUseCase, thirdPartyVirtualTourNavigationUseCase, floorPlanNavigationUseCase, moshi, tourManagementNavigationUseCase);
  }
}
