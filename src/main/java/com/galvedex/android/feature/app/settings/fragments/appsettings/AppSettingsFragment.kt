/*
 * Shows the account settings list with a toolbar and the app version. onCreateView inflates the
 * binding, sets up the toolbar, and keeps the binding only through a weak reference.
 * onActivityCreated runs after it: it builds the AppSettingsViewModel, hands it the coordinator
 * passed to newInstance, and binds both the view model and the list through that reference. Each
 * onResume repeats the toolbar setup, logs an Account page view and asks the view model to load
 * the user.
 */
package com.galvedex.android.feature.app.settings.fragments.appsettings

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.databinding.AppSettingsFragmentBinding
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingAuthUpsellItem
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingProfileItem
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator
import com.galvedex.android.feature.app.settings.viewmodels.AppSettingsViewModel
import com.galvedex.android.feature.app.settings.viewmodels.AppSettingsViewModelFactory
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListFragment
import com.galvedex.android.libs.mvvm.item.NavigationItem
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.ZillowToolbar
import com.galvedex.android.ui.base.extensions.enableActionBar
import java.lang.ref.WeakReference

class AppSettingsFragment : ZListFragment() {

    /**
     * Set only by newInstance; a fragment made with the plain constructor keeps it null, and
     * setCoordinator then receives null.
     */
    private var coordinator: WeakReference<MoreMenuCoordinator>? = null
    private var binding: WeakReference<AppSettingsFragmentBinding>? = null

    override fun creators(): List<ZHolderCreator> {
        return listOf(
            NavigationItem.creator(),
            AppSettingAuthUpsellItem.creator(),
            AppSettingProfileItem.creator()
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding = AppSettingsFragmentBinding.inflate(LayoutInflater.from(context))

        setupToolbar(viewBinding.toolbarAsActionbar)

        try {
            // If no activity is attached, the let yields null and the label reads Version null.
            val versionName = activity?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName }
            viewBinding.appVersion.text = "Version $versionName"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Reads the binding field, not viewBinding; that field is assigned at the end of this
        // method, before the view is attached and insets are dispatched.
        viewBinding.root.setOnApplyWindowInsetsListener { _, insets ->
            binding?.get()?.toolbarAsActionbar?.apply {
                // If the toolbar's params are not margin params, the cast yields null and the
                // margin is left alone.
                val toolbarLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
                toolbarLayoutParams?.topMargin = insets.systemWindowInsetTop
                // Assigning layoutParams again is what makes the view lay out with the new top
                // margin.
                toolbarLayoutParams?.let { layoutParams = it }
            }
            insets
        }

        binding = WeakReference(viewBinding)
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        binding?.get()?.apply {
            toolbarAsActionbar?.let {
                setupToolbar(it)
            }
        }
        // Runs on every resume, so returning from another screen logs a new page view and reloads
        // the user.
        ZillowBaseApplication.getInstance().analytics.trackPageView("Account")
        (viewModel as? AppSettingsViewModel)?.loadUser()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewModelFactory = AppSettingsViewModelFactory()
        val model = ViewModelProvider(this, viewModelFactory).get(AppSettingsViewModel::class.java)
        // get() is null if the coordinator has been collected or was never set.
        model.setCoordinator(coordinator?.get())
        viewModel = model
        binding?.get()?.setViewModel(model)
        setRecyclerView(binding?.get()?.appSettingsList)
    }

    private fun setupToolbar(toolbar: ZillowToolbar) {
        toolbar.enableActionBar(this)
        toolbar.setImage(R.drawable.logo_cn_zillow)
        toolbar.setNavigationIcon(R.drawable.tint_setter_ic_action_up_blue)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        toolbar.visibility = View.VISIBLE
    }

    companion object {
        fun newInstance(coordinator: MoreMenuCoordinator): Fragment {
            val fragment = AppSettingsFragment()
            fragment.coordinator = WeakReference(coordinator)
            return fragment
        }
    }
}
