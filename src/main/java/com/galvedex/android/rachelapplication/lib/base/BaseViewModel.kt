/*
 * View model base whose subclasses post string resource ids to a protected holder, which observers
 * see only as read-only LiveData of single events.
 */
package com.galvedex.android.rachelapplication.lib.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galvedex.android.rachelapplication.lib.utils.SingleEvent

abstract class BaseViewModel : ViewModel() {
    protected val _shortMessageId: MutableLiveData<SingleEvent<Int>> = MutableLiveData()

    val shortMessageId: LiveData<SingleEvent<Int>>
        get() = _shortMessageId
}
