/*
 * Shows the screen-name editing page with a titled toolbar and a save menu item. onCreateView sets
 * up the toolbar, which also turns on options-menu callbacks, installs the inset handler and keeps
 * the binding through a weak reference. onActivityCreated then gets an
 * AppSettingsScreenNameViewModel scoped to this fragment and gives it the coordinator passed to
 * newInstance.
 */
package com.galvedex.android.feature.app.settings.fragments.appsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.databinding.AppSettingsScreenNameFragmentBinding
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator
import com.galvedex.android.feature.app.settings.viewmodels.AppSettingsScreenNameViewModel
import com.galvedex.android.ui.base.extensions.enableActionBar
import java.lang.ref.WeakReference

class AppSettingsScreenNameFragment : Fragment() {

    private var coordinator: WeakReference<MoreMenuCoordinator>? = null
    private var binding: WeakReference<AppSettingsScreenNameFragmentBinding>? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.app_settings_profile_edit_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_save -> {
                // Returning true marks the save selection as handled, so it is not passed to the
                // superclass.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no factory the provider uses its default one; the instance is kept for this
        // fragment and survives configuration changes.
        val viewModel = ViewModelProvider(this).get(AppSettingsScreenNameViewModel::class.java)
        // A null coordinator reaches the view model if newInstance wasn't used or the referent was
        // collected.
        viewModel.setCoordinator(coordinator?.get())
    }

    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.enableActionBar(this)
        toolbar.setNavigationIcon(R.drawable.tint_setter_ic_action_up_blue)
        toolbar.setTitle(R.string.profile_screen_name_title)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        toolbar.visibility = View.VISIBLE
        // Without this call, onCreateOptionsMenu isn't invoked and the save item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding = AppSettingsScreenNameFragmentBinding.inflate(inflater)
        setupToolbar(viewBinding.toolbarAsActionbar)

        // Reads the binding field, which is assigned just below, once insets are dispatched after
        // the view is attached; the toolbar's top margin then becomes the system window inset top.
        viewBinding.root.setOnApplyWindowInsetsListener { _, insets ->
            binding?.get()?.toolbarAsActionbar?.apply {
                val toolbarLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
                toolbarLayoutParams?.topMargin = insets.systemWindowInsetTop
                toolbarLayoutParams?.let { layoutParams = it }
            }
            insets
        }

        binding = WeakReference(viewBinding)
        return viewBinding.root
    }

    companion object {
        fun newInstance(coordinator: MoreMenuCoordinator): Fragment {
            val fragment = AppSettingsScreenNameFragment()
            fragment.coordinator = WeakReference(coordinator)
            return fragment
        }
    }
}
