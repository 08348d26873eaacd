/*
 * Shows a help-and-feedback list screen whose rows are navigation items, with its own toolbar
 * acting as the action bar. onCreateView inflates the binding, sets up the toolbar and keeps only
 * a weak reference to the binding. onActivityCreated then creates the view model, gives it the
 * coordinator passed to newInstance, and attaches the list taken from the binding. The coordinator
 * is also held weakly, so the view model receives null if nothing else still holds it.
 */
package com.galvedex.android.feature.app.settings.fragments.helpfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.databinding.HelpFeedbackFragmentBinding
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator
import com.galvedex.android.feature.app.settings.viewmodels.HelpFeedbackViewModel
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListFragment
import com.galvedex.android.libs.mvvm.item.NavigationItem
import com.galvedex.android.ui.base.ZillowToolbar
import com.galvedex.android.ui.base.extensions.enableActionBar
import java.lang.ref.WeakReference

class HelpFeedbackFragment : ZListFragment() {

    /**
     * Set only by newInstance; a fragment created without that factory leaves it null.
     */
    private var coordinator: WeakReference<MoreMenuCoordinator>? = null
    private var binding: WeakReference<HelpFeedbackFragmentBinding>? = null

    override fun creators(): List<ZHolderCreator> = listOf(NavigationItem.creator())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = HelpFeedbackFragmentBinding.inflate(LayoutInflater.from(context))
        setupToolbar(binding.toolbarAsActionbar)
        // Pushes the toolbar down by the top system inset and returns the insets unchanged; the
        // listener reads the binding through the weak reference, so it does nothing once that
        // reference is cleared.
        binding.root.setOnApplyWindowInsetsListener { _, windowInsets ->
            this.binding?.get()?.apply {
                val params = this.toolbarAsActionbar.layoutParams as? ViewGroup.MarginLayoutParams
                params?.topMargin = windowInsets.systemWindowInsetTop
                // Reassigning layoutParams makes the view apply the changed margin; let skips this
                // when the params are not margin params.
                params?.let { this.toolbarAsActionbar.layoutParams = it }
            }
            windowInsets
        }
        this.binding = WeakReference(binding)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Repeats the setup on every resume, so the toolbar is again made the action bar and shown
        // each time the screen returns.
        binding?.get()?.toolbarAsActionbar?.apply { setupToolbar(this) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the binding reference is already set when the list is
        // attached below.
        val viewModel = ViewModelProvider(this).get(HelpFeedbackViewModel::class.java).apply {
            setCoordinator(coordinator?.get())
        }
        setViewModel(viewModel)
        setRecyclerView(binding?.get()?.helpFeedbackList)
    }

    private fun setupToolbar(toolbar: ZillowToolbar) {
        toolbar.enableActionBar(this)
        toolbar.setImage(R.drawable.logo_cn_zillow)
        toolbar.setNavigationIcon(R.drawable.tint_setter_ic_action_up_blue)
        toolbar.setNavigationOnClickListener {
            // Back goes through the activity; nothing happens if the fragment is detached.
            activity?.onBackPressed()
        }
        toolbar.visibility = View.VISIBLE
    }

    companion object {
        fun newInstance(coordinator: MoreMenuCoordinator): Fragment {
            val fragment = HelpFeedbackFragment()
            fragment.coordinator = WeakReference(coordinator)
            return fragment
        }
    }
}
