package com.callano.android.touring.components.common

import com.callano.android.touring.components.models.ZgTourInput
import com.callano.android.touring.validation.ZgTourValidationData

/**
 * A form component holding a value of type [T] that can show and clear a validation error and
 * report its value for validation under a key.
 */
interface ZgTourErrorStateComponent<T> {
    fun setValue(value: T)

    fun getValue(): ZgTourInput<T>

    fun setError()

    fun clearError()

    fun toValidationData(key: String): ZgTourValidationData<T>
}
