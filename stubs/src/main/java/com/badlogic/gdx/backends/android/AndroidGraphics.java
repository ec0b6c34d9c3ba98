/*
 * Stand-in for the libGDX Android backend (com.badlogicgames.gdx:gdx-backend-android), whose GL
 * surface needs an OpenGL ES device that the JVM lacks. The stand-in runs the app's
 * ApplicationListener on the main looper against a GL device that accepts every call and draws
 * nothing (AndroidGL20).
 *
 * AndroidGraphics: the renderer. On the device a GL thread calls create() and resize() when the
 * surface is created and sized, runs the events queued on the view, and draws frames. Here the
 * main looper is that thread: the view's size change posts create() and resize(), and every queued
 * event, posted runnable and requestRendering() posts one frame (render()). Frame timing and the
 * rest of Graphics come from gdx-backend-headless's MockGraphics.
 */
package com.badlogic.gdx.backends.android;

import android.view.View;

import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.backends.android.surfaceview.GLSurfaceView20;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;

public class AndroidGraphics extends MockGraphics {
    final AndroidApplication app;
    final GLSurfaceView20 view;
    final AndroidGL20 gl20 = new AndroidGL20();
    int width = 0;
    int height = 0;
    volatile boolean created = false;
    volatile boolean running = false;
    volatile boolean resume = false;

    public AndroidGraphics(AndroidApplication app) {
        this.app = app;
        this.view = new GLSurfaceView20(app, this);
    }

    public View getView() {
        return view;
    }

    /**
     * Runs work as the GL thread would, then one frame. Called from any thread; runs on the main
     * looper.
     */
    public void post(final Runnable work) {
        app.handler.post(new Runnable() {
            @Override
            public void run() {
                if (work != null) {
                    work.run();
                }
                onDrawFrame();
            }
        });
    }

    /** The surface got its size: the first time create(), then resize() each time. */
    public void onSurfaceChanged(int width, int height) {
        this.width = width;
        this.height = height;
        gl20.glViewport(0, 0, width, height);
        if (!created) {
            app.getApplicationListener().create();
            created = true;
            running = true;
        }
        app.getApplicationListener().resize(width, height);
    }

    /** A frame: the posted runnables, then render(). Nothing before create() or while paused. */
    public void onDrawFrame() {
        if (!created) {
            return;
        }
        updateTime();
        if (resume) {
            resume = false;
            running = true;
            synchronized (app.lifecycleListeners) {
                for (LifecycleListener listener : app.lifecycleListeners) {
                    listener.resume();
                }
            }
            app.getApplicationListener().resume();
        }
        if (running) {
            app.runRunnables();
            incrementFrameId();
            app.getApplicationListener().render();
        }
    }

    void pause() {
        if (!running) {
            return;
        }
        running = false;
        synchronized (app.lifecycleListeners) {
            for (LifecycleListener listener : app.lifecycleListeners) {
                listener.pause();
            }
        }
        app.getApplicationListener().pause();
    }

    void resume() {
        if (!created) {
            return;
        }
        resume = true;
        requestRendering();
    }

    void destroy() {
        if (!created) {
            return;
        }
        running = false;
        created = false;
        synchronized (app.lifecycleListeners) {
            for (LifecycleListener listener : app.lifecycleListeners) {
                listener.dispose();
            }
        }
        app.getApplicationListener().dispose();
    }

    @Override
    public void requestRendering() {
        post(null);
    }

    @Override
    public GL20 getGL20() {
        return gl20;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getBackBufferWidth() {
        return width;
    }

    @Override
    public int getBackBufferHeight() {
        return height;
    }
}
