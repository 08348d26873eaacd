/*
 * Wires the app's dependency graph as four nested component levels, each holding its own lazily
 * created instances: application-wide, activity-retained, per-activity and per-fragment. An
 * activity or fragment asks its component to fill its fields, and the component builds what is
 * needed by calling provider methods that pull in other bindings, some from outer levels. Scoped
 * bindings are stored in volatile fields that start as a sentinel object and are replaced by the
 * real instance on first use, so each is created at most once per component instance. The
 * application component must be built through its builder with an application-context module
 * before any other level can exist.
 */
package com.galvedex.android.rentals;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.OfferUpsellTreatment;
import com.galvedex.android.feature.claimhome.YourHomesViewModel;
import com.galvedex.android.feature.claimhome.di.ClaimHomesActivityModule;
import com.galvedex.android.feature.claimhome.di.ClaimHomesActivityModule_ProvidesRtbpNavigatorFactory;
import com.galvedex.android.feature.claimhome.di.ClaimHomesFragmentModule;
import com.galvedex.android.feature.claimhome.di.ClaimHomesFragmentModule_ProvideYourHomesViewModelFactory;
import com.galvedex.android.feature.claimhome.di.ClaimHomesFragmentModule_ProvidesRtbpEditViewModelFactory;
import com.galvedex.android.feature.claimhome.di.ClaimHomesFragmentModule_ProvidesRtbpFactsViewModelFactory;
import com.galvedex.android.feature.claimhome.di.ClaimHomesFragmentModule_ProvidesRtbpLearnMoreViewModelFactory;
import com.galvedex.android.feature.claimhome.di.ClaimHomesFragmentModule_ProvidesRtbpModuleViewModel$android_feature_claim_home_releaseFactory;
import com.galvedex.android.feature.claimhome.di.ClaimHomesSingletonModule_ProvideClaimedHomeRepositoryFactory;
import com.galvedex.android.feature.claimhome.di.ClaimHomesSingletonModule_ProvideRtbpDisplayedHomeUseCaseFactory;
import com.galvedex.android.feature.claimhome.di.ClaimHomesSingletonModule_ProvidesEquityEstimationCalculatorUtilFactory;
import com.galvedex.android.feature.claimhome.di.ClaimHomesSingletonModule_ProvidesRtbpClaimedHomesMapperFactory;
import com.galvedex.android.feature.claimhome.di.ClaimHomesSingletonModule_ProvidesRtbpHomeDatabaseFactory;
import com.galvedex.android.feature.claimhome.di.ClaimHomesSingletonModule_ProvidesRtbpLastSavedHomeUtilFactory;
import com.galvedex.android.feature.claimhome.di.ClaimHomesSingletonModule_ProvidesRtbpPersistenceManagerFactory;
import com.galvedex.android.feature.claimhome.di.ClaimHomesSingletonModule_ProvidesZoClaimedHomesMapperFactory;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.RtbpActivity;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.RtbpActivity_MembersInjector;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.RtbpPage;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpEditFragment;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpEditFragment_MembersInjector;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpFactsFragment;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpFactsFragment_MembersInjector;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpLearnMoreFragment;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpLearnMoreFragment_MembersInjector;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpModuleFragment;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpModuleFragment_MembersInjector;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.mappers.RtbpClaimedHomesMapper;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.mappers.ZoClaimedHomesMapper;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpCoordinator;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpNavigator;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpHomeDatabase;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpPersistenceManager;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.usecase.RtbpDisplayedHomeUseCase;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.EquityEstimationCalculatorUtil;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.RtbpLastSavedHomeUtil;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpEditViewModel;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpFactsViewModel;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpLearnMoreViewModel;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpModuleViewModel;
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeRepository;
import com.galvedex.android.feature.claimhome.yourhomes.YourHomesListFragmentV2;
import com.galvedex.android.feature.claimhome.yourhomes.YourHomesListFragmentV2_MembersInjector;
import com.galvedex.android.re.ui.MainTabActivity;
import com.galvedex.android.re.ui.MainTabActivity_MembersInjector;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.di.REUILibraryApplicationModule_ProvideREUILibraryApplicationFactory;
import com.galvedex.android.re.ui.di.ReUiActivityModule_ProvideSmartLockManagerFactory;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowBaseActivity_MembersInjector;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.feature.claimhome.zestoffersupsell.ZestOffersUpsellModuleFragment;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.base.ZillowWebViewFragment_MembersInjector;
import com.galvedex.android.ui.base.di.CoroutineDispatchersModule_ProvidesMainImmediateDispatcherFactory;
import com.galvedex.android.ui.base.di.CrashlyticsSingletonModule_ProvideCrashlyticsManagerFactory;
import com.galvedex.android.ui.base.di.ZillowBaseApplicationModule_ProvideZillowBaseApplicationFactory;
import com.galvedex.android.ui.base.di.ZillowBaseApplicationModule_ProvidesClaimHomeManagerInterfaceFactory;
import com.galvedex.android.ui.base.di.ZillowBaseApplicationModule_ProvidesZillowAnalyticsInterfaceFactory;
import com.galvedex.android.ui.base.di.ZillowBaseApplicationModule_ProvidesZillowWebServiceClientFactory;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.util.CrashlyticsManager;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the whole process; the inner classes reach its private accessors directly, so
 * singleton objects such as the claimed-home repository are shared by every activity and fragment
 * component created from it.
 */
