package com.galvedex.android.imx.ui.action

import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.PhotoReference
import com.galvedex.android.imx.RoomId
import com.galvedex.android.imx.gaussiansplat.ui.UfoInteractionState
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.model.PanoRelativeAngle
import com.galvedex.android.imx.model.indexOfMediaId
import com.galvedex.android.imx.panorama.viewer.ui.PanningState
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
import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.state.FloorPlanToggleState
import com.galvedex.android.imx.ui.state.ImxState
import com.galvedex.android.imx.ui.state.MediaLoadState
import com.galvedex.android.zoomable.ZoomState
import dagger.internal.Factory
import javax.inject.Inject
import javax.inject.Provider

public class ImxActionProcessor_Factory(
  private val selectPhotoActionProcessor: Provider<SelectPhotoActionProcessor>,
  private val selectClosestPhotoActionProcessor: Provider<SelectClosestPhotoActionProcessor>,
  private val selectPanoActionProcessor: Provider<SelectPanoActionProcessor>,
  private val selectClosestPanoActionProcessor: Provider<SelectClosestPanoActionProcessor>,
  private val selectFloorPlanActionProcessor: Provider<SelectFloorPlanActionProcessor>,
  private val selectFloorPlanOnSheetActionProcessor: Provider<SelectFloorPlanOnSheetActionProcessor>,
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
  private val agentInformationVisibilityChangeActionProcessor: Provider<AgentInformationSheetVisibilityChangeActionProcessor>,
) : Factory<ImxActionProcessor> {
  override fun `get`(): ImxActionProcessor = newInstance(selectPhotoActionProcessor.`get`(), selectClosestPhotoActionProcessor.`get`(), selectPanoActionProcessor.`get`(), selectClosestPanoActionProcessor.`get`(), selectFloorPlanActionProcessor.`get`(), selectFloorPlanOnSheetActionProcessor.`get`(), floorPlanToggleChangeActionProcessor.`get`(), saveHomeActionProcessor.`get`(), highResToggleActionProcessor.`get`(), photoZoomProcessor.`get`(), floorPlanZoomProcessor.`get`(), tabSelectionProcessor.`get`(), panoPanningStateProcessor.`get`(), downloadUfoSplatProcessor.`get`(), ufoInteractionStateProcessor.`get`(), floorPlanSheetExpansionChangeActionProcessor.`get`(), agentInformationVisibilityChangeActionProcessor.`get`())

  public companion object {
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
      highResToggleActionProcessor: Provider<HighResToggleActionProcessor>,
      photoZoomProcessor: Provider<PhotoZoomProcessor>,
      floorPlanZoomProcessor: Provider<FloorPlanZoomProcessor>,
      tabSelectionProcessor: Provider<TabSelectionProcessor>,
      panoPanningStateProcessor: Provider<PanoPanningStateProcessor>,
      downloadUfoSplatProcessor: Provider<DownloadUfoSplatProcessor>,
      ufoInteractionStateProcessor: Provider<UfoInteractionStateProcessor>,
      floorPlanSheetExpansionChangeActionProcessor: Provider<FloorPlanSheetExpansionChangeActionProcessor>,
      agentInformationVisibilityChangeActionProcessor: Provider<AgentInformationSheetVisibilityChangeActionProcessor>,
    ): ImxActionProcessor_Factory = ImxActionProcessor_Factory(selectPhotoActionProcessor, selectClosestPhotoActionProcessor, selectPanoActionProcessor, selectClosestPanoActionProcessor, selectFloorPlanActionProcessor, selectFloorPlanOnSheetActionProcessor, floorPlanToggleChangeActionProcessor, saveHomeActionProcessor, highResToggleActionProcessor, photoZoomProcessor, floorPlanZoomProcessor, tabSelectionProcessor, panoPanningStateProcessor, downloadUfoSplatProcessor, ufoInteractionStateProcessor, floorPlanSheetExpansionChangeActionProcessor, agentInformationVisibilityChangeActionProcessor)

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
      agentInformationVisibilityChangeActionProcessor: AgentInformationSheetVisibilityChangeActionProcessor,
    ): ImxActionProcessor = ImxActionProcessor(selectPhotoActionProcessor, selectClosestPhotoActionProcessor, selectPanoActionProcessor, selectClosestPanoActionProcessor, selectFloorPlanActionProcessor, selectFloorPlanOnSheetActionProcessor, floorPlanToggleChangeActionProcessor, saveHomeActionProcessor, highResToggleActionProcessor, photoZoomProcessor, floorPlanZoomProcessor, tabSelectionProcessor, panoPanningStateProcessor, downloadUfoSplatProcessor, ufoInteractionStateProcessor, floorPlanSheetExpansionChangeActionProcessor, agentInformationVisibilityChangeActionProcessor)
  }
}
