/*
 * Runs a capture flow inside a navigation host and hands the captured images back to the caller as
 * an activity result. The start screen and its arguments come from the ZDocsCapture configuration
 * and any image passed in the launching intent. Observers on the shared CaptureViewModel react to
 * changes in the image list, a single saved image and the final URI list. A back-press callback
 * shows a confirmation dialog, but only while the image list is non-empty, and confirming clears
 * the stored capture files. initNavGraph reads binding, so setupViews must already have run by the
 * time super.onCreate returns.
 */
package com.galvedex.zdocs.capture

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import com.galvedex.zdocs.capture.camera.review.ReviewImagesCarouselFragmentArgs
import com.galvedex.zdocs.capture.camera.warning.WarningDialogFragment
import com.galvedex.zdocs.capture.databinding.ZdocsActivityCaptureBinding
import com.galvedex.zdocs.capture.di.component.CaptureActivitySubcomponent
import com.galvedex.zdocs.capture.model.CapturedImage
import com.galvedex.zdocs.capture.model.parcelable.CapturedImageParcelable
import com.galvedex.zdocs.capture.model.parcelable.toCapturedImageParcelable
import com.galvedex.zdocs.common.view.BaseActivity

class CaptureActivity : BaseActivity(), WarningDialogFragment.WarningListener {

    /**
     * Assigned in setupViews; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ZdocsActivityCaptureBinding

    lateinit var captureActivitySubcomponent: CaptureActivitySubcomponent
    /**
     * Created lazily on first access through viewModelFactory, so it must not be read before
     * injectDependencies has run.
     */
    private val viewModel: CaptureViewModel by viewModels { viewModelFactory }

    /**
     * Source of the dependency component, the ML Kit check and the capture configuration used
     * below.
     */
    private val zDocsCapture: ZDocsCapture = ZDocsCapture.getInstance()

