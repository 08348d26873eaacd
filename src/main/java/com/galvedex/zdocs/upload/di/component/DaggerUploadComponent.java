/*
 * Wires the upload feature's object graph and injects it into the upload entry object, its
 * activity and its fragments. Builder collects the Application and ZDocsUpload instances, and
 * build() checks both and creates UploadComponentImpl, whose initialize() links every Provider in
 * dependency order. The root injects ZDocsUpload and hands out an activity subcomponent factory,
 * which in turn hands out factories for three fragment subcomponents. Children keep a reference to
 * the root and read its provider fields directly, so each DoubleCheck-wrapped provider yields one
 * shared instance per root, while unwrapped providers build a new object on every get().
 */
package com.galvedex.zdocs.upload.di.component;

import android.app.Application;
import android.content.ContentResolver;

import com.emergetools.reaper.ReaperInternal;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.galvedex.zdocs.common.di.module.FileModule;
import com.galvedex.zdocs.common.di.module.FileModule_ProvideContentResolverFactory;
import com.galvedex.zdocs.common.di.module.SchedulerModule_ProvideIoSchedulerFactory;
import com.galvedex.zdocs.common.di.module.SchedulerModule_ProvideUiSchedulerFactory;
import com.galvedex.zdocs.common.di.module.ZDocsBaseOkHttpClientModule;
import com.galvedex.zdocs.common.di.module.ZDocsBaseOkHttpClientModule_ProvideBaseOkHttpClientFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCachedTokenModule_ProvideSimpleCachedTokenProvider$zdocs_common_releaseFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideBaseMoshi$zdocs_common_releaseFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideBaseRetrofit$zdocs_common_releaseFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideJsonOkHttpClientFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvidePrimaryJsonRetrofitFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideSimpleAuthenticatedOkHttpClient$zdocs_common_releaseFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideSimpleAuthenticationHeaderInterceptor$zdocs_common_releaseFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideSimpleAuthenticator$zdocs_common_releaseFactory;
import com.galvedex.zdocs.common.network.AuthenticationHeaderInterceptor;
import com.galvedex.zdocs.common.network.CachedTokenProvider;
import com.galvedex.zdocs.common.network.JsonHeaderInterceptor_Factory;
import com.galvedex.zdocs.common.network.NetworkLoggingInterceptor_Factory;
import com.galvedex.zdocs.common.network.TokenAuthenticator;
import com.galvedex.zdocs.common.network.TokenProvider;
import com.galvedex.zdocs.common.utils.ContentResolverUriUtils;
import com.galvedex.zdocs.common.utils.ContentResolverUriUtils_Factory;
import com.galvedex.zdocs.common.utils.DelegatingUriUtils;
import com.galvedex.zdocs.common.utils.DelegatingUriUtils_Factory;
import com.galvedex.zdocs.common.utils.FileUriUtils_Factory;
import com.galvedex.zdocs.common.utils.I18n;
import com.galvedex.zdocs.common.utils.I18n_Factory;
import com.galvedex.zdocs.common.utils.UriUtils;
import com.galvedex.zdocs.common.view.BaseActivity_MembersInjector;
import com.galvedex.zdocs.common.view.BaseFragment_MembersInjector;
import com.galvedex.zdocs.common.viewmodel.ViewModelFactory;
import com.galvedex.zdocs.common.viewmodel.ViewModelFactory_Factory;
import com.galvedex.zdocs.plugins.UploadOption;
import com.galvedex.zdocs.upload.UploadConfiguration;
import com.galvedex.zdocs.upload.ZDocsUpload;
import com.galvedex.zdocs.upload.ZDocsUpload_MembersInjector;
import com.galvedex.zdocs.upload.api.UploadApi;
import com.galvedex.zdocs.upload.api.UploadConfigApi;
import com.galvedex.zdocs.upload.di.module.ActivitySubcomponentModule;
import com.galvedex.zdocs.upload.di.module.FragmentSubcomponentModule;
import com.galvedex.zdocs.upload.di.module.NetworkModule_ProvideJsonApiAdapterFactoryFactory;
import com.galvedex.zdocs.upload.di.module.NetworkModule_ProvideUploadMoshiFactory;
import com.galvedex.zdocs.upload.di.module.UploadAccessTokenModule_ProvideUploadTokenProviderFactory;
import com.galvedex.zdocs.upload.di.module.UploadApiModule;
import com.galvedex.zdocs.upload.di.module.UploadApiModule_ProvideUploadApiFactory;
import com.galvedex.zdocs.upload.di.module.UploadApiModule_ProvideUploadConfigApiFactory;
import com.galvedex.zdocs.upload.di.module.UploadModule;
import com.galvedex.zdocs.upload.di.module.UploadModule_ProvideConfigurationFactory;
import com.galvedex.zdocs.upload.di.module.UploadNetworkModule_ProvideFileOkHttpFactory;
import com.galvedex.zdocs.upload.di.module.UploadNetworkModule_ProvideFileRetrofitFactory;
import com.galvedex.zdocs.upload.di.module.UploadOptionsModule_ProvideUploadOptionsFactory;
import com.galvedex.zdocs.upload.models.client.MultipartFormDataHeaderInterceptor_Factory;
import com.galvedex.zdocs.upload.plugins.FileChooserUploadOption_Factory;
import com.galvedex.zdocs.upload.service.UploadRepository;
import com.galvedex.zdocs.upload.service.UploadRepositoryImpl;
import com.galvedex.zdocs.upload.service.UploadRepositoryImpl_Factory;
import com.galvedex.zdocs.upload.ui.UploadActivity;
import com.galvedex.zdocs.upload.ui.UploadActivity_MembersInjector;
import com.galvedex.zdocs.upload.ui.UploadViewModel;
import com.galvedex.zdocs.upload.ui.UploadViewModel_Factory;
import com.galvedex.zdocs.upload.ui.options.UploadOptionsBottomSheet;
import com.galvedex.zdocs.upload.ui.options.UploadOptionsBottomSheet_MembersInjector;
import com.galvedex.zdocs.upload.ui.progress.UploadProgressFragment;
import com.galvedex.zdocs.upload.ui.progress.UploadProgressFragment_MembersInjector;
import com.galvedex.zdocs.upload.ui.progress.UploadProgressListAdapter;
import com.galvedex.zdocs.upload.ui.progress.UploadProgressLiveData;
import com.galvedex.zdocs.upload.ui.progress.UploadProgressLiveData_Factory;
import com.galvedex.zdocs.upload.ui.warning.UploadInProgressWarningDialogFragment;
import com.galvedex.zdocs.upload.ui.warning.UploadInProgressWarningDialogFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;

