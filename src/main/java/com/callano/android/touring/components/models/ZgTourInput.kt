package com.callano.android.touring.components.models

/**
 * The value a form component currently holds.
 */
interface ZgTourInput<T> {
    val value: T
}
