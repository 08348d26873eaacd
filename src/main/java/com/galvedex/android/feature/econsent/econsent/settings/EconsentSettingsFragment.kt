package com.galvedex.android.feature.econsent.econsent.settings

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.api.EConsentData
import com.galvedex.android.feature.econsent.api.EConsentSetting
import com.galvedex.android.feature.econsent.econsent.EconsentFragment
import com.galvedex.android.feature.econsent.econsent.confirm.EconsentConfirmFragment
import com.galvedex.android.feature.econsent.econsent.confirm.OnConfirmListener
import com.galvedex.android.feature.econsent.repo.EconsentViewModel
import com.galvedex.android.feature.econsent.util.EconsentResult
import com.galvedex.android.feature.econsent.util.onClick
import com.galvedex.android.feature.econsent.util.rotate
import com.galvedex.android.feature.econsent.util.scrollToBottom
import com.galvedex.android.feature.econsent.util.withClickableSpan

import kotlinx.android.synthetic.main.fragment_layout_econsent_start.*

import kotlin.LazyThreadSafetyMode
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import javax.inject.Inject

class EconsentSettingsFragment : EconsentFragment(), OnConfirmListener {
    @Inject lateinit var analyticsTracker: EconsentAnalyticsTracker

    private var isExpanded: Boolean = false

    /**
     * The view model is scoped to the activity, so the activity must be attached on first access.
     * It is read only from fragment callbacks, so the lazy takes no lock.
     */
    private val viewModel: EconsentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity()).get(EconsentViewModel::class.java)
    }

    override val layoutResId = R.layout.fragment_layout_econsent_start

    /**
     * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle)
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once they know their view hierarchy
     * has been completely created. The fragment's view hierarchy is not however attached to its parent
     * at this point.
     * @param view The View returned by onCreateView(LayoutInflater, ViewGroup, Bundle)
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a
     * previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMoreInfo()
        setupAdvanced()
        // Loading stays until bindData receives a result.
        showLoading()
    }

    /**
     * Called when the Fragment's activity has been created and this Fragment's view hierarchy instantiated.
     * It can be used to do final initialization once these pieces are in place, such as retrieving views or restoring state.
     * It is also useful for fragments that use setRetainInstance(Boolean) to retain their instance,
     * as this callback tells the fragment when it is fully associated with the new activity instance.
     * This is called after onCreateView(LayoutInflater, ViewGroup, Bundle) and before onViewStateRestored(Bundle).
     * @param savedInstanceState If the fragment is being re-created from a previous saved state, this is the state.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.settings.onData(::bindData)
        onEvent(viewModel.navigateToConfirmOneOn) { navigator.navigateToConfirmOne(it) }
        // Turning everything off first asks for confirmation in a child dialog. This fragment
        // receives the answer as an OnConfirmListener.
        onEvent(viewModel.navigateToConfirmAllOff) { EconsentConfirmFragment.show(childFragmentManager) }
        onEvent(viewModel.navigateToConfirmAllOn) { navigator.navigateToConfirmAll() }
        onEvent(viewModel.snack) { showSnack(it) }

        // The first fetch starts only after every observer above is registered.
        refresh()
    }

    override fun refresh() {
        showLoading()
        viewModel.fetch()
    }

    private fun setupMoreInfo() {
        val snippet1 = getString(R.string.econsent_for_more_info1)
        val snippet2 = getString(R.string.econsent_for_more_info2)
        // Builds "<snippet1> <snippet2>." with only snippet2 clickable.
        val sp = with(SpannableStringBuilder().append(snippet1).append(" ")) {
            withClickableSpan(snippet2) {
                navigator.navigateToDisclosure()
            }
            append(".")
        }
        // Without LinkMovementMethod the clickable span gets no taps.
        econsent_more_info.movementMethod = LinkMovementMethod.getInstance()
        econsent_more_info.text = sp
    }

    private fun setupAdvanced() {
        econsent_advanced_group.onClick {
            isExpanded = !isExpanded
            toggle()
        }

        // The field outlives the view, so a recreated view gets the expanded state applied again.
        if (isExpanded) {
            toggle()
        }
    }

    private fun toggle() {
        econsent_options_list.visibility = if (isExpanded) View.VISIBLE else View.GONE
        if (isExpanded) {
            // Scrolls so the newly shown list comes into view.
            econsent_fragment_scroll.scrollToBottom()
            econsent_advanced_arrow.rotate(180f, 0f)
        } else {
            econsent_advanced_arrow.rotate(0f, 180f)
        }
    }

    private fun bindData(result: EconsentResult<EConsentData>) {
        if (result.isSuccess) {
            showContent()
            renderSettings()
        } else {
            showError()
        }
    }

    /**
     * Each call builds a new adapter from the current consents. If there are no consents, the list
     * is left as it is.
     */
    private fun renderSettings() {
        viewModel.consents()?.consentSettings?.let {
            econsent_options_list.adapter = EconsentSettingsAdapter(it, ::onToggleChanged)
            toggleWithoutNotification(it)
        }
    }

    // Sets the "all" toggle with its listener detached, so the view model is not notified
    private fun toggleWithoutNotification(options: List<EConsentSetting>) {
        // Detach the listener first, so setting the value below does not call onToggleAllChanged.
        econsent_option_all.onCheckedChange { _, _ -> }
        // On if at least one setting is consented. For example, [false, true] gives on, and an
        // empty list gives off.
        econsent_option_all.setChecked(options.map { it.hasConsented }.fold(false) { result, value -> result || value })
        setupToggleAll()
    }

    private fun setupToggleAll() {
        econsent_option_all.onCheckedChange { _, checked ->
            viewModel.onToggleAllChanged(checked)
        }
    }

    private fun onToggleChanged(productId: String, checked: Boolean) {
        viewModel.onToggleOneChanged(productId, checked)
    }

    override fun onAcceptedToDisableAll() {
        showLoading()
        viewModel.disableAll()
    }

    override fun onCancelToDisableAll() {
        // Re-rendering from the view model's consents puts back the toggles the user flipped
        // before cancelling.
        renderSettings()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
