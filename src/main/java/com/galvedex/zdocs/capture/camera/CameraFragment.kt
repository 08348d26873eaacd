/*
 * Runs the camera screen of a document capture flow. It asks for camera permission, runs the
 * preview, and turns a shot or a gallery pick into an adjustable image. Preview frames go to
 * CameraViewModel for edge detection, and the resulting path, rotation, errors and loading state
 * come back as LiveData observed here. A finished AdjustableImage is handed to the activity-scoped
 * CaptureViewModel before navigating to the adjust screen, and that shared model also holds the
 * flash state and the captured-image list. reviewAction is lateinit and is read in setupViews and
 * on back press, so it has to be set by then.
 */
package com.galvedex.zdocs.capture.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.snackbar.Snackbar
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraUtils
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Flash
import com.galvedex.zdocs.capture.CaptureActivity
import com.galvedex.zdocs.capture.CaptureViewModel
import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.databinding.ZdocsFragmentCameraBinding
import com.galvedex.zdocs.capture.model.AdjustableImage
import com.galvedex.zdocs.capture.model.CapturedImage
import com.galvedex.zdocs.common.utils.doOnBackPressed
import com.galvedex.zdocs.common.utils.hide
import com.galvedex.zdocs.common.utils.rotate
import com.galvedex.zdocs.common.utils.show
import com.galvedex.zdocs.common.view.BaseFragment

class CameraFragment : BaseFragment() {

    /**
     * Never assigned in this class, so it must be filled from outside before setupViews or the
     * back handler reads it, or those reads throw.
     */
    lateinit var reviewAction: NavDirections

    private var _binding: ZdocsFragmentCameraBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the double-bang
     * throws.
     */
    private val binding: ZdocsFragmentCameraBinding get() = _binding!!

    /**
     * Scoped to the hosting activity, so captured images and flash state are shared with the other
     * fragments of the flow, while viewModel below belongs to this fragment alone.
     */
    private val captureViewModel by activityViewModels<CaptureViewModel> { viewModelFactory }
    private val viewModel by viewModels<CameraViewModel> { viewModelFactory }
    private val args by navArgs<CameraFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ZdocsFragmentCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun injectDependencies() {
        (activity as CaptureActivity).captureActivitySubcomponent.captureActivityFragmentSubcomponent().create()
            .inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment instance may
        // still live on the back stack.
        _binding = null
    }

