/*
 * Reads every option straight from the preferences on each access, so nothing is cached here and a
 * value written elsewhere shows on the next read. Boolean options default to false. The four enum
 * options are stored as the constant's name and matched back by exact name, so renaming a constant
 * drops a stored choice to the default. Each setter commits through apply(), which updates the
 * in-memory preferences at once and writes to disk in the background.
 */
package com.galvedex.android.imx.debug

import android.content.SharedPreferences
import com.galvedex.android.imx.gaussiansplat.ui.EntryAnimation
import com.galvedex.android.imx.gaussiansplat.ui.SplatBlendInDuration
import com.galvedex.android.imx.ui.state.Fov
import com.galvedex.android.opengl.ZGLSurfaceView.RenderMode
import javax.inject.Inject

/**
 * The splat viewer's debug options, kept in the app's preferences so that the debug settings and
 * the viewer read the same values. An unknown stored choice falls back to its default.
 */
class GaussianSplatDebugOptions @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    var showStats: Boolean
        get() = sharedPreferences.getBoolean(KEY_SHOW_STATS, false)
        set(value) = putBoolean(KEY_SHOW_STATS, value)

    var externalView: Boolean
        get() = sharedPreferences.getBoolean(KEY_EXTERNAL_VIEW, false)
        set(value) = putBoolean(KEY_EXTERNAL_VIEW, value)

    var jvmTexture: Boolean
        get() = sharedPreferences.getBoolean(KEY_JVM_TEXTURE, false)
        set(value) = putBoolean(KEY_JVM_TEXTURE, value)

    var fovDebug: Boolean
        get() = sharedPreferences.getBoolean(KEY_FOV_DEBUG, false)
        set(value) = putBoolean(KEY_FOV_DEBUG, value)

    var coneCenterDebug: Boolean
        get() = sharedPreferences.getBoolean(KEY_CONE_CENTER_DEBUG, false)
        set(value) = putBoolean(KEY_CONE_CENTER_DEBUG, value)

    var fov: Fov
        get() = getEnum(KEY_FOV, Fov.Normal)
        set(value) = putString(KEY_FOV, value.name)

    var entryAnimation: EntryAnimation
        get() = getEnum(KEY_ENTRY_ANIMATION, EntryAnimation.Standard)
        set(value) = putString(KEY_ENTRY_ANIMATION, value.name)

    var renderMode: RenderMode
        get() = getEnum(KEY_RENDER_MODE, RenderMode.WhenDirty)
        set(value) = putString(KEY_RENDER_MODE, value.name)

    var splatBlendIn: SplatBlendInDuration
        get() = getEnum(KEY_SPLAT_BLEND_IN, SplatBlendInDuration.Medium)
        set(value) = putString(KEY_SPLAT_BLEND_IN, value.name)

    /**
     * Returns the default both when the key was never written and when the stored name matches no
     * constant, for example a name left from a removed value. Reified E lets enumValues list the
     * constants at each call site.
     */
    private inline fun <reified E : Enum<E>> getEnum(key: String, default: E): E {
        val name = sharedPreferences.getString(key, null) ?: return default
        return enumValues<E>().firstOrNull { it.name == name } ?: default
    }

    /**
     * Each write opens its own editor, so setting two options makes two separate applies.
     */
    private fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    private fun putString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    /**
     * These key strings are what is stored on the device; changing one leaves the old value
     * unread, and the option then reads its default.
     */
    private companion object {
        const val KEY_SHOW_STATS = "gaussian_splat_debug_show_stats"
        const val KEY_EXTERNAL_VIEW = "gaussian_splat_debug_external_view"
        const val KEY_JVM_TEXTURE = "gaussian_splat_debug_jvm_texture"
        const val KEY_FOV_DEBUG = "gaussian_splat_debug_fov_debug"
        const val KEY_CONE_CENTER_DEBUG = "gaussian_splat_debug_cone_center_debug"
        const val KEY_FOV = "gaussian_splat_debug_fov"
        const val KEY_ENTRY_ANIMATION = "gaussian_splat_debug_entry_animation"
        const val KEY_RENDER_MODE = "gaussian_splat_debug_render_mode"
        const val KEY_SPLAT_BLEND_IN = "gaussian_splat_debug_splat_blend_in"
    }
}
