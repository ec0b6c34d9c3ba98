/*
 * Stand-in for the libGDX Android backend (com.badlogicgames.gdx:gdx-backend-android), whose GL
 * surface needs an OpenGL ES device that the JVM lacks. The stand-in runs the app's
 * ApplicationListener on the main looper against a GL device that accepts every call and draws
 * nothing (AndroidGL20).
 *
 * GLSurfaceView20: the view the screens add to their layout and cast to GLSurfaceView. It has no
 * renderer and no GL thread; its size and queued events go to AndroidGraphics on the main looper.
 */
package com.badlogic.gdx.backends.android.surfaceview;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.badlogic.gdx.backends.android.AndroidGraphics;

public class GLSurfaceView20 extends GLSurfaceView {
    private final AndroidGraphics graphics;

    public GLSurfaceView20(Context context, AndroidGraphics graphics) {
        super(context);
        this.graphics = graphics;
    }

    /** Runs r as the GL thread would, followed by one frame. */
    @Override
    public void queueEvent(Runnable r) {
        graphics.post(r);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A view without area gets no surface.
        if (w == 0 || h == 0) {
            return;
        }
        graphics.post(new Runnable() {
            @Override
            public void run() {
                graphics.onSurfaceChanged(w, h);
            }
        });
    }
}
