package com.galvedex.android.imx

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.degrees

/** Saves a held angle as its plain degree value, so it survives activity recreation. */
val Degrees.Companion.saver: Saver<MutableState<Degrees>, Float>
    get() = Saver(
        save = { it.value.asFloat() },
        restore = { mutableStateOf(it.degrees) },
    )
