/*
 * Wires the media viewer's screen state builders and action processors into the viewer's Anvil
 * scope as a Dagger graph. The root ImxStateBuilder is composed from per-screen builders, and
 * those are composed from smaller builders. The same smaller builders, such as the room picker,
 * the people profile builder and the coordinate parser, feed several consumers. Dagger resolves
 * this graph by type, so the order of the methods does not matter. None of the methods carries a
 * scope annotation, so Dagger calls a provider again for every request, and each consumer gets its
 * own instance. Parameters with no provider here, such as ImxSession or Pano2PanoService, come
 * from the rest of the component's graph.
 */
package com.galvedex.android.imx.di

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.di.ImxAnvilScope
import com.galvedex.android.floorplan.BlueprintFloorPlanNavigation
import com.galvedex.android.imx.ImxSession
import com.galvedex.android.imx.debug.GaussianSplatDebugOptions
import com.galvedex.android.imx.featureevaluation.UFOFeatureChecker
import com.galvedex.android.imx.statebuilder.AgentProfileStateBuilder
import com.galvedex.android.imx.statebuilder.BlueprintFloorPlanStateBuilder
import com.galvedex.android.imx.statebuilder.FloorPlanMapDotsStateBuilder
import com.galvedex.android.imx.statebuilder.FloorPlanScreenStateBuilder
import com.galvedex.android.imx.statebuilder.FloorPlanSelectorStateBuilder
import com.galvedex.android.imx.statebuilder.HighResPhotographerProfileStateBuilder
import com.galvedex.android.imx.statebuilder.ImxStateBuilder
import com.galvedex.android.imx.statebuilder.ImxTabsStateBuilder
import com.galvedex.android.imx.statebuilder.PanoDotStateBuilder
import com.galvedex.android.imx.statebuilder.PanoScreenFloorPlanStateBuilder
import com.galvedex.android.imx.statebuilder.PanoScreenStateBuilder
import com.galvedex.android.imx.statebuilder.PanoStateBuilder
import com.galvedex.android.imx.statebuilder.PeopleProfileStateBuilder
import com.galvedex.android.imx.statebuilder.PhotoDotStateBuilder
import com.galvedex.android.imx.statebuilder.PhotoScreenFloorPlanStateBuilder
import com.galvedex.android.imx.statebuilder.PhotoScreenStateBuilder
import com.galvedex.android.imx.statebuilder.RoomPickerStateBuilder
import com.galvedex.android.imx.statebuilder.UFOScreenStateBuilder
import com.galvedex.android.imx.statebuilder.VisualizationCoordinateParser
import com.galvedex.android.imx.ui.action.subprocessor.AgentInformationSheetVisibilityChangeActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.FloorPlanSheetExpansionChangeActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.FloorPlanToggleChangeActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.HighResToggleActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.PhotoZoomProcessor
import com.galvedex.android.imx.ui.action.subprocessor.SelectClosestPanoActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.SelectClosestPhotoActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.SelectFloorPlanOnSheetActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.SelectPanoActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.SelectPhotoActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.TabSelectionProcessor
import com.galvedex.android.imx.ui.event.DeepLinkToActionUseCase
import com.galvedex.android.pano2pano.cache.ObjCache
import com.galvedex.android.pano2pano.repo.Pano2PanoDataSource
import com.galvedex.android.pano2pano.repo.Pano2PanoService
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

/**
 * Builds the viewer's state builders and action processors that take their collaborators by
 * constructor alone, the deep-link mapping and the smooth-panorama data source, for the viewer's
 * component.
 */
@ContributesTo(ImxAnvilScope::class)
@Module
object ImxStateBuildersModule {
    /**
     * Dagger builds all five screen builders before this runs. A parameter type with no binding
     * anywhere in the component fails the build at compile time rather than at runtime.
     */
    @Provides
    fun provideImxStateBuilder(
        imxTabsStateBuilder: ImxTabsStateBuilder,
        photoScreenStateBuilder: PhotoScreenStateBuilder,
        floorPlanScreenStateBuilder: FloorPlanScreenStateBuilder,
        panoScreenStateBuilder: PanoScreenStateBuilder,
        ufoScreenStateBuilder: UFOScreenStateBuilder,
    ): ImxStateBuilder = ImxStateBuilder(
        imxTabsStateBuilder,
        photoScreenStateBuilder,
        floorPlanScreenStateBuilder,
        panoScreenStateBuilder,
        ufoScreenStateBuilder,
    )

