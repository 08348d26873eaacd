/*
 * Compiles and links a GLES20 program from vertex and fragment shader sources, either at once or
 * lazily. While the program is in use, its uniforms and attributes can be reached by name.
 * Locations are looked up once per name and cached, and a name the program lacks throws
 * ProgramException. use binds the program and runs the block against one shared ProgramInUse. It
 * then disables every attribute fetched through that receiver during the block. onClose deletes
 * the program and both shaders.
 */
package com.galvedex.android.opengl

import android.content.res.Resources
import android.graphics.Color
import android.opengl.GLES20

class Program private constructor(
    private val program: Int,
    private val vertexShader: Int,
    private val fragmentShader: Int
) : GlResource() {
    /**
     * Receiver of use blocks; fetching an attribute through the Attributes.get extension also
     * enables it for the rest of the block.
     */
    interface ProgramInUse {
        val uniforms: Uniforms
        val attributes: Attributes

        operator fun Attributes.get(name: String): Attribute
    }

    private inner class CoreProgramInUse : ProgramInUse {
        override val uniforms = Uniforms()
        override val attributes = Attributes()
        /**
         * Records every attribute enabled during the current block so disableAttributes can turn
         * them off; fetching one name twice records it twice.
         */
        private val enabledAttributes = mutableListOf<Attribute>()

        override fun Attributes.get(name: String): Attribute {
            // Members win over extensions, so this calls the internal Attributes.get rather than
            // recursing into this extension.
            val attribute = attributes[name]

            attribute.enable()
            enabledAttributes.add(attribute)

            return attribute
        }

        fun disableAttributes() {
            enabledAttributes.forEach {
                it.disable()
            }
            // Cleared so the next use call starts with nothing left over to disable.
            enabledAttributes.clear()
        }
    }

    /**
     * One instance is reused by every use call, so the location caches last as long as the
     * Program.
     */
    private val programInUse = CoreProgramInUse()

    inner class Uniforms {
        private val handles = mutableMapOf<String, Uniform>()

        // A location of -1 means the name is not an active uniform. Because computeIfAbsent stores
        // no mapping when its function throws, a failed lookup is retried on the next call.
        operator fun get(name: String): Uniform = handles.computeIfAbsent(name) {
            GLES20.glGetUniformLocation(program, name).also { uniform ->
                if (uniform == -1) {
                    throw ProgramException("The uniform called $name was not found in program")
                }
                checkGlError()
            }.let(::Uniform)
        }

        operator fun set(s: String, value: FloatArray) {
            get(s).set(value)
        }

        operator fun set(s: String, value: Int) {
            get(s).set(value)
        }

        operator fun set(s: String, value: Pair<Texture, Int>) {
            get(s).set(value)
        }

        operator fun set(s: String, value: Color) {
            get(s).set(value)
        }

        operator fun set(s: String, value: Matrix4x4) {
            get(s).set(value)
        }

        operator fun set(s: String, value: Vec3) {
            get(s).set(value)
        }

        operator fun set(s: String, value: Float) {
            get(s).set(value)
        }

        operator fun set(s: String, value: Radians) {
            set(s, value.asFloat())
        }
    }

    inner class Attributes {
        private val handles = mutableMapOf<String, Attribute>()

        /**
         * Internal, so code outside the module reaches attributes only through ProgramInUse's
         * extension, which enables them.
         */
        internal operator fun get(name: String): Attribute = handles.computeIfAbsent(name) {
            GLES20.glGetAttribLocation(program, name).also { uniform ->
                checkGlError()
                if (uniform == -1) {
                    throw ProgramException("The attribute called $name was not found in program")
                }
            }.let(::Attribute)
        }
    }

    fun use(block: ProgramInUse.() -> Unit) {
        GLES20.glUseProgram(program)
        checkGlError()
        // Attributes fetched in the block stay enabled until disableAttributes runs after the
        // block returns.
        programInUse.apply(block)
        checkGlError()
        programInUse.disableAttributes()
    }

    override fun onClose() {
        GLES20.glDeleteProgram(program)
        GLES20.glDeleteShader(vertexShader)
        GLES20.glDeleteShader(fragmentShader)

        log.debug("Closed Program")
    }

    companion object {
        internal val log = GLLog.withTag("PROGRAM_COMPILE")

        /**
         * Both resource ids are read as text immediately; only compilation is deferred until the
         * Lazy is first read.
         */
        fun lazyCompile(resources: Resources, vertex: Int, fragment: Int, vararg defines: String?): Lazy<Program> {
            return lazyCompile(
                vertexSource = resources.readAsText(vertex),
                fragmentSource = resources.readAsText(fragment),
                defines = defines
            )
        }

        fun lazyCompile(vertexSource: String, fragmentSource: String, vararg defines: String?): Lazy<Program> {
            // lazy uses its synchronized default mode, so compilation happens at most once, on the
            // first thread to read the value; that thread needs a current GL context.
            return lazy {
                compile(
                    vertex = vertexSource,
                    fragment = fragmentSource,
                    defines = defines
                )
            }
        }

        fun compile(vertex: String, fragment: String, vararg defines: String?): Program {
            // Nulls are dropped and duplicates collapsed, so compile(v, f, "A", null, "A") gives
            // both shaders the set {"A"}.
            val defines = defines.filterNotNull().toSet()
            val vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertex, defines = defines)
            val fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragment, defines = defines)

            val program = GLES20.glCreateProgram().also { program ->
                GLES20.glAttachShader(program, vertexShader)
                GLES20.glAttachShader(program, fragmentShader)
            }
            GLES20.glLinkProgram(program)
            checkGlError()
            val linkStatus = IntArray(1)
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
            // A zero link status means failure; the info log is read before deletion, and both
            // shaders are deleted with the program.
            if (linkStatus[0] == 0) {
                val info = GLES20.glGetProgramInfoLog(program)
                GLES20.glDeleteProgram(program)
                GLES20.glDeleteShader(vertexShader)
                GLES20.glDeleteShader(fragmentShader)
                throw ProgramException("Program failed to link: $info")
            }

            // The new Program owns all three GL names and releases them in onClose.
            return Program(program = program, vertexShader = vertexShader, fragmentShader = fragmentShader)
        }
    }
}
