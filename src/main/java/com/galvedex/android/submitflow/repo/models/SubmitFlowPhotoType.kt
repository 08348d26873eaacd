package com.galvedex.android.submitflow.repo.models

/**
 * Image format of a submit flow photo; SVG photos need the SVG decoder.
 */
enum class SubmitFlowPhotoType {
    PNG,
    SVG,
    UNKNOWN,
}
