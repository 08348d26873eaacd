/*
 * Declares the application-wide Dagger component as an Anvil-merged type. It is one @Singleton
 * component built from MergedRentalsAppComponentAnvilModule that extends RentalsAppComponent and
 * every Parent, injector and entry-point interface listed, so Dagger generates all their accessor
 * methods in DaggerMergedRentalsAppComponent. Callers reach it through
 * DaggerRentalsAppComponent.builder(), which returns this component's Builder typed as
 * RentalsAppComponent.Builder. Each Parent supertype contributes an accessor for a child
 * subcomponent, so those children draw on this component's bindings. The contactAgentFormComponent
 * override narrows its return type to the merged subcomponent.
 */
package com.galvedex.android.rentals.di

import anvil.component.com.zillow.android.rentals.di.rentalsappcomponent.MergedContactAgentFormComponent_21a04f08
import anvil.module.com.galvedex.android.rentals.di.MergedRentalsAppComponentAnvilModule
import com.squareup.anvil.annotations.internal.InternalMergedTypeMarker
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilderInjector
import com.galvedex.android.ctaprovider.CtaProviderInjector
import com.galvedex.android.data.rentals.sortorder.RentalSortOrderParameterInjector
import com.galvedex.android.di.UICoreInjectors
import com.galvedex.android.re.ui.externallinkparam.DeepLinkHandlerInjector
import com.galvedex.android.feature.app.settings.di.AppSettingsInjector
import com.galvedex.android.feature.app.settings.util.AuthUtilInjector
import com.galvedex.android.feature.claim.home.view.UnclaimBottomSheetComposableEntryPoint
import com.galvedex.android.feature.claim.home.view.VerifyOwnershipComposableEntryPoint
import com.galvedex.android.feature.savehomes.di.SavedHomesInjector
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesManager
import com.galvedex.android.floorplan.di.BlueprintComponent
import com.galvedex.android.font.FontManagerInjector
import com.galvedex.android.hdp.affordability.ui.impl.viewmodel.BuyAbilityInlineEnrollmentInjector
import com.galvedex.android.hdp.affordability.ui.impl.viewmodel.MonthlyCostCalculatorInjector
import com.galvedex.android.hdp.commuter.ui.impl.viewmodel.CommuterViewModelInjector
import com.galvedex.android.hdp.est.net.proc.impl.view.EstimatedNetProceedsViewModelInjector
import com.galvedex.android.hdp.est.net.proc.view.EstimatedNetProceedsComposableEntryPoint
import com.galvedex.android.hdp.framework.ui.di.HdpFrameworkUiInjector
import com.galvedex.android.hdp.marketsnapshot.view.MarketSnapshotCardEntryPoint
import com.galvedex.android.hdp.vow.auth.VowVerificationInjector
import com.galvedex.android.hdp.vowupsell.ui.impl.viewmodel.VowDetailsInjector
import com.galvedex.android.hdp.waystosell.ui.WaysToSellComposableEntryPoint
import com.galvedex.android.hdpentry.impl.viewmodel.HdpComposeViewModelSubComponent
import com.galvedex.android.listing.agent.shopping.presentation.viewModel.ListingAgentShoppingViewModelInjector
import com.galvedex.android.listing.agent.shopping.view.ListingAgentShoppingComposableEntryPoint
import com.galvedex.android.maps.SuggestedSearchesManagerInjector
import com.galvedex.android.maps.di.MapInjector
import com.galvedex.android.messaging.conversation.actions.impl.ui.ConversationActionsInjector
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.legacy.LegacyGatekeeperInjector
import com.galvedex.android.messaging.impl.ui.screens.intro.ConversationIntroCardViewModelInjector
import com.galvedex.android.messaging.invitation.impl.ui.MessagingInvitationInjector
import com.galvedex.android.messaging.media.presentation.ui.gallery.MediaPreviewGalleryViewModelInjector
import com.galvedex.android.messaging.media.presentation.viewmodel.MediaViewModelInjector
import com.galvedex.android.messaging.richobject.property.PropertyCardRichObjectComponentViewModelInjector
import com.galvedex.android.multiplayer.bottom.sheet.impl.ui.SaveHomesBottomSheetViewModelInjector
import com.galvedex.android.newcon.tourform.ui.impl.viewmodels.TourFormHdpWidgetViewModelInjection
import com.galvedex.android.omp.OmpComponentEntryPoint
import com.galvedex.android.onboarding.di.component.OnboardingComponent
import com.galvedex.android.owner.dashboard.core.view.MarketInsightsComposableEntryPoint
import com.galvedex.android.owner.dashboard.home.value.view.HomeValueComposableEntryPoint
import com.galvedex.android.owner.dashboard.latest.activity.view.LatestActivityComposableEntryPoint
import com.galvedex.android.owner.dashboard.listing.rental.view.ListRentalComposableEntryPoint
import com.galvedex.android.owner.dashboard.zestimate.tools.view.ZestimateToolsComposableEntryPoint
import com.galvedex.android.paidbuilderhdp.ui.impl.contactform.PaidBuilderContactFormViewModelInjection
import com.galvedex.android.ui.base.managers.permission.PermissionManagerInjector
import com.galvedex.android.propertylist.ui.adcard.AdCardProviderInjector
import com.galvedex.android.propertylist.ui.list.items.PropertyCardInjector
import com.galvedex.android.re.ui.compose.interop.BottomSheetUtilInjector
import com.galvedex.android.re.ui.di.HdpMapActivityInjector
import com.galvedex.android.re.ui.di.SchoolDetailsActivityInjector
import com.galvedex.android.re.ui.di.SchoolDetailsFragmentInjector
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.re.ui.externallinkparam.HomeSearchParamComponent
import com.galvedex.android.re.ui.homes.HomeUpdateComponent
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.re.ui.homes.HomeUpdateManagerInjector
import com.galvedex.android.schools.map.SchoolCardInjector
import com.galvedex.android.searchbar.ui.SearchViewHelperComponent
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.signin.LoginManagerInjector
import com.galvedex.android.signin.SmartLockPasswordInjector
import com.galvedex.android.touring.contactform.impl.ui.contactform.ContactFormViewModelInjector
import com.galvedex.android.touring.contactform.impl.ui.loading.ContactFormLoadingViewModelInjector
import com.galvedex.android.touring.contactform.impl.ui.timemanagement.TimeManagementViewModelInjector
import com.galvedex.android.touring.contactform.impl.ui.timeselection.TimeSelectionViewModelInjector
import com.galvedex.android.touring.myagent.agentcard.viewmodel.MyAgentInfoCardViewModelInjector
import com.galvedex.android.touring.myagent.inlinecontactform.viewmodel.MyAgentInlineContactAgentFormInjector
import com.galvedex.android.touring.myagent.inlinetourform.viewmodel.MyAgentInlineTourFormInjector
import com.galvedex.android.touring.myagent.reconnections.ui.viewmodel.MyAgentReconnectionsScreenViewModelInjector
import com.galvedex.android.touring.myagent.timemanagement.ui.viewmodel.MyAgentTimeManagementScreenViewModelInjector
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.ContactFormScreenViewModelInjector
import com.galvedex.android.tourmanagement.openhousesmvp.impl.worker.TourNotificationWorkerInjector
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.TourFeedbackInjector
import com.galvedex.android.ui.base.SaveHomesLauncher
import com.galvedex.android.ui.base.ZillowBaseActivityInjector
import com.galvedex.android.ui.base.di.SortOrderUtilInjector
import com.galvedex.android.ui.base.di.UIZillowInjectors
import com.galvedex.android.ui.base.filter.HomeParametersInjector
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObjectInjector
import com.galvedex.android.ui.base.mappable.GetMapMarkerTypeInjector
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoViewInjector
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemInjector
import com.galvedex.android.ui.base.mappable.home.HomeMapItemInjector
import com.galvedex.android.ui.base.mappable.home.MapMarkerBitmapGeneratorInjector
import com.galvedex.android.ui.base.mappable.home.MapMarkerUtilInjector
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController
import com.galvedex.android.updatestab.updates.bottomsheet.EditSavedSearchInjector
import com.galvedex.android.util.di.UtilInjector
import com.galvedex.android.vow.impl.init.VowAuthInitProviderInjector
import com.galvedex.android.webservices.di.ZillowIdInjector
import com.galvedex.android.webservices.di.ZillowWebHostInjector
import com.galvedex.android.webservices.perimeterx.PXRetrofitInjector
import com.galvedex.android.zmv.di.ZmvComponent
import com.callano.android.touring.form.contactagent.di.ContactAgentFormComponent
import com.callano.android.touring.util.ZgTourInjector
import tangle.inject.internal.TangleInjectorComponent
import tangle.inject.internal.TangleScopeMapProviderComponent
import tangle.viewmodel.TangleViewModelComponent
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [MergedRentalsAppComponentAnvilModule::class])
@InternalMergedTypeMarker(originClass = RentalsAppComponent::class, scope = AppScope::class)
public interface MergedRentalsAppComponent : RentalsAppComponent, BlueprintComponent.Parent,
  ContactAgentFormComponent.Parent, HdpComposeViewModelSubComponent.Parent, OnboardingComponent.Parent,
  ZmvComponent.Parent, TabNavBackstackBuilderInjector, CtaProviderInjector, RentalSortOrderParameterInjector,
  UICoreInjectors, DeepLinkHandlerInjector, AppSettingsInjector, AuthUtilInjector,
  UnclaimBottomSheetComposableEntryPoint, VerifyOwnershipComposableEntryPoint, SavedHomesInjector,
  HomeTrackerSaveHomesManager.HomeTrackerSaveHomesManagerInjector, FontManagerInjector,
  BuyAbilityInlineEnrollmentInjector, MonthlyCostCalculatorInjector, CommuterViewModelInjector,
  EstimatedNetProceedsViewModelInjector, EstimatedNetProceedsComposableEntryPoint, HdpFrameworkUiInjector,
  MarketSnapshotCardEntryPoint, VowVerificationInjector, VowDetailsInjector, WaysToSellComposableEntryPoint,
  ListingAgentShoppingViewModelInjector, ListingAgentShoppingComposableEntryPoint,
  SuggestedSearchesManagerInjector, MapInjector, ConversationActionsInjector,
  ConversationIntroCardViewModelInjector, LegacyGatekeeperInjector, MessagingInvitationInjector, MediaPreviewGalleryViewModelInjector,
  MediaViewModelInjector, PropertyCardRichObjectComponentViewModelInjector, SaveHomesBottomSheetViewModelInjector,
  TourFormHdpWidgetViewModelInjection, OmpComponentEntryPoint,
  com.galvedex.android.onboarding.legacy.OnboardingComponent, MarketInsightsComposableEntryPoint,
  HomeValueComposableEntryPoint, LatestActivityComposableEntryPoint, ListRentalComposableEntryPoint,
  ZestimateToolsComposableEntryPoint, PaidBuilderContactFormViewModelInjection, PermissionManagerInjector,
  AdCardProviderInjector, PropertyCardInjector, BottomSheetUtilInjector, HdpMapActivityInjector,
  SchoolDetailsActivityInjector, SchoolDetailsFragmentInjector, UIRealEstateInjectors, HomeSearchParamComponent, HomeUpdateComponent,
  HomeUpdateManagerInjector, SearchFilterManager.SearchFilterManagerInjector, TangleViewModelComponent,
  SchoolCardInjector, SearchViewHelperComponent,
  LoginManager.Injector, LoginManagerInjector, SmartLockPasswordInjector, ContactFormViewModelInjector,
  ContactFormLoadingViewModelInjector, TimeManagementViewModelInjector, TimeSelectionViewModelInjector,
  MyAgentInfoCardViewModelInjector, MyAgentInlineContactAgentFormInjector, MyAgentInlineTourFormInjector,
  MyAgentReconnectionsScreenViewModelInjector, MyAgentTimeManagementScreenViewModelInjector,
  ContactFormScreenViewModelInjector, TourNotificationWorkerInjector, TourFeedbackInjector,
  SaveHomesLauncher.Injector, ZillowBaseActivityInjector, SortOrderUtilInjector, UIZillowInjectors,
  HomeParametersInjector, HomeDetailsLauncher.Injector, UniversalJavascriptObjectInjector,
  GetMapMarkerTypeInjector, HomeInfoViewInjector,
  com.galvedex.android.ui.base.mappable.adapter.PropertyCardInjector, BuildingMapItemInjector, HomeMapItemInjector,
  MapMarkerBitmapGeneratorInjector, MapMarkerUtilInjector,
  HomeLookupApiController.HomeLookupApiControllerEntryPoint, EditSavedSearchInjector, UtilInjector,
  VowAuthInitProviderInjector, ZillowIdInjector, ZillowWebHostInjector, PXRetrofitInjector, ZgTourInjector,
  com.galvedex.android.debug.DebugPreferenceActivityInjector,
  com.galvedex.android.debug.DebugServerPreferenceActivityInjector,
  com.galvedex.android.experimentation.legacy.di.RemoteConfigInjector,
  com.galvedex.android.experimentation.legacy.di.RemoteConfigManagerInjector,
  com.galvedex.android.feature.notifications.di.NotificationInjector,
  com.galvedex.android.re.ui.activitylifecyclehelper.SearchViewHelperComponent,
  com.galvedex.android.re.ui.di.SchoolDetailsLauncherInjector, com.galvedex.android.re.ui.util.ZgTourInjector,
  com.galvedex.android.saved.search.screen.impl.adapter.DisclaimerViewInjector,
  com.galvedex.android.tourmanagement.openhousesmvp.impl.notification.TourNotificationReceiverInjector,
  com.galvedex.android.ui.base.BuildingItemDetailActivityLauncher.Injector,
  com.galvedex.android.ui.base.analytics.Identity.Injector,
  com.galvedex.android.upsell.provider.pub.di.UpsellComposableEntryPoint,
  com.galvedex.android.webservices.di.ZillowDeviceInjector,
  com.galvedex.android.analytics.analyticsrecorder.AnalyticsRecorderTracker.Injector,
  RentalsApplicationInjector, TangleInjectorComponent, TangleScopeMapProviderComponent {
  // Adds nothing of its own. Extending RentalsAppComponent.Builder is what lets the generated
  // builder be returned under that type, and Dagger reads the inherited builder methods to learn
  // what the component needs at build time.
  @Component.Builder
  public interface Builder : RentalsAppComponent.Builder

  // The contributed subcomponent has no factory, so its Parent's accessor returns the merged type.
  override fun contactAgentFormComponent(): MergedContactAgentFormComponent_21a04f08
}
