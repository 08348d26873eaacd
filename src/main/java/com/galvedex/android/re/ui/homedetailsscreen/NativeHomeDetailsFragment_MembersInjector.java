/*
 * Fills the dependency fields of a NativeHomeDetailsFragment the same way the activity injector
 * does. Thirteen providers are stored at construction, and injectMembers resolves each one and
 * passes the value to a public static setter that writes the fragment field directly. The fragment
 * fields must therefore stay reachable from this package under these names and types. The static
 * setters can also be called alone to set a single field without touching any provider.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.feature.savehomes.ui.tags.PropertyTagSheetFragmentId;
import com.galvedex.android.hdp.refiestimate.ui.RefiLinkPreApprovalClickedUseCase;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamFinancingCTAUseCase;
import com.galvedex.android.ui.base.SaveHomesLauncher;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;
import com.galvedex.android.upsell.provider.pub.UpsellProvider;
import com.galvedex.android.webservices.di.host.WebHost;
import com.galvedex.android.webservices.hdp.propertynote.PropertyNoteApi;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NativeHomeDetailsFragment_MembersInjector implements MembersInjector<NativeHomeDetailsFragment> {
  /**
   * Providers are read in a fixed order, upsell first and build info last. A throwing get stops
   * the sequence, so earlier fields stay assigned and later ones are left untouched. Every call
   * resolves all providers again.
   */
  @Override
  public void injectMembers(NativeHomeDetailsFragment instance) {
    // The field upsellProvider is itself a Provider of UpsellProvider, and its get returns the
    // UpsellProvider value that ends up on the fragment.
    injectUpsellProvider(instance, upsellProvider.get());
    injectRefiLinkPreApprovalClickedUseCase(instance, refiLinkPreApprovalClickedUseCaseProvider.get());
    injectGetClickstreamFinancingCTAUseCase(instance, getClickstreamFinancingCTAUseCaseProvider.get());
    injectPropertyTagManager(instance, propertyTagManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectWebHost(instance, webHostProvider.get());
    injectPropertyTagSheetFragmentId(instance, propertyTagSheetFragmentIdProvider.get());
    injectSaveHomesLauncher(instance, saveHomesLauncherProvider.get());
    injectZillowAnalyticsInterface(instance, zillowAnalyticsInterfaceProvider.get());
    injectReuiAnalyticsInterface(instance, reuiAnalyticsInterfaceProvider.get());
    injectPropertyNoteApi(instance, propertyNoteApiProvider.get());
    injectBuildInfo(instance, buildInfoProvider.get());
  }

  /**
   * Only stores the providers, so building the injector resolves nothing until injectMembers runs.
   */
  public NativeHomeDetailsFragment_MembersInjector(
      Provider<UpsellProvider> upsellProvider,
      Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider,
      Provider<GetClickstreamFinancingCTAUseCase> getClickstreamFinancingCTAUseCaseProvider,
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<WebHost> webHostProvider,
      Provider<PropertyTagSheetFragmentId> propertyTagSheetFragmentIdProvider,
      Provider<SaveHomesLauncher> saveHomesLauncherProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<PropertyNoteApi> propertyNoteApiProvider, Provider<BuildInfo> buildInfoProvider) {
    this.upsellProvider = upsellProvider;
    this.refiLinkPreApprovalClickedUseCaseProvider = refiLinkPreApprovalClickedUseCaseProvider;
    this.getClickstreamFinancingCTAUseCaseProvider = getClickstreamFinancingCTAUseCaseProvider;
    this.propertyTagManagerProvider = propertyTagManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.webHostProvider = webHostProvider;
    this.propertyTagSheetFragmentIdProvider = propertyTagSheetFragmentIdProvider;
    this.saveHomesLauncherProvider = saveHomesLauncherProvider;
    this.zillowAnalyticsInterfaceProvider = zillowAnalyticsInterfaceProvider;
    this.reuiAnalyticsInterfaceProvider = reuiAnalyticsInterfaceProvider;
    this.propertyNoteApiProvider = propertyNoteApiProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  /**
   * Each setter is a single assignment without checks, so a null argument leaves the fragment
   * field null.
   */
  public static void injectUpsellProvider(NativeHomeDetailsFragment instance,
      UpsellProvider upsellProvider) {
    instance.upsellProvider = upsellProvider;
  }

  /**
   * The use cases reach the fragment as ready objects taken from their providers, so the fragment
   * does not construct them.
   */
  public static void injectRefiLinkPreApprovalClickedUseCase(NativeHomeDetailsFragment instance,
      RefiLinkPreApprovalClickedUseCase refiLinkPreApprovalClickedUseCase) {
    instance.refiLinkPreApprovalClickedUseCase = refiLinkPreApprovalClickedUseCase;
  }

  public static void injectGetClickstreamFinancingCTAUseCase(NativeHomeDetailsFragment instance,
      GetClickstreamFinancingCTAUseCase getClickstreamFinancingCTAUseCase) {
    instance.getClickstreamFinancingCTAUseCase = getClickstreamFinancingCTAUseCase;
  }

  public static void injectPropertyTagManager(NativeHomeDetailsFragment instance,
      PropertyTagManagerInterface propertyTagManager) {
    instance.propertyTagManager = propertyTagManager;
  }

  public static void injectLoginManager(NativeHomeDetailsFragment instance,
      LoginManagerInterface loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectFeatureFlagManager(NativeHomeDetailsFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  /**
   * WebHost and REUIAnalyticsInterface also go into HomeDetailsActivity through its injector, but
   * the two screens receive them through separate providers.
   */
  public static void injectWebHost(NativeHomeDetailsFragment instance, WebHost webHost) {
    instance.webHost = webHost;
  }

  public static void injectPropertyTagSheetFragmentId(NativeHomeDetailsFragment instance,
      PropertyTagSheetFragmentId propertyTagSheetFragmentId) {
    instance.propertyTagSheetFragmentId = propertyTagSheetFragmentId;
  }

  public static void injectSaveHomesLauncher(NativeHomeDetailsFragment instance,
      SaveHomesLauncher saveHomesLauncher) {
    instance.saveHomesLauncher = saveHomesLauncher;
  }

  /**
   * The fragment gets two analytics types, ZillowAnalyticsInterface here and
   * REUIAnalyticsInterface below, each from its own provider, and one does not stand in for the
   * other.
   */
  public static void injectZillowAnalyticsInterface(NativeHomeDetailsFragment instance,
      ZillowAnalyticsInterface zillowAnalyticsInterface) {
    instance.zillowAnalyticsInterface = zillowAnalyticsInterface;
  }

  public static void injectReuiAnalyticsInterface(NativeHomeDetailsFragment instance,
      REUIAnalyticsInterface reuiAnalyticsInterface) {
    instance.reuiAnalyticsInterface = reuiAnalyticsInterface;
  }

  /**
   * PropertyNoteApi is set directly on the fragment, so the fragment keeps its own reference to
   * the note service.
   */
  public static void injectPropertyNoteApi(NativeHomeDetailsFragment instance,
      PropertyNoteApi propertyNoteApi) {
    instance.propertyNoteApi = propertyNoteApi;
  }

  public static void injectBuildInfo(NativeHomeDetailsFragment instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }

  /**
   * Each provider field is final, assigned once in the constructor and read only by injectMembers.
   */
  private final Provider<UpsellProvider> upsellProvider;

  private final Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider;

  private final Provider<GetClickstreamFinancingCTAUseCase> getClickstreamFinancingCTAUseCaseProvider;

  private final Provider<PropertyTagManagerInterface> propertyTagManagerProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<WebHost> webHostProvider;

  private final Provider<PropertyTagSheetFragmentId> propertyTagSheetFragmentIdProvider;

  private final Provider<SaveHomesLauncher> saveHomesLauncherProvider;

  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider;

  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider;

  private final Provider<PropertyNoteApi> propertyNoteApiProvider;

  private final Provider<BuildInfo> buildInfoProvider;
}
