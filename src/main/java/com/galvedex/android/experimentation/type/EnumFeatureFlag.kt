package com.galvedex.android.experimentation.type

import com.galvedex.android.experimentation.FeatureFlag

/**
 * A feature flag whose treatments are the constants of the enum [E].
 */
interface EnumFeatureFlag<E : Enum<E>> : FeatureFlag<E> {
    val defaultValue: E
}

/**
 * A flag named [trialName] whose treatment is matched, ignoring case, against the names of
 * [defaultValue]'s enum constants. An unknown treatment gives [defaultValue].
 */
fun <E : Enum<E>> EnumFeatureFlag(trialName: String, defaultValue: E): EnumFeatureFlag<E> =
    object : EnumFeatureFlag<E> {
        override val trialName: String = trialName
        override val defaultValue: E = defaultValue

        override fun convert(value: String): E =
            defaultValue.declaringJavaClass.enumConstants
                ?.firstOrNull { it.name.equals(value.trim(), ignoreCase = true) }
                ?: defaultValue
    }

/**
 * An enum flag read under the trial name of the string [featureFlag].
 */
fun <E : Enum<E>> EnumFeatureFlag(featureFlag: FeatureFlag<String>, defaultValue: E): EnumFeatureFlag<E> =
    EnumFeatureFlag(featureFlag.trialName, defaultValue)
