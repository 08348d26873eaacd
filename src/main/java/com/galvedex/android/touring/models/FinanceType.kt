package com.galvedex.android.touring.models

/**
 * The financing offer a form's financing checkbox stands for; [NONE] when no checkbox is shown.
 */
public enum class FinanceType {
    NONE,
    ZHL,
    ZGMI,
}
