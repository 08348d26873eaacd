/*
 * Builds ImxActionProcessor instances from seventeen sub-processor dependencies, each held as a
 * javax.inject Provider so that none is resolved until an instance is requested. The static create
 * method wraps the providers in a factory, and the factory's get method asks every provider for a
 * value, in constructor order, then hands the results to newInstance. newInstance calls the
 * ImxActionProcessor constructor directly and can also be used alone with ready-made
 * sub-processors, bypassing the providers. Nothing is cached, so every get call builds a fresh
 * ImxActionProcessor.
 */
package com.galvedex.android.imx.ui.action

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.imx.ui.action.subprocessor.AgentInformationSheetVisibilityChangeActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.DownloadUfoSplatProcessor
import com.galvedex.android.imx.ui.action.subprocessor.FloorPlanSheetExpansionChangeActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.FloorPlanToggleChangeActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.FloorPlanZoomProcessor
import com.galvedex.android.imx.ui.action.subprocessor.HighResToggleActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.PanoPanningStateProcessor
import com.galvedex.android.imx.ui.action.subprocessor.PhotoZoomProcessor
import com.galvedex.android.imx.ui.action.subprocessor.SaveHomeActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.SelectClosestPanoActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.SelectClosestPhotoActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.SelectFloorPlanActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.SelectFloorPlanOnSheetActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.SelectPanoActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.SelectPhotoActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.TabSelectionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.UfoInteractionStateProcessor
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Implements Dagger's Factory, which is itself a Provider, so it can be passed wherever a
 * Provider<ImxActionProcessor> is expected. The constructor only stores the providers, so an error
 * in obtaining any sub-processor cannot surface until get is called.
 */
