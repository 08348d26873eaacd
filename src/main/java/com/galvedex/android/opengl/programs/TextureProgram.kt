/*
 * Draws a texture through a lazily compiled shader pair, GLSL ES 1.00 or 3.00 chosen by es3, with
 * a lazily built full-screen rectangle in the given UV origin. use sets the MVP matrix and binds
 * the texture to unit 0, then hands the position and UV attributes to the caller's block.
 * drawFullScreen runs use with the rectangle's buffers. onClose releases the program and the
 * rectangle through closeIfInitialized.
 */
package com.galvedex.android.opengl.programs

import com.galvedex.android.opengl.Attribute
import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.closeIfInitialized
import com.galvedex.android.opengl.Matrix4x4
import com.galvedex.android.opengl.MutableMatrix4x4
import com.galvedex.android.opengl.Program
import com.galvedex.android.opengl.Texture
import com.galvedex.android.opengl.obj.ObjGen
import com.galvedex.android.opengl.obj.UvOrigin
import com.galvedex.android.opengl.obj.toLazyVboCache

/**
 * Displays a texture. No mapped UV transformations.
 */
class TextureProgram(
    uvOrigin: UvOrigin = UvOrigin.LeftBottom,
    es3: Boolean = false
) : GlResource() {
    /**
     * Lazy, so no compilation happens at construction; it waits for the first use, which must run
     * on a thread with a current GL context.
     */
    private val program: Lazy<Program> = Program.lazyCompile(if (es3) VERT_ES3 else VERT, if (es3) FRAG_ES3 else FRAG)
    private val fullScreenRectangle = ObjGen.screenSizeTexturedRectangle(uvOrigin = uvOrigin).toLazyVboCache()

    /** Draws [texture] over the whole viewport. */
    fun drawFullScreen(texture: Texture) {
        use(MutableMatrix4x4.identity(), texture) { aPosition, aTexCoords ->
            fullScreenRectangle.value.bindVbi(aPosition) {
                bindVbTextureCoordinates(aTexCoords)
                drawElements()
            }
        }
    }

    fun use(mvpMatrix: Matrix4x4, texture: Texture, block: Program.ProgramInUse.(aPosition: Attribute, aTexCoords: Attribute) -> Unit) {
        program.value.use {
            uniforms["uMVPMatrix"] = mvpMatrix
            // The Pair overload binds the texture to unit 0 and points the sampler at that unit.
            uniforms["sTexture"] = texture to 0
            block(attributes["aPosition"], attributes["aTexCoords"])
        }
    }

    override fun onClose() {
        program.closeIfInitialized()
        fullScreenRectangle.closeIfInitialized()
    }

    /**
     * With the default identity MVP, the rectangle's positions reach gl_Position unchanged.
     */
    fun drawFullScreen(texture: Texture, mvp: Matrix4x4 = Matrix4x4.Identity) = use(mvp, texture) { pos, uv ->
        this@TextureProgram.fullScreenRectangle.value.bindVbi(pos) {
            // The UV attribute is bound inside the position binding, so both are set before
            // drawElements runs.
            bindVbTextureCoordinates(uv)
            drawElements()
        }
    }

    companion object {
        private const val VERT = """uniform mat4 uMVPMatrix;
attribute vec4 aPosition;
attribute vec2 aTexCoords;

varying vec2 uv;

void main() {
    uv = aTexCoords;
    gl_Position = uMVPMatrix * aPosition;
}"""

        private const val FRAG = """precision mediump float;

uniform sampler2D sTexture;

varying vec2 uv;

void main() {
    vec4 color = texture2D(sTexture, uv);
    float stepped = color.a-length(color.rgb);
    float max = max(stepped, color.a);
    gl_FragColor = color;
}"""

        private const val VERT_ES3 = """#version 300 es
uniform mat4 uMVPMatrix;
in vec4 aPosition;
in vec2 aTexCoords;

out vec2 uv;

void main() {
    uv = aTexCoords;
    gl_Position = uMVPMatrix * aPosition;
}"""

        private const val FRAG_ES3 = """#version 300 es
precision mediump float;

uniform sampler2D sTexture;

in vec2 uv;
out vec4 fragColor;

void main() {
    vec4 color = texture(sTexture, uv);
    float stepped = color.a-length(color.rgb);
    float max = max(stepped, color.a);
    fragColor = color;
}"""
    }
}
