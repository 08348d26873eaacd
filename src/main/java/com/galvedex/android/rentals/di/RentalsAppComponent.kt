/*
 * Root app-scope Dagger component: Anvil merges every AppScope contribution into it, its builder
 * takes the Application as a bound instance, and inject fills RentalsApplication's fields.
 */
package com.galvedex.android.rentals.di

import android.app.Application
import com.squareup.anvil.annotations.MergeComponent
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentals.RentalsApplication
import dagger.BindsInstance

@MergeComponent(AppScope::class)
interface RentalsAppComponent {

    fun inject(app: RentalsApplication)

    @MergeComponent.Builder
    interface Builder {
        fun build(): RentalsAppComponent

        @BindsInstance
        fun bindApplication(application: Application): Builder
    }
}
