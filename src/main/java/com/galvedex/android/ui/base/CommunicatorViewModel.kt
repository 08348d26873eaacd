/*
 * Shared ViewModel through which screens signal one another: a caller invokes one of the setter
 * methods, and the screens that care collect the matching flow or observe the matching LiveData.
 * Each channel has a private mutable backing field and a public read-only view, so only this class
 * can publish. Shared flows carry one-shot events that are dropped when nobody is collecting.
 * LiveData fields are posted and keep their last value for new observers. StateFlows hold current
 * state that callers can read at any time.
 */
package com.galvedex.android.ui.base

import com.galvedex.android.ui.base.mappable.MappableItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.data.PageParams
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel
import com.galvedex.android.ui.base.viewmodel.OnboardingPopupViewModel
import com.galvedex.android.ui.base.viewmodel.SnackbarViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CommunicatorViewModel : ViewModel() {

    /**
     * These flows are created with no replay and no buffer, so an open request emitted while no
     * screen is collecting is dropped and is never delivered later.
     */
    private val _openSavedHomesList = MutableSharedFlow<Unit>()
    val openSavedHomesList: SharedFlow<Unit> = _openSavedHomesList.asSharedFlow()

    private val _openSavedHomesMap = MutableSharedFlow<Unit>()
    val openSavedHomesMap: SharedFlow<Unit> = _openSavedHomesMap.asSharedFlow()

    /**
     * Holds the last posted PageParams and hands it to each observer that starts observing
     * afterwards.
     */
    private val _paginationItem = MutableLiveData<PageParams>()
    val paginationItem: LiveData<PageParams> get() = _paginationItem

    private val _showOnboardingPopup = SingleLiveEvent<OnboardingPopupViewModel>()
    val showOnboardingPopup: LiveData<OnboardingPopupViewModel> get() = _showOnboardingPopup

    /**
     * The item whose card was tapped in a list, for the screens that show it (posted, so the
     * last of several posts wins).
     */
    private val _mappableItemSelectedOnCard = MutableLiveData<MappableItem>()
    val mappableItemSelectedOnCard: LiveData<MappableItem> get() = _mappableItemSelectedOnCard

    /** Asks the hosting screen to open its sort options. */
    private val _openSort = MutableLiveData<Boolean>()
    val openSort: LiveData<Boolean> get() = _openSort

    /** Asks the hosting screen to open the settings or the notification settings (the more menu's rows). */
    private val _openSettings = MutableLiveData<Boolean>()
    val openSettings: LiveData<Boolean> get() = _openSettings

    private val _openNotificationSettings = MutableLiveData<Boolean>()
    val openNotificationSettings: LiveData<Boolean> get() = _openNotificationSettings

    /** Whether the more menu marks its nearby open houses row as new; cleared once the user opens it. */
    private val _showTourItNowNewIconInMoreMenu = MutableLiveData(true)
    val showTourItNowNewIconInMoreMenu: LiveData<Boolean> get() = _showTourItNowNewIconInMoreMenu

    private val _bottomSheetViewModel = SingleLiveEvent<BottomSheetViewModel>()
    val bottomSheetViewModel: LiveData<BottomSheetViewModel> get() = _bottomSheetViewModel

    /**
     * Like the saved-homes flows, this has no replay, so a snackbar sent before a collector
     * subscribes is lost. The public type is plain Flow, so callers cannot emit on it.
     */
    private val _snackbarViewModel = MutableSharedFlow<SnackbarViewModel>()
    val snackbarViewModel: Flow<SnackbarViewModel> get() = _snackbarViewModel

    private val _isSearching = MutableSharedFlow<Boolean>()
    val isSearching: Flow<Boolean> get() = _isSearching

    /**
     * Starts at true and keeps only the latest value. Assigning a value equal to the current one
     * does not notify collectors.
     */
    private val _shouldShowNotificationsBottomSheet = MutableStateFlow(true)
    val shouldShowNotificationsBottomSheet: Flow<Boolean> get() = _shouldShowNotificationsBottomSheet

    private val _shouldClearPointOfInterestMarker = MutableStateFlow(false)
    /**
     * Exposed as a StateFlow so a reader can check the value directly without collecting. It
     * starts at false.
     */
    val shouldClearPointOfInterestMarker: StateFlow<Boolean> get() = _shouldClearPointOfInterestMarker

    /**
     * The emit runs in viewModelScope, so callers do not need their own coroutine. Once the
     * ViewModel is cleared, the launched emit never runs.
     */
    fun openSavedHomesList() {
        viewModelScope.launch {
            _openSavedHomesList.emit(Unit)
        }
    }

    fun openSavedHomesMap() {
        viewModelScope.launch {
            _openSavedHomesMap.emit(Unit)
        }
    }

    /**
     * postValue may be called from any thread, and observers receive the value later on the main
     * thread. A null argument is posted as it is.
     */
    fun setMappableItemSelectedOnCard(mappableItem: MappableItem?) {
        _mappableItemSelectedOnCard.postValue(mappableItem)
    }

    fun openSort(open: Boolean) {
        _openSort.postValue(open)
    }

    fun openSettings(open: Boolean) {
        _openSettings.postValue(open)
    }

    fun openNotificationSettings(open: Boolean) {
        _openNotificationSettings.postValue(open)
    }

    /**
     * This only moves the flag from its initial true to false. Nothing in this class sets it back
     * to true.
     */
    fun setShowTourItNowNewIconInMoreMenuToFalse() {
        _showTourItNowNewIconInMoreMenu.postValue(false)
    }

    fun setPaginationItem(paginationItem: PageParams) {
        _paginationItem.postValue(paginationItem)
    }

    fun showBottomSheetTip(bottomSheetViewModel: BottomSheetViewModel) {
        _bottomSheetViewModel.value = bottomSheetViewModel
    }

    fun showStyledSnackbar(snackbarViewModel: SnackbarViewModel) {
        viewModelScope.launch {
            _snackbarViewModel.emit(snackbarViewModel)
        }
    }

    fun setIsSearching(isSearching: Boolean) {
        viewModelScope.launch {
            _isSearching.emit(isSearching)
        }
    }

    /**
     * The assignment happens inside viewModelScope.launch, so it is skipped if the ViewModel has
     * already been cleared.
     */
    fun setShouldShowNotificationsBottomSheet(shouldShow: Boolean) {
        viewModelScope.launch {
            _shouldShowNotificationsBottomSheet.value = shouldShow
        }
    }

    /**
     * Unlike setShouldShowNotificationsBottomSheet, this assigns at once on the caller's thread.
     * After setting true, a caller must set false before a later true counts as a change.
     */
    fun shouldClearPointOfInterestMarker(clear: Boolean) {
        _shouldClearPointOfInterestMarker.value = clear
    }
}