import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The raw Provider casts in initialize and the raw map provider field need the unchecked and
 * rawtypes suppressions, and the Kotlin suppressions cover the factories whose names carry the
 * $zdocs_common_release suffix.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerUploadComponent {
  // Each call returns a new Builder, and each build() makes an independent graph, so cached
  // instances are never shared between two built components.
  public static UploadComponent.Builder builder() {
    return new Builder();
  }

  // Both setters must be called before build(); calling a setter again replaces the earlier value.
  private static final class Builder implements UploadComponent.Builder {
    private Application application;

    private ZDocsUpload zDocsUpload;

    private Builder() {
      // Reports method entry with a fixed identifier; it reads and writes no builder field.
      ReaperInternal.logMethodEntry(-3645938872081975558L);

    }

    @Override
    public Builder application(Application application) {
      // A null argument fails here with a NullPointerException, not later at build time.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder zDocsUpload(ZDocsUpload zDocsUpload) {
      this.zDocsUpload = Preconditions.checkNotNull(zDocsUpload);
      return this;
    }

    @Override
    public UploadComponent build() {
      // Throws IllegalStateException naming the missing class when a setter was never called; for
      // example, builder().application(app).build() fails on ZDocsUpload.class.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(zDocsUpload, ZDocsUpload.class);
      // Only these four modules are instantiated and passed in; UploadModule is reached through
      // its INSTANCE and the other modules only through static factory methods.
      return new UploadComponentImpl(new ZDocsCoreNetworkModule(), new ZDocsBaseOkHttpClientModule(), new FileModule(), new UploadApiModule(), application, zDocsUpload);
    }
  }

  // Holds every root-level Provider; each field is assigned exactly once, in initialize(), and is
  // never reassigned afterwards.
  private static final class UploadComponentImpl implements UploadComponent {
    /**
     * Always points at this object; it is handed to the activity subcomponent factory so children
     * can reach the root's provider fields.
     */
    private final UploadComponentImpl uploadComponentImpl;

    private Provider<Application> applicationProvider;

    private Provider<ZDocsUpload> zDocsUploadProvider;

    private Provider<UploadConfiguration> provideConfigurationProvider;

    private Provider<CachedTokenProvider> provideSimpleCachedTokenProvider$zdocs_common_releaseProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<DelegatingUriUtils> delegatingUriUtilsProvider;

    private Provider<Set<UploadOption>> provideUploadOptionsProvider;

    private Provider<UploadOption> bindFileChooserUploadOptionProvider;

    private Provider<OkHttpClient> provideJsonOkHttpClientProvider;

    private Provider<I18n> i18nProvider;

    private Provider<UploadProgressLiveData> uploadProgressLiveDataProvider;

    private Provider<UploadRepositoryImpl> uploadRepositoryImplProvider;

    /**
     * Raw-typed provider of the class-to-provider map consumed by ViewModelFactory; its only key
     * is UploadViewModel.class.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<OkHttpClient> provideBaseOkHttpClientProvider;

    private Provider<Moshi> provideBaseMoshi$zdocs_common_releaseProvider;

    private Provider<Retrofit> provideBaseRetrofit$zdocs_common_releaseProvider;

    private Provider<AuthenticationHeaderInterceptor> provideSimpleAuthenticationHeaderInterceptor$zdocs_common_releaseProvider;

    private Provider<TokenProvider> provideUploadTokenProvider;

    private Provider<TokenAuthenticator> provideSimpleAuthenticator$zdocs_common_releaseProvider;

    private Provider<OkHttpClient> provideSimpleAuthenticatedOkHttpClient$zdocs_common_releaseProvider;

    private Provider<OkHttpClient> provideFileOkHttpProvider;

    private Provider<UploadApi> provideUploadApiProvider;

    private Provider<UploadViewModel> uploadViewModelProvider;

    private Provider<Retrofit> providePrimaryJsonRetrofitProvider;

    private Provider<UploadConfigApi> provideUploadConfigApiProvider;

    private Provider<UriUtils> bindUriUtilsProvider;

    private Provider<JsonAdapter.Factory> provideJsonApiAdapterFactoryProvider;

    private Provider<Moshi> provideUploadMoshiProvider;

    private Provider<UploadRepository> bindUploadServiceProvider;

    private Provider<ContentResolverUriUtils> contentResolverUriUtilsProvider;

    private Provider<Retrofit> provideFileRetrofitProvider;

    private UploadComponentImpl(ZDocsCoreNetworkModule zDocsCoreNetworkModuleParam,
        ZDocsBaseOkHttpClientModule zDocsBaseOkHttpClientModuleParam, FileModule fileModuleParam,
        UploadApiModule uploadApiModuleParam, Application applicationParam,
        ZDocsUpload zDocsUploadParam) {
      ReaperInternal.logMethodEntry(-4644797928684260283L);
      // The self reference is set before initialize() runs, so it is already non-null when any
      // subcomponent factory is created later.
      this.uploadComponentImpl = this;
      initialize(zDocsCoreNetworkModuleParam, zDocsBaseOkHttpClientModuleParam, fileModuleParam, uploadApiModuleParam, applicationParam, zDocsUploadParam);

    }

    /**
     * Not cached: each call asks UploadModule for the theme id again, though always from the same
     * cached UploadConfiguration.
     */
    private Integer themeIdInteger() {
      return UploadModule.INSTANCE.provideThemeId(provideConfigurationProvider.get());
    }

    /**
     * Order matters here: a factory captures the provider references passed to create(), so every
     * provider must be assigned before any line that passes it on. Moving a line above its inputs
     * would capture a null field. For example, the file Retrofit line needs both the base Retrofit
     * and the file OkHttp client, which are assigned earlier.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ZDocsCoreNetworkModule zDocsCoreNetworkModuleParam,
        final ZDocsBaseOkHttpClientModule zDocsBaseOkHttpClientModuleParam,
        final FileModule fileModuleParam, final UploadApiModule uploadApiModuleParam,
        final Application applicationParam, final ZDocsUpload zDocsUploadParam) {
      // The base client carries the network logging interceptor; because it is not wrapped in
      // DoubleCheck, each dependent that calls get() receives a separately built OkHttpClient.
      this.provideBaseOkHttpClientProvider = ZDocsBaseOkHttpClientModule_ProvideBaseOkHttpClientFactory.create(zDocsBaseOkHttpClientModuleParam, NetworkLoggingInterceptor_Factory.create());
      this.provideBaseMoshi$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideBaseMoshi$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam);
      // The base Retrofit combines the base client, the base Moshi and the IO scheduler; both the
      // file and the JSON Retrofit are built from it.
      this.provideBaseRetrofit$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideBaseRetrofit$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam, provideBaseOkHttpClientProvider, provideBaseMoshi$zdocs_common_releaseProvider, SchedulerModule_ProvideIoSchedulerFactory.create());
      this.zDocsUploadProvider = InstanceFactory.create(zDocsUploadParam);
      // Cached, so every consumer shares the one UploadConfiguration derived from the ZDocsUpload
      // instance given to the builder.
      this.provideConfigurationProvider = DoubleCheck.provider(UploadModule_ProvideConfigurationFactory.create(zDocsUploadProvider));
      // Not cached itself, but its only consumer on the next line is cached, so the upload token
      // provider is requested once for that cached wrapper.
      this.provideUploadTokenProvider = UploadAccessTokenModule_ProvideUploadTokenProviderFactory.create(provideConfigurationProvider);
      this.provideSimpleCachedTokenProvider$zdocs_common_releaseProvider = DoubleCheck.provider(ZDocsCachedTokenModule_ProvideSimpleCachedTokenProvider$zdocs_common_releaseFactory.create(provideUploadTokenProvider));
      // The header interceptor and the authenticator on the next line both receive the same cached
      // token provider, so a token refreshed by one is visible to the other.
      this.provideSimpleAuthenticationHeaderInterceptor$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideSimpleAuthenticationHeaderInterceptor$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam, provideSimpleCachedTokenProvider$zdocs_common_releaseProvider);
      this.provideSimpleAuthenticator$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideSimpleAuthenticator$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam, provideSimpleCachedTokenProvider$zdocs_common_releaseProvider);
      // The authenticated client is layered on the base client with the header interceptor and the
      // authenticator, and it is the common parent of the file client and the JSON client.
      this.provideSimpleAuthenticatedOkHttpClient$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideSimpleAuthenticatedOkHttpClient$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam, provideBaseOkHttpClientProvider, provideSimpleAuthenticationHeaderInterceptor$zdocs_common_releaseProvider, provideSimpleAuthenticator$zdocs_common_releaseProvider);
      // The file client adds the multipart form-data header interceptor on top of the
      // authenticated client.
      this.provideFileOkHttpProvider = UploadNetworkModule_ProvideFileOkHttpFactory.create(provideSimpleAuthenticatedOkHttpClient$zdocs_common_releaseProvider, MultipartFormDataHeaderInterceptor_Factory.create());
      this.provideFileRetrofitProvider = UploadNetworkModule_ProvideFileRetrofitFactory.create(provideBaseRetrofit$zdocs_common_releaseProvider, provideFileOkHttpProvider);
      // UploadApi is cached, so the file Retrofit and its clients are built only on the first
      // get() of this provider.
      this.provideUploadApiProvider = DoubleCheck.provider(UploadApiModule_ProvideUploadApiFactory.create(uploadApiModuleParam, provideFileRetrofitProvider));
      // The JSON side mirrors the file side: this client adds the JSON header interceptor to the
      // authenticated client, and the primary JSON Retrofit is built on it for the cached
      // UploadConfigApi.
      this.provideJsonOkHttpClientProvider = ZDocsCoreNetworkModule_ProvideJsonOkHttpClientFactory.create(zDocsCoreNetworkModuleParam, provideSimpleAuthenticatedOkHttpClient$zdocs_common_releaseProvider, JsonHeaderInterceptor_Factory.create());
      this.providePrimaryJsonRetrofitProvider = ZDocsCoreNetworkModule_ProvidePrimaryJsonRetrofitFactory.create(zDocsCoreNetworkModuleParam, provideBaseRetrofit$zdocs_common_releaseProvider, provideJsonOkHttpClientProvider);
      this.provideUploadConfigApiProvider = DoubleCheck.provider(UploadApiModule_ProvideUploadConfigApiFactory.create(uploadApiModuleParam, providePrimaryJsonRetrofitProvider));
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // A single ContentResolver is taken from the Application and shared by all URI helpers.
      this.provideContentResolverProvider = DoubleCheck.provider(FileModule_ProvideContentResolverFactory.create(fileModuleParam, applicationProvider));
      this.contentResolverUriUtilsProvider = ContentResolverUriUtils_Factory.create(provideContentResolverProvider);
      // DelegatingUriUtils is built from the content-resolver helper and the file URI helper.
      this.delegatingUriUtilsProvider = DelegatingUriUtils_Factory.create(contentResolverUriUtilsProvider, FileUriUtils_Factory.create());
      // The raw cast exposes the DelegatingUriUtils provider as a UriUtils provider; the
      // DoubleCheck wrapper makes the repository, the live data and the view model share one
      // instance.
      this.bindUriUtilsProvider = DoubleCheck.provider((Provider) delegatingUriUtilsProvider);
      this.provideJsonApiAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideJsonApiAdapterFactoryFactory.create());
      // The upload Moshi extends the base Moshi with the JSON API adapter factory and is cached;
      // ZDocsUpload and the repository receive this same instance.
      this.provideUploadMoshiProvider = DoubleCheck.provider(NetworkModule_ProvideUploadMoshiFactory.create(provideBaseMoshi$zdocs_common_releaseProvider, provideJsonApiAdapterFactoryProvider));
      this.i18nProvider = I18n_Factory.create(applicationProvider);
      // The repository receives both APIs, the configuration, the URI helper, both schedulers, the
      // upload Moshi, I18n and the same cached token provider used by the HTTP clients.
      this.uploadRepositoryImplProvider = UploadRepositoryImpl_Factory.create(provideUploadApiProvider, provideUploadConfigApiProvider, provideConfigurationProvider, bindUriUtilsProvider, SchedulerModule_ProvideIoSchedulerFactory.create(), SchedulerModule_ProvideUiSchedulerFactory.create(), provideUploadMoshiProvider, i18nProvider, provideSimpleCachedTokenProvider$zdocs_common_releaseProvider);
      // Binding the implementation to UploadRepository through DoubleCheck is what gives
      // ZDocsUpload and every UploadViewModel the same repository instance.
      this.bindUploadServiceProvider = DoubleCheck.provider((Provider) uploadRepositoryImplProvider);
      // Not cached, so each UploadViewModel built gets its own UploadProgressLiveData.
      this.uploadProgressLiveDataProvider = UploadProgressLiveData_Factory.create(bindUriUtilsProvider);
      // Each get() builds a new UploadViewModel; sharing of view models is left to
      // ViewModelFactory and its callers.
      this.uploadViewModelProvider = UploadViewModel_Factory.create(uploadProgressLiveDataProvider, provideConfigurationProvider, bindUploadServiceProvider, SchedulerModule_ProvideIoSchedulerFactory.create(), SchedulerModule_ProvideUiSchedulerFactory.create(), bindUriUtilsProvider);
      // Capacity 1 matches the single entry; any other view model class has no provider in this
      // map.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1).put(UploadViewModel.class, (Provider) uploadViewModelProvider).build();
      // The factory is cached, so the activity and both fragments that receive it get the same
      // ViewModelFactory instance.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // The configured option set is computed once from the UploadConfiguration, and the file
      // chooser option is likewise created once on the next line.
      this.provideUploadOptionsProvider = DoubleCheck.provider(UploadOptionsModule_ProvideUploadOptionsFactory.create(provideConfigurationProvider));
      this.bindFileChooserUploadOptionProvider = DoubleCheck.provider((Provider) FileChooserUploadOption_Factory.create());
    }

    /**
     * The instance injected here need not be the one given to the builder; the code does not check
     * that they match.
     */
    @Override
    public void inject(ZDocsUpload zDocsUpload) {
      injectZDocsUpload(zDocsUpload);
    }

    @Override
    public ActivitySubcomponentModule.UploadActivitySubcomponent.Factory uploadActivitySubcomponent() {
      // A new factory is returned on each call, but every activity subcomponent it creates reads
      // the same root providers.
      return new UploadActivitySubcomponentFactory(uploadComponentImpl);
    }

    /**
     * The first call triggers the whole repository chain: both APIs, their Retrofit and OkHttp
     * stack, the URI helpers and the token provider are built here if not already cached.
     */
    private ZDocsUpload injectZDocsUpload(ZDocsUpload instance) {
      ZDocsUpload_MembersInjector.injectUploadRepository(instance, bindUploadServiceProvider.get());
      ZDocsUpload_MembersInjector.injectMoshi(instance, provideUploadMoshiProvider.get());
      // The scheduler factory methods are called directly instead of through a provider, giving
      // the same result a provider's get() would.
      ZDocsUpload_MembersInjector.injectIoScheduler(instance, SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler());
      ZDocsUpload_MembersInjector.injectUiScheduler(instance, SchedulerModule_ProvideUiSchedulerFactory.provideUiScheduler());
      return instance;
    }

    /**
     * Holds only the root reference; each create() call returns a new activity subcomponent.
     */
    private static final class UploadActivitySubcomponentFactory implements ActivitySubcomponentModule.UploadActivitySubcomponent.Factory {
      private final UploadComponentImpl uploadComponentImpl;

      private UploadActivitySubcomponentFactory(UploadComponentImpl uploadComponentImpl) {
        ReaperInternal.logMethodEntry(5678097067756939437L);
        this.uploadComponentImpl = uploadComponentImpl;

      }

      @Override
      public ActivitySubcomponentModule.UploadActivitySubcomponent create() {
        return new UploadActivitySubcomponentImpl(uploadComponentImpl);
      }
    }

    /**
     * Carries the root and the activity subcomponent so the bottom sheet can reuse the activity's
     * option set logic.
     */
    private static final class UploadOptionsBottomSheetSubcomponentFactory implements FragmentSubcomponentModule.UploadOptionsBottomSheetSubcomponent.Factory {
      private final UploadComponentImpl uploadComponentImpl;

      private final UploadActivitySubcomponentImpl uploadActivitySubcomponentImpl;

      private UploadOptionsBottomSheetSubcomponentFactory(UploadComponentImpl uploadComponentImpl,
          UploadActivitySubcomponentImpl uploadActivitySubcomponentImpl) {
        ReaperInternal.logMethodEntry(4609305592095783653L);
        this.uploadComponentImpl = uploadComponentImpl;
        this.uploadActivitySubcomponentImpl = uploadActivitySubcomponentImpl;

      }

      @Override
      public FragmentSubcomponentModule.UploadOptionsBottomSheetSubcomponent create() {
        return new UploadOptionsBottomSheetSubcomponentImpl(uploadComponentImpl, uploadActivitySubcomponentImpl);
      }
    }

    /**
     * Carries the same two references; the dialog it serves needs only the root's view model
     * factory.
     */
    private static final class UploadInProgressWarningDialogFragmentComponentFactory implements FragmentSubcomponentModule.UploadInProgressWarningDialogFragmentComponent.Factory {
      private final UploadComponentImpl uploadComponentImpl;

      private final UploadActivitySubcomponentImpl uploadActivitySubcomponentImpl;

      private UploadInProgressWarningDialogFragmentComponentFactory(
          UploadComponentImpl uploadComponentImpl,
          UploadActivitySubcomponentImpl uploadActivitySubcomponentImpl) {
        ReaperInternal.logMethodEntry(6179098721891967790L);
        this.uploadComponentImpl = uploadComponentImpl;
        this.uploadActivitySubcomponentImpl = uploadActivitySubcomponentImpl;

      }

      @Override
      public FragmentSubcomponentModule.UploadInProgressWarningDialogFragmentComponent create() {
        return new UploadInProgressWarningDialogFragmentComponentImpl(uploadComponentImpl, uploadActivitySubcomponentImpl);
      }
    }

    /**
     * Unlike the other two factories, create() takes the fragment, because that fragment becomes
     * part of the graph it builds.
     */
    private static final class UploadProgressFragmentSubcomponentFactory implements FragmentSubcomponentModule.UploadProgressFragmentSubcomponent.Factory {
      private final UploadComponentImpl uploadComponentImpl;

      private final UploadActivitySubcomponentImpl uploadActivitySubcomponentImpl;

      private UploadProgressFragmentSubcomponentFactory(UploadComponentImpl uploadComponentImpl,
          UploadActivitySubcomponentImpl uploadActivitySubcomponentImpl) {
        ReaperInternal.logMethodEntry(694014724611419191L);
        this.uploadComponentImpl = uploadComponentImpl;
        this.uploadActivitySubcomponentImpl = uploadActivitySubcomponentImpl;

      }

      @Override
      public FragmentSubcomponentModule.UploadProgressFragmentSubcomponent create(
          UploadProgressFragment fragment) {
        // A null fragment is rejected with a NullPointerException before any subcomponent is
        // created.
        Preconditions.checkNotNull(fragment);
        return new UploadProgressFragmentSubcomponentImpl(uploadComponentImpl, uploadActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Has no providers of its own; every dependency it supplies comes from the root's fields or
     * from setOfUploadOption().
     */
    private static final class UploadActivitySubcomponentImpl implements ActivitySubcomponentModule.UploadActivitySubcomponent {
      private final UploadComponentImpl uploadComponentImpl;

      private final UploadActivitySubcomponentImpl uploadActivitySubcomponentImpl;

      private UploadActivitySubcomponentImpl(UploadComponentImpl uploadComponentImpl) {
        ReaperInternal.logMethodEntry(3064800768529601605L);
        // The self reference lets the fragment factories it creates call back into
        // setOfUploadOption().
        this.uploadActivitySubcomponentImpl = this;
        this.uploadComponentImpl = uploadComponentImpl;

      }

      @Override
      public FragmentSubcomponentModule.UploadProgressFragmentSubcomponent.Factory uploadProgressFragmentComponent() {
        return new UploadProgressFragmentSubcomponentFactory(uploadComponentImpl, uploadActivitySubcomponentImpl);
      }

      @Override
      public FragmentSubcomponentModule.UploadOptionsBottomSheetSubcomponent.Factory uploadOptionsBottomSheetComponent() {
        return new UploadOptionsBottomSheetSubcomponentFactory(uploadComponentImpl, uploadActivitySubcomponentImpl);
      }

      @Override
      public FragmentSubcomponentModule.UploadInProgressWarningDialogFragmentComponent.Factory uploadInProgressWarningDialogFragmentComponent() {
        return new UploadInProgressWarningDialogFragmentComponentFactory(uploadComponentImpl, uploadActivitySubcomponentImpl);
      }

      @Override
      public void inject(UploadActivity activity) {
        injectUploadActivity(activity);
      }

      private UploadActivity injectUploadActivity(UploadActivity instance) {
        // Each injection here reads the same cached view model factory and UploadConfiguration but
        // a newly computed theme id and a newly built option set.
        BaseActivity_MembersInjector.injectViewModelFactory(instance, uploadComponentImpl.viewModelFactoryProvider.get());
        BaseActivity_MembersInjector.injectThemeId(instance, uploadComponentImpl.themeIdInteger());
        UploadActivity_MembersInjector.injectUploadOptions(instance, setOfUploadOption());
        UploadActivity_MembersInjector.injectUploadConfiguration(instance, uploadComponentImpl.provideConfigurationProvider.get());
        return instance;
      }

      /**
       * Builds a new Set on each call. The capacity 2 counts contributions, not elements: all
       * configured options plus the single file chooser option. For example, two configured
       * options give three elements, fewer if equal options collapse in the set. The option
       * objects inside are the cached ones.
       */
      private Set<UploadOption> setOfUploadOption() {
        return SetBuilder.<UploadOption>newSetBuilder(2).addAll(uploadComponentImpl.provideUploadOptionsProvider.get()).add(uploadComponentImpl.bindFileChooserUploadOptionProvider.get()).build();
      }
    }

    private static final class UploadOptionsBottomSheetSubcomponentImpl implements FragmentSubcomponentModule.UploadOptionsBottomSheetSubcomponent {
      private final UploadComponentImpl uploadComponentImpl;

      private final UploadActivitySubcomponentImpl uploadActivitySubcomponentImpl;

      private final UploadOptionsBottomSheetSubcomponentImpl uploadOptionsBottomSheetSubcomponentImpl;

      private UploadOptionsBottomSheetSubcomponentImpl(UploadComponentImpl uploadComponentImpl,
          UploadActivitySubcomponentImpl uploadActivitySubcomponentImpl) {
        ReaperInternal.logMethodEntry(7505945713535918846L);
        this.uploadOptionsBottomSheetSubcomponentImpl = this;
        this.uploadComponentImpl = uploadComponentImpl;
        this.uploadActivitySubcomponentImpl = uploadActivitySubcomponentImpl;

      }

      @Override
      public void inject(UploadOptionsBottomSheet fragment) {
        injectUploadOptionsBottomSheet(fragment);
      }

      private UploadOptionsBottomSheet injectUploadOptionsBottomSheet(
          UploadOptionsBottomSheet instance) {
        // Uses the same composition as the activity, so the bottom sheet and the activity see
        // equal option sets but different Set instances.
        UploadOptionsBottomSheet_MembersInjector.injectUploadOptions(instance, uploadActivitySubcomponentImpl.setOfUploadOption());
        return instance;
      }
    }

    private static final class UploadInProgressWarningDialogFragmentComponentImpl implements FragmentSubcomponentModule.UploadInProgressWarningDialogFragmentComponent {
      private final UploadComponentImpl uploadComponentImpl;

      private final UploadActivitySubcomponentImpl uploadActivitySubcomponentImpl;

      private final UploadInProgressWarningDialogFragmentComponentImpl uploadInProgressWarningDialogFragmentComponentImpl;

      private UploadInProgressWarningDialogFragmentComponentImpl(
          UploadComponentImpl uploadComponentImpl,
          UploadActivitySubcomponentImpl uploadActivitySubcomponentImpl) {
        ReaperInternal.logMethodEntry(4633711380816070795L);
        this.uploadInProgressWarningDialogFragmentComponentImpl = this;
        this.uploadComponentImpl = uploadComponentImpl;
        this.uploadActivitySubcomponentImpl = uploadActivitySubcomponentImpl;

      }

      @Override
      public void inject(UploadInProgressWarningDialogFragment fragment) {
        injectUploadInProgressWarningDialogFragment(fragment);
      }

      private UploadInProgressWarningDialogFragment injectUploadInProgressWarningDialogFragment(
          UploadInProgressWarningDialogFragment instance) {
        // The dialog receives only the shared view model factory, the same one the activity and
        // the progress fragment use.
        UploadInProgressWarningDialogFragment_MembersInjector.injectViewModelFactory(instance, uploadComponentImpl.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Binds the fragment given to the factory as the item listener used by the progress list
     * adapter.
     */
    private static final class UploadProgressFragmentSubcomponentImpl implements FragmentSubcomponentModule.UploadProgressFragmentSubcomponent {
      private final UploadComponentImpl uploadComponentImpl;

      private final UploadActivitySubcomponentImpl uploadActivitySubcomponentImpl;

      private final UploadProgressFragmentSubcomponentImpl uploadProgressFragmentSubcomponentImpl;

      /**
       * Returns the fragment passed to create(); it never builds a new fragment.
       */
      private Provider<UploadProgressFragment> fragmentProvider;

      private Provider<UploadProgressListAdapter.UploadProgressItemListener> bindListenerProvider;

      private UploadProgressFragmentSubcomponentImpl(UploadComponentImpl uploadComponentImpl,
          UploadActivitySubcomponentImpl uploadActivitySubcomponentImpl,
          UploadProgressFragment fragmentParam) {
        ReaperInternal.logMethodEntry(1634483740866486449L);
        this.uploadProgressFragmentSubcomponentImpl = this;
        this.uploadComponentImpl = uploadComponentImpl;
        this.uploadActivitySubcomponentImpl = uploadActivitySubcomponentImpl;
        initialize(fragmentParam);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final UploadProgressFragment fragmentParam) {
        this.fragmentProvider = InstanceFactory.create(fragmentParam);
        // The raw cast exposes the fragment as
        // UploadProgressListAdapter.UploadProgressItemListener; DoubleCheck over an instance
        // factory always returns that same fragment.
        this.bindListenerProvider = DoubleCheck.provider((Provider) fragmentProvider);
      }

      @Override
      public void inject(UploadProgressFragment fragment) {
        injectUploadProgressFragment(fragment);
      }

      private UploadProgressFragment injectUploadProgressFragment(UploadProgressFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, uploadComponentImpl.viewModelFactoryProvider.get());
        // A new adapter is built on every injection; its listener is the fragment given to
        // create(), which the code does not check against the instance being injected here.
        UploadProgressFragment_MembersInjector.injectAdapter(instance, uploadProgressListAdapter());
        return instance;
      }

      /**
       * Not cached, so calling inject twice on one subcomponent gives two adapters that share one
       * listener.
       */
      private UploadProgressListAdapter uploadProgressListAdapter() {
        return new UploadProgressListAdapter(bindListenerProvider.get());
      }
    }
  }
}
