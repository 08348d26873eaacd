/*
 * Declares an inject entry point for FullScreenPhotoViewerActivity, with no context lookup helper.
 */
package com.galvedex.android.re.ui.di

import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity

public interface FullScreenPhotoViewerActivityInjector {
    public fun inject(target: FullScreenPhotoViewerActivity)
}
