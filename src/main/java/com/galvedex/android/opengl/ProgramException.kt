package com.galvedex.android.opengl

/**
 * Thrown when a program lacks a uniform or attribute it is asked for.
 */
class ProgramException(message: String) : RuntimeException(message)
