/*
 * Stand-in for the libGDX Android backend (com.badlogicgames.gdx:gdx-backend-android), whose GL
 * surface needs an OpenGL ES device that the JVM lacks. The stand-in runs the app's
 * ApplicationListener on the main looper against a GL device that accepts every call and draws
 * nothing (AndroidGL20).
 *
 * AndroidApplicationConfiguration: the surface settings the screens set. The stand-in has no EGL
 * config to choose, so it only keeps them.
 */
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    /** Bits per color channel, depth buffer bits. */
    public int r = 8, g = 8, b = 8, a = 0;
    public int depth = 16;

    /** Asks for the GLSurfaceView of API 18 and later. */
    public boolean useGLSurfaceView20API18 = false;
}