    override fun setupViews() {
        with(binding) {
            // The review button navigates straight to reviewAction, while cancel behaves like the
            // system back button.
            reviewButton.setOnClickListener(Navigation.createNavigateOnClickListener(reviewAction))
            cancelButton.setOnClickListener { requireActivity().onBackPressed() }
            galleryButton.setOnClickListener { showGallery() }
        }
    }

    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        captureViewModel.capturedImages.observe(lifecycleOwner, ::updateReviewButton)
        captureViewModel.flashOn.observe(lifecycleOwner, ::updateFlashState)
        // The edge path produced from preview frames is drawn as an overlay on the preview.
        viewModel.edgePath.observe(lifecycleOwner) { path -> binding.edgeTracer.setPath(path) }
        viewModel.rotation.observe(lifecycleOwner, ::animateRotationToIcons)
        viewModel.adjustableImage.observe(lifecycleOwner, ::adjustImage)
        viewModel.errorMessage.observe(lifecycleOwner, ::displayErrorMessage)
        viewModel.loading.observe(lifecycleOwner, ::loading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation arguments can ask for the gallery picker to open as soon as the view exists.
        if (args.showGallery) {
            showGallery()
        }

        // When arriving from the review screen, back returns there through reviewAction instead of
        // a plain pop.
        if (args.source == Source.REVIEW) {
            doOnBackPressed {
                findNavController().navigate(reviewAction)
            }
        }

        // On a device without cameras, neither the permission request nor loadCamera runs, so the
        // capture button gets no listener, but the gallery still works.
        if (CameraUtils.hasCameras(requireContext())) {
            if (!hasPermissions()) {
                requestPermissions(PERMISSIONS_REQUIRED, CAMERA_PERMISSION_REQUEST_CODE)
            } else {
                loadCamera()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array means the request was interrupted; nothing is done and the preview
        // stays unloaded.
        if (grantResults.isEmpty()) return

        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // Only the first result is checked, which matches PERMISSIONS_REQUIRED holding a
            // single permission; a denial leaves the screen.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadCamera()
            } else {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun hasPermissions(): Boolean {
        for (permission in PERMISSIONS_REQUIRED) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    private fun updateReviewButton(images: List<CapturedImage>) {
        val count = images.size
        // With three images, for example, the button is shown and its text is formatted with the
        // count 3.
        if (count == 0) {
            binding.reviewButton.hide()
        } else {
            binding.reviewButton.show()
            val message = requireContext().getString(R.string.zdocs_action_review_x_documents, count)
            binding.reviewButton.text = message
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picked image URI takes the same createAdjustableImage path as a camera shot; cancelled
        // or empty results are ignored.
        if (requestCode == REQUEST_CODE_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null) {
            data.data?.let(viewModel::createAdjustableImage)
        }
    }

    private fun loadCamera() {
        with(binding.cameraPreview) {
            // Binding the preview to the view lifecycle lets the library open and close the camera
            // along with the view.
            setLifecycleOwner(viewLifecycleOwner)

            // The capture button gets its listener only here, so it does nothing until the camera
            // is loaded. It requests a picture from the preview and also notifies the view model.
            binding.captureButton.setOnClickListener {
                takePicture()
                viewModel.takePicture()
            }

            // Each frame is sent along with the preview width, so detected edges can be mapped to
            // view coordinates.
            addFrameProcessor { frame -> viewModel.detectEdges(frame, binding.cameraPreview.width) }

            val listener = object : CameraListener() {
                override fun onCameraOpened(options: CameraOptions) {
                    with(binding) {
                        flashButton.setOnClickListener { captureViewModel.toggleFlash() }
                        // The tag marks the preview as opened; the flash button is wired only once
                        // the camera is open.
                        cameraPreview.tag = "CAMERA_READY"
                    }
                }

                override fun onCameraError(exception: CameraException) {
                    // An unrecoverable error leaves the screen; any other error is shown through
                    // the view model's error message.
                    if (exception.isUnrecoverable) {
                        requireActivity().onBackPressed()
                    } else {
                        viewModel.showCameraError(exception.reason)
                    }
                }

                override fun onOrientationChanged(orientation: Int) {
                    viewModel.updateOrientationView(orientation)
                }

                override fun onPictureTaken(result: PictureResult) {
                    result.toBitmap { bitmap ->
                        if (bitmap != null) {
                            // A result with rotation 0 gets an extra 90-degree turn, other
                            // rotations are passed on unchanged, and a null bitmap is silently
                            // dropped.
                            val bitmap = if (result.rotation == 0) bitmap.rotate(90f) else bitmap
                            viewModel.createAdjustableImage(bitmap)
                        }
                    }
                }
            }
            addCameraListener(listener)
        }
    }

    private fun adjustImage(image: AdjustableImage) {
        // The image is stored in the shared view model before navigating, so the adjust screen can
        // read it.
        captureViewModel.adjustImage(image)
        findNavController().navigate(CameraFragmentDirections.actionAdjustImage())
    }

    private fun showGallery() = Intent(Intent.ACTION_GET_CONTENT)
        .apply {
            type = "image/*"
            putExtra(Intent.EXTRA_MIME_TYPES, IMAGE_MIME_TYPES)
            startActivityForResult(this, REQUEST_CODE_IMAGE_PICKER)
        }

    /**
     * Only the icons are animated to the new angle; the layout itself is not rotated.
     */
    private fun animateRotationToIcons(rotation: Int) {
        with(binding) {
            flashButton.animate().rotation(rotation.toFloat()).start()
            galleryButton.animate().rotation(rotation.toFloat()).start()
        }
    }

    private fun updateFlashState(flashOn: Boolean) {
        if (flashOn) {
            // TORCH keeps the light on continuously during the preview, not only at the moment of
            // capture.
            binding.cameraPreview.flash = Flash.TORCH
            binding.flashButton.setImageResource(R.drawable.zdocs_ic_flash_on)
        } else {
            binding.cameraPreview.flash = Flash.OFF
            binding.flashButton.setImageResource(R.drawable.zdocs_ic_flash_off)
        }
    }

    private fun displayErrorMessage(errorMessage: String) {
        // requireView throws if this is called while no view exists.
        Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_LONG).show()
    }

    private fun loading(show: Boolean) {
        if (show) {
            binding.loading.show()
        } else {
            binding.loading.hide()
        }
    }

    companion object {
        /**
         * The distinct codes let onRequestPermissionsResult and onActivityResult tell their own
         * results apart.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 10
        private const val REQUEST_CODE_IMAGE_PICKER = 100

        private val PERMISSIONS_REQUIRED = arrayOf(Manifest.permission.CAMERA)
        private val IMAGE_MIME_TYPES = arrayOf("image/jpeg", "image/png", "image/webp", "image/gif")
    }
}
