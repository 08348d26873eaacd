/*
 * Wires the capture feature's object graph. A builder takes the Application and the ZDocsCapture
 * instance, and the root component turns them into providers for storage, image naming, URI
 * helpers, configuration, theme id and four view models. Activity subcomponents sit under the
 * root, and fragment subcomponents sit under the capture activity subcomponent. Each one keeps a
 * reference to the root and reads its provider fields directly, so anything wrapped in DoubleCheck
 * at the root is shared by every activity and fragment injected through that root. Fragment
 * subcomponents add their own per-instance scope for the review navigation action. Callers build
 * the root, ask it for a subcomponent factory, create a subcomponent and then call inject on the
 * target.
 */
package com.galvedex.zdocs.capture.di.component;

import android.app.Application;
import android.content.ContentResolver;

import androidx.navigation.NavDirections;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.zdocs.capture.CaptureActivity;
import com.galvedex.zdocs.capture.CaptureConfiguration;
import com.galvedex.zdocs.capture.CaptureViewModel;
import com.galvedex.zdocs.capture.CaptureViewModel_Factory;
import com.galvedex.zdocs.capture.ReviewActivity;
import com.galvedex.zdocs.capture.ZDocsCapture;
import com.galvedex.zdocs.capture.ZDocsCapture_MembersInjector;
import com.galvedex.zdocs.capture.camera.CameraFragment;
import com.galvedex.zdocs.capture.camera.CameraFragment_MembersInjector;
import com.galvedex.zdocs.capture.camera.CameraViewModel;
import com.galvedex.zdocs.capture.camera.CameraViewModel_Factory;
import com.galvedex.zdocs.capture.camera.adjust.AdjustImageFragment;
import com.galvedex.zdocs.capture.camera.adjust.AdjustImageFragment_MembersInjector;
import com.galvedex.zdocs.capture.camera.adjust.AdjustImageViewModel;
import com.galvedex.zdocs.capture.camera.adjust.AdjustImageViewModel_Factory;
import com.galvedex.zdocs.capture.camera.processing.YUV21PreviewFrameProcessor;
import com.galvedex.zdocs.capture.camera.processing.YUV21PreviewFrameProcessor_Factory;
import com.galvedex.zdocs.capture.camera.review.Draggable;
import com.galvedex.zdocs.capture.camera.review.ImagePagerAdapter;
import com.galvedex.zdocs.capture.camera.review.ImageRecyclerViewAdapter;
import com.galvedex.zdocs.capture.camera.review.ReviewImagesCarouselFragment;
import com.galvedex.zdocs.capture.camera.review.ReviewImagesCarouselFragment_MembersInjector;
import com.galvedex.zdocs.capture.camera.review.ReviewImagesListFragment;
import com.galvedex.zdocs.capture.camera.review.ReviewImagesListFragment_MembersInjector;
import com.galvedex.zdocs.capture.camera.review.ReviewImagesViewModel;
import com.galvedex.zdocs.capture.camera.review.ReviewImagesViewModel_Factory;
import com.galvedex.zdocs.capture.camera.review.ViewImageFragment;
import com.galvedex.zdocs.capture.di.module.CaptureModule_ProvideConfigurationFactory;
import com.galvedex.zdocs.capture.di.module.CaptureModule_ProvideThemeIdFactory;
import com.galvedex.zdocs.capture.di.module.ReviewActionModule_ProvideReviewActionFactory;
import com.galvedex.zdocs.capture.di.module.ReviewImagesCarouselFragmentModule_ProvideReviewActionFactory;
import com.galvedex.zdocs.capture.di.module.ReviewImagesListFragmentModule_ProvideReviewActionFactory;
import com.galvedex.zdocs.capture.plugins.CaptureUploadOption;
import com.galvedex.zdocs.capture.plugins.CaptureUploadOption_Factory;
import com.galvedex.zdocs.capture.service.LocalStorageService;
import com.galvedex.zdocs.capture.service.LocalStorageService_Factory;
import com.galvedex.zdocs.capture.service.StorageService;
import com.galvedex.zdocs.capture.utils.ImageNameGenerator;
import com.galvedex.zdocs.capture.utils.ImageNameGenerator_Factory;
import com.galvedex.zdocs.common.di.module.FileModule;
import com.galvedex.zdocs.common.di.module.FileModule_ProvideContentResolverFactory;
import com.galvedex.zdocs.common.di.module.SchedulerModule_ProvideIoSchedulerFactory;
import com.galvedex.zdocs.common.di.module.SchedulerModule_ProvideUiSchedulerFactory;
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

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Exposes builder() as the way to obtain a CaptureComponent; every implementation class below is
 * private, so callers only see the CaptureComponent interfaces.
 */
