/*
 * Stand-in for the libGDX Android backend (com.badlogicgames.gdx:gdx-backend-android), whose GL
 * surface needs an OpenGL ES device that the JVM lacks. The stand-in runs the app's
 * ApplicationListener on the main looper against a GL device that accepts every call and draws
 * nothing (AndroidGL20).
 *
 * AndroidGL20: the GL device. It accepts every call and draws nothing. Objects (textures, buffers,
 * framebuffers, renderbuffers, shaders, programs) get ids from one counter; shaders compile and
 * programs link and validate; a program reports no active attributes or uniforms, and answers
 * each name asked with its own location; framebuffers are complete; glReadPixels reads blank
 * (all-zero) pixels; glGetError reports no error; glGetIntegerv answers the viewport, the bound
 * framebuffer, a 4096 texture size and 0 for the rest. Other queries leave the buffer as it is.
 */
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.graphics.GL20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AndroidGL20 implements GL20 {
    private int lastId = 0;
    private final Set<Integer> enabled = new HashSet<Integer>();
    private final Map<Integer, Map<String, Integer>> attribLocations = new HashMap<Integer, Map<String, Integer>>();
    private final Map<Integer, Map<String, Integer>> uniformLocations = new HashMap<Integer, Map<String, Integer>>();
    private final int[] viewport = new int[4];
    private int framebuffer = 0;

    /**
     * Every kind of object takes its id from this one counter, starting at 1 and never reused
     * after a delete; OpenGL ES keeps a separate name space per kind, so one number can name both
     * a texture and a buffer there, but never here.
     */
    private synchronized int newId() {
        return ++lastId;
    }

    private void newIds(int n, IntBuffer ids) {
        for (int i = 0; i < n; i++) {
            ids.put(ids.position() + i, newId());
        }
    }

    /**
     * True for any id handed out so far, whatever kind asked for it and even after a delete call;
     * in OpenGL ES glIsTexture and the like answer false for a deleted name or a name of another
     * kind.
     */
    private synchronized boolean isId(int id) {
        return id > 0 && id <= lastId;
    }

    /** The same name gets the same location in a program; a new name the next one. */
    private synchronized int location(Map<Integer, Map<String, Integer>> locations, int program, String name) {
        Map<String, Integer> names = locations.get(program);
        if (names == null) {
            names = new HashMap<String, Integer>();
            locations.put(program, names);
        }
        Integer location = names.get(name);
        if (location == null) {
            // OpenGL ES answers -1 for a name the linked program does not use, but here every name
            // gets a location: the number of names already asked for in that program. So a first,
            // second and third new name get 0, 1 and 2, counted apart for attributes and uniforms.
            location = names.size();
            names.put(name, location);
        }
        return location;
    }

    private static int bytesPerPixel(int format, int type) {
        if (type == GL_UNSIGNED_SHORT_5_6_5 || type == GL_UNSIGNED_SHORT_4_4_4_4 || type == GL_UNSIGNED_SHORT_5_5_5_1)
            return 2;
        switch (format) {
            case GL_ALPHA:
            case GL_LUMINANCE:
                return 1;
            case GL_LUMINANCE_ALPHA:
                return 2;
            case GL_RGB:
                return 3;
            default:
                return 4;
        }
    }

    // Objects

    @Override
    public int glGenTexture() {
        return newId();
    }

    @Override
    public void glGenTextures(int n, IntBuffer textures) {
        newIds(n, textures);
    }

    @Override
    public int glGenBuffer() {
        return newId();
    }

    @Override
    public void glGenBuffers(int n, IntBuffer buffers) {
        newIds(n, buffers);
    }

    @Override
    public int glGenFramebuffer() {
        return newId();
    }

    @Override
    public void glGenFramebuffers(int n, IntBuffer framebuffers) {
        newIds(n, framebuffers);
    }

    @Override
    public int glGenRenderbuffer() {
        return newId();
    }

    @Override
    public void glGenRenderbuffers(int n, IntBuffer renderbuffers) {
        newIds(n, renderbuffers);
    }

    @Override
    public int glCreateShader(int type) {
        return newId();
    }

    @Override
    public int glCreateProgram() {
        return newId();
    }

    @Override
    public boolean glIsBuffer(int buffer) {
        return isId(buffer);
    }

    @Override
    public boolean glIsFramebuffer(int framebuffer) {
        return isId(framebuffer);
    }

    @Override
    public boolean glIsProgram(int program) {
        return isId(program);
    }

    @Override
    public boolean glIsRenderbuffer(int renderbuffer) {
        return isId(renderbuffer);
    }

    @Override
    public boolean glIsShader(int shader) {
        return isId(shader);
    }

    @Override
    public boolean glIsTexture(int texture) {
        return isId(texture);
    }

    @Override
    public void glDeleteTextures(int n, IntBuffer textures) {
    }

    @Override
    public void glDeleteTexture(int texture) {
    }

    @Override
    public void glDeleteBuffer(int buffer) {
    }

    @Override
    public void glDeleteBuffers(int n, IntBuffer buffers) {
    }

    @Override
    public void glDeleteFramebuffer(int framebuffer) {
    }

    @Override
    public void glDeleteFramebuffers(int n, IntBuffer framebuffers) {
    }

    @Override
    public void glDeleteRenderbuffer(int renderbuffer) {
    }

    @Override
    public void glDeleteRenderbuffers(int n, IntBuffer renderbuffers) {
    }

    @Override
    public void glDeleteShader(int shader) {
    }

    @Override
    public void glDeleteProgram(int program) {
    }

    // Shaders and programs

    @Override
    public void glShaderSource(int shader, String string) {
    }

    @Override
    public void glCompileShader(int shader) {
    }

    @Override
    public void glGetShaderiv(int shader, int pname, IntBuffer params) {
        // Every shader reports a successful compile whatever its source; any other parameter,
        // including GL_INFO_LOG_LENGTH, reads 0.
        params.put(params.position(), pname == GL_COMPILE_STATUS ? GL_TRUE : 0);
    }

    @Override
    public String glGetShaderInfoLog(int shader) {
        return "";
    }

    @Override
    public void glAttachShader(int program, int shader) {
    }

    @Override
    public void glDetachShader(int program, int shader) {
    }

    @Override
    public void glBindAttribLocation(int program, int index, String name) {
    }

    @Override
    public void glLinkProgram(int program) {
    }

    @Override
    public void glValidateProgram(int program) {
    }

    @Override
    public void glGetProgramiv(int program, int pname, IntBuffer params) {
        // Linking and validation always report success, with no shaders checked; other parameters
        // such as GL_ACTIVE_ATTRIBUTES and GL_ACTIVE_UNIFORMS read 0.
        params.put(params.position(), pname == GL_LINK_STATUS || pname == GL_VALIDATE_STATUS ? GL_TRUE : 0);
    }

    @Override
    public String glGetProgramInfoLog(int program) {
        return "";
    }

    @Override
    public void glUseProgram(int program) {
    }

    @Override
    public void glReleaseShaderCompiler() {
    }

    @Override
    public void glShaderBinary(int n, IntBuffer shaders, int binaryformat, Buffer binary, int length) {
    }

    /** No program has active attributes (GL_ACTIVE_ATTRIBUTES is 0). */
    @Override
    public String glGetActiveAttrib(int program, int index, IntBuffer size, IntBuffer type) {
        return "";
    }

    /** No program has active uniforms (GL_ACTIVE_UNIFORMS is 0). */
    @Override
    public String glGetActiveUniform(int program, int index, IntBuffer size, IntBuffer type) {
        return "";
    }

    @Override
    public int glGetAttribLocation(int program, String name) {
        return location(attribLocations, program, name);
    }

    @Override
    public int glGetUniformLocation(int program, String name) {
        return location(uniformLocations, program, name);
    }

    @Override
    public void glGetAttachedShaders(int program, int maxcount, Buffer count, IntBuffer shaders) {
    }

    @Override
    public void glGetShaderPrecisionFormat(int shadertype, int precisiontype, IntBuffer range, IntBuffer precision) {
    }

    // Framebuffers

    @Override
    public void glBindFramebuffer(int target, int framebuffer) {
        this.framebuffer = framebuffer;
    }

    @Override
    public void glBindRenderbuffer(int target, int renderbuffer) {
    }

    @Override
    public int glCheckFramebufferStatus(int target) {
        // Reports complete for any framebuffer, with no check of what is attached.
        return GL_FRAMEBUFFER_COMPLETE;
    }

    @Override
    public void glFramebufferRenderbuffer(int target, int attachment, int renderbuffertarget, int renderbuffer) {
    }

    @Override
    public void glFramebufferTexture2D(int target, int attachment, int textarget, int texture, int level) {
    }

    @Override
    public void glRenderbufferStorage(int target, int internalformat, int width, int height) {
    }

    /** Blank pixels: the bytes of width x height pixels from the buffer's position are set to 0. */
    @Override
    public void glReadPixels(int x, int y, int width, int height, int format, int type, Buffer pixels) {
        // The pixels buffer is taken as a ByteBuffer, where the GL call accepts any Buffer.
        ByteBuffer bytes = (ByteBuffer) pixels;
        // Nothing is read from a framebuffer. The zeroed span is width x height x bytes per pixel
        // with rows packed tight (no GL_PACK_ALIGNMENT padding), capped at the limit, and the
        // position is left where it was: a 3 x 2 GL_RGB read zeroes 18 bytes.
        int end = Math.min(bytes.limit(), bytes.position() + width * height * bytesPerPixel(format, type));
        for (int i = bytes.position(); i < end; i++) {
            bytes.put(i, (byte) 0);
        }
    }

    // State

    @Override
    public void glEnable(int cap) {
        enabled.add(cap);
    }

    @Override
    public void glDisable(int cap) {
        enabled.remove(cap);
    }

    @Override
    public boolean glIsEnabled(int cap) {
        return enabled.contains(cap);
    }

    @Override
    public void glViewport(int x, int y, int width, int height) {
        viewport[0] = x;
        viewport[1] = y;
        viewport[2] = width;
        viewport[3] = height;
    }

    @Override
    public int glGetError() {
        // No call records an error, so this answers GL_NO_ERROR even after a call OpenGL ES would
        // reject.
        return GL_NO_ERROR;
    }

    @Override
    public String glGetString(int name) {
        switch (name) {
            case GL_VENDOR:
                return "libGDX stand-in";
            case GL_RENDERER:
                return "no device";
            case GL_VERSION:
                return "OpenGL ES 2.0";
            case GL_SHADING_LANGUAGE_VERSION:
                return "OpenGL ES GLSL ES 1.00";
            default:
                return "";
        }
    }

    @Override
    public void glGetIntegerv(int pname, IntBuffer params) {
        int p = params.position();
        switch (pname) {
            case GL_VIEWPORT:
                for (int i = 0; i < 4; i++) {
                    params.put(p + i, viewport[i]);
                }
                break;
            case GL_FRAMEBUFFER_BINDING:
                params.put(p, framebuffer);
                break;
            case GL_MAX_TEXTURE_SIZE:
                // A fixed maximum texture size, where a device reports its own limit.
                params.put(p, 4096);
                break;
            default:
                params.put(p, 0);
                break;
        }
    }

    @Override
    public void glGetBooleanv(int pname, Buffer params) {
    }

    @Override
    public void glGetFloatv(int pname, FloatBuffer params) {
    }

    @Override
    public void glGetBufferParameteriv(int target, int pname, IntBuffer params) {
    }

    @Override
    public void glGetFramebufferAttachmentParameteriv(int target, int attachment, int pname, IntBuffer params) {
    }

    @Override
    public void glGetRenderbufferParameteriv(int target, int pname, IntBuffer params) {
    }

    @Override
    public void glGetTexParameterfv(int target, int pname, FloatBuffer params) {
    }

    @Override
    public void glGetTexParameteriv(int target, int pname, IntBuffer params) {
    }

    @Override
    public void glGetUniformfv(int program, int location, FloatBuffer params) {
    }

    @Override
    public void glGetUniformiv(int program, int location, IntBuffer params) {
    }

    @Override
    public void glGetVertexAttribfv(int index, int pname, FloatBuffer params) {
    }

    @Override
    public void glGetVertexAttribiv(int index, int pname, IntBuffer params) {
    }

    @Override
    public void glGetVertexAttribPointerv(int index, int pname, Buffer pointer) {
    }

    @Override
    public void glActiveTexture(int texture) {
    }

    @Override
    public void glBindTexture(int target, int texture) {
    }

    @Override
    public void glBindBuffer(int target, int buffer) {
    }

    @Override
    public void glBlendFunc(int sfactor, int dfactor) {
    }

    @Override
    public void glBlendFuncSeparate(int srcRGB, int dstRGB, int srcAlpha, int dstAlpha) {
    }

    @Override
    public void glBlendColor(float red, float green, float blue, float alpha) {
    }

    @Override
    public void glBlendEquation(int mode) {
    }

    @Override
    public void glBlendEquationSeparate(int modeRGB, int modeAlpha) {
    }

    @Override
    public void glClear(int mask) {
    }

    @Override
    public void glClearColor(float red, float green, float blue, float alpha) {
    }

    @Override
    public void glClearDepthf(float depth) {
    }

    @Override
    public void glClearStencil(int s) {
    }

    @Override
    public void glColorMask(boolean red, boolean green, boolean blue, boolean alpha) {
    }

    @Override
    public void glCullFace(int mode) {
    }

    @Override
    public void glDepthFunc(int func) {
    }

    @Override
    public void glDepthMask(boolean flag) {
    }

    @Override
    public void glDepthRangef(float zNear, float zFar) {
    }

    @Override
    public void glFinish() {
    }

    @Override
    public void glFlush() {
    }

    @Override
    public void glFrontFace(int mode) {
    }

    @Override
    public void glHint(int target, int mode) {
    }

    @Override
    public void glLineWidth(float width) {
    }

    @Override
    public void glPixelStorei(int pname, int param) {
    }

    @Override
    public void glPolygonOffset(float factor, float units) {
    }

    @Override
    public void glSampleCoverage(float value, boolean invert) {
    }

    @Override
    public void glScissor(int x, int y, int width, int height) {
    }

    @Override
    public void glStencilFunc(int func, int ref, int mask) {
    }

    @Override
    public void glStencilFuncSeparate(int face, int func, int ref, int mask) {
    }

    @Override
    public void glStencilMask(int mask) {
    }

    @Override
    public void glStencilMaskSeparate(int face, int mask) {
    }

    @Override
    public void glStencilOp(int fail, int zfail, int zpass) {
    }

    @Override
    public void glStencilOpSeparate(int face, int fail, int zfail, int zpass) {
    }

    // Textures

    @Override
    public void glTexImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type,
                             Buffer pixels) {
    }

    @Override
    public void glTexSubImage2D(int target, int level, int xoffset, int yoffset, int width, int height, int format, int type,
                                Buffer pixels) {
    }

    @Override
    public void glCompressedTexImage2D(int target, int level, int internalformat, int width, int height, int border,
                                       int imageSize, Buffer data) {
    }

    @Override
    public void glCompressedTexSubImage2D(int target, int level, int xoffset, int yoffset, int width, int height, int format,
                                          int imageSize, Buffer data) {
    }

    @Override
    public void glCopyTexImage2D(int target, int level, int internalformat, int x, int y, int width, int height, int border) {
    }

    @Override
    public void glCopyTexSubImage2D(int target, int level, int xoffset, int yoffset, int x, int y, int width, int height) {
    }

    @Override
    public void glTexParameterf(int target, int pname, float param) {
    }

    @Override
    public void glTexParameterfv(int target, int pname, FloatBuffer params) {
    }

    @Override
    public void glTexParameteri(int target, int pname, int param) {
    }

    @Override
    public void glTexParameteriv(int target, int pname, IntBuffer params) {
    }

    @Override
    public void glGenerateMipmap(int target) {
    }

    // Vertex data and drawing

    @Override
    public void glBufferData(int target, int size, Buffer data, int usage) {
    }

    @Override
    public void glBufferSubData(int target, int offset, int size, Buffer data) {
    }

    @Override
    public void glEnableVertexAttribArray(int index) {
    }

    @Override
    public void glDisableVertexAttribArray(int index) {
    }

    @Override
    public void glVertexAttribPointer(int indx, int size, int type, boolean normalized, int stride, Buffer ptr) {
    }

    @Override
    public void glVertexAttribPointer(int indx, int size, int type, boolean normalized, int stride, int ptr) {
    }

    @Override
    public void glVertexAttrib1f(int indx, float x) {
    }

    @Override
    public void glVertexAttrib1fv(int indx, FloatBuffer values) {
    }

    @Override
    public void glVertexAttrib2f(int indx, float x, float y) {
    }

    @Override
    public void glVertexAttrib2fv(int indx, FloatBuffer values) {
    }

    @Override
    public void glVertexAttrib3f(int indx, float x, float y, float z) {
    }

    @Override
    public void glVertexAttrib3fv(int indx, FloatBuffer values) {
    }

    @Override
    public void glVertexAttrib4f(int indx, float x, float y, float z, float w) {
    }

    @Override
    public void glVertexAttrib4fv(int indx, FloatBuffer values) {
    }

    @Override
    public void glDrawArrays(int mode, int first, int count) {
    }

    @Override
    public void glDrawElements(int mode, int count, int type, Buffer indices) {
    }

    @Override
    public void glDrawElements(int mode, int count, int type, int indices) {
    }

    // Uniforms

    @Override
    public void glUniform1f(int location, float x) {
    }

    @Override
    public void glUniform1fv(int location, int count, FloatBuffer v) {
    }

    @Override
    public void glUniform1fv(int location, int count, float[] v, int offset) {
    }

    @Override
    public void glUniform1i(int location, int x) {
    }

    @Override
    public void glUniform1iv(int location, int count, IntBuffer v) {
    }

    @Override
    public void glUniform1iv(int location, int count, int[] v, int offset) {
    }

    @Override
    public void glUniform2f(int location, float x, float y) {
    }

    @Override
    public void glUniform2fv(int location, int count, FloatBuffer v) {
    }

    @Override
    public void glUniform2fv(int location, int count, float[] v, int offset) {
    }

    @Override
    public void glUniform2i(int location, int x, int y) {
    }

    @Override
    public void glUniform2iv(int location, int count, IntBuffer v) {
    }

    @Override
    public void glUniform2iv(int location, int count, int[] v, int offset) {
    }

    @Override
    public void glUniform3f(int location, float x, float y, float z) {
    }

    @Override
    public void glUniform3fv(int location, int count, FloatBuffer v) {
    }

    @Override
    public void glUniform3fv(int location, int count, float[] v, int offset) {
    }

    @Override
    public void glUniform3i(int location, int x, int y, int z) {
    }

    @Override
    public void glUniform3iv(int location, int count, IntBuffer v) {
    }

    @Override
    public void glUniform3iv(int location, int count, int[] v, int offset) {
    }

    @Override
    public void glUniform4f(int location, float x, float y, float z, float w) {
    }

    @Override
    public void glUniform4fv(int location, int count, FloatBuffer v) {
    }

    @Override
    public void glUniform4fv(int location, int count, float[] v, int offset) {
    }

    @Override
    public void glUniform4i(int location, int x, int y, int z, int w) {
    }

    @Override
    public void glUniform4iv(int location, int count, IntBuffer v) {
    }

    @Override
    public void glUniform4iv(int location, int count, int[] v, int offset) {
    }

    @Override
    public void glUniformMatrix2fv(int location, int count, boolean transpose, FloatBuffer value) {
    }

    @Override
    public void glUniformMatrix2fv(int location, int count, boolean transpose, float[] value, int offset) {
    }

    @Override
    public void glUniformMatrix3fv(int location, int count, boolean transpose, FloatBuffer value) {
    }

    @Override
    public void glUniformMatrix3fv(int location, int count, boolean transpose, float[] value, int offset) {
    }

    @Override
    public void glUniformMatrix4fv(int location, int count, boolean transpose, FloatBuffer value) {
    }

    @Override
    public void glUniformMatrix4fv(int location, int count, boolean transpose, float[] value, int offset) {
    }
}
