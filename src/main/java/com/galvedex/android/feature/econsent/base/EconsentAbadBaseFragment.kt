package com.galvedex.android.feature.econsent.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ViewFlipper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.galvedex.android.feature.econsent.R
import com.callano.imxlightbox.LiveDataEvent
import com.galvedex.android.feature.econsent.util.onClick

/**
 * Base fragment for related steps. The [layoutResId] content is inflated into the [viewFlipperLayoutResId] layout,
 * which switches between the content, loading and error views.
 */
abstract class EconsentAbadBaseFragment : Fragment() {
    abstract val viewFlipperLayoutResId: Int
    @get:LayoutRes
    abstract val layoutResId: Int
    private lateinit var viewFlipper: ViewFlipper
    private lateinit var tryAgainButton: Button

    /**
     * The viewFlipperLayoutResId layout must contain a LinearLayout with id
     * econsent_fragment_content; the step's own layout is attached inside it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(viewFlipperLayoutResId, container, false).also { view ->
            inflater.inflate(layoutResId, view.findViewById<LinearLayout>(R.id.econsent_fragment_content), true)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCoreViews(view)
        // refresh is reached only through this button on the error view.
        tryAgainButton.onClick { refresh() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called when the "Try Again" button is clicked on the error screen for this fragment. Subclasses should implement
     * to re-fetch any data required for the screen. It is an open function but will never be called if the default view
     * is replaced.
     */
    open fun refresh() {
        // no op by default
    }

    /**
     * Both views must exist in the flipper layout. They are lateinit, so calling the show methods
     * before onViewCreated throws.
     */
    private fun bindCoreViews(rootView: View) {
        viewFlipper = rootView.findViewById(R.id.econsent_fragment_root)
        tryAgainButton = rootView.findViewById(R.id.econsent_error_try_again)
    }

    /** Shows the content for the fragment. */
    protected fun showContent() {
        // Indices 0, 1 and 2 rely on the flipper layout holding the content, loading and error
        // views in that order.
        viewFlipper.displayedChild = 0
    }

    /** Shows the loading view for the fragment. */
    protected fun showLoading() {
        viewFlipper.displayedChild = 1
    }

    /** Shows the error view for the fragment. */
    protected fun showError() {
        viewFlipper.displayedChild = 2
    }

    /** Non-nullable version of [observe]. */
    protected infix fun <E> LiveData<E>.onData(body: (E) -> Unit) = observe(viewLifecycleOwner, Observer { if (it != null) body(it) })

    /** Observes only the event contents that were not handled yet. */
    protected fun <E> onEvent(event: LiveDataEvent<E>, body: (E) -> Unit) = event.observe(viewLifecycleOwner, Observer { it.contentIfNotHandled?.let(body) })
}
