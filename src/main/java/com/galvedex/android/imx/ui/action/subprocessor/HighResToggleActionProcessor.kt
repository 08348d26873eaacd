/*
 * Flips the photo screen between MLS photos and the screen's high-res source, returning a new tab
 * state that differs only in the content's photoSource.
 */
package com.galvedex.android.imx.ui.action.subprocessor

import com.galvedex.android.highresphotoui.HighResTogglePhotoSource
import com.galvedex.android.imx.ui.state.ImxState

class HighResToggleActionProcessor {
    fun process(imxState: ImxState.TabState): ImxState.TabState {
        val contentState = imxState.photoScreenState.contentState

        val currentHighResPhotoSource =
            contentState.photoSource
        val defaultHighResPhotoSource = contentState.highResPhotoSource
        // If photoSource equals highResPhotoSource it becomes Mls; from Mls, or any other value,
        // it returns to highResPhotoSource. The current carousel item's photos are not checked
        // here.
        val newHighResPhotoSource =
            if (currentHighResPhotoSource == defaultHighResPhotoSource) {
                HighResTogglePhotoSource.Mls
            } else {
                defaultHighResPhotoSource
            }

        return imxState.copy(
            photoScreenState =
                imxState.photoScreenState.copy(
                    contentState =
                        contentState.copy(
                            photoSource = newHighResPhotoSource,
                        ),
                ),
        )
    }
}
