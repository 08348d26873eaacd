package com.galvedex.android.submitflow.repo.models

/**
 * Kind of tour the submit flow requests; NONE when no tour is involved.
 */
enum class SubmitFlowTourType {
    NONE,
    STANDARD,
    INSTANT,
    INSTANT_BOOK;

    companion object {
        /**
         * Looks the tour type up by its name; a null or unknown name gives NONE.
         */
        fun find(rawValue: String?): SubmitFlowTourType = entries.find { it.name == rawValue } ?: NONE
    }
}
