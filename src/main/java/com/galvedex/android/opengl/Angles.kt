/*
 * Wraps any Number as Degrees or Radians after converting it with toFloat.
 */
package com.galvedex.android.opengl

val <T : Number> T.degrees: Degrees get() = Degrees(toFloat())
val <T : Number> T.radians: Radians get() = Radians(toFloat())
