/*
 * Builds ShowcaseHeroGalleryStateBuilder instances for Dagger by holding one javax.inject Provider
 * for each of the seven constructor dependencies. The component first calls create with the
 * providers and then calls get each time it needs a builder. get pulls a value from every provider
 * and hands them to newInstance, which is the only place the constructor is called. newInstance
 * can also be called directly with values that are already resolved, which skips the providers.
 * The argument order is the same in all three places and must match the builder's constructor.
 */
package com.galvedex.android.showcase.module.herogallery.impl.statebuilder

import com.galvedex.android.showcase.module.explainer.statebuilder.ExplainerButtonProviderFactory
import com.galvedex.android.showcase.module.explainer.statebuilder.ExplainerStateBuilder
import com.galvedex.android.showcase.module.herogallery.impl.experimentation.HeroVideoTreatmentUseCase
import com.galvedex.android.showcase.module.openhouse.OpenHouseStickerProviderFactory
import com.galvedex.android.showcase.module.openhouse.OpenHouseStickerStateBuilder
import com.galvedex.android.showcase.module.persistentmediatabs.PersistentMediaTabsProviderFactory
import com.galvedex.android.video.VideoPlayerProvider
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Silences warnings about Kotlin internal access, casts and deprecated APIs that the referenced
 * types may trigger in this class.
 */
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
)
/**
 * Each field keeps a Provider rather than the value, so no dependency is resolved while the
 * factory is built; lookups happen only inside get.
 */
public class ShowcaseHeroGalleryStateBuilder_Factory(
  private val explainerStateBuilder: Provider<ExplainerStateBuilder>,
  private val explainerButtonProvider: Provider<ExplainerButtonProviderFactory>,
  private val openHouseStickerStateBuilder: Provider<OpenHouseStickerStateBuilder>,
  private val openHouseStickerProviderFactory: Provider<OpenHouseStickerProviderFactory>,
  private val heroVideoTreatmentUseCase: Provider<HeroVideoTreatmentUseCase>,
  private val videoPlayerProvider: Provider<VideoPlayerProvider>,
  private val persistentMediaTabsProviderFactory:
      Provider<PersistentMediaTabsProviderFactory>,
) : Factory<ShowcaseHeroGalleryStateBuilder> {
  /**
   * Every call asks each provider again, so whether two builders share a dependency instance
   * depends on how that provider is scoped. The providers are queried in parameter order before
   * the constructor runs.
   */
  public override fun get(): ShowcaseHeroGalleryStateBuilder =
      newInstance(explainerStateBuilder.get(), explainerButtonProvider.get(),
      openHouseStickerStateBuilder.get(), openHouseStickerProviderFactory.get(),
      heroVideoTreatmentUseCase.get(), videoPlayerProvider.get(),
      persistentMediaTabsProviderFactory.get())

  public companion object {
    // Wraps the providers without calling any of them, so building the factory itself resolves
    // nothing.
    @JvmStatic
    public fun create(explainerStateBuilder: Provider<ExplainerStateBuilder>,
        explainerButtonProvider: Provider<ExplainerButtonProviderFactory>,
        openHouseStickerStateBuilder: Provider<OpenHouseStickerStateBuilder>,
        openHouseStickerProviderFactory: Provider<OpenHouseStickerProviderFactory>,
        heroVideoTreatmentUseCase: Provider<HeroVideoTreatmentUseCase>,
        videoPlayerProvider: Provider<VideoPlayerProvider>,
        persistentMediaTabsProviderFactory: Provider<PersistentMediaTabsProviderFactory>):
        ShowcaseHeroGalleryStateBuilder_Factory =
        ShowcaseHeroGalleryStateBuilder_Factory(explainerStateBuilder, explainerButtonProvider,
        openHouseStickerStateBuilder, openHouseStickerProviderFactory, heroVideoTreatmentUseCase,
        videoPlayerProvider, persistentMediaTabsProviderFactory)

    // This method is shared by get and by callers that already hold the dependencies. A change to
    // the builder's constructor signature only needs to be matched here and in the parameter lists
    // above.
    @JvmStatic
    public fun newInstance(explainerStateBuilder: ExplainerStateBuilder,
        explainerButtonProvider: ExplainerButtonProviderFactory,
        openHouseStickerStateBuilder: OpenHouseStickerStateBuilder,
        openHouseStickerProviderFactory: OpenHouseStickerProviderFactory,
        heroVideoTreatmentUseCase: HeroVideoTreatmentUseCase, videoPlayerProvider:
        VideoPlayerProvider, persistentMediaTabsProviderFactory:
        PersistentMediaTabsProviderFactory): ShowcaseHeroGalleryStateBuilder =
        ShowcaseHeroGalleryStateBuilder(explainerStateBuilder, explainerButtonProvider,
        openHouseStickerStateBuilder, openHouseStickerProviderFactory, heroVideoTreatmentUseCase,
        videoPlayerProvider, persistentMediaTabsProviderFactory)
  }
}
