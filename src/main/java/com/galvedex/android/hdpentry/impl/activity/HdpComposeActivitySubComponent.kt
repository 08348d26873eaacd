package com.galvedex.android.hdpentry.impl.activity

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.dagger.Injector
import com.galvedex.android.hdp.anvil.AnvilHdpComposeActivityScope
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdpentry.impl.viewmodel.HdpComposeViewModelSubComponent
import dagger.BindsInstance

/**
 * DI component of one listing page activity, nested in the listing page view model component.
 * It binds the activity, which the navigation use cases of this scope need.
 */
@ContributesSubcomponent(
    scope = AnvilHdpComposeActivityScope::class,
    parentScope = AnvilHdpComposeViewModelScope::class,
)
interface HdpComposeActivitySubComponent {
    fun inject(activity: HdpComposeActivity)

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(@BindsInstance activity: FragmentActivity): HdpComposeActivitySubComponent
    }

    @ContributesTo(AnvilHdpComposeViewModelScope::class)
    interface Parent {
        fun hdpComposeActivitySubComponentFactory(): Factory
    }
}

/**
 * A new view model component from the app component, and from it the factory of this activity's
 * component. The merged view model component implements [HdpComposeActivitySubComponent.Parent].
 */
internal fun HdpComposeActivity.getActivitySubComponentFactory(): HdpComposeActivitySubComponent.Factory {
    val viewModelSubComponent = Injector.injector(application, HdpComposeViewModelSubComponent.Parent::class.java)
        .hdpComposeViewModelSubComponentFactory()
        .create()
    return (viewModelSubComponent as HdpComposeActivitySubComponent.Parent).hdpComposeActivitySubComponentFactory()
}
