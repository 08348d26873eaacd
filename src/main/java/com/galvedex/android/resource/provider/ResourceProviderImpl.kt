/*
 * One instance backs three provider interfaces. Every method forwards to the Application or its
 * Resources, so callers get the framework's results, and its exceptions for a missing id,
 * unchanged.
 */
package com.galvedex.android.resource.provider

import android.app.Application
import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Serves [StringProvider], [QuantityStringProvider] and [DimenProvider] from the application's
 * resources, so the current configuration's locale is used.
 */
@ContributesBinding(AppScope::class, boundType = StringProvider::class)
@ContributesBinding(AppScope::class, boundType = QuantityStringProvider::class)
@ContributesBinding(AppScope::class, boundType = DimenProvider::class)
class ResourceProviderImpl @Inject constructor(
    private val application: Application,
) : StringProvider, QuantityStringProvider, DimenProvider {

    override fun getString(id: Int): String = application.getString(id)

    /**
     * The spread operator passes formatArgs as separate varargs; without it the whole array would
     * arrive as a single format argument.
     */
    override fun getString(id: Int, vararg formatArgs: Any?): String = application.getString(id, *formatArgs)

    /**
     * quantity only picks the plural form under the locale's rules (in English, 1 gives the "one"
     * form); this overload formats nothing into the text.
     */
    override fun getQuantityString(id: Int, quantity: Int): String =
        application.resources.getQuantityString(id, quantity)

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String =
        application.resources.getQuantityString(id, quantity, *formatArgs)

    override fun getDimensionPixelSize(id: Int): Int = application.resources.getDimensionPixelSize(id)
}
