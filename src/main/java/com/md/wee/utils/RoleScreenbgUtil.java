/*
 * A lazily created single instance loads a texture from an internal libGDX file and passes it to a
 * CustomRoleView. The texture is scaled to cover the whole screen and centered, with the overflow
 * cropped equally on both sides.
 */
package com.md.wee.utils;

import android.content.Context;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.md.wee.widget.Spine.CustomRoleView;

import utils.ScreenSizeUtil;

public class RoleScreenbgUtil {

    private RoleScreenbgUtil() {
    }

    private static RoleScreenbgUtil roleScreenbgUtil = null;

    public static RoleScreenbgUtil getInstance() {

        if (roleScreenbgUtil == null) {
            synchronized (RoleScreenbgUtil.class) {
                if (roleScreenbgUtil == null) {
                    roleScreenbgUtil = new RoleScreenbgUtil();
                }
            }
        }
        return roleScreenbgUtil;
    }

    public void setBackground(Context context, String res, CustomRoleView view) {
        FileHandle fh = Gdx.files.internal(res);
        Texture txt = new Texture(fh);

        float width = ScreenSizeUtil.getScreenWidth(context);
        float height = ScreenSizeUtil.getScreenHeight(context);

        //取较小的缩放比，使背景铺满屏幕并居中裁剪
        float wscale = txt.getWidth() / width;
        float hscale = txt.getHeight() / height;
        if (!(wscale < hscale)) {
            wscale = hscale;
        }
        // Example: a 1080x2400 texture on a 1080x1920 screen gives wscale 1.0 and hscale 1.25. The
        // smaller, 1.0, is kept, so the texture is drawn at 1080x2400. dy is 240, so it starts at
        // y -240 and 240 pixels fall off each end.
        float nwidth = txt.getWidth() / wscale;
        float nheight = txt.getHeight() / wscale;

        float dx = (nwidth - width) / 2;
        float dy = (nheight - height) / 2;
        //传入的是屏幕的坐标和宽高，不用转为世界坐标

        view.setBackground(txt, -dx, -dy, nwidth, nheight);

    }
}
