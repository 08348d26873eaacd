/*
 * Builds a settings screen whose list shows a title row and expandable text toggle rows, backed by
 * NotificationLocationServicesViewModel. onCreateView inflates the binding, sets up the toolbar,
 * and pushes the toolbar below the system window inset. It then creates the view model, hands it
 * the coordinator given to newInstance, and stores the binding weakly. onActivityCreated runs
 * after onCreateView and hands the list view from that stored binding to the base list fragment.
 * The coordinator only exists when the fragment is built through newInstance.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.databinding.NotificationLocationServicesFragmentBinding
import com.galvedex.android.feature.app.settings.model.ProfileSettingMenuTitleItem
import com.galvedex.android.feature.app.settings.model.notification.ExpandableTextToggleItem
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator
import com.galvedex.android.feature.app.settings.viewmodels.NotificationLocationServicesViewModel
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListFragment
import com.galvedex.android.ui.base.ZillowToolbar
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.extensions.show
import java.lang.ref.WeakReference

class NotificationLocationServicesFragment : ZListFragment() {

    /**
     * Held weakly so the fragment does not keep the view tree alive, which means every reader must
     * cope with get() returning null.
     */
    private var binding: WeakReference<NotificationLocationServicesFragmentBinding>? = null
    private var coordinator: WeakReference<MoreMenuCoordinator>? = null

    /**
     * Registers holder factories for the two row types this screen's list can show.
     */
    override fun creators(): List<ZHolderCreator> {
        return listOf(
            ProfileSettingMenuTitleItem.creator(),
            ExpandableTextToggleItem.creator()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding = NotificationLocationServicesFragmentBinding.inflate(inflater)

        setupToolbar(fragmentBinding.toolbarAsActionbar)

        // Reads the binding through the weak field rather than fragmentBinding, and returns the
        // insets untouched once it has been cleared. Reassigning layoutParams makes the toolbar
        // lay out again; for example, a 24px status bar inset gives the toolbar a 24px top margin.
        fragmentBinding.root.setOnApplyWindowInsetsListener { v, insets ->
            val fragBinding = this.binding?.get() ?: return@setOnApplyWindowInsetsListener insets
            val toolbarLayoutParams =
                fragBinding.toolbarAsActionbar.layoutParams as? ViewGroup.MarginLayoutParams
            toolbarLayoutParams?.topMargin = insets.systemWindowInsetTop
            toolbarLayoutParams?.let { fragBinding.toolbarAsActionbar.layoutParams = it }
            insets
        }

        // Scoped to this fragment, so the same view model instance comes back when the view is
        // recreated while the fragment lives.
        val viewModel = ViewModelProvider(this@NotificationLocationServicesFragment)
            .get(NotificationLocationServicesViewModel::class.java)

        // coordinator is set only by newInstance, so a fragment created any other way gives the
        // view model null.
        viewModel.setCoordinator(coordinator?.get())
        this.viewModel = viewModel

        // Lets data-binding expressions observe against the view's lifecycle rather than the
        // fragment's.
        fragmentBinding.lifecycleOwner = viewLifecycleOwner
        binding = WeakReference(fragmentBinding)

        return fragmentBinding.root
    }

    private fun setupToolbar(actionBar: ZillowToolbar) {
        actionBar.enableActionBar(this@NotificationLocationServicesFragment)
            .show(true)
        actionBar.setImage(R.drawable.logo_cn_zillow)
        actionBar.setNavigationIcon(R.drawable.tint_setter_ic_action_up_blue)
        actionBar.setTitle(R.string.notification_location_services_title)
        actionBar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView has stored the binding; if the reference has been cleared, null
        // is passed to setRecyclerView.
        setRecyclerView(binding?.get()?.appSettingsList)
    }

    companion object {
        /**
         * The only path that sets the coordinator; because it is held weakly, the caller must keep
         * the coordinator alive.
         */
        fun newInstance(coordinator: MoreMenuCoordinator): Fragment {
            return NotificationLocationServicesFragment().apply {
                this.coordinator = WeakReference(coordinator)
            }
        }
    }
}