public final class DaggerRentalsApplication_HiltComponents_SingletonC extends RentalsApplication_HiltComponents.SingletonC {
  /**
   * Each scoped field holds a fresh sentinel until its accessor stores the real object; because
   * each field has its own sentinel, the accessors below lock on different monitors and creating
   * one binding does not block creating an unrelated one.
   */
  private volatile Object zillowBaseApplication = new MemoizedSentinel();

  private volatile Object claimHomeManagerInterface = new MemoizedSentinel();

  private volatile Object rtbpClaimedHomesMapper = new MemoizedSentinel();

  private volatile Object zoClaimedHomesMapper = new MemoizedSentinel();

  private volatile Object claimedHomeRepository = new MemoizedSentinel();

  private volatile Object zillowAnalyticsInterface = new MemoizedSentinel();

  private volatile Object zillowWebServiceClient = new MemoizedSentinel();

  private volatile Object rtbpHomeDatabase = new MemoizedSentinel();

  private volatile Object rtbpPersistenceManager = new MemoizedSentinel();

  private volatile Object equityEstimationCalculatorUtil = new MemoizedSentinel();

  private volatile Object rtbpLastSavedHomeUtil = new MemoizedSentinel();

  private volatile Object rtbpDisplayedHomeUseCase = new MemoizedSentinel();

  private volatile Object crashlyticsManager = new MemoizedSentinel();

  /**
   * Source of the application object used by several providers here; set once by the constructor
   * and never reassigned.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Reached only through Builder.build, which has already rejected a missing module, so the field
   * is non-null from here on.
   */
  private DaggerRentalsApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * A new builder starts with no module set, so build fails until applicationContextModule is
   * called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Intentionally empty body: no members of the application class are injected, so calling it has
   * no effect.
   */
  @Override
  public void injectRentalsApplication(RentalsApplication rentalsApplication) {
  }

  // Double-checked lazy creation of the scoped instance; the sentinel marks "not yet created".
  private ZillowBaseApplication zillowBaseApplication() {
    Object local = zillowBaseApplication;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel just read, then re-reads the field inside the lock; a thread that
      // lost the race sees the stored instance on the second read and skips creation.
      synchronized (local) {
        local = zillowBaseApplication;
        if (local instanceof MemoizedSentinel) {
          // The application object is turned into the base application type here; every other
          // accessor that needs it goes through this method, so that provider runs once per
          // component.
          local = ZillowBaseApplicationModule_ProvideZillowBaseApplicationFactory.provideZillowBaseApplication(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          // reentrantCheck stores the new instance only if the field still holds the sentinel; if
          // a recursive call during creation already stored a different object, it fails instead
          // of silently keeping two instances.
          zillowBaseApplication = DoubleCheck.reentrantCheck(zillowBaseApplication, local);
        }
      }
    }
    // The cast is safe at this point because the field no longer holds a sentinel.
    return (ZillowBaseApplication) local;
  }

