/*
 * Stand-in for the libGDX Android backend (com.badlogicgames.gdx:gdx-backend-android), whose GL
 * surface needs an OpenGL ES device that the JVM lacks. The stand-in runs the app's
 * ApplicationListener on the main looper against a GL device that accepts every call and draws
 * nothing (AndroidGL20).
 *
 * AndroidApplication: the Activity that hosts the listener. initializeForView sets Gdx.app, files,
 * graphics, input, audio, net and gl and returns the view; create() and resize() run once the view
 * is laid out, and each event queued on the view runs followed by one render(), all on the main
 * looper (AndroidGraphics). Input and audio are gdx-backend-headless's mocks: touches on the view
 * reach no InputProcessor.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessApplicationLogger;
import com.badlogic.gdx.backends.headless.HeadlessNet;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.GdxNativesLoader;

public class AndroidApplication extends Activity implements Application {
    static {
        // Pixmap, Texture data and BufferUtils use gdx's natives (gdx-platform natives-desktop).
        GdxNativesLoader.load();
    }

    protected AndroidGraphics graphics;
    protected Input input;
    protected Audio audio;
    protected AndroidFiles files;
    protected Net net;
    protected ApplicationListener listener;
    public Handler handler;
    protected final Array<Runnable> runnables = new Array<Runnable>();
    protected final Array<LifecycleListener> lifecycleListeners = new Array<LifecycleListener>();
    protected boolean firstResume = true;
    protected int logLevel = LOG_INFO;
    protected ApplicationLogger applicationLogger = new HeadlessApplicationLogger();

    /**
     * Returns the GLSurfaceView that draws the listener (also graphics.getView()). Its create() and
     * resize() come when the view gets its size.
     */
    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        this.handler = new Handler(Looper.getMainLooper());
        this.listener = listener;
        this.graphics = new AndroidGraphics(this);
        this.input = new MockInput();
        this.audio = new MockAudio();
        this.files = new AndroidFiles(getAssets(), getFilesDir().getAbsolutePath());
        this.net = new HeadlessNet(new HeadlessApplicationConfiguration());
        setGlobals();
        return graphics.getView();
    }

    private void setGlobals() {
        Gdx.app = this;
        Gdx.input = input;
        Gdx.audio = audio;
        Gdx.files = files;
        Gdx.graphics = graphics;
        Gdx.net = net;
        Gdx.gl = graphics.getGL20();
        Gdx.gl20 = graphics.getGL20();
        Gdx.gl30 = null;
    }

    @Override
    protected void onPause() {
        if (graphics != null) {
            graphics.pause();
            if (isFinishing()) {
                graphics.destroy();
            }
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (graphics != null) {
            setGlobals();
            if (!firstResume) {
                graphics.resume();
            } else {
                firstResume = false;
            }
        }
        super.onResume();
    }

    /** Work for the next frame: it runs before render(). */
    @Override
    public void postRunnable(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
        graphics.requestRendering();
    }

    void runRunnables() {
        Array<Runnable> executed;
        synchronized (runnables) {
            executed = new Array<Runnable>(runnables);
            runnables.clear();
        }
        for (Runnable runnable : executed) {
            runnable.run();
        }
    }

    /** The activity itself, as the backend's AndroidApplicationBase gives it. */
    public Context getContext() {
        return this;
    }

    @Override
    public ApplicationListener getApplicationListener() {
        return listener;
    }

    @Override
    public Graphics getGraphics() {
        return graphics;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public Files getFiles() {
        return files;
    }

    @Override
    public Net getNet() {
        return net;
    }

    @Override
    public void log(String tag, String message) {
        if (logLevel >= LOG_INFO) applicationLogger.log(tag, message);
    }

    @Override
    public void log(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_INFO) applicationLogger.log(tag, message, exception);
    }

    @Override
    public void error(String tag, String message) {
        if (logLevel >= LOG_ERROR) applicationLogger.error(tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_ERROR) applicationLogger.error(tag, message, exception);
    }

    @Override
    public void debug(String tag, String message) {
        if (logLevel >= LOG_DEBUG) applicationLogger.debug(tag, message);
    }

    @Override
    public void debug(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_DEBUG) applicationLogger.debug(tag, message, exception);
    }

    @Override
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public int getLogLevel() {
        return logLevel;
    }

    @Override
    public void setApplicationLogger(ApplicationLogger applicationLogger) {
        this.applicationLogger = applicationLogger;
    }

    @Override
    public ApplicationLogger getApplicationLogger() {
        return applicationLogger;
    }

    @Override
    public ApplicationType getType() {
        return ApplicationType.Android;
    }

    @Override
    public int getVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    @Override
    public long getJavaHeap() {
        return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
    }

    @Override
    public long getNativeHeap() {
        return Debug.getNativeHeapAllocatedSize();
    }

    /** Not used by the app: the stand-in has no preferences. */
    @Override
    public Preferences getPreferences(String name) {
        throw new UnsupportedOperationException("getPreferences");
    }

    /** Not used by the app: the stand-in has no clipboard. */
    @Override
    public Clipboard getClipboard() {
        throw new UnsupportedOperationException("getClipboard");
    }

    @Override
    public void exit() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @Override
    public void addLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.add(listener);
        }
    }

    @Override
    public void removeLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.removeValue(listener, true);
        }
    }
}