    // Asks for confirmation before leaving while captured images exist
    private val showWarningOnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The dialog reports back through this activity's WarningListener methods; its tag is
            // the dialog's simple class name.
            WarningDialogFragment().show(supportFragmentManager, WarningDialogFragment::class.java.simpleName)
        }
    }

    /********************
     * Lifecycle Methods
     ********************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs binding, which is only set once setupViews has run.
        initNavGraph()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun setupViews() {
        binding = ZdocsActivityCaptureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Force to portrait mode only
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        // Registering with this activity ties the callback to its lifecycle, so it is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, showWarningOnBackPressedCallback)
        // Starts disabled so back works normally until updateCapturedImageCount sees at least one
        // image.
        showWarningOnBackPressedCallback.isEnabled = false
        // System bar insets become margins: left, bottom and right on the root view, and top on
        // the top bar inside the fragment container.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // TODO better way to do this?
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = insets.left
            layoutParams.bottomMargin = insets.bottom
            layoutParams.rightMargin = insets.right
            view.layoutParams = layoutParams

            try {
                // If the top bar is not in the hierarchy yet, the !! throws, the catch swallows
                // it, and only the root margins are applied.
                val flashLayout = binding.cameraFragmentContainer.findViewById<ConstraintLayout>(R.id.top_bar_wrapper)!!
                val topFlashParams = flashLayout.layoutParams as ViewGroup.MarginLayoutParams
                topFlashParams.topMargin = insets.top
                flashLayout.layoutParams = topFlashParams
            } catch (e: Exception) {
                //just in case
            }

            // Returning the insets unconsumed lets child views still receive them.
            windowInsets
        }
    }

    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        // Deletes all stored capture files before any observer is attached.
        viewModel.clearCaptureCache()
        // Keeps the back-press warning in step with the image list.
        viewModel.capturedImages.observe(lifecycleOwner) { updateCapturedImageCount(it) }
        // A single saved image or a final URI list both end the activity with RESULT_OK.
        viewModel.saveCurrentImage.observe(lifecycleOwner) { completeSingleCapture(it) }
        viewModel.capturedImageUris.observe(lifecycleOwner) { completeCapture(it) }
    }

    override fun onConfirm() {
        // Confirming leaving only clears the stored files here.
        viewModel.clearCaptureCache()
    }

    override fun onDeny() {
        super.onDeny()
    }

    override fun injectDependencies() {
        // A fresh subcomponent is created for each activity instance and fills its injected
        // fields.
        captureActivitySubcomponent = zDocsCapture.component.captureActivitySubcomponent().create()
        captureActivitySubcomponent.inject(this)
    }

    private fun completeCapture(uris: List<Uri>) {
        // The caller reads the result as a parcelable ArrayList of URIs under URI_LIST_KEY.
        val intent = Intent().putParcelableArrayListExtra(URI_LIST_KEY, ArrayList(uris))
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun completeSingleCapture(image: CapturedImage) {
        val bundle = Bundle().apply {
            putParcelable(CAPTURED_IMAGE_RESULT_KEY, image.toCapturedImageParcelable())
        }
        val intent = Intent()
            .putExtras(bundle)
        // An image without a URI yields a result that has only the parcelable image and no URI
        // list.
        image.uri?.let { intent.putParcelableArrayListExtra(URI_LIST_KEY, arrayListOf(it)) }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun updateCapturedImageCount(images: List<CapturedImage>) {
        // For example, removing the last image turns the callback off, so back closes the screen
        // without a dialog.
        showWarningOnBackPressedCallback.isEnabled = images.isNotEmpty()
    }

    /**
     * Sets the start destination and arguments of the navigation graph at runtime,
     * passing the optional [CapturedImageParcelable] from the launching intent.
     */
    private fun initNavGraph() {
        // Throws ClassCastException if the container holds anything other than a NavHostFragment.
        val navHostFragment = binding.cameraFragmentContainer.getFragment<Fragment>() as NavHostFragment
        val initialNavGraph = navHostFragment.navController.navInflater.inflate(R.navigation.zdocs_nav_graph)
        val navController = navHostFragment.navController
        // Null when the intent carries no image; the carousel arguments accept that null.
        val previousImage = intent?.extras?.getParcelable<CapturedImageParcelable>(CAPTURED_IMAGE_REQUEST_KEY)

        // Only when ML Kit and review are both enabled and the view type is LIST does the list
        // screen start, with no arguments. Every other case starts the carousel with
        // previousImage, e.g. ML Kit disabled goes to the else branch.
        if (zDocsCapture.isMlKitEnabled() && zDocsCapture.configuration.isReviewEnabled()) {
            when (zDocsCapture.configuration.viewType) {
                CaptureConfiguration.ViewType.CAROUSEL -> {
                    initialNavGraph.setStartDestination(R.id.reviewPicturesCarouselFragment)
                    navController.setGraph(
                        initialNavGraph,
                        ReviewImagesCarouselFragmentArgs(previousImage).toBundle()
                    )
                }
                CaptureConfiguration.ViewType.LIST -> {
                    initialNavGraph.setStartDestination(R.id.reviewPicturesListFragment)
                    navController.setGraph(initialNavGraph, null)
                }
            }
        } else {
            initialNavGraph.setStartDestination(R.id.reviewPicturesCarouselFragment)
            navController.setGraph(
                initialNavGraph,
                ReviewImagesCarouselFragmentArgs(previousImage).toBundle()
            )
        }
    }

    /**********************
     * Companion Objects
     **********************/

    companion object {
        /**
         * Intent extra keys shared with callers: the request key for an image passed in, and the
         * result keys for the returned image and URIs.
         */
        const val CAPTURED_IMAGE_REQUEST_KEY = "captured-image-request-key"
        const val CAPTURED_IMAGE_RESULT_KEY = "captured-image-result-key"
        const val URI_LIST_KEY = "uri_list_key"
    }
}