  private ClaimHomeManagerInterface claimHomeManagerInterface() {
    Object local = claimHomeManagerInterface;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = claimHomeManagerInterface;
        if (local instanceof MemoizedSentinel) {
          // Depends on the base application; on a first call this accessor may also trigger
          // creation of that instance, nesting a second lock inside this one.
          local = ZillowBaseApplicationModule_ProvidesClaimHomeManagerInterfaceFactory.providesClaimHomeManagerInterface(zillowBaseApplication());
          claimHomeManagerInterface = DoubleCheck.reentrantCheck(claimHomeManagerInterface, local);
        }
      }
    }
    return (ClaimHomeManagerInterface) local;
  }

  private RtbpClaimedHomesMapper rtbpClaimedHomesMapper() {
    Object local = rtbpClaimedHomesMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = rtbpClaimedHomesMapper;
        if (local instanceof MemoizedSentinel) {
          // Built from the same shared base application as the other mapper, not from the raw
          // application context.
          local = ClaimHomesSingletonModule_ProvidesRtbpClaimedHomesMapperFactory.providesRtbpClaimedHomesMapper(zillowBaseApplication());
          rtbpClaimedHomesMapper = DoubleCheck.reentrantCheck(rtbpClaimedHomesMapper, local);
        }
      }
    }
    return (RtbpClaimedHomesMapper) local;
  }

  private ZoClaimedHomesMapper zoClaimedHomesMapper() {
    Object local = zoClaimedHomesMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = zoClaimedHomesMapper;
        if (local instanceof MemoizedSentinel) {
          // Second mapper kind handed to the repository; kept as a separate singleton so the two
          // mappers never share state through this component.
          local = ClaimHomesSingletonModule_ProvidesZoClaimedHomesMapperFactory.providesZoClaimedHomesMapper(zillowBaseApplication());
          zoClaimedHomesMapper = DoubleCheck.reentrantCheck(zoClaimedHomesMapper, local);
        }
      }
    }
    return (ZoClaimedHomesMapper) local;
  }

  /**
   * Unscoped: there is no field or sentinel, so the provider is called again on every injection of
   * the main tab activity.
   */
  private REUILibraryApplication rEUILibraryApplication() {
    return REUILibraryApplicationModule_ProvideREUILibraryApplicationFactory.provideREUILibraryApplication(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private ZillowAnalyticsInterface zillowAnalyticsInterface() {
    Object local = zillowAnalyticsInterface;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = zillowAnalyticsInterface;
        if (local instanceof MemoizedSentinel) {
          local = ZillowBaseApplicationModule_ProvidesZillowAnalyticsInterfaceFactory.providesZillowAnalyticsInterface(zillowBaseApplication());
          zillowAnalyticsInterface = DoubleCheck.reentrantCheck(zillowAnalyticsInterface, local);
        }
      }
    }
    return (ZillowAnalyticsInterface) local;
  }

  private ZillowWebServiceClient zillowWebServiceClient() {
    Object local = zillowWebServiceClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = zillowWebServiceClient;
        if (local instanceof MemoizedSentinel) {
          // Takes no inputs, so its creation cannot recurse into other accessors.
          local = ZillowBaseApplicationModule_ProvidesZillowWebServiceClientFactory.providesZillowWebServiceClient();
          zillowWebServiceClient = DoubleCheck.reentrantCheck(zillowWebServiceClient, local);
        }
      }
    }
    return (ZillowWebServiceClient) local;
  }

  private RtbpHomeDatabase rtbpHomeDatabase() {
    Object local = rtbpHomeDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = rtbpHomeDatabase;
        if (local instanceof MemoizedSentinel) {
          // Built straight from the application context, not from the base application, so it does
          // not force the base application into existence.
          local = ClaimHomesSingletonModule_ProvidesRtbpHomeDatabaseFactory.providesRtbpHomeDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          rtbpHomeDatabase = DoubleCheck.reentrantCheck(rtbpHomeDatabase, local);
        }
      }
    }
    return (RtbpHomeDatabase) local;
  }

  private RtbpPersistenceManager rtbpPersistenceManager() {
    Object local = rtbpPersistenceManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = rtbpPersistenceManager;
        if (local instanceof MemoizedSentinel) {
          // Creates the web service client first and then the database, as Java evaluates
          // arguments left to right; both are singletons, so the manager and any other user see
          // the same two objects.
          local = ClaimHomesSingletonModule_ProvidesRtbpPersistenceManagerFactory.providesRtbpPersistenceManager(zillowWebServiceClient(), rtbpHomeDatabase());
          rtbpPersistenceManager = DoubleCheck.reentrantCheck(rtbpPersistenceManager, local);
        }
      }
    }
    return (RtbpPersistenceManager) local;
  }

  private EquityEstimationCalculatorUtil equityEstimationCalculatorUtil() {
    Object local = equityEstimationCalculatorUtil;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = equityEstimationCalculatorUtil;
        if (local instanceof MemoizedSentinel) {
          // No dependencies; the single calculator instance is shared by every edit view model
          // built under this component.
          local = ClaimHomesSingletonModule_ProvidesEquityEstimationCalculatorUtilFactory.providesEquityEstimationCalculatorUtil();
          equityEstimationCalculatorUtil = DoubleCheck.reentrantCheck(equityEstimationCalculatorUtil, local);
        }
      }
    }
    return (EquityEstimationCalculatorUtil) local;
  }

  private RtbpLastSavedHomeUtil rtbpLastSavedHomeUtil() {
    Object local = rtbpLastSavedHomeUtil;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = rtbpLastSavedHomeUtil;
        if (local instanceof MemoizedSentinel) {
          // Shared by the displayed-home use case and the edit view models, so state it keeps is
          // visible across both.
          local = ClaimHomesSingletonModule_ProvidesRtbpLastSavedHomeUtilFactory.providesRtbpLastSavedHomeUtil();
          rtbpLastSavedHomeUtil = DoubleCheck.reentrantCheck(rtbpLastSavedHomeUtil, local);
        }
      }
    }
    return (RtbpLastSavedHomeUtil) local;
  }

  private RtbpDisplayedHomeUseCase rtbpDisplayedHomeUseCase() {
    Object local = rtbpDisplayedHomeUseCase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = rtbpDisplayedHomeUseCase;
        if (local instanceof MemoizedSentinel) {
          // Goes through the public repository getter, so the first call can build the whole
          // repository chain as well; the use case therefore sees the same repository handed to
          // fragments.
          local = ClaimHomesSingletonModule_ProvideRtbpDisplayedHomeUseCaseFactory.provideRtbpDisplayedHomeUseCase(rtbpLastSavedHomeUtil(), getClaimedHomeRepository(), rtbpPersistenceManager());
          rtbpDisplayedHomeUseCase = DoubleCheck.reentrantCheck(rtbpDisplayedHomeUseCase, local);
        }
      }
    }
    return (RtbpDisplayedHomeUseCase) local;
  }

  private CrashlyticsManager crashlyticsManager() {
    Object local = crashlyticsManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = crashlyticsManager;
        if (local instanceof MemoizedSentinel) {
          // Shared by every web-view fragment injection; it takes no inputs.
          local = CrashlyticsSingletonModule_ProvideCrashlyticsManagerFactory.provideCrashlyticsManager();
          crashlyticsManager = DoubleCheck.reentrantCheck(crashlyticsManager, local);
        }
      }
    }
    return (CrashlyticsManager) local;
  }

  /**
   * Public entry point for code that holds the component directly. Worked trace of a first call:
   * the manager accessor creates the base application (1) and the manager (2), the two mappers
   * reuse that base application and add (3) and (4), and the repository itself is (5); a second
   * call creates nothing and returns the stored object.
   */
  @Override
  public ClaimedHomeRepository getClaimedHomeRepository() {
    Object local = claimedHomeRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = claimedHomeRepository;
        if (local instanceof MemoizedSentinel) {
          local = ClaimHomesSingletonModule_ProvideClaimedHomeRepositoryFactory.provideClaimedHomeRepository(claimHomeManagerInterface(), rtbpClaimedHomesMapper(), zoClaimedHomesMapper());
          claimedHomeRepository = DoubleCheck.reentrantCheck(claimedHomeRepository, local);
        }
      }
    }
    return (ClaimedHomeRepository) local;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Only way to create the root component; the single required input is the application-context
   * module.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null right away, so a null argument fails here rather than later at build time.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public RentalsApplication_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule was never called, which keeps the root constructor from
      // ever receiving null.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerRentalsApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Stateless builder: it needs no inputs, so build can be called without any setup.
   */
  private final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    @Override
    public RentalsApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Holds only the retained lifecycle object; as an inner class it reaches the root singletons
   * through the enclosing instance.
   */
  private final class ActivityRetainedCImpl extends RentalsApplication_HiltComponents.ActivityRetainedC {
    /**
     * Same sentinel pattern as the root fields, giving one lifecycle object per retained
     * component.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * Both callers of the lifecycle accessor see the same object, so listeners registered on it
     * stay attached for the life of this retained component.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Returns Object rather than the lifecycle type; the public getter does the cast.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return local;
    }

    /**
     * Collects the activity before build; a new activity module is created per build, so no
     * provider state is shared between activities.
     */
    private final class ActivityCBuilder implements ActivityComponentBuilder {
      private Activity activity;

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        // A null activity fails here instead of at build time.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public RentalsApplication_HiltComponents.ActivityC build() {
        // Throws if activity was never called, so every activity component is tied to a real
        // activity.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(new ClaimHomesActivityModule(), activity);
      }
    }

    /**
     * Per-activity scope: the navigator, coordinator, target page, browsing string and upsell
     * treatment are each created once per activity component and shared with its fragments.
     */
    private final class ActivityCImpl extends RentalsApplication_HiltComponents.ActivityC {
      private final ClaimHomesActivityModule claimHomesActivityModule;

      private final Activity activity;

      /**
       * Named string read from the activity by the module's browsing provider; edit and facts view
       * models of fragments in this activity receive this same value.
       */
      private volatile Object namedString = new MemoizedSentinel();

      /**
       * Activity-level upsell treatment; distinct from the fragment-level field of the same name,
       * which is read from the fragment instead.
       */
      private volatile Object namedOfferUpsellTreatment = new MemoizedSentinel();

      private volatile Object rtbpNavigator = new MemoizedSentinel();

      private volatile Object namedRtbpPage = new MemoizedSentinel();

      private volatile Object rtbpCoordinator = new MemoizedSentinel();

      /**
       * Keeps both the module and the activity because every activity-level provider below needs
       * one or both.
       */
      private ActivityCImpl(ClaimHomesActivityModule claimHomesActivityModuleParam,
          Activity activityParam) {
        this.claimHomesActivityModule = claimHomesActivityModuleParam;
        this.activity = activityParam;
      }

      /**
       * Public injection methods delegate to private helpers that return the instance; the return
       * value is discarded here.
       */
      @Override
      public void injectRtbpActivity(RtbpActivity activity) {
        injectRtbpActivity2(activity);
      }

      @Override
      public void injectMainTabActivity(MainTabActivity activity) {
        injectMainTabActivity2(activity);
      }

      @Override
      public void injectHomeDetailsActivity(HomeDetailsActivity activity) {
        injectHomeDetailsActivity2(activity);
      }

      @Override
      public void injectZillowBaseActivity(ZillowBaseActivity activity) {
        injectZillowBaseActivity2(activity);
      }

      @Override
      public void injectWebViewActivity(WebViewActivity activity) {
        injectWebViewActivity2(activity);
      }

      /**
       * Supplies the default view-model factory with an empty key set and a new view-model builder
       * on each call, so no keyed view models are available through it.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), Collections.<String>emptySet(), new ViewModelCBuilder());
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      private String namedString() {
        Object local = namedString;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = namedString;
            if (local instanceof MemoizedSentinel) {
              // The string comes from the activity at first use; later changes to the activity's
              // data are not reflected because the value is stored.
              local = claimHomesActivityModule.providesBrowsingZpid(activity);
              namedString = DoubleCheck.reentrantCheck(namedString, local);
            }
          }
        }
        return (String) local;
      }

      private OfferUpsellTreatment namedOfferUpsellTreatment() {
        Object local = namedOfferUpsellTreatment;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = namedOfferUpsellTreatment;
            if (local instanceof MemoizedSentinel) {
              // Read from the activity once and then reused by the navigator and by fragment view
              // models that ask the activity level.
              local = claimHomesActivityModule.providesOfferUpsellTreatment(activity);
              namedOfferUpsellTreatment = DoubleCheck.reentrantCheck(namedOfferUpsellTreatment, local);
            }
          }
        }
        return (OfferUpsellTreatment) local;
      }

      private RtbpNavigator rtbpNavigator() {
        Object local = rtbpNavigator;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = rtbpNavigator;
            if (local instanceof MemoizedSentinel) {
              // Creating the navigator also creates the browsing string and the activity-level
              // treatment if they are not stored yet.
              local = ClaimHomesActivityModule_ProvidesRtbpNavigatorFactory.providesRtbpNavigator(claimHomesActivityModule, activity, namedString(), namedOfferUpsellTreatment());
              rtbpNavigator = DoubleCheck.reentrantCheck(rtbpNavigator, local);
            }
          }
        }
        return (RtbpNavigator) local;
      }

      private RtbpPage namedRtbpPage() {
        Object local = namedRtbpPage;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = namedRtbpPage;
            if (local instanceof MemoizedSentinel) {
              // Target page is fixed at first use for the life of this activity component.
              local = claimHomesActivityModule.providesTargetPage(activity);
              namedRtbpPage = DoubleCheck.reentrantCheck(namedRtbpPage, local);
            }
          }
        }
        return (RtbpPage) local;
      }

      private RtbpCoordinator rtbpCoordinator() {
        Object local = rtbpCoordinator;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = rtbpCoordinator;
            if (local instanceof MemoizedSentinel) {
              // Calls the navigator accessor, so the coordinator holds the same navigator instance
              // that the activity receives.
              local = claimHomesActivityModule.providesRtbpCoordinator(rtbpNavigator(), namedRtbpPage());
              rtbpCoordinator = DoubleCheck.reentrantCheck(rtbpCoordinator, local);
            }
          }
        }
        return (RtbpCoordinator) local;
      }

      /**
       * Sets the base application first, then the navigator, then the coordinator; since the
       * coordinator wraps the memoized navigator, both injected fields point at one navigator.
       */
      private RtbpActivity injectRtbpActivity2(RtbpActivity instance) {
        ZillowBaseActivity_MembersInjector.injectZillowBaseApplication(instance, zillowBaseApplication());
        RtbpActivity_MembersInjector.injectSetNavigator$android_feature_claim_home_release(instance, rtbpNavigator());
        RtbpActivity_MembersInjector.injectSetCoordinator$android_feature_claim_home_release(instance, rtbpCoordinator());
        return instance;
      }

      private MainTabActivity injectMainTabActivity2(MainTabActivity instance) {
        ZillowBaseActivity_MembersInjector.injectZillowBaseApplication(instance, zillowBaseApplication());
        // Receives the library application from the unscoped accessor, so a new provider call
        // happens on every injection.
        MainTabActivity_MembersInjector.injectMZillowApp(instance, rEUILibraryApplication());
        // Smart-lock manager is not cached in any field here; each injection calls its provider
        // again.
        MainTabActivity_MembersInjector.injectMSmartLockManager(instance, ReUiActivityModule_ProvideSmartLockManagerFactory.provideSmartLockManager());
        return instance;
      }

      /**
       * Only the base application field is set; these activities share the singleton instance.
       */
      private HomeDetailsActivity injectHomeDetailsActivity2(HomeDetailsActivity instance) {
        ZillowBaseActivity_MembersInjector.injectZillowBaseApplication(instance, zillowBaseApplication());
        return instance;
      }

      private ZillowBaseActivity injectZillowBaseActivity2(ZillowBaseActivity instance) {
        ZillowBaseActivity_MembersInjector.injectZillowBaseApplication(instance, zillowBaseApplication());
        return instance;
      }

      private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
        ZillowBaseActivity_MembersInjector.injectZillowBaseApplication(instance, zillowBaseApplication());
        return instance;
      }

      /**
       * Requires a saved-state handle before build, even though the built component ignores it.
       */
      private final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private SavedStateHandle savedStateHandle;

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
          this.savedStateHandle = Preconditions.checkNotNull(handle);
          return this;
        }

        @Override
        public RentalsApplication_HiltComponents.ViewModelC build() {
          // Throws if no handle was set, so callers must pass one before build.
          Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
          return new ViewModelCImpl(savedStateHandle);
        }
      }

      /**
       * View-model component with no bindings of its own.
       */
      private final class ViewModelCImpl extends RentalsApplication_HiltComponents.ViewModelC {
        /**
         * The handle is accepted but not stored anywhere.
         */
        private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
          // Empty map: any lookup of a view model by key through this component finds nothing.
          return Collections.emptyMap();
        }
      }

      /**
       * New fragment module per build, mirroring the activity builder.
       */
      private final class FragmentCBuilder implements FragmentComponentBuilder {
        private Fragment fragment;

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public RentalsApplication_HiltComponents.FragmentC build() {
          // Throws if fragment was never called, so each fragment component is bound to a real
          // fragment.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCI(new ClaimHomesFragmentModule(), fragment);
        }
      }

      /**
       * Per-fragment scope: each view model field is created at most once per fragment component
       * and reused on repeat injection of the same component.
       */
      private final class FragmentCI extends RentalsApplication_HiltComponents.FragmentC {
        private final ClaimHomesFragmentModule claimHomesFragmentModule;

        private final Fragment fragment;

        private volatile Object rtbpEditViewModel = new MemoizedSentinel();

        private volatile Object rtbpFactsViewModel = new MemoizedSentinel();

        private volatile Object rtbpLearnMoreViewModel = new MemoizedSentinel();

        /**
         * Viewed home read from the fragment; used only by the module view model.
         */
        private volatile Object namedHomeInfo = new MemoizedSentinel();

        /**
         * Fragment-level treatment from the fragment's own provider; only the module view model
         * uses it, while edit, facts and learn-more view models use the activity-level one.
         */
        private volatile Object namedOfferUpsellTreatment = new MemoizedSentinel();

        private volatile Object rtbpModuleViewModel = new MemoizedSentinel();

        private volatile Object yourHomesViewModel = new MemoizedSentinel();

        private FragmentCI(ClaimHomesFragmentModule claimHomesFragmentModuleParam,
            Fragment fragmentParam) {
          this.claimHomesFragmentModule = claimHomesFragmentModuleParam;
          this.fragment = fragmentParam;
        }

        /**
         * Each public method forwards to a private helper that returns the instance; callers
         * ignore that return value.
         */
        @Override
        public void injectRtbpEditFragment(RtbpEditFragment fragment) {
          injectRtbpEditFragment2(fragment);
        }

        @Override
        public void injectRtbpFactsFragment(RtbpFactsFragment fragment) {
          injectRtbpFactsFragment2(fragment);
        }

        @Override
        public void injectRtbpLearnMoreFragment(RtbpLearnMoreFragment fragment) {
          injectRtbpLearnMoreFragment2(fragment);
        }

        @Override
        public void injectRtbpModuleFragment(RtbpModuleFragment fragment) {
          injectRtbpModuleFragment2(fragment);
        }

        @Override
        public void injectYourHomesListFragmentV2(YourHomesListFragmentV2 fragment) {
          injectYourHomesListFragmentV22(fragment);
        }

        @Override
        public void injectZillowWebViewFragment(ZillowWebViewFragment fragment) {
          injectZillowWebViewFragment2(fragment);
        }

        @Override
        public void injectZestOffersUpsellModuleFragment(ZestOffersUpsellModuleFragment fragment) {
          // The fragment has no injected members.
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Delegates to the enclosing activity component, so fragments get the same empty-key
          // factory setup as their activity.
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        private RtbpEditViewModel rtbpEditViewModel() {
          Object local = rtbpEditViewModel;
          if (local instanceof MemoizedSentinel) {
            synchronized (local) {
              local = rtbpEditViewModel;
              if (local instanceof MemoizedSentinel) {
                // Mixes three levels: root singletons (repository, analytics, persistence,
                // calculator, last-saved util), activity values (browsing string and treatment,
                // named with the outer instance to skip the fragment-level field), and a
                // main-immediate dispatcher that is fetched fresh rather than stored.
                local = ClaimHomesFragmentModule_ProvidesRtbpEditViewModelFactory.providesRtbpEditViewModel(claimHomesFragmentModule, fragment, getClaimedHomeRepository(), zillowAnalyticsInterface(), rtbpPersistenceManager(), namedString(), equityEstimationCalculatorUtil(), ActivityCImpl.this.namedOfferUpsellTreatment(), rtbpLastSavedHomeUtil(), CoroutineDispatchersModule_ProvidesMainImmediateDispatcherFactory.providesMainImmediateDispatcher());
                rtbpEditViewModel = DoubleCheck.reentrantCheck(rtbpEditViewModel, local);
              }
            }
          }
          return (RtbpEditViewModel) local;
        }

        private RtbpFactsViewModel rtbpFactsViewModel() {
          Object local = rtbpFactsViewModel;
          if (local instanceof MemoizedSentinel) {
            synchronized (local) {
              local = rtbpFactsViewModel;
              if (local instanceof MemoizedSentinel) {
                // Uses the activity's treatment and browsing string plus the singleton
                // displayed-home use case, so facts and edit views in one activity read the same
                // string.
                local = ClaimHomesFragmentModule_ProvidesRtbpFactsViewModelFactory.providesRtbpFactsViewModel(claimHomesFragmentModule, fragment, zillowAnalyticsInterface(), rtbpDisplayedHomeUseCase(), namedString(), ActivityCImpl.this.namedOfferUpsellTreatment());
                rtbpFactsViewModel = DoubleCheck.reentrantCheck(rtbpFactsViewModel, local);
              }
            }
          }
          return (RtbpFactsViewModel) local;
        }

        private RtbpLearnMoreViewModel rtbpLearnMoreViewModel() {
          Object local = rtbpLearnMoreViewModel;
          if (local instanceof MemoizedSentinel) {
            synchronized (local) {
              local = rtbpLearnMoreViewModel;
              if (local instanceof MemoizedSentinel) {
                // Needs only analytics and the activity-level treatment in addition to the module
                // and fragment.
                local = ClaimHomesFragmentModule_ProvidesRtbpLearnMoreViewModelFactory.providesRtbpLearnMoreViewModel(claimHomesFragmentModule, fragment, zillowAnalyticsInterface(), ActivityCImpl.this.namedOfferUpsellTreatment());
                rtbpLearnMoreViewModel = DoubleCheck.reentrantCheck(rtbpLearnMoreViewModel, local);
              }
            }
          }
          return (RtbpLearnMoreViewModel) local;
        }

        private HomeInfo namedHomeInfo() {
          Object local = namedHomeInfo;
          if (local instanceof MemoizedSentinel) {
            synchronized (local) {
              local = namedHomeInfo;
              if (local instanceof MemoizedSentinel) {
                // Read from the fragment on first use and then fixed for this fragment component.
                local = claimHomesFragmentModule.providesViewedHome(fragment);
                namedHomeInfo = DoubleCheck.reentrantCheck(namedHomeInfo, local);
              }
            }
          }
          return (HomeInfo) local;
        }

        private OfferUpsellTreatment namedOfferUpsellTreatment() {
          Object local = namedOfferUpsellTreatment;
          if (local instanceof MemoizedSentinel) {
            synchronized (local) {
              local = namedOfferUpsellTreatment;
              if (local instanceof MemoizedSentinel) {
                // Uses the fragment-specific treatment provider, not the activity's, so this value
                // can differ from the one the edit view model sees.
                local = claimHomesFragmentModule.providesRtbpOfferUpsellTreatment(fragment);
                namedOfferUpsellTreatment = DoubleCheck.reentrantCheck(namedOfferUpsellTreatment, local);
              }
            }
          }
          return (OfferUpsellTreatment) local;
        }

        private RtbpModuleViewModel rtbpModuleViewModel() {
          Object local = rtbpModuleViewModel;
          if (local instanceof MemoizedSentinel) {
            synchronized (local) {
              local = rtbpModuleViewModel;
              if (local instanceof MemoizedSentinel) {
                // Only consumer of the fragment-level viewed home and treatment; creating it can
                // also build the repository chain and the displayed-home use case if the root has
                // not yet done so.
                local = ClaimHomesFragmentModule_ProvidesRtbpModuleViewModel$android_feature_claim_home_releaseFactory.providesRtbpModuleViewModel$android_feature_claim_home_release(claimHomesFragmentModule, fragment, namedHomeInfo(), getClaimedHomeRepository(), rtbpDisplayedHomeUseCase(), zillowAnalyticsInterface(), namedOfferUpsellTreatment());
                rtbpModuleViewModel = DoubleCheck.reentrantCheck(rtbpModuleViewModel, local);
              }
            }
          }
          return (RtbpModuleViewModel) local;
        }

        private YourHomesViewModel yourHomesViewModel() {
          Object local = yourHomesViewModel;
          if (local instanceof MemoizedSentinel) {
            synchronized (local) {
              local = yourHomesViewModel;
              if (local instanceof MemoizedSentinel) {
                // Needs only the module and the fragment, so it pulls in no singletons.
                local = ClaimHomesFragmentModule_ProvideYourHomesViewModelFactory.provideYourHomesViewModel(claimHomesFragmentModule, fragment);
                yourHomesViewModel = DoubleCheck.reentrantCheck(yourHomesViewModel, local);
              }
            }
          }
          return (YourHomesViewModel) local;
        }

        /**
         * Injects the view model, then the coordinator from the activity level, so every fragment
         * in one activity shares a single coordinator.
         */
        private RtbpEditFragment injectRtbpEditFragment2(RtbpEditFragment instance) {
          RtbpEditFragment_MembersInjector.injectViewModel(instance, rtbpEditViewModel());
          RtbpEditFragment_MembersInjector.injectSetCoordinator$android_feature_claim_home_release(instance, ActivityCImpl.this.rtbpCoordinator());
          return instance;
        }

        private RtbpFactsFragment injectRtbpFactsFragment2(RtbpFactsFragment instance) {
          RtbpFactsFragment_MembersInjector.injectViewModel(instance, rtbpFactsViewModel());
          RtbpFactsFragment_MembersInjector.injectSetCoordinator$android_feature_claim_home_release(instance, ActivityCImpl.this.rtbpCoordinator());
          return instance;
        }

        private RtbpLearnMoreFragment injectRtbpLearnMoreFragment2(RtbpLearnMoreFragment instance) {
          RtbpLearnMoreFragment_MembersInjector.injectViewModel(instance, rtbpLearnMoreViewModel());
          RtbpLearnMoreFragment_MembersInjector.injectSetCoordinator$android_feature_claim_home_release(instance, ActivityCImpl.this.rtbpCoordinator());
          return instance;
        }

        /**
         * No coordinator is injected here, unlike the edit, facts and learn-more fragments.
         */
        private RtbpModuleFragment injectRtbpModuleFragment2(RtbpModuleFragment instance) {
          RtbpModuleFragment_MembersInjector.injectViewModel(instance, rtbpModuleViewModel());
          return instance;
        }

        /**
         * Sets only the view-model field; the view model is cached per fragment component.
         */
        private YourHomesListFragmentV2 injectYourHomesListFragmentV22(YourHomesListFragmentV2 instance) {
          YourHomesListFragmentV2_MembersInjector.injectMYourHomesViewModel(instance, yourHomesViewModel());
          return instance;
        }

        /**
         * Both values are root singletons, so every web-view fragment in the process gets the same
         * base application and crash-reporting manager.
         */
        private ZillowWebViewFragment injectZillowWebViewFragment2(ZillowWebViewFragment instance) {
          ZillowWebViewFragment_MembersInjector.injectZillowBaseApplication(instance, zillowBaseApplication());
          ZillowWebViewFragment_MembersInjector.injectCrashlyticsManager(instance, crashlyticsManager());
          return instance;
        }
      }
    }
  }
}
