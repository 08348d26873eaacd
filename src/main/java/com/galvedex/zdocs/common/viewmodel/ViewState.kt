package com.galvedex.zdocs.common.viewmodel

import androidx.lifecycle.MutableLiveData

/** What a screen's data is: being loaded, loaded, or failed with a message. */
sealed class ViewState<out T> {
    object Loading : ViewState<Nothing>()

    data class Loaded<T>(val data: T) : ViewState<T>()

    data class Error(val message: String?) : ViewState<Nothing>()
}

/** Posts that the state's data is being loaded; safe off the main thread. */
fun <T> postLoading(state: MutableLiveData<ViewState<T>>) = state.postValue(ViewState.Loading)

/** Posts that loading the state's data failed, with the message to show; safe off the main thread. */
fun <T> postError(state: MutableLiveData<ViewState<T>>, message: String?) = state.postValue(ViewState.Error(message))
