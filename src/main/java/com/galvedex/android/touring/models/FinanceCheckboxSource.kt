package com.galvedex.android.touring.models

/**
 * Where a financing checkbox's data came from: the contact form render data (CFRD) or the GraphQL submit flow.
 */
enum class FinanceCheckboxSource {
    CFRD,
    GQL,
}
