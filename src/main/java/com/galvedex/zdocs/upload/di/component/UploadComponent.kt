/*
 * Builds the upload feature's object graph from the listed modules: configuration, networking,
 * token, file, scheduler and screen bindings. The builder takes the host Application and the
 * ZDocsUpload instance as ready-made objects. The configuration every other binding uses is read
 * from that ZDocsUpload when it is first requested. Activity-level and fragment-level graphs hang
 * below this one through the subcomponent factory.
 */
package com.galvedex.zdocs.upload.di.component

import android.app.Application
import com.galvedex.zdocs.common.di.module.FileModule
import com.galvedex.zdocs.common.di.module.SchedulerModule
import com.galvedex.zdocs.common.di.module.ZDocsBaseOkHttpClientModule
import com.galvedex.zdocs.common.di.module.ZDocsCachedTokenModule
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule
import com.galvedex.zdocs.upload.ZDocsUpload
import com.galvedex.zdocs.upload.di.module.ActivitySubcomponentModule
import com.galvedex.zdocs.upload.di.module.NetworkModule
import com.galvedex.zdocs.upload.di.module.UploadAccessTokenModule
import com.galvedex.zdocs.upload.di.module.UploadApiModule
import com.galvedex.zdocs.upload.di.module.UploadModule
import com.galvedex.zdocs.upload.di.module.UploadNetworkModule
import com.galvedex.zdocs.upload.di.module.UploadOptionsModule
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [
        UploadModule::class,
        UploadOptionsModule::class,
        UploadAccessTokenModule::class,
        UploadApiModule::class,
        UploadNetworkModule::class,
        NetworkModule::class,
        ZDocsCoreNetworkModule::class,
        ZDocsBaseOkHttpClientModule::class,
        ZDocsCachedTokenModule::class,
        FileModule::class,
        SchedulerModule::class,
        ActivitySubcomponentModule::class,
    ],
)
interface UploadComponent {
    fun inject(zDocsUpload: ZDocsUpload)

    /**
     * Entry to the activity-level graph; each create() on the returned factory gives a separate
     * subcomponent that sees every binding of this one.
     */
    fun uploadActivitySubcomponent(): ActivitySubcomponentModule.UploadActivitySubcomponent.Factory

    @Component.Builder
    interface Builder {
        /**
         * Bound as given; any request for Application gets this object.
         */
        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun zDocsUpload(zDocsUpload: ZDocsUpload): Builder

        /**
         * Both instances must be set before this, or building fails.
         */
        fun build(): UploadComponent
    }
}
