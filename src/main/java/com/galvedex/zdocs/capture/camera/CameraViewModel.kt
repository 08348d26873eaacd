/*
 * Holds the camera screen's state as observable values: the edge outline for live preview frames,
 * the preview rotation, loading and error messages, and the AdjustableImage made from a camera
 * shot or a gallery Uri. Preview frames go through PreviewFrameProcessor, and the results land in
 * edgePath. takePicture sets loading, and the bitmap overload of createAdjustableImage clears it
 * once the shot arrives. Gallery images are decoded through UriUtils before they are wrapped.
 */
package com.galvedex.zdocs.capture.camera

import android.graphics.Bitmap
import android.graphics.Path
import android.net.Uri
import com.otaliastudios.cameraview.frame.Frame
import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.camera.processing.PreviewFrameProcessor
import com.galvedex.zdocs.capture.exceptions.NoEdgeDetectedException
import com.galvedex.zdocs.capture.model.AdjustableImage
import com.galvedex.zdocs.common.Logger
import com.galvedex.zdocs.common.utils.I18n
import com.galvedex.zdocs.common.utils.UriUtils
import com.galvedex.zdocs.common.utils.VolatileLiveData
import com.galvedex.zdocs.common.utils.toBitmap
import com.galvedex.zdocs.common.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

internal class CameraViewModel @Inject constructor(
  private val previewFrameProcessor: PreviewFrameProcessor,
  private val uriUtils: UriUtils,
  private val i18n: I18n,
  ioScheduler: Scheduler,
  uiScheduler: Scheduler
): RxViewModel(ioScheduler, uiScheduler) {

  /**
   * Set to true only by takePicture and back to false only by the bitmap overload of
   * createAdjustableImage; the Uri overload never changes it.
   */
  val loading = VolatileLiveData<Boolean?>()
  val errorMessage = VolatileLiveData<String?>()
  val rotation = VolatileLiveData<Int?>()
  val edgePath = VolatileLiveData<Path?>()
  val adjustableImage = VolatileLiveData<AdjustableImage?>()

  /**
   *  This method kicks off detecting edges and updates [edgePath] live data with results
   */
  fun detectEdges(frame: Frame, viewWidth: Int) {
    register(
      previewFrameProcessor.findEdgePath(frame.getData<ByteArray>()!!, frame.size.width to frame.size.height, viewWidth, frame.time)
        .subscribeBy(
          onError = {
            if (it !is NoEdgeDetectedException) Logger.logError(it, "Failed to detect edges")
            edgePath.postValue(null)
          },
          onSuccess = { edgePath.postValue(it) }
        )
    )
  }

  fun updateOrientationView(orientation: Int) {
    rotation.value = getRotation(orientation)
  }

  fun createAdjustableImage(bitmap: Bitmap) {
    adjustableImage.value = AdjustableImage(bitmap, Source.CAMERA)
    loading.value = false
  }

  fun createAdjustableImage(uri: Uri) {
    register(
      Single.fromCallable { uri.toBitmap(uriUtils) }
        .defaultThreads()
        .subscribeBy(
          onError = {
            Logger.logError(it, "Failed to load bitmap from uri")
            errorMessage.value = i18n.getString(R.string.zdocs_capture_load_image_error)
          },
          onSuccess = { bitmap ->
            adjustableImage.value = AdjustableImage(bitmap, Source.GALLERY, defaultName = uriUtils.getFileName(uri))
          })
    )
  }

  fun showCameraError(reasonCode: Int) {
    errorMessage.value = i18n.getString(getCameraErrorMessage(reasonCode))
  }

  fun takePicture() {
    loading.value = true
  }

  // Maps camera error reason codes (6: no camera, 4: picture failed) to messages
  private fun getCameraErrorMessage(reasonCode: Int) = when (reasonCode) {
    6 -> R.string.zdocs_capture_camera_error_no_camera
    4 -> R.string.zdocs_capture_camera_error_picture_failed
    else -> R.string.zdocs_capture_camera_error_unknown
  }

  // Rotations to apply on bitmaps.
  private fun getRotation(rotation: Int) = when (rotation) {
    0 -> 0
    // Example: an orientation of 90 gives -90, while 270 is not listed, falls through to else and
    // gives 90.
    90 -> -90
    180 -> 180
    -270 -> -90
    -180 -> 180
    else -> 90
  }
}
