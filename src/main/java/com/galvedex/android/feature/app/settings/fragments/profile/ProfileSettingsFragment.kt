/*
 * Shows the profile settings list over a ProfileSettingsViewModel, with rows built by three holder
 * creators, and handles sign-out. Dependencies are injected in onAttach. onCreateView inflates the
 * binding and sets up the toolbar. onActivityCreated attaches the view model and list, then
 * watches the view model's flag that opens a sign-out confirmation dialog. Confirming calls the
 * login manager's signOut. The fragment listens for login events from onResume until onDestroy,
 * and when logout ends it records an analytics event and navigates back.
 */
package com.galvedex.android.feature.app.settings.fragments.profile

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.databinding.ProfileSettingsFragmentBinding
import com.galvedex.android.feature.app.settings.model.ProfileSettingMenuItem
import com.galvedex.android.feature.app.settings.model.ProfileSettingMenuTitleItem
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListFragment
import com.galvedex.android.libs.mvvm.item.NavigationItem
import com.galvedex.android.feature.app.settings.util.setupSuccessUpdateListener
import com.galvedex.android.feature.app.settings.viewmodels.ProfileSettingsViewModel
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.ZillowToolbar
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.extensions.show
import com.galvedex.android.ui.base.resources.R as ResourcesR
import com.galvedex.android.ui.controls.DialogFragmentUtil
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.util.ZLog
import java.lang.ref.WeakReference
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel

@MemberInject(InternalApplicationScope::class)
class ProfileSettingsFragment : ZListFragment(), LoginManagerInterface.LoginListener {
    /**
     * Every access goes through get() with safe calls, so each use does nothing before
     * onCreateView sets it or after the reference is cleared.
     */
    private var binding: WeakReference<ProfileSettingsFragmentBinding?>? = null

    @Inject
    lateinit var zillowAnalyticsInterface: ZillowAnalyticsInterface

    @Inject
    lateinit var loginManagerInterface: LoginManagerInterface

    @Inject
    lateinit var buildInfo: BuildInfo

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Resolved lazily through tangleViewModel. setViewModel hands it to the base class, whose
        // viewModel property is cast back to ProfileSettingsViewModel in onResume and in the
        // dialog listeners.
        val viewModel: ProfileSettingsViewModel by tangleViewModel()
        this.viewModel = viewModel

        // The binding already exists here because onCreateView runs before onActivityCreated.
        setRecyclerView(binding?.get()?.appSettingsList)
        viewModel.needShowSignOut.observe(
            viewLifecycleOwner,
            Observer { show: Boolean ->
                if (show) {
                    setupDialogFragment()
                }
            },
        )
        // The argument is a string parsed with toBoolean, so only "true" in any letter case yields
        // true. A missing argument or any other text yields false.
        viewModel.onAccountProfileDisplayed(
            arguments?.getString(IsAccountIAChanges)?.toBoolean()
                ?: false,
        )
        setupSuccessUpdateListener(this)
    }

    override fun creators(): List<ZHolderCreator> = listOf(
        ProfileSettingMenuTitleItem.creator(),
        ProfileSettingMenuItem.creator(),
        NavigationItem.creator(),
    )

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // callback reads them.
        TangleGraph.inject(this@ProfileSettingsFragment)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        zillowAnalyticsInterface.trackPageView("Profile")
        (viewModel as? ProfileSettingsViewModel)?.reloadItems()
        // The toolbar is configured again on each resume, on top of the setup done in
        // onCreateView.
        binding?.get()?.toolbarAsActionbar?.let(this::setupToolbar)
        // Registered here; the matching removeListener is in onDestroy.
        loginManagerInterface.addListener(this)
    }

    override fun onDestroy() {
        loginManagerInterface.removeListener(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binder = ProfileSettingsFragmentBinding.inflate(inflater)
        setupToolbar(binder.toolbarAsActionbar)
        this.binding = WeakReference(binder)
        return binder.root
    }

    fun setupToolbar(toolbar: ZillowToolbar) {
        toolbar.enableActionBar(this@ProfileSettingsFragment).show(true)
        toolbar.setTitleTextAppearance(
            requireContext(),
            ConstellationR.style.ConstellationTextAppearance_Headline,
        )
        toolbar.setTitle(R.string.profile_title)
        toolbar.setNavigationIcon(ConstellationR.drawable.ic_cn_arrow_left_outline)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setupDialogFragment() {
        // Cancel passes true and confirm passes false to dismissSignOutDialog, so the view model
        // can tell the two outcomes apart.
        val negativeListener: DialogUtil.DialogClickListener = DialogUtil.DialogClickListener { dialog, which ->
            dialog.dismiss()
            (viewModel as ProfileSettingsViewModel).dismissSignOutDialog(true)
        }
        val postitiveListener = DialogUtil.DialogClickListener { dialog, which ->
            loginManagerInterface.signOut()
            dialog.dismiss()
            (viewModel as ProfileSettingsViewModel).dismissSignOutDialog(false)
        }
        val options =
            DialogFragmentUtil.MessageDialogOptions()
                .setTitleId(R.string.sign_out_title)
                .setPositiveButtonLabelId(R.string.sign_out_title)
                .setNegativeButtonLabelId(ResourcesR.string.master_cancel)
                .setPositiveListener(postitiveListener)
                .setNegativeListener(negativeListener)
                .setMessage(getString(R.string.sign_out_message))
        val fragment: DialogFragment = DialogFragmentUtil.createDialog(options)
        // Shown through parentFragmentManager under the tag "sign_out".
        fragment.show(parentFragmentManager, "sign_out")
    }

    /**
     * Login completion needs no handling on this screen; only logout is acted on.
     */
    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
    }

    override fun onLogoutEnd() {
        zillowAnalyticsInterface.trackEvent("Profile", "SignOut", "SignOut")
        ZLog.debug("Logout end")
        // Once logout completes, the screen is left through back navigation.
        activity?.onBackPressed()
    }

    companion object {
        /**
         * Key of the string argument read in onActivityCreated to decide what
         * onAccountProfileDisplayed receives.
         */
        const val IsAccountIAChanges = "isAccountIAChanges"
    }
}