    /**
     * The tab builder's only input is the UFO feature checker taken from the graph.
     */
    @Provides
    fun provideImxTabsStateBuilder(ufoFeatureChecker: UFOFeatureChecker): ImxTabsStateBuilder =
        ImxTabsStateBuilder(ufoFeatureChecker)

    /**
     * RoomPickerStateBuilder is also injected into the pano and photo selection processors.
     * Because it is unscoped, each of them gets a separate instance, so state kept inside one is
     * not seen by the others.
     */
    @Provides
    fun providePhotoScreenStateBuilder(
        peopleProfileStateBuilder: PeopleProfileStateBuilder,
        photoScreenFloorPlanStateBuilder: PhotoScreenFloorPlanStateBuilder,
        roomPickerStateBuilder: RoomPickerStateBuilder,
        highResPhotographerProfileStateBuilder: HighResPhotographerProfileStateBuilder,
    ): PhotoScreenStateBuilder = PhotoScreenStateBuilder(
        peopleProfileStateBuilder,
        photoScreenFloorPlanStateBuilder,
        roomPickerStateBuilder,
        highResPhotographerProfileStateBuilder,
    )

    /**
     * PeopleProfileStateBuilder is requested here and by the photo screen, so these two screens
     * hold distinct instances.
     */
    @Provides
    fun provideUFOScreenStateBuilder(
        peopleProfileStateBuilder: PeopleProfileStateBuilder,
        debugOptions: GaussianSplatDebugOptions,
    ): UFOScreenStateBuilder = UFOScreenStateBuilder(peopleProfileStateBuilder, debugOptions)

    /**
     * Parameterless providers like this one only call the no-argument constructor, and every
     * injection point gets a fresh object.
     */
    @Provides
    fun provideRoomPickerStateBuilder(): RoomPickerStateBuilder = RoomPickerStateBuilder()

    @Provides
    fun provideHighResPhotographerProfileStateBuilder(): HighResPhotographerProfileStateBuilder =
        HighResPhotographerProfileStateBuilder()

    @Provides
    fun provideAgentProfileStateBuilder(): AgentProfileStateBuilder = AgentProfileStateBuilder()

    @Provides
    fun provideDeepLinkToActionUseCase(): DeepLinkToActionUseCase = DeepLinkToActionUseCase()

    /**
     * The session and the floor plan navigation are passed straight through.
     */
    @Provides
    fun provideBlueprintFloorPlanStateBuilder(
        imxSession: ImxSession,
        navigation: BlueprintFloorPlanNavigation,
    ): BlueprintFloorPlanStateBuilder = BlueprintFloorPlanStateBuilder(imxSession, navigation)

    /**
     * The photo-dot and pano-dot builders are requested together, so each brings its own
     * VisualizationCoordinateParser from the provider below.
     */
    @Provides
    fun provideFloorPlanMapDotsStateBuilder(
        photoDotStateBuilder: PhotoDotStateBuilder,
        panoDotStateBuilder: PanoDotStateBuilder,
    ): FloorPlanMapDotsStateBuilder = FloorPlanMapDotsStateBuilder(photoDotStateBuilder, panoDotStateBuilder)

    @Provides
    fun provideFloorPlanSelectorStateBuilder(): FloorPlanSelectorStateBuilder = FloorPlanSelectorStateBuilder()

    @Provides
    fun providePhotoDotStateBuilder(parser: VisualizationCoordinateParser): PhotoDotStateBuilder =
        PhotoDotStateBuilder(parser)

    @Provides
    fun providePanoDotStateBuilder(parser: VisualizationCoordinateParser): PanoDotStateBuilder =
        PanoDotStateBuilder(parser)

    /**
     * Called once per dot builder that needs a parser, so the parser is never shared between them.
     */
    @Provides
    fun provideVisualizationCoordinateParser(): VisualizationCoordinateParser = VisualizationCoordinateParser()