@StabilityInferred(parameters = 0)
public class ImxActionProcessor_Factory(
  private val selectPhotoActionProcessor: Provider<SelectPhotoActionProcessor>,
  private val selectClosestPhotoActionProcessor: Provider<SelectClosestPhotoActionProcessor>,
  private val selectPanoActionProcessor: Provider<SelectPanoActionProcessor>,
  private val selectClosestPanoActionProcessor: Provider<SelectClosestPanoActionProcessor>,
  private val selectFloorPlanActionProcessor: Provider<SelectFloorPlanActionProcessor>,
  private val selectFloorPlanOnSheetActionProcessor:
      Provider<SelectFloorPlanOnSheetActionProcessor>,
  private val floorPlanToggleChangeActionProcessor: Provider<FloorPlanToggleChangeActionProcessor>,
  private val saveHomeActionProcessor: Provider<SaveHomeActionProcessor>,
  private val highResToggleActionProcessor: Provider<HighResToggleActionProcessor>,
  private val photoZoomProcessor: Provider<PhotoZoomProcessor>,
  private val floorPlanZoomProcessor: Provider<FloorPlanZoomProcessor>,
  private val tabSelectionProcessor: Provider<TabSelectionProcessor>,
  private val panoPanningStateProcessor: Provider<PanoPanningStateProcessor>,
  private val downloadUfoSplatProcessor: Provider<DownloadUfoSplatProcessor>,
  private val ufoInteractionStateProcessor: Provider<UfoInteractionStateProcessor>,
  private val floorPlanSheetExpansionChangeActionProcessor: Provider<FloorPlanSheetExpansionChangeActionProcessor>,
  private val agentInformationVisibilityChangeActionProcessor:
      Provider<AgentInformationSheetVisibilityChangeActionProcessor>,
) : Factory<ImxActionProcessor> {
  /**
   * Runs on every construction of the factory, before get can be called, passing a fixed Long
   * constant to ReaperInternal.logMethodEntry; nothing it returns is used by this class.
   */
  init {
    ReaperInternal.logMethodEntry(7044650216369402589L)
  }

  /**
   * Each call queries all seventeen providers again, so whether sub-processors are shared between
   * ImxActionProcessor instances depends on how each provider is bound, not on this method. Kotlin
   * evaluates the arguments left to right, so providers are queried in declaration order; if one
   * throws, the later ones are never queried and no ImxActionProcessor is built.
   */
  public override fun get(): ImxActionProcessor {
    // Routing through newInstance keeps the single constructor call shared by both provider-based
    // and direct construction.
    return newInstance(
      selectPhotoActionProcessor.get(),
      selectClosestPhotoActionProcessor.get(), 
      selectPanoActionProcessor.get(),
      selectClosestPanoActionProcessor.get(),
      selectFloorPlanActionProcessor.get(),
      selectFloorPlanOnSheetActionProcessor.get(),
      floorPlanToggleChangeActionProcessor.get(),
      saveHomeActionProcessor.get(),
      highResToggleActionProcessor.get(),
      photoZoomProcessor.get(),
      floorPlanZoomProcessor.get(),
      tabSelectionProcessor.get(),
      panoPanningStateProcessor.get(),
      downloadUfoSplatProcessor.get(),
      ufoInteractionStateProcessor.get(),
      floorPlanSheetExpansionChangeActionProcessor.get(),
      agentInformationVisibilityChangeActionProcessor.get()
    )
  }

  /**
   * Companion members let callers obtain a factory or an instance without first holding a factory
   * object.
   */
  public companion object {
    /**
     * Runs once, when the companion object is first initialized, no matter how many factory
     * instances are later created.
     */
    init {
      ReaperInternal.logMethodEntry(3459171333132879944L)
    }

    @JvmStatic
    public fun create(
      selectPhotoActionProcessor: Provider<SelectPhotoActionProcessor>,
      selectClosestPhotoActionProcessor: Provider<SelectClosestPhotoActionProcessor>,
      selectPanoActionProcessor: Provider<SelectPanoActionProcessor>,
      selectClosestPanoActionProcessor: Provider<SelectClosestPanoActionProcessor>,
      selectFloorPlanActionProcessor: Provider<SelectFloorPlanActionProcessor>,
      selectFloorPlanOnSheetActionProcessor: Provider<SelectFloorPlanOnSheetActionProcessor>,
      floorPlanToggleChangeActionProcessor: Provider<FloorPlanToggleChangeActionProcessor>,
      saveHomeActionProcessor: Provider<SaveHomeActionProcessor>,
      highResToggleActionProcessor: Provider<HighResToggleActionProcessor>, photoZoomProcessor:
          Provider<PhotoZoomProcessor>, floorPlanZoomProcessor: Provider<FloorPlanZoomProcessor>,
      tabSelectionProcessor: Provider<TabSelectionProcessor>, panoPanningStateProcessor:
          Provider<PanoPanningStateProcessor>, downloadUfoSplatProcessor:
          Provider<DownloadUfoSplatProcessor>, ufoInteractionStateProcessor:
          Provider<UfoInteractionStateProcessor>,
      floorPlanSheetExpansionChangeActionProcessor: Provider<FloorPlanSheetExpansionChangeActionProcessor>,
      agentInformationVisibilityChangeActionProcessor: Provider<AgentInformationSheetVisibilityChangeActionProcessor>,
    ): ImxActionProcessor_Factory = ImxActionProcessor_Factory(
        selectPhotoActionProcessor, 
        selectClosestPhotoActionProcessor, 
        selectPanoActionProcessor,
        selectClosestPanoActionProcessor,
        selectFloorPlanActionProcessor,
        selectFloorPlanOnSheetActionProcessor,
        floorPlanToggleChangeActionProcessor,
        saveHomeActionProcessor,
        highResToggleActionProcessor,
        photoZoomProcessor,
        floorPlanZoomProcessor,
        tabSelectionProcessor,
        panoPanningStateProcessor,
        downloadUfoSplatProcessor,
        ufoInteractionStateProcessor,
        floorPlanSheetExpansionChangeActionProcessor,
        agentInformationVisibilityChangeActionProcessor
    )

    /**
     * Arguments are forwarded positionally in the same order as the parameters, so adding,
     * removing or reordering a sub-processor means updating this list, create, the factory
     * constructor and get together.
     */
    @JvmStatic
    public fun newInstance(
        selectPhotoActionProcessor: SelectPhotoActionProcessor,
        selectClosestPhotoActionProcessor: SelectClosestPhotoActionProcessor,
        selectPanoActionProcessor: SelectPanoActionProcessor,
        selectClosestPanoActionProcessor: SelectClosestPanoActionProcessor,
        selectFloorPlanActionProcessor: SelectFloorPlanActionProcessor,
        selectFloorPlanOnSheetActionProcessor: SelectFloorPlanOnSheetActionProcessor,
        floorPlanToggleChangeActionProcessor: FloorPlanToggleChangeActionProcessor,
        saveHomeActionProcessor: SaveHomeActionProcessor,
        highResToggleActionProcessor: HighResToggleActionProcessor,
        photoZoomProcessor: PhotoZoomProcessor,
        floorPlanZoomProcessor: FloorPlanZoomProcessor,
        tabSelectionProcessor: TabSelectionProcessor,
        panoPanningStateProcessor: PanoPanningStateProcessor,
        downloadUfoSplatProcessor: DownloadUfoSplatProcessor,
        ufoInteractionStateProcessor: UfoInteractionStateProcessor,
        floorPlanSheetExpansionChangeActionProcessor: FloorPlanSheetExpansionChangeActionProcessor,
        agentInformationVisibilityChangeActionProcessor: AgentInformationSheetVisibilityChangeActionProcessor
    ): ImxActionProcessor = ImxActionProcessor(
        selectPhotoActionProcessor, 
        selectClosestPhotoActionProcessor, 
        selectPanoActionProcessor,
        selectClosestPanoActionProcessor,
        selectFloorPlanActionProcessor,
        selectFloorPlanOnSheetActionProcessor,
        floorPlanToggleChangeActionProcessor,
        saveHomeActionProcessor,
        highResToggleActionProcessor,
        photoZoomProcessor,
        floorPlanZoomProcessor,
        tabSelectionProcessor,
        panoPanningStateProcessor,
        downloadUfoSplatProcessor,
        ufoInteractionStateProcessor,
        floorPlanSheetExpansionChangeActionProcessor,
        agentInformationVisibilityChangeActionProcessor
    )
  }
}
