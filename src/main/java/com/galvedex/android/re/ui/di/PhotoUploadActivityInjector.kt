/*
 * Declares an inject entry point for PhotoUploadActivity, and its companion get resolves the
 * implementation for a Context through Injector.injector.
 */
package com.galvedex.android.re.ui.di

import android.content.Context

import com.galvedex.android.dagger.Injector
import com.galvedex.android.re.ui.PhotoUploadActivity

public interface PhotoUploadActivityInjector {
    public fun inject(target: PhotoUploadActivity)
    public companion object {
        // @JvmStatic lets Java call PhotoUploadActivityInjector.get(context) directly.
        @JvmStatic
        public fun get(context: Context): PhotoUploadActivityInjector =
            Injector.injector(context, PhotoUploadActivityInjector::class.java)
    }
}
