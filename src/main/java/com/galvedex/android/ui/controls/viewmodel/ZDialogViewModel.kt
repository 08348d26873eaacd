/*
 * Holds a dialog's display state and the user's response as LiveData. The constructor copies each
 * ZDialogContent field into its own LiveData, wires two separator flags to recompute from the
 * fields they depend on, and sets result to PENDING. The click handlers then post ACCEPTED,
 * REJECTED, CLOSED or CLICKED_OUTSIDE.
 */
package com.galvedex.android.ui.controls.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galvedex.android.ui.controls.model.ZDialogContent
import com.galvedex.android.ui.controls.model.ZDialogResult

class ZDialogViewModel(content: ZDialogContent) : ViewModel() {

    //
    // Result
    //

    val result = MutableLiveData<ZDialogResult>()

    /**
     * postValue hands the value to the main thread, so these handlers may be called from any
     * thread. If several are posted before dispatch, observers see only the last.
     */
    fun onPositiveButtonClick() = result.postValue(ZDialogResult.ACCEPTED)

    fun onNegativeButtonClick() = result.postValue(ZDialogResult.REJECTED)

    fun onCloseButtonClick() = result.postValue(ZDialogResult.CLOSED)

    fun onClickOutside() = result.postValue(ZDialogResult.CLICKED_OUTSIDE)

    //
    // Content
    //

    val topIconId: MutableLiveData<Int?> = MutableLiveData()

    val titleId: MutableLiveData<Int?> = MutableLiveData()

    val subHeaderId: MutableLiveData<Int?> = MutableLiveData()

    val titleSeparatorVisible: MediatorLiveData<Boolean> = MediatorLiveData()

    val descriptionId: MutableLiveData<Int?> = MutableLiveData()

    val descriptionSeparatorVisible: MediatorLiveData<Boolean> = MediatorLiveData()

    val positiveTextId: MutableLiveData<Int?> = MutableLiveData()

    val negativeTextId: MutableLiveData<Int?> = MutableLiveData()

    val showCloseButton: MutableLiveData<Boolean> = MutableLiveData()

    val dismissOnBackOrTapOutside: MutableLiveData<Boolean> = MutableLiveData()

    //
    // Content computation
    //

    init {
        // setValue must run on the main thread, so the view model has to be constructed there.
        topIconId.value = content.topIconId
        titleId.value = content.titleId
        subHeaderId.value = content.subHeaderId
        descriptionId.value = content.descriptionId
        positiveTextId.value = content.positiveTextId
        negativeTextId.value = content.negativeTextId
        showCloseButton.value = content.showCloseButton
        dismissOnBackOrTapOutside.value = content.dismissOnBackOrTapOutside

        // These callbacks fire only while the mediator has an active observer, so the flags are
        // first computed when the dialog starts observing, not here.
        titleSeparatorVisible.addSource(topIconId) {
            titleSeparatorVisible.postValue(showTitleSeparator())
        }
        titleSeparatorVisible.addSource(titleId) {
            titleSeparatorVisible.postValue(showTitleSeparator())
        }
        descriptionSeparatorVisible.addSource(descriptionId) {
            descriptionSeparatorVisible.postValue(showDescriptionSeparator())
        }

        // PENDING is set synchronously, so an observer attaching before any click sees PENDING
        // rather than no value.
        result.value = ZDialogResult.PENDING
    }

    /**
     * Example: with no icon and a title ID set this is true; with both null the separator is
     * hidden.
     */
    private fun showTitleSeparator(): Boolean = topIconId.value != null || titleId.value != null

    private fun showDescriptionSeparator(): Boolean = descriptionId.value != null
}
