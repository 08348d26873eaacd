/*
 * Builds the top-level "More" menu: a list of a header item and navigation items, with a toolbar,
 * a tappable avatar and an avatar tooltip. onCreateView does the wiring. It fetches the view
 * model, gives it the coordinator from newInstance, sends avatar taps to the coordinator's
 * app-settings screen, and shows or hides the tooltip group from the view model's showTooltip
 * value. onActivityCreated then attaches the list. The coordinator and the binding are held
 * through weak references, and the avatar click and the insets listener skip their work when a
 * reference returns null.
 */
package com.galvedex.android.feature.app.settings.fragments.moremenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.feature.app.settings.databinding.MoreMenuFragmentBinding
import com.galvedex.android.feature.app.settings.model.moremenu.MoreMenuHeaderItem
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator
import com.galvedex.android.feature.app.settings.viewmodels.MoreMenuViewModel
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListFragment
import com.galvedex.android.libs.mvvm.item.NavigationItem
import com.galvedex.android.ui.base.ZillowToolbar
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.extensions.show
import com.galvedex.android.util.ZLog
import java.lang.ref.WeakReference

class MoreMenuFragment : ZListFragment() {
    private var coordinator: WeakReference<MoreMenuCoordinator>? = null
    private var binding: WeakReference<MoreMenuFragmentBinding>? = null

    override fun creators() = listOf<ZHolderCreator>(MoreMenuHeaderItem.creator(), NavigationItem.creator())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = MoreMenuFragmentBinding.inflate(LayoutInflater.from(context))
        // Stored before the insets listener below is registered, since that listener reads the
        // binding only through this reference.
        this.binding = WeakReference(binding)

        val viewModel = ViewModelProvider(this).get(MoreMenuViewModel::class.java).apply {
            setCoordinator(coordinator?.get())
        }

        val toolbar = binding.toolbarAsActionbar
        setupToolbar(toolbar)

        binding.moreMenuAvatar.setOnClickListener {
            coordinator?.get()?.openAppSettings()
        }

        binding.tooltipBtn.setOnClickListener {
            // The handler only asks the view model for an update; the visible change arrives
            // through the showTooltip observer below.
            viewModel.updateTooltip()
        }

        // Tied to viewLifecycleOwner, so the observer stops with this view; true makes the tooltip
        // group visible, false sets it to GONE so it takes no layout space.
        viewModel.showTooltip.observe(viewLifecycleOwner, Observer { show ->
            if (show) {
                ZLog.debug("Show tooltip")
                binding.tooltipViewGroup.visibility = View.VISIBLE
            } else {
                binding.tooltipViewGroup.visibility = View.GONE
            }
        })

        // Stored on the inherited viewModel property before onActivityCreated attaches the list.
        this.viewModel = viewModel
        // Applies the top system inset as the toolbar's top padding, keeping its other paddings,
        // and as the avatar's top margin; the insets are returned unchanged.
        binding.root.setOnApplyWindowInsetsListener { _, insets ->
            val bindings = this.binding?.get()
            if (bindings != null) {
                with(bindings) {
                    toolbarAsActionbar.setPadding(
                        toolbarAsActionbar.paddingLeft, insets.systemWindowInsetTop,
                        toolbarAsActionbar.paddingRight, toolbarAsActionbar.paddingBottom
                    )
                    val layoutParams = moreMenuAvatar.layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        layoutParams.topMargin = insets.systemWindowInsetTop
                    }
                    // Setting the params back is what makes the new top margin take effect.
                    moreMenuAvatar.layoutParams = layoutParams
                }
            }
            insets
        }
        /**
         * Tapping the dummy view updates the avatar tooltip
         */
        binding.dummyView.setOnClickListener {
            if (it == binding.dummyView) {
                viewModel.updateTooltip()
            }
        }

        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbarAsActionbar)
        (activity as? AppCompatActivity)?.supportActionBar?.title = "More"

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Relies on onCreateView having set the binding reference; null is passed if that
        // reference was cleared.
        setRecyclerView(binding?.get()?.moreMenuList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (viewModel as MoreMenuViewModel).updateTooltip()
        // Remove the window insets listener
        binding?.get()?.root?.setOnApplyWindowInsetsListener(null)
    }

    /**
     * Hide the up button in the action bar
     */
    override fun onResume() {
        super.onResume()
        // Precondition: the host must be an AppCompatActivity, since the cast below is unchecked;
        // the null check only covers a detached fragment.
        if (activity != null)
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    fun setupToolbar(toolbar: ZillowToolbar) {
        toolbar.show(true).enableActionBar(this)
    }

    companion object {
        /**
         * This factory is the only place the coordinator is set; without it, avatar taps do
         * nothing and the view model receives null.
         */
        fun newInstance(coordinator: MoreMenuCoordinator): Fragment {
            val fragment = MoreMenuFragment()
            fragment.coordinator = WeakReference(coordinator)
            return fragment
        }
    }
}
