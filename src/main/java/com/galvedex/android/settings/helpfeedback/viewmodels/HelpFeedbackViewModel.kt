/*
 * Backs the help and feedback screen: on construction it builds a fixed list of six navigation
 * rows and publishes it through items, then turns row clicks into navigation. Each row holds a
 * WeakReference to this view model as its click listener, so a click reaches clicked. There the
 * row's type picks a HelpFeedbackScreenNavigation method, and the command it returns goes to
 * NavigationManager. No state is kept beyond the items LiveData.
 */
package com.galvedex.android.settings.helpfeedback.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListViewModel
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.settings.helpfeedback.HelpFeedbackScreenNavigation
import com.galvedex.android.settings.helpfeedback.R
import com.galvedex.android.settings.helpfeedback.model.HelpFeedbackItemType
import com.galvedex.android.settings.helpfeedback.model.HelpFeedbackNavigationItem
import java.lang.ref.WeakReference
import tangle.viewmodel.VMInject

class HelpFeedbackViewModel @VMInject constructor(private val navigationManager: NavigationManager, private val helpFeedbackScreenNavigation: HelpFeedbackScreenNavigation) : ViewModel(), ZListViewModel {

    /**
     * Starts empty; the list arrives only once the post made during init is delivered on the main
     * thread, so observers should not expect it synchronously.
     */
    private val items: MutableLiveData<List<ZListItem>> = MutableLiveData()

    override fun getItems(): MutableLiveData<List<ZListItem>> = items

    /**
     * Must stay below the items declaration, since Kotlin runs initialisers and init blocks in
     * declaration order and setupItems would otherwise post to a null items.
     */
    init {
        setupItems()
    }

    /**
     * postValue may be called from any thread; the value is applied later on the main thread, and
     * if several posts land before then only the last is delivered.
     */
    fun setItems(list: List<HelpFeedbackNavigationItem>) {
        items.postValue(list)
    }

    /**
     * Row order here is display order. The rows reach this view model only through WeakReferences,
     * so they do not keep it reachable, and each row's type decides its destination in clicked.
     */
    private fun setupItems() {
        val newItems = listOf(
            HelpFeedbackNavigationItem(
                type = HelpFeedbackItemType.FAQ,
                text = R.string.help_feedback_faq,
                listener = WeakReference(this)
            ),
            HelpFeedbackNavigationItem(
                type = HelpFeedbackItemType.CUSTOMER_SUPPORT,
                text = R.string.help_feedback_support,
                listener = WeakReference(this)
            ),
            HelpFeedbackNavigationItem(
                type = HelpFeedbackItemType.THIRD_PARTY_LICENSES,
                text = com.galvedex.android.settings.helpfeedback.impl.R.string.help_feedback_licenses,
                listener = WeakReference(this)
            ),
            HelpFeedbackNavigationItem(
                type = HelpFeedbackItemType.MOBILE_CHOICES,
                text = com.galvedex.android.settings.helpfeedback.impl.R.string.help_feedback_choice,
                listener = WeakReference(this)
            ),
            HelpFeedbackNavigationItem(
                type = HelpFeedbackItemType.RATE_THIS_APP,
                text = R.string.help_feedback_rate,
                listener = WeakReference(this)
            ),
            HelpFeedbackNavigationItem(
                type = HelpFeedbackItemType.SHARE_THIS_APP,
                text = R.string.help_feedback_share,
                listener = WeakReference(this)
            )
        )

        setItems(newItems)
    }

    /**
     * The cast requires every clicked item to be a HelpFeedbackNavigationItem; any other ZListItem
     * throws ClassCastException. Example: a RATE_THIS_APP row leads to openRateApp, which gets a
     * command from helpFeedbackScreenNavigation.openRateApp and navigates with it.
     */
    override fun clicked(item: ZListItem) {
        when ((item as HelpFeedbackNavigationItem).type) {
            HelpFeedbackItemType.FAQ -> openFAQ()
            HelpFeedbackItemType.CUSTOMER_SUPPORT -> openCustomerSupport()
            HelpFeedbackItemType.THIRD_PARTY_LICENSES -> openThirdPartyLicenses()
            HelpFeedbackItemType.MOBILE_CHOICES -> openMobileChoices()
            HelpFeedbackItemType.RATE_THIS_APP -> openRateApp()
            HelpFeedbackItemType.SHARE_THIS_APP -> openShareApp()
        }
    }

    /**
     * Each open helper follows the same two steps: get the command from
     * HelpFeedbackScreenNavigation, then pass it to NavigationManager.navigate.
     */
    private fun openFAQ() {
        val navigationCommand = helpFeedbackScreenNavigation.openFAQ()
        navigationManager.navigate(navigationCommand)
    }

    private fun openCustomerSupport() {
        val navigationCommand = helpFeedbackScreenNavigation.openCustomerSupport()
        navigationManager.navigate(navigationCommand)
    }

    private fun openThirdPartyLicenses() {
        val navigationCommand = helpFeedbackScreenNavigation.openThirdPartyLicenses()
        navigationManager.navigate(navigationCommand)
    }

    private fun openMobileChoices() {
        val navigationCommand = helpFeedbackScreenNavigation.openMobileChoices()
        navigationManager.navigate(navigationCommand)
    }

    private fun openRateApp() {
        val navigationCommand = helpFeedbackScreenNavigation.openRateApp()
        navigationManager.navigate(navigationCommand)
    }

    private fun openShareApp() {
        val navigationCommand = helpFeedbackScreenNavigation.openShareApp()
        navigationManager.navigate(navigationCommand)
    }
}
