/*
 * Supplies a fixed help and feedback list of six entries and passes taps to a coordinator. The
 * list is built once in init and posted to LiveData; each entry points back here through a weak
 * reference, and clicked hands the tapped item to the coordinator.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.settings.helpfeedback.model.HelpFeedbackItemType
import com.galvedex.android.feature.app.settings.model.helpfeedback.HelpFeedbackNavigationItem
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListViewModel
import java.lang.ref.WeakReference

class HelpFeedbackViewModel : ViewModel(), ZListViewModel {

    /**
     * No initial value, so observers see null until the list posted from init is delivered.
     */
    private val items = MutableLiveData<List<ZListItem>>()
    private var coordinator: MoreMenuCoordinator? = null

    init {
        setupItems()
    }

    // <editor-fold desc="ZListViewModel Implementation">
    override fun getItems(): MutableLiveData<List<ZListItem>> {
        return this.items
    }

    /**
     * Null until set and again after onCleared; taps in that time are ignored.
     */
    fun setCoordinator(coordinator: MoreMenuCoordinator?) {
        this.coordinator = coordinator
    }

    fun setItems(list: List<HelpFeedbackNavigationItem>) {
        // postValue can be called from any thread; the list reaches observers later on the main
        // thread, and if posted twice before that only the last is delivered.
        this.getItems().postValue(list)
    }

    private fun setupItems() {
        // The order here is the order shown; items hold this view model weakly, so the list does
        // not keep it alive.
        setItems(
            listOf(
            HelpFeedbackNavigationItem(
                type = HelpFeedbackItemType.FAQ,
                titleResId = R.string.help_feedback_faq,
                callback = WeakReference(this)
            ),
            HelpFeedbackNavigationItem(
                type = HelpFeedbackItemType.CUSTOMER_SUPPORT,
                titleResId = R.string.help_feedback_support,
                callback = WeakReference(this)
            ),
            HelpFeedbackNavigationItem(
                type = HelpFeedbackItemType.THIRD_PARTY_LICENSES,
                titleResId = R.string.help_feedback_licenses,
                callback = WeakReference(this)
            ),
            HelpFeedbackNavigationItem(
                type = HelpFeedbackItemType.MOBILE_CHOICES,
                titleResId = R.string.help_feedback_choice,
                callback = WeakReference(this)
            ),
            HelpFeedbackNavigationItem(
                type = HelpFeedbackItemType.RATE_THIS_APP,
                titleResId = R.string.help_feedback_rate,
                callback = WeakReference(this)
            ),
            HelpFeedbackNavigationItem(
                type = HelpFeedbackItemType.SHARE_THIS_APP,
                titleResId = R.string.help_feedback_share,
                callback = WeakReference(this)
            )))
    }

    override fun clicked(item: ZListItem) {
        this.coordinator?.helpFeedbackItemSelected(item)
    }

    override fun onCleared() {
        super.onCleared()
        coordinator = null
    }

    // </editor-fold>
}
