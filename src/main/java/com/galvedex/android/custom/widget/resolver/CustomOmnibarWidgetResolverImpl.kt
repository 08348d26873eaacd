package com.galvedex.android.custom.widget.resolver

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.multibindings.Multibinds
import javax.inject.Inject

/** Resolves a widget type to the widget contributed into the map under that type. */
@ContributesBinding(AppScope::class)
class CustomOmnibarWidgetResolverImpl @Inject constructor(
    private val widgets: Map<String, @JvmSuppressWildcards CustomOmnibarWidget>,
) : CustomOmnibarWidgetResolver {
    override fun resolve(type: String): CustomOmnibarWidget? = widgets[type]
}

/** Declares the map of custom widgets, which is empty until a widget is contributed into it. */
@Module
@ContributesTo(AppScope::class)
interface CustomOmnibarWidgetModule {
    @Multibinds
    fun customOmnibarWidgets(): Map<String, CustomOmnibarWidget>
}
