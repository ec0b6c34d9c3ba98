/*
 * Stand-in for the libGDX Android backend (com.badlogicgames.gdx:gdx-backend-android), whose GL
 * surface needs an OpenGL ES device that the JVM lacks. The stand-in runs the app's
 * ApplicationListener on the main looper against a GL device that accepts every call and draws
 * nothing (AndroidGL20).
 *
 * AndroidFileHandle: an internal file is read from the AssetManager; a local file lies under
 * Gdx.files.getLocalStoragePath(); the other types are FileHandle's own. Handles derived with
 * child, sibling and parent keep the type and the AssetManager, so a TextureAtlas finds its page
 * images beside the .atlas file in the assets.
 */
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AndroidFileHandle extends FileHandle {
    private final AssetManager assets;

    AndroidFileHandle(AssetManager assets, String fileName, FileType type) {
        super(fileName.replace('\\', '/'), type);
        this.assets = assets;
    }

    AndroidFileHandle(AssetManager assets, File file, FileType type) {
        super(file, type);
        this.assets = assets;
    }

    @Override
    public FileHandle child(String name) {
        name = name.replace('\\', '/');
        if (file.getPath().length() == 0) return new AndroidFileHandle(assets, new File(name), type);
        return new AndroidFileHandle(assets, new File(file, name), type);
    }

    @Override
    public FileHandle sibling(String name) {
        name = name.replace('\\', '/');
        if (file.getPath().length() == 0) throw new GdxRuntimeException("Cannot get the sibling of the root.");
        return new AndroidFileHandle(assets, new File(file.getParent(), name), type);
    }

    @Override
    public FileHandle parent() {
        File parent = file.getParentFile();
        if (parent == null) {
            if (type == FileType.Absolute)
                parent = new File("/");
            else
                parent = new File("");
        }
        return new AndroidFileHandle(assets, parent, type);
    }

    @Override
    public InputStream read() {
        if (type == FileType.Internal) {
            try {
                return assets.open(file.getPath());
            } catch (IOException ex) {
                throw new GdxRuntimeException("Error reading file: " + file + " (" + type + ")", ex);
            }
        }
        return super.read();
    }

    @Override
    public boolean exists() {
        if (type == FileType.Internal) {
            try {
                assets.open(file.getPath()).close();
                return true;
            } catch (Exception ex) {
                return false;
            }
        }
        return super.exists();
    }

    @Override
    public long length() {
        if (type == FileType.Internal) {
            InputStream input = read();
            try {
                return input.available();
            } catch (IOException ignored) {
                return 0;
            } finally {
                StreamUtils.closeQuietly(input);
            }
        }
        return super.length();
    }

    @Override
    public File file() {
        if (type == FileType.Local) return new File(Gdx.files.getLocalStoragePath(), file.getPath());
        return super.file();
    }
}