    /**
     * The pano builder gets a newly built Pano2PanoDataSource on each request, together with the
     * dispatcher provider it uses for its coroutine work.
     */
    @Provides
    fun providePanoStateBuilder(
        smoothPanoRepo: Pano2PanoDataSource,
        dispatcher: CoroutineDispatcherProvider,
    ): PanoStateBuilder = PanoStateBuilder(smoothPanoRepo, dispatcher)

    /**
     * The ObjCache is created here rather than injected. Every data source therefore starts with
     * an empty cache of its own, and two PanoStateBuilder instances never share cached objects.
     */
    @Provides
    fun providePano2PanoDataSource(service: Pano2PanoService): Pano2PanoDataSource =
        Pano2PanoDataSource(service, ObjCache())

    @Provides
    fun provideTabSelectionProcessor(): TabSelectionProcessor = TabSelectionProcessor()

    @Provides
    fun providePhotoZoomProcessor(): PhotoZoomProcessor = PhotoZoomProcessor()

    @Provides
    fun provideHighResToggleActionProcessor(): HighResToggleActionProcessor = HighResToggleActionProcessor()

    @Provides
    fun provideSelectFloorPlanOnSheetActionProcessor(): SelectFloorPlanOnSheetActionProcessor =
        SelectFloorPlanOnSheetActionProcessor()

    @Provides
    fun provideFloorPlanSheetExpansionChangeActionProcessor(): FloorPlanSheetExpansionChangeActionProcessor =
        FloorPlanSheetExpansionChangeActionProcessor()

    @Provides
    fun provideAgentInformationSheetVisibilityChangeActionProcessor(): AgentInformationSheetVisibilityChangeActionProcessor =
        AgentInformationSheetVisibilityChangeActionProcessor()

    /**
     * The floor plan toggle processor depends on the map-dots builder, so it brings its own
     * photo-dot and pano-dot builders as well.
     */
    @Provides
    fun provideFloorPlanToggleChangeActionProcessor(
        floorPlanMapDotsStateBuilder: FloorPlanMapDotsStateBuilder,
    ): FloorPlanToggleChangeActionProcessor = FloorPlanToggleChangeActionProcessor(floorPlanMapDotsStateBuilder)

    /**
     * This processor takes the pano builder, the pano-screen floor plan builder and the room
     * picker, which makes it the processor with the most dependencies in this module.
     */
    @Provides
    fun provideSelectPanoActionProcessor(
        panoStateBuilder: PanoStateBuilder,
        panoScreenFloorPlanStateBuilder: PanoScreenFloorPlanStateBuilder,
        roomPickerStateBuilder: RoomPickerStateBuilder,
    ): SelectPanoActionProcessor =
        SelectPanoActionProcessor(panoStateBuilder, panoScreenFloorPlanStateBuilder, roomPickerStateBuilder)

    @Provides
    fun provideSelectPhotoActionProcessor(
        photoScreenFloorPlanStateBuilder: PhotoScreenFloorPlanStateBuilder,
        roomPickerStateBuilder: RoomPickerStateBuilder,
    ): SelectPhotoActionProcessor = SelectPhotoActionProcessor(photoScreenFloorPlanStateBuilder, roomPickerStateBuilder)

    /**
     * The closest-pano processor wraps a SelectPanoActionProcessor of its own, separate from any
     * SelectPanoActionProcessor injected directly elsewhere.
     */
    @Provides
    fun provideSelectClosestPanoActionProcessor(
        selectPanoActionProcessor: SelectPanoActionProcessor,
    ): SelectClosestPanoActionProcessor = SelectClosestPanoActionProcessor(selectPanoActionProcessor)

    /**
     * The closest-photo processor likewise gets a separate SelectPhotoActionProcessor, with its
     * own floor plan builder and room picker.
     */
    @Provides
    fun provideSelectClosestPhotoActionProcessor(
        selectPhotoActionProcessor: SelectPhotoActionProcessor,
    ): SelectClosestPhotoActionProcessor = SelectClosestPhotoActionProcessor(selectPhotoActionProcessor)
}
