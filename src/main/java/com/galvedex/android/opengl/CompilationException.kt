/*
 * Unchecked RuntimeException subclass that carries only a message string.
 */
package com.galvedex.android.opengl

class CompilationException(message: String) : RuntimeException(message)