public final class DaggerCaptureComponent {

  /**
   * Returns a new Builder on each call, and builders share no state, so each build() produces an
   * independent graph with its own cached singletons.
   */
  public static CaptureComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required bound instances. The setters reject null at once through
   * Preconditions.checkNotNull, while build() rejects a value that was never set.
   */
  private static final class Builder implements CaptureComponent.Builder {
    private Application application;

    private ZDocsCapture zDocsCapture;

    private Builder() {
      ReaperInternal.logMethodEntry(-4795375014557069912L);
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder zDocsCapture(ZDocsCapture zDocsCapture) {
      this.zDocsCapture = Preconditions.checkNotNull(zDocsCapture);
      return this;
    }

    @Override
    public CaptureComponent build() {
      // Throws an IllegalStateException naming the missing type if application(...) or
      // zDocsCapture(...) was not called; both checks run before any provider is created.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(zDocsCapture, ZDocsCapture.class);
      // The FileModule is created here rather than supplied by the caller, so the content resolver
      // binding always comes from a default module instance.
      return new CaptureComponentImpl(new FileModule(), application, zDocsCapture);
    }
  }

  /**
   * Each create() returns a new ReviewActivity subcomponent, so nothing is cached at activity
   * level between calls; root-level singletons are still shared through captureComponentImpl.
   */
  private static final class ReviewActivitySubcomponentFactory implements ReviewActivitySubcomponent.Factory {
    private final CaptureComponentImpl captureComponentImpl;

    private ReviewActivitySubcomponentFactory(CaptureComponentImpl captureComponentImpl) {
      ReaperInternal.logMethodEntry(-787655982064024510L);
      this.captureComponentImpl = captureComponentImpl;
    }

    @Override
    public ReviewActivitySubcomponent create() {
      return new ReviewActivitySubcomponentImpl(captureComponentImpl);
    }
  }

  /**
   * Injects ReviewActivity from root providers only, and offers a factory for ViewImageFragment
   * hosted by this activity.
   */
  private static final class ReviewActivitySubcomponentImpl implements ReviewActivitySubcomponent {
    private final CaptureComponentImpl captureComponentImpl;

    private final ReviewActivitySubcomponentImpl reviewActivitySubcomponentImpl = this;

    private ReviewActivitySubcomponentImpl(CaptureComponentImpl captureComponentImpl) {
      ReaperInternal.logMethodEntry(-8384304348226310167L);
      this.captureComponentImpl = captureComponentImpl;
    }

    @Override
    public void inject(ReviewActivity reviewActivity) {
      injectReviewActivity(reviewActivity);
    }

    @Override
    public ViewImageFragmentSubcomponent.Factory reviewActivityFragmentSubcomponent() {
      // Returns a new factory on every call, carrying both the root and this activity
      // subcomponent.
      return new ReviewActivityViewImageFragmentSubcomponentFactory(captureComponentImpl, reviewActivitySubcomponentImpl);
    }

    /**
     * Both values come from DoubleCheck providers, so every activity injected by this root gets
     * the same ViewModelFactory and the same theme id. The theme id is computed once from the
     * configuration, which is itself read once from zDocsCapture.
     */
    private ReviewActivity injectReviewActivity(ReviewActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, captureComponentImpl.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectThemeId(instance, captureComponentImpl.provideThemeIdProvider.get());
      return instance;
    }
  }

  /**
   * Builds ViewImageFragment subcomponents for fragments hosted by ReviewActivity; each create()
   * yields a new instance.
   */
  private static final class ReviewActivityViewImageFragmentSubcomponentFactory implements ViewImageFragmentSubcomponent.Factory {
    private final CaptureComponentImpl captureComponentImpl;

    private final ReviewActivitySubcomponentImpl reviewActivitySubcomponentImpl;

    private ReviewActivityViewImageFragmentSubcomponentFactory(
        CaptureComponentImpl captureComponentImpl,
        ReviewActivitySubcomponentImpl reviewActivitySubcomponentImpl) {
      ReaperInternal.logMethodEntry(418412647564719566L);
      this.captureComponentImpl = captureComponentImpl;
      this.reviewActivitySubcomponentImpl = reviewActivitySubcomponentImpl;
    }

    @Override
    public ViewImageFragmentSubcomponent create() {
      return new ReviewActivityViewImageFragmentSubcomponentImpl(captureComponentImpl, reviewActivitySubcomponentImpl);
    }
  }

  /**
   * Fills only the view model factory. The CaptureActivity variant below does the same, so a
   * ViewImageFragment is injected the same way whichever activity hosts it.
   */
  private static final class ReviewActivityViewImageFragmentSubcomponentImpl implements ViewImageFragmentSubcomponent {
    private final CaptureComponentImpl captureComponentImpl;

