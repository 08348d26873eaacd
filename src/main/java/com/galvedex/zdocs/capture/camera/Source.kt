package com.galvedex.zdocs.capture.camera

/** Where an image being adjusted came from, and so where adjusting it leads back to. */
enum class Source {
    EMPTY,
    CAMERA,
    GALLERY,
    REVIEW,
    SINGLE_CAPTURE,
}
