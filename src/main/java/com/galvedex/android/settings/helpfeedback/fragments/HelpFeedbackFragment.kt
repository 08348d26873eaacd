/*
 * Shows the help and feedback screen as a list fragment that renders only navigation items, with a
 * toolbar whose look depends on which app the build is for. Injection happens in onAttach, the
 * binding is inflated and the toolbar set up in onCreateView, and onActivityCreated then attaches
 * the view model and the recycler view from that binding. The binding is held through a weak
 * reference, and the toolbar setup runs again on every resume.
 */
package com.galvedex.android.settings.helpfeedback.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.R.style
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListFragment
import com.galvedex.android.libs.mvvm.item.NavigationItem
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.settings.helpfeedback.impl.databinding.HelpFeedbackFragmentBinding
import com.galvedex.android.settings.helpfeedback.viewmodels.HelpFeedbackViewModel
import com.galvedex.android.ui.base.ZillowToolbar
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.resources.R.string
import java.lang.ref.WeakReference
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel

@MemberInject(AppScope::class)
internal class HelpFeedbackFragment : ZListFragment() {

    @Inject
    lateinit var buildInfo: BuildInfo

    /**
     * Held weakly, so once get() returns null the lookups in onActivityCreated and onResume just
     * skip their work instead of failing.
     */
    private var binding: WeakReference<HelpFeedbackFragmentBinding>? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val helpFeedbackViewModel: HelpFeedbackViewModel by tangleViewModel()
        viewModel = helpFeedbackViewModel
        // onActivityCreated runs after onCreateView, so the binding is normally set here; if the
        // reference has been cleared, null is passed on.
        setRecyclerView(binding?.get()?.helpFeedbackList)
    }

    override fun creators(): List<ZHolderCreator> = listOf(NavigationItem.creator())

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so buildInfo is ready before onCreateView calls
        // setupToolbar, which reads it.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A fresh binding is inflated each time the view is created; the toolbar is configured
        // before the binding is stored.
        val localBinding = HelpFeedbackFragmentBinding.inflate(LayoutInflater.from(context))
        setupToolbar(localBinding.toolbarAsActionbar)
        binding = WeakReference(localBinding)
        return localBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Repeats the toolbar setup on every resume, not only on view creation.
        binding?.get()?.toolbarAsActionbar?.let { setupToolbar(it) }
    }

    private fun setupToolbar(toolbar: ZillowToolbar) {
        toolbar.enableActionBar(this)
        // The REAL_ESTATE app gets a headline-styled text title and an arrow icon; any other app
        // value shows a logo image and a different up icon instead of a title.
        if (buildInfo.app == App.REAL_ESTATE) {
            toolbar.setTitleTextAppearance(requireContext(), style.ConstellationTextAppearance_Headline)
            toolbar.setTitle(string.master_help_and_feedback)
            toolbar.setNavigationIcon(drawable.ic_cn_arrow_left_outline)
        } else {
            toolbar.setImage(drawable.logo_cn_zillow)
            toolbar.setNavigationIcon(com.galvedex.android.ui.base.resources.R.drawable.tint_setter_ic_action_up_blue)
        }

        // Navigation clicks go to the host activity's back handling; if the fragment is detached,
        // activity is null and nothing happens.
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        toolbar.visibility = View.VISIBLE
    }
}