    private final ReviewActivitySubcomponentImpl reviewActivitySubcomponentImpl;

    private final ReviewActivityViewImageFragmentSubcomponentImpl reviewActivityViewImageFragmentSubcomponentImpl = this;

    private ReviewActivityViewImageFragmentSubcomponentImpl(
        CaptureComponentImpl captureComponentImpl,
        ReviewActivitySubcomponentImpl reviewActivitySubcomponentImpl) {
      ReaperInternal.logMethodEntry(-526193941058220482L);
      this.captureComponentImpl = captureComponentImpl;
      this.reviewActivitySubcomponentImpl = reviewActivitySubcomponentImpl;
    }

    @Override
    public void inject(ViewImageFragment viewImageFragment) {
      injectViewImageFragment(viewImageFragment);
    }

    private ViewImageFragment injectViewImageFragment(ViewImageFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, captureComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds CaptureActivity subcomponents. Each create() returns a new one tied to the same root.
   */
  private static final class CaptureActivitySubcomponentFactory implements CaptureActivitySubcomponent.Factory {
    private final CaptureComponentImpl captureComponentImpl;

    private CaptureActivitySubcomponentFactory(CaptureComponentImpl captureComponentImpl) {
      ReaperInternal.logMethodEntry(1519231136968623325L);
      this.captureComponentImpl = captureComponentImpl;
    }

    @Override
    public CaptureActivitySubcomponent create() {
      return new CaptureActivitySubcomponentImpl(captureComponentImpl);
    }
  }

  /**
   * Parent of all capture-flow fragment subcomponents. Each accessor returns a new factory bound
   * to the root and to this instance, so the fragment subcomponents can reach both.
   */
  private static final class CaptureActivitySubcomponentImpl implements CaptureActivitySubcomponent {
    private final CaptureComponentImpl captureComponentImpl;

    private final CaptureActivitySubcomponentImpl captureActivitySubcomponentImpl = this;

    private CaptureActivitySubcomponentImpl(CaptureComponentImpl captureComponentImpl) {
      ReaperInternal.logMethodEntry(5876466285909353724L);
      this.captureComponentImpl = captureComponentImpl;
    }

    @Override
    public void inject(CaptureActivity captureActivity) {
      injectCaptureActivity(captureActivity);
    }

    @Override
    public ReviewImagesCarouselFragmentSubcomponent.Factory reviewImagesCarouselFragmentSubcomponent(
    ) {
      return new ReviewImagesCarouselFragmentSubcomponentFactory(captureComponentImpl, captureActivitySubcomponentImpl);
    }

    @Override
    public ReviewImagesListFragmentSubcomponent.Factory reviewImagesListFragmentSubcomponent() {
      return new ReviewImagesListFragmentSubcomponentFactory(captureComponentImpl, captureActivitySubcomponentImpl);
    }

    @Override
    public ViewImageFragmentSubcomponent.Factory viewImageFragmentSubcomponent() {
      return new CaptureActivityViewImageFragmentSubcomponentFactory(captureComponentImpl, captureActivitySubcomponentImpl);
    }

    @Override
    public CaptureActivityFragmentSubcomponent.Factory captureActivityFragmentSubcomponent() {
      return new CaptureActivityFragmentSubcomponentFactory(captureComponentImpl, captureActivitySubcomponentImpl);
    }

    /**
     * Same two values as ReviewActivity receives, taken from the same cached root providers.
     */
    private CaptureActivity injectCaptureActivity(CaptureActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, captureComponentImpl.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectThemeId(instance, captureComponentImpl.provideThemeIdProvider.get());
      return instance;
    }
  }

  /**
   * Builds ViewImageFragment subcomponents for fragments hosted by CaptureActivity.
   */
  private static final class CaptureActivityViewImageFragmentSubcomponentFactory implements ViewImageFragmentSubcomponent.Factory {
    private final CaptureComponentImpl captureComponentImpl;

    private final CaptureActivitySubcomponentImpl captureActivitySubcomponentImpl;

    private CaptureActivityViewImageFragmentSubcomponentFactory(
        CaptureComponentImpl captureComponentImpl,
        CaptureActivitySubcomponentImpl captureActivitySubcomponentImpl) {
      ReaperInternal.logMethodEntry(-2971098455117765782L);
      this.captureComponentImpl = captureComponentImpl;
      this.captureActivitySubcomponentImpl = captureActivitySubcomponentImpl;
    }

    @Override
    public ViewImageFragmentSubcomponent create() {
      return new CaptureActivityViewImageFragmentSubcomponentImpl(captureComponentImpl, captureActivitySubcomponentImpl);
    }
  }

  /**
   * Injects ViewImageFragment from the root's cached ViewModelFactory and nothing else.
   */
  private static final class CaptureActivityViewImageFragmentSubcomponentImpl implements ViewImageFragmentSubcomponent {
    private final CaptureComponentImpl captureComponentImpl;

    private final CaptureActivitySubcomponentImpl captureActivitySubcomponentImpl;

    private final CaptureActivityViewImageFragmentSubcomponentImpl captureActivityViewImageFragmentSubcomponentImpl = this;

    private CaptureActivityViewImageFragmentSubcomponentImpl(
        CaptureComponentImpl captureComponentImpl,
        CaptureActivitySubcomponentImpl captureActivitySubcomponentImpl) {
      ReaperInternal.logMethodEntry(8979573104897160130L);
      this.captureComponentImpl = captureComponentImpl;
      this.captureActivitySubcomponentImpl = captureActivitySubcomponentImpl;
    }

    @Override
    public void inject(ViewImageFragment viewImageFragment) {
      injectViewImageFragment(viewImageFragment);
    }

    private ViewImageFragment injectViewImageFragment(ViewImageFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, captureComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * create() throws NullPointerException on a null fragment before building anything, because the
   * fragment becomes a bound instance that the subcomponent hands out to its adapter.
   */
  private static final class ReviewImagesListFragmentSubcomponentFactory implements ReviewImagesListFragmentSubcomponent.Factory {
    private final CaptureComponentImpl captureComponentImpl;

    private final CaptureActivitySubcomponentImpl captureActivitySubcomponentImpl;

    private ReviewImagesListFragmentSubcomponentFactory(
        CaptureComponentImpl captureComponentImpl,
        CaptureActivitySubcomponentImpl captureActivitySubcomponentImpl) {
      ReaperInternal.logMethodEntry(7014319456408118582L);
      this.captureComponentImpl = captureComponentImpl;
      this.captureActivitySubcomponentImpl = captureActivitySubcomponentImpl;
    }

    @Override
    public ReviewImagesListFragmentSubcomponent create(ReviewImagesListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReviewImagesListFragmentSubcomponentImpl(captureComponentImpl, captureActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * One instance per list fragment. Its cached bindings live only as long as this subcomponent,
   * while configuration, UriUtils and the view model factory come from the root.
   */
  private static final class ReviewImagesListFragmentSubcomponentImpl implements ReviewImagesListFragmentSubcomponent {
    private final CaptureComponentImpl captureComponentImpl;

    private final CaptureActivitySubcomponentImpl captureActivitySubcomponentImpl;

    private final ReviewImagesListFragmentSubcomponentImpl reviewImagesListFragmentSubcomponentImpl = this;

    /**
     * Returns the exact fragment passed to create(). It is set once in initialize during
     * construction and is not reassigned.
     */
    private Provider<ReviewImagesListFragment> fragmentProvider;

    private Provider<Draggable> bindDraggableProvider;

    private Provider<ImageRecyclerViewAdapter.CardClickListener> bindListenerProvider;

    /**
     * Scoped to this subcomponent: one NavDirections per list fragment subcomponent, built from
     * the shared configuration on the first get().
     */
    private Provider<NavDirections> provideReviewActionProvider;

    private ReviewImagesListFragmentSubcomponentImpl(
        CaptureComponentImpl captureComponentImpl,
        CaptureActivitySubcomponentImpl captureActivitySubcomponentImpl,
        ReviewImagesListFragment fragmentParam) {
      ReaperInternal.logMethodEntry(2048611174448912575L);
      this.captureComponentImpl = captureComponentImpl;
      this.captureActivitySubcomponentImpl = captureActivitySubcomponentImpl;

      // Runs from the constructor, so every provider field is assigned before any inject(...) call
      // can read it.
      initialize(fragmentParam);

    }

    /**
     * Builds a new adapter on every call, so each injection gets its own adapter. The UriUtils,
     * Draggable and listener it receives are cached, and for this subcomponent the last two are
     * the fragment itself. IO and UI schedulers are fetched through the static SchedulerModule
     * methods on each call.
     */
    private ImageRecyclerViewAdapter imageRecyclerViewAdapter() {
      return new ImageRecyclerViewAdapter(captureComponentImpl.application, captureComponentImpl.bindUriUtilsProvider.get(), bindDraggableProvider.get(), bindListenerProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideUiSchedulerFactory.provideUiScheduler());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReviewImagesListFragment fragmentParam) {
      // Wraps the fragment in a provider so the two raw-cast bindings below resolve to that same
      // object.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The fragment itself serves as both the Draggable and the card click listener.
      this.bindDraggableProvider = DoubleCheck.provider((Provider) fragmentProvider);
      this.bindListenerProvider = DoubleCheck.provider((Provider) fragmentProvider);
      // Receives the configuration provider rather than the configuration, so the review action is
      // built only when injectReviewImagesListFragment first calls get().
      this.provideReviewActionProvider = DoubleCheck.provider(ReviewImagesListFragmentModule_ProvideReviewActionFactory.create(captureComponentImpl.provideConfigurationProvider));
    }

    @Override
    public void inject(ReviewImagesListFragment reviewImagesListFragment) {
      injectReviewImagesListFragment(reviewImagesListFragment);
    }

    /**
     * Sets the base-class view model factory first, then the list fragment's own fields. The
     * adapter is new for each injection, while configuration, zDocsCapture and the review action
     * are shared.
     */
    private ReviewImagesListFragment injectReviewImagesListFragment(ReviewImagesListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, captureComponentImpl.viewModelFactoryProvider.get());
      ReviewImagesListFragment_MembersInjector.injectConfiguration(instance, captureComponentImpl.provideConfigurationProvider.get());
      ReviewImagesListFragment_MembersInjector.injectAdapter(instance, imageRecyclerViewAdapter());
      // Passes the instance given to the builder directly, not through zDocsCaptureProvider; both
      // yield the same object.
      ReviewImagesListFragment_MembersInjector.injectZDocsCapture(instance, captureComponentImpl.zDocsCapture);
      ReviewImagesListFragment_MembersInjector.injectReviewAction(instance, provideReviewActionProvider.get());
      return instance;
    }
  }

  private static final class ReviewImagesCarouselFragmentSubcomponentFactory implements ReviewImagesCarouselFragmentSubcomponent.Factory {
    private final CaptureComponentImpl captureComponentImpl;

    private final CaptureActivitySubcomponentImpl captureActivitySubcomponentImpl;

    private ReviewImagesCarouselFragmentSubcomponentFactory(
        CaptureComponentImpl captureComponentImpl,
        CaptureActivitySubcomponentImpl captureActivitySubcomponentImpl) {
      ReaperInternal.logMethodEntry(3231305868792935524L);
      this.captureComponentImpl = captureComponentImpl;
      this.captureActivitySubcomponentImpl = captureActivitySubcomponentImpl;
    }

    @Override
    public ReviewImagesCarouselFragmentSubcomponent create(
        ReviewImagesCarouselFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReviewImagesCarouselFragmentSubcomponentImpl(captureComponentImpl, captureActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same shape as the list subcomponent, but it binds the fragment only as the pager's image click
   * listener and also injects UriUtils and ImageNameGenerator.
   */
  private static final class ReviewImagesCarouselFragmentSubcomponentImpl implements ReviewImagesCarouselFragmentSubcomponent {
    private final CaptureComponentImpl captureComponentImpl;

    private final CaptureActivitySubcomponentImpl captureActivitySubcomponentImpl;

    private final ReviewImagesCarouselFragmentSubcomponentImpl reviewImagesCarouselFragmentSubcomponentImpl = this;

    private Provider<ReviewImagesCarouselFragment> fragmentProvider;

    private Provider<ImagePagerAdapter.ImageClickListener> bindListenerProvider;

    private Provider<NavDirections> provideReviewActionProvider;

    private ReviewImagesCarouselFragmentSubcomponentImpl(
        CaptureComponentImpl captureComponentImpl,
        CaptureActivitySubcomponentImpl captureActivitySubcomponentImpl,
        ReviewImagesCarouselFragment fragmentParam) {
      ReaperInternal.logMethodEntry(-8155787043666492081L);
      this.captureComponentImpl = captureComponentImpl;
      this.captureActivitySubcomponentImpl = captureActivitySubcomponentImpl;

      initialize(fragmentParam);

    }

    /**
     * Builds a new pager adapter on each call. The listener is the carousel fragment itself, and
     * UriUtils is the root's cached instance.
     */
    private ImagePagerAdapter imagePagerAdapter() {
      return new ImagePagerAdapter(bindListenerProvider.get(), captureComponentImpl.bindUriUtilsProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideUiSchedulerFactory.provideUiScheduler());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReviewImagesCarouselFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Exposes the fragment through a cached provider as ImagePagerAdapter.ImageClickListener;
      // get() returns the fragment given to create().
      this.bindListenerProvider = DoubleCheck.provider((Provider) fragmentProvider);
      this.provideReviewActionProvider = DoubleCheck.provider(ReviewImagesCarouselFragmentModule_ProvideReviewActionFactory.create(captureComponentImpl.provideConfigurationProvider));
    }

    @Override
    public void inject(ReviewImagesCarouselFragment reviewImagesCarouselFragment) {
      injectReviewImagesCarouselFragment(reviewImagesCarouselFragment);
    }

    /**
     * UriUtils reaches the fragment twice, directly and inside the adapter. Both are the same
     * DelegatingUriUtils because bindUriUtilsProvider is wrapped in DoubleCheck.
     */
    private ReviewImagesCarouselFragment injectReviewImagesCarouselFragment(
        ReviewImagesCarouselFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, captureComponentImpl.viewModelFactoryProvider.get());
      ReviewImagesCarouselFragment_MembersInjector.injectAdapter(instance, imagePagerAdapter());
      ReviewImagesCarouselFragment_MembersInjector.injectConfiguration(instance, captureComponentImpl.provideConfigurationProvider.get());
      ReviewImagesCarouselFragment_MembersInjector.injectUriUtils(instance, captureComponentImpl.bindUriUtilsProvider.get());
      // Uses the component-wide ImageNameGenerator, the same object given to ZDocsCapture and to
      // the capture and adjust view models.
      ReviewImagesCarouselFragment_MembersInjector.injectImageNameGenerator(instance, captureComponentImpl.imageNameGeneratorProvider.get());
      ReviewImagesCarouselFragment_MembersInjector.injectZDocsCapture(instance, captureComponentImpl.zDocsCapture);
      ReviewImagesCarouselFragment_MembersInjector.injectReviewAction(instance, provideReviewActionProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent shared by the camera and adjust fragments. Each create() returns a new
   * one with its own cached review action.
   */
  private static final class CaptureActivityFragmentSubcomponentFactory implements CaptureActivityFragmentSubcomponent.Factory {
    private final CaptureComponentImpl captureComponentImpl;

    private final CaptureActivitySubcomponentImpl captureActivitySubcomponentImpl;

    private CaptureActivityFragmentSubcomponentFactory(
        CaptureComponentImpl captureComponentImpl,
        CaptureActivitySubcomponentImpl captureActivitySubcomponentImpl) {
      ReaperInternal.logMethodEntry(-4802051974905236449L);
      this.captureComponentImpl = captureComponentImpl;
      this.captureActivitySubcomponentImpl = captureActivitySubcomponentImpl;
    }

    @Override
    public CaptureActivityFragmentSubcomponent create() {
      return new CaptureActivityFragmentSubcomponentImpl(captureComponentImpl, captureActivitySubcomponentImpl);
    }
  }

  /**
   * Serves both CameraFragment and AdjustImageFragment. Fragments injected through the same
   * instance receive the same NavDirections object, while separate create() calls give separate
   * objects.
   */
  private static final class CaptureActivityFragmentSubcomponentImpl implements CaptureActivityFragmentSubcomponent {
    private final CaptureComponentImpl captureComponentImpl;

    private final CaptureActivitySubcomponentImpl captureActivitySubcomponentImpl;

    private final CaptureActivityFragmentSubcomponentImpl captureActivityFragmentSubcomponentImpl = this;

    private Provider<NavDirections> provideReviewActionProvider;

    private CaptureActivityFragmentSubcomponentImpl(
        CaptureComponentImpl captureComponentImpl,
        CaptureActivitySubcomponentImpl captureActivitySubcomponentImpl) {
      ReaperInternal.logMethodEntry(3380750133326108273L);
      this.captureComponentImpl = captureComponentImpl;
      this.captureActivitySubcomponentImpl = captureActivitySubcomponentImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Uses ReviewActionModule, while the two review fragments use their own module factories;
      // all three read the same cached configuration provider.
      this.provideReviewActionProvider = DoubleCheck.provider(ReviewActionModule_ProvideReviewActionFactory.create(captureComponentImpl.provideConfigurationProvider));
    }

    @Override
    public void inject(CameraFragment cameraFragment) {
      injectCameraFragment(cameraFragment);
    }

    @Override
    public void inject(AdjustImageFragment adjustImageFragment) {
      injectAdjustImageFragment(adjustImageFragment);
    }

    /**
     * Supplies the camera fragment with the shared view model factory and this subcomponent's
     * review action.
     */
    private CameraFragment injectCameraFragment(CameraFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, captureComponentImpl.viewModelFactoryProvider.get());
      CameraFragment_MembersInjector.injectReviewAction(instance, provideReviewActionProvider.get());
      return instance;
    }

    /**
     * Gives the adjust fragment the same review action as the camera fragment in this
     * subcomponent, plus the root's cached UriUtils and ImageNameGenerator.
     */
    private AdjustImageFragment injectAdjustImageFragment(AdjustImageFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, captureComponentImpl.viewModelFactoryProvider.get());
      AdjustImageFragment_MembersInjector.injectReviewAction(instance, provideReviewActionProvider.get());
      AdjustImageFragment_MembersInjector.injectUriUtils(instance, captureComponentImpl.bindUriUtilsProvider.get());
      AdjustImageFragment_MembersInjector.injectImageNameGenerator(instance, captureComponentImpl.imageNameGeneratorProvider.get());
      return instance;
    }
  }

  /**
   * Holds the two builder inputs and every root-level provider. Subcomponents read these fields
   * directly through their captureComponentImpl reference, so the fields must be assigned before
   * any subcomponent is created.
   */
  private static final class CaptureComponentImpl implements CaptureComponent {
    private final CaptureComponentImpl captureComponentImpl = this;

    private final Application application;

    private final ZDocsCapture zDocsCapture;

    private Provider<Application> applicationProvider;

    /**
     * Not scoped: each get() builds a new CaptureUploadOption around a new LocalStorageService.
     */
    private Provider<CaptureUploadOption> captureUploadOptionProvider;

    private Provider<LocalStorageService> localStorageServiceProvider;

    private Provider<ImageNameGenerator> imageNameGeneratorProvider;

    private Provider<I18n> i18nProvider;

    /**
     * Scoped view of localStorageServiceProvider: one LocalStorageService for every StorageService
     * consumer in this component, separate from the objects built by calling
     * localStorageServiceProvider directly.
     */
    private Provider<StorageService> bindStorageServiceProvider;

    private Provider<CaptureViewModel> captureViewModelProvider;

    private Provider<YUV21PreviewFrameProcessor> yUV21PreviewFrameProcessorProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<ContentResolverUriUtils> contentResolverUriUtilsProvider;

    private Provider<DelegatingUriUtils> delegatingUriUtilsProvider;

    /**
     * Scoped, so every UriUtils consumer in this component and its subcomponents shares one
     * DelegatingUriUtils.
     */
    private Provider<UriUtils> bindUriUtilsProvider;

    private Provider<CameraViewModel> cameraViewModelProvider;

    private Provider<ZDocsCapture> zDocsCaptureProvider;

    /**
     * Scoped, so the configuration is derived from zDocsCapture once and then reused by the theme
     * id, the adjust view model and every review action.
     */
    private Provider<CaptureConfiguration> provideConfigurationProvider;

    private Provider<AdjustImageViewModel> adjustImageViewModelProvider;

    private Provider<ReviewImagesViewModel> reviewImagesViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<Integer> provideThemeIdProvider;

    /**
     * Raw-typed provider of the view model class to provider map; ViewModelFactory is its only
     * consumer here.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private CaptureComponentImpl(FileModule fileModuleParam, Application applicationParam,
        ZDocsCapture zDocsCaptureParam) {
      ReaperInternal.logMethodEntry(-8743990856403285179L);
      this.application = applicationParam;
      this.zDocsCapture = zDocsCaptureParam;

      initialize(fileModuleParam, applicationParam, zDocsCaptureParam);

    }

    /**
     * Constructs the service directly from the application, bypassing the providers, so
     * ZDocsCapture gets a LocalStorageService that is not the scoped StorageService instance.
     */
    private LocalStorageService localStorageService() {
      return new LocalStorageService(application);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FileModule fileModuleParam, final Application applicationParam,
        final ZDocsCapture zDocsCaptureParam) {
      // Order matters here. Each factory receives provider fields assigned on earlier lines, so
      // moving a line above one of its dependencies would hand null to that factory.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.localStorageServiceProvider = LocalStorageService_Factory.create(applicationProvider);
      this.captureUploadOptionProvider = CaptureUploadOption_Factory.create(localStorageServiceProvider, SchedulerModule_ProvideIoSchedulerFactory.create(), SchedulerModule_ProvideUiSchedulerFactory.create());
      this.i18nProvider = I18n_Factory.create(applicationProvider);
      // Scoped: ImageNameGenerator is built once, using an I18n obtained on that first get(). I18n
      // itself is unscoped and is rebuilt for each other consumer.
      this.imageNameGeneratorProvider = DoubleCheck.provider(ImageNameGenerator_Factory.create(i18nProvider));
      // For example, the first get() calls localStorageServiceProvider.get() and caches the
      // result, and later calls return that object without invoking the factory again.
      this.bindStorageServiceProvider = DoubleCheck.provider((Provider) localStorageServiceProvider);
      this.captureViewModelProvider = CaptureViewModel_Factory.create(imageNameGeneratorProvider, bindStorageServiceProvider, SchedulerModule_ProvideIoSchedulerFactory.create(), SchedulerModule_ProvideUiSchedulerFactory.create());
      this.yUV21PreviewFrameProcessorProvider = YUV21PreviewFrameProcessor_Factory.create((javax.inject.Provider) applicationProvider);
      // Scoped: the ContentResolver is fetched from FileModule with the application once and then
      // reused by the content-resolver URI helper.
      this.provideContentResolverProvider = DoubleCheck.provider(FileModule_ProvideContentResolverFactory.create(fileModuleParam, applicationProvider));
      this.contentResolverUriUtilsProvider = ContentResolverUriUtils_Factory.create(provideContentResolverProvider);
      // Combines a content-resolver helper and a file helper. Neither is scoped, but
      // delegatingUriUtilsProvider is only reached through the cached bindUriUtilsProvider, so
      // each is built once.
      this.delegatingUriUtilsProvider = DelegatingUriUtils_Factory.create(contentResolverUriUtilsProvider, FileUriUtils_Factory.create());
      this.bindUriUtilsProvider = DoubleCheck.provider((Provider) delegatingUriUtilsProvider);
      // Each CameraViewModel gets its own YUV21PreviewFrameProcessor, because that factory is not
      // wrapped in DoubleCheck.
      this.cameraViewModelProvider = CameraViewModel_Factory.create((javax.inject.Provider) yUV21PreviewFrameProcessorProvider, bindUriUtilsProvider, i18nProvider, SchedulerModule_ProvideIoSchedulerFactory.create(), SchedulerModule_ProvideUiSchedulerFactory.create());
      this.zDocsCaptureProvider = InstanceFactory.create(zDocsCaptureParam);
      // Reads the configuration lazily from the bound ZDocsCapture on the first get() and caches
      // it for the life of the component.
      this.provideConfigurationProvider = DoubleCheck.provider(CaptureModule_ProvideConfigurationFactory.create(zDocsCaptureProvider));
      this.adjustImageViewModelProvider = AdjustImageViewModel_Factory.create(imageNameGeneratorProvider, bindStorageServiceProvider, provideConfigurationProvider, SchedulerModule_ProvideIoSchedulerFactory.create(), SchedulerModule_ProvideUiSchedulerFactory.create());
      this.reviewImagesViewModelProvider = ReviewImagesViewModel_Factory.create(bindStorageServiceProvider, bindUriUtilsProvider, SchedulerModule_ProvideIoSchedulerFactory.create(), SchedulerModule_ProvideUiSchedulerFactory.create());
      // View model class -> provider map consumed by the ViewModelFactory.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(4).put(CaptureViewModel.class, (Provider) captureViewModelProvider).put(CameraViewModel.class, (Provider) cameraViewModelProvider).put(AdjustImageViewModel.class, (Provider) adjustImageViewModelProvider).put(ReviewImagesViewModel.class, (Provider) reviewImagesViewModelProvider).build();
      // A request for CameraViewModel goes through the one ViewModelFactory, then the map entry,
      // then cameraViewModelProvider.get(). That builds a new view model on each request, because
      // none of the four view model providers is scoped. The map builder is sized 4 to match its
      // four entries.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Scoped: the theme id is derived once from the cached configuration and handed to both
      // activities.
      this.provideThemeIdProvider = DoubleCheck.provider(CaptureModule_ProvideThemeIdFactory.create(provideConfigurationProvider));
    }

    /**
     * Fills ZDocsCapture's own fields. The component was built from this same object, so the
     * configuration derived from it and the fields set here come from one instance.
     */
    @Override
    public void inject(ZDocsCapture zDocsCapture) {
      injectZDocsCapture(zDocsCapture);
    }

    @Override
    public CaptureActivitySubcomponent.Factory captureActivitySubcomponent() {
      // Returns a new factory on each call, and every factory points at this root.
      return new CaptureActivitySubcomponentFactory(captureComponentImpl);
    }

    @Override
    public ReviewActivitySubcomponent.Factory reviewActivitySubcomponent() {
      // Returns a new ReviewActivity factory on each call, bound to this root's shared providers.
      return new ReviewActivitySubcomponentFactory(captureComponentImpl);
    }

    private ZDocsCapture injectZDocsCapture(ZDocsCapture instance) {
      // Passes the provider rather than an instance, so ZDocsCapture creates CaptureUploadOption
      // objects later on demand; each get() yields a new one, since the factory is unscoped.
      ZDocsCapture_MembersInjector.injectCaptureUploadOption(instance, captureUploadOptionProvider);
      ZDocsCapture_MembersInjector.injectLocalStorageService(instance, localStorageService());
      // Passes the same cached ImageNameGenerator that the view models and fragments receive.
      ZDocsCapture_MembersInjector.injectImageNameGenerator(instance, imageNameGeneratorProvider.get());
      return instance;
    }
  }
}
