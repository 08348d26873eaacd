/*
 * Turns a ZettingGroup into Android preference widgets inside a PreferenceScreen. The public entry
 * point finds or creates a category for the group's title, then picks a builder for each zetting
 * by its type. Each builder copies the title and summary into the widget and connects its listener
 * back to the zetting. Calling it again with a title that is already on the screen adds the new
 * widgets to that existing category.
 */
package com.galvedex.android.debug

import android.preference.CheckBoxPreference
import android.preference.ListPreference
import android.preference.Preference
import android.preference.PreferenceCategory
import android.preference.PreferenceGroup
import android.preference.PreferenceScreen

import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.zettingz.BooleanZetting
import com.galvedex.android.zettingz.SingleOptionZetting
import com.galvedex.android.zettingz.Zetting
import com.galvedex.android.zettingz.ZettingGroup
import com.galvedex.android.zettingz.navigation.NavigationZetting

public fun addZettingGroupToPreferenceScreen(
    zettingGroup: ZettingGroup,
    preferenceScreen: PreferenceScreen,
    onNavigate: (NavigationCommand) -> Unit,
) {
    // Categories are matched by title, so two groups with the same title end up in one category.
    val category: PreferenceCategory = preferenceScreen.findOrCreatePreferenceCategory(zettingGroup.title)
    zettingGroup.zettingz
        .map { zetting ->
            when (zetting) {
                is BooleanZetting -> category.createCheckBoxPreference(zetting)
                is SingleOptionZetting<*> -> {
                    // Generics are erased at runtime, so this cast is unchecked; it lets the
                    // selected option be passed back to onChange.
                    @Suppress("UNCHECKED_CAST")
                    val typedZetting = zetting as SingleOptionZetting<Any?>
                    category.createListPreference(typedZetting)
                }
                is NavigationZetting -> category.createNavigationPreference(zetting, onNavigate)
                else -> category.createUnsupportedPreference(zetting)
            }
        }
        .forEach { preference -> category.addPreference(preference) }
}

/**
 * The list stores option positions rather than the option objects, and the listener maps a chosen
 * position back to an option.
 */
private fun <T> PreferenceCategory.createListPreference(zetting: SingleOptionZetting<T>): ListPreference {
    val preference = ListPreference(context)
    preference.title = zetting.title
    preference.dialogTitle = zetting.title
    val options = zetting.options
    preference.entries = options.map { option -> zetting.displayString(option) }.toTypedArray()
    // Entry values are the option indices as strings
    preference.entryValues = options.indices.map { index -> index.toString() }.toTypedArray()
    val value = zetting.value
    preference.summary = zetting.summary(value)
    preference.setValueIndex(options.indexOf(value))
    // Returning false rejects the change, so the selection and summary stay as they were.
    preference.setOnPreferenceChangeListener { _, newPositionId ->
        val newPosition = (newPositionId as String).toIntOrNull() ?: return@setOnPreferenceChangeListener false
        val newValue = options.getOrNull(newPosition) ?: return@setOnPreferenceChangeListener false
        if (zetting.onChange(newValue)) {
            // The summary is refreshed only after onChange accepts the value; for example, picking
            // "2" selects options[2] and shows its summary.
            preference.summary = zetting.summary(newValue)
            return@setOnPreferenceChangeListener true
        } else {
            return@setOnPreferenceChangeListener false
        }
    }
    return preference
}

private fun PreferenceGroup.preferences(): Sequence<Preference> {
    return sequence {
        // preferenceCount is read when iteration starts, because sequence builds its items lazily.
        repeat(preferenceCount) {
            yield(getPreference(it))
        }
    }
}

private fun PreferenceGroup.preferenceCategories(): Sequence<PreferenceCategory> {
    return preferences().filterIsInstance<PreferenceCategory>()
}

private fun PreferenceScreen.findOrCreatePreferenceCategory(title: String): PreferenceCategory {
    return preferenceCategories()
        .firstOrNull { it.title == title }
        ?: PreferenceCategory(context).also {
            it.title = title
            // Place new categories after the existing ones
            it.order = Int.MAX_VALUE
            addPreference(it)
        }
}

private fun PreferenceCategory.createCheckBoxPreference(zetting: BooleanZetting): CheckBoxPreference {
    val preference = CheckBoxPreference(context)
    preference.title = zetting.title
    preference.summary = zetting.summary
    preference.isChecked = zetting.value
    // The boolean from onChange decides whether the checkbox keeps its new state; the summary
    // never changes.
    preference.setOnPreferenceChangeListener { _, newValue -> zetting.onChange(newValue as Boolean) }
    return preference
}

private fun PreferenceCategory.createNavigationPreference(
    zetting: NavigationZetting,
    onNavigate: (NavigationCommand) -> Unit,
): Preference {
    val preference = Preference(context)
    preference.title = zetting.title
    preference.summary = zetting.summary
    // onClick is called on every click, so each click can produce a new command; returning true
    // marks the click as handled.
    preference.setOnPreferenceClickListener {
        onNavigate.invoke(zetting.onClick())
        true
    }
    return preference
}

/**
 * Used for any zetting that is not one of the three handled types; it has no listener, so it only
 * displays information.
 */
private fun PreferenceCategory.createUnsupportedPreference(zetting: Zetting): Preference {
    val preference = Preference(context)
    preference.title = zetting.title
    preference.summary = "Unsupported Zetting type!"
    return preference
}
