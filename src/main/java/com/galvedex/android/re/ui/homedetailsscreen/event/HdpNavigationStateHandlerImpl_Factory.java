/*
 * Assembles HdpNavigationStateHandlerImpl objects from fourteen injected dependencies plus an
 * HdpReloadHandler that the caller supplies at creation time. create stores fourteen Providers,
 * and get(HdpReloadHandler) resolves each of them once and passes the results, with the reload
 * handler last, to newInstance, which forwards all fifteen values to the constructor. Because the
 * product needs a runtime argument, the class does not implement Dagger's Factory interface;
 * HdpNavigationStateHandlerImpl_FactoryImpl_Impl wraps it and exposes get as
 * HdpNavigationStateHandler.Factory.create. Fields never change after construction, so one
 * instance can serve any number of get calls.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.email.address.handler.EmailAddressHandlerNavigationUseCase;
import com.galvedex.android.hdp.cta.ui.usecase.PhotoViewerGalleryCTAUseCase;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand;
import com.galvedex.android.hdp.framework.ui.HdpNavigationState;
import com.galvedex.android.hdp.mapcard.navigation.HdpMapNavigationUseCase;
import com.galvedex.android.hdp.refiestimate.ui.RefiLinkPreApprovalClickedUseCase;
import com.galvedex.android.hdp.touring.contactform.usecase.HdpContactFormNavigationUseCase;
import com.galvedex.android.hdp.touring.tourform.HdpTourFormNavigationUseCase;
import com.galvedex.android.phonecalling.usecase.PhoneDialerNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.HdpReloadHandler;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FloorPlanNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.ThirdPartyVirtualTourNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.ZillowVirtualTourNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.RentalsNavigationUseCase;

import dagger.internal.Provider;

import java.util.Map;

public final class HdpNavigationStateHandlerImpl_Factory {
  /**
   * Providers are stored rather than resolved values, so nothing is fetched at construction and
   * each get call asks every provider again.
   */
  private final Provider<HdpRepository> hdpRepositoryProvider;

  /**
   * Yields a map keyed by the Class objects of HdpNavigationState subtypes, each mapped to an
   * HdpNavigationCommand. The map is passed to the handler unchanged.
   */
  private final Provider<Map<Class<? extends HdpNavigationState>, HdpNavigationCommand>> hdpNavigationCommandsProvider;

  /**
   * This and the next two fields yield the nested Factory types of their use cases rather than the
   * use cases themselves, so the handler receives builders instead of finished objects.
   */
  private final Provider<HdpContactFormNavigationUseCase.Factory> hdpContactFormNavigationUseCaseFactoryProvider;

  private final Provider<HdpTourFormNavigationUseCase.Factory> hdpTourFormNavigationUseCaseFactoryProvider;

  private final Provider<PhotoViewerGalleryCTAUseCase.Factory> photoViewerGalleryCTAUseCaseFactoryProvider;

  /**
   * The remaining providers yield use-case objects directly, and each one is handed to the
   * constructor without any wrapping.
   */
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
   * Private, so outside code goes through create. Every argument is stored as given with no
   * checks, so a null provider only surfaces as a NullPointerException when get calls it.
   */
  private HdpNavigationStateHandlerImpl_Factory(
      Provider<HdpRepository> hdpRepositoryProvider,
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
      Provider<FloorPlanNavigationUseCase> floorPlanNavigationUseCaseProvider) {
    // The entry log runs before any field is assigned. Its constant argument is passed through
    // unchanged.
    ReaperInternal.logMethodEntry(8106305742754731790L);this.hdpRepositoryProvider = hdpRepositoryProvider;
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
  }

  /**
   * The reload handler is the only dependency not held by a provider: it comes from the caller and
   * is passed last. Java evaluates the arguments left to right, so the providers are queried in
   * field order, each exactly once per call. If one provider throws, the ones after it are never
   * queried and no handler is built.
   */
  public HdpNavigationStateHandlerImpl get(HdpReloadHandler hdpReloadHandler) {
    return newInstance(hdpRepositoryProvider.get(), hdpNavigationCommandsProvider.get(), hdpContactFormNavigationUseCaseFactoryProvider.get(), hdpTourFormNavigationUseCaseFactoryProvider.get(), photoViewerGalleryCTAUseCaseFactoryProvider.get(), hdpNavigationUseCaseProvider.get(), refiLinkPreApprovalClickedUseCaseProvider.get(), hdpMapNavigationUseCaseProvider.get(), phoneDialerNavigationUseCaseProvider.get(), emailHandlerNavigationUseCaseProvider.get(), rentalsNavigationUseCaseProvider.get(), zillowVirtualTourNavigationUseCaseProvider.get(), thirdPartyVirtualTourNavigationUseCaseProvider.get(), floorPlanNavigationUseCaseProvider.get(), hdpReloadHandler);
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor. Every
   * parameter has a distinct Provider type, so a call with two arguments swapped fails to compile
   * instead of silently wiring the wrong dependency.
   */
  public static HdpNavigationStateHandlerImpl_Factory create(
      Provider<HdpRepository> hdpRepositoryProvider,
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
      Provider<FloorPlanNavigationUseCase> floorPlanNavigationUseCaseProvider) {
    return new HdpNavigationStateHandlerImpl_Factory(hdpRepositoryProvider, hdpNavigationCommandsProvider, hdpContactFormNavigationUseCaseFactoryProvider, hdpTourFormNavigationUseCaseFactoryProvider, photoViewerGalleryCTAUseCaseFactoryProvider, hdpNavigationUseCaseProvider, refiLinkPreApprovalClickedUseCaseProvider, hdpMapNavigationUseCaseProvider, phoneDialerNavigationUseCaseProvider, emailHandlerNavigationUseCaseProvider, rentalsNavigationUseCaseProvider, zillowVirtualTourNavigationUseCaseProvider, thirdPartyVirtualTourNavigationUseCaseProvider, floorPlanNavigationUseCaseProvider);
  }

  /**
   * Lets callers build a handler from concrete values without any providers. The parameter order
   * matches the HdpNavigationStateHandlerImpl constructor exactly, with the reload handler, named
   * reloadHandler here, in last place.
   */
  public static HdpNavigationStateHandlerImpl newInstance(HdpRepository hdpRepository,
      Map<Class<? extends HdpNavigationState>, HdpNavigationCommand> hdpNavigationCommands,
      HdpContactFormNavigationUseCase.Factory hdpContactFormNavigationUseCaseFactory,
      HdpTourFormNavigationUseCase.Factory hdpTourFormNavigationUseCaseFactory,
      PhotoViewerGalleryCTAUseCase.Factory photoViewerGalleryCTAUseCaseFactory,
      HdpNavigationUseCase hdpNavigationUseCase,
      RefiLinkPreApprovalClickedUseCase refiLinkPreApprovalClickedUseCase,
      HdpMapNavigationUseCase hdpMapNavigationUseCase,
      PhoneDialerNavigationUseCase phoneDialerNavigationUseCase,
      EmailAddressHandlerNavigationUseCase emailHandlerNavigationUseCase,
      RentalsNavigationUseCase rentalsNavigationUseCase,
      ZillowVirtualTourNavigationUseCase zillowVirtualTourNavigationUseCase,
      ThirdPartyVirtualTourNavigationUseCase thirdPartyVirtualTourNavigationUseCase,
      FloorPlanNavigationUseCase floorPlanNavigationUseCase, HdpReloadHandler reloadHandler) {
    // Each argument is forwarded positionally, so if the constructor's parameter order changes,
    // this call and the get call above must be updated together.
    return new HdpNavigationStateHandlerImpl(hdpRepository, hdpNavigationCommands, hdpContactFormNavigationUseCaseFactory, hdpTourFormNavigationUseCaseFactory, photoViewerGalleryCTAUseCaseFactory, hdpNavigationUseCase, refiLinkPreApprovalClickedUseCase, hdpMapNavigationUseCase, phoneDialerNavigationUseCase, emailHandlerNavigationUseCase, rentalsNavigationUseCase, zillowVirtualTourNavigationUseCase, thirdPartyVirtualTourNavigationUseCase, floorPlanNavigationUseCase, reloadHandler);
  }
}
