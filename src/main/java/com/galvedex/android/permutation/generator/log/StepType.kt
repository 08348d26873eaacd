package com.galvedex.android.permutation.generator.log

/** What a permutation step gives its property: a regular value, null, or an empty value. */
enum class StepType {
    REGULAR_VALUE,
    NULL_VALUE,
    EMPTY_VALUE,
}
