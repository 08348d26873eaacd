/*
 * Hosts a single ViewImageFragment in a bare FrameLayout and passes the launching intent's extras
 * on as that fragment's arguments.
 */
package com.galvedex.zdocs.capture

import android.os.Bundle
import android.widget.FrameLayout
import com.galvedex.zdocs.capture.camera.review.ViewImageFragment
import com.galvedex.zdocs.capture.di.component.ReviewActivitySubcomponent
import com.galvedex.zdocs.common.view.BaseActivity

/** Shows one captured page full size, the image at the uri the intent carries under "imageUri". */
class ReviewActivity : BaseActivity() {

    lateinit var reviewActivitySubcomponent: ReviewActivitySubcomponent

    /**
     * The same id is set on the FrameLayout in setupViews and is the target of the fragment
     * transaction in onCreate, so both must use this one value.
     */
    private val containerId = android.R.id.widget_frame

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and replacing it again would throw away the restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(containerId, ViewImageFragment().apply { arguments = intent.extras })
                .commitNow()
        }
    }

    override fun injectDependencies() {
        // Each injection creates a new subcomponent from the ZDocsCapture singleton's component
        // and keeps it in the field.
        reviewActivitySubcomponent = ZDocsCapture.getInstance().component.reviewActivitySubcomponent().create()
        reviewActivitySubcomponent.inject(this)
    }

    override fun setupViews() {
        setContentView(FrameLayout(this).apply { id = containerId })
    }
}
