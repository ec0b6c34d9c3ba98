/*
 * Shows the back camera preview full screen, with the user's avatar drawn on top by a translucent
 * libGDX view. findViews builds the role from every owned clothes and face item, and the surface
 * callbacks open and release the camera. The shutter saves the JPEG and opens EditImageActivity
 * with the image path and the role's state. The camera field is null whenever the surface is gone,
 * and the shutter checks it.
 */
package com.md.wee.ui.activity.camera;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import base.BaseMessageEvent;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.WeeApplication;
import com.md.wee.db.model.ItemBean;
import com.md.wee.ui.activity.base.MoeBaseAvatarActivity;
import com.md.wee.utils.AvatarSex;
import com.md.wee.utils.FileUtil;
import com.md.wee.widget.Spine.CustomRoleInterface;
import com.md.wee.widget.Spine.CustomRoleView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The camera: its preview with the avatar over it. The shutter opens EditImageActivity with the
 * photo, the album button ImgsActivity.
 */
public class CameraActivity extends MoeBaseAvatarActivity implements SurfaceHolder.Callback, Camera.PictureCallback {

    private RelativeLayout root;
    private Camera camera;
    private CustomRoleView custom_role;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void getSaveData(Bundle savedInstanceState) {
    }

    @Override
    public void ProcessRecveBroad(Intent intent) {
    }

    @Override
    protected void findViews() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This flag is one-shot: it is cleared before BaseMessageEvent(1) is posted, so the event
        // goes out only once per setting.
        if (WeeApplication.getApp().isJumpFromShareActivity()) {
            WeeApplication.getApp().setIsJumpFromShareActivity(false);
            EventBus.getDefault().post(new BaseMessageEvent(1));
        }
        root = (RelativeLayout) findViewById(R.id.root);
        ((SurfaceView) findViewById(R.id.sv_camera)).getHolder().addCallback(this);

        // The same role as the editor builds without a saved state: every owned clothes and face
        // item, centred horizontally.
        ArrayList<String> dresslist = new ArrayList<>();
        for (ItemBean bean : SystemData.getInstance().getMyClothes()) {
            dresslist.add(bean.getID());
        }
        for (ItemBean bean : SystemData.getInstance().getMyFace()) {
            dresslist.add(bean.getID());
        }
        // The vertical position is scaled from a base of 340; for example, a height scale of 2.0
        // gives 680.
        int real_height = (int) (340 * SystemData.getInstance().getWindow_height_scale());
        // A sex of "0" gives the girl avatar; any other value gives the boy.
        AvatarSex sex = SystemData.getInstance().getSex().equals("0") ? AvatarSex.GIRL : AvatarSex.BOY;
        // x is half the display width, e.g. 540 on a screen 1080 wide; the scale is 0.9 times the
        // width scale, e.g. 1.35 for a width scale of 1.5.
        custom_role = new CustomRoleView(getWindowManager().getDefaultDisplay().getWidth() / 2, real_height,
                dresslist, sex, 0.9f * SystemData.getInstance().getWindow_width_scale(), this, true);

        // Translucent and over the preview surface (under the buttons), so the preview shows
        // around the role.
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // Eight bits per channel including alpha; the alpha bits are what let the GL surface stay
        // see-through wherever the role does not draw.
        config.r = 8;
        config.g = 8;
        config.b = 8;
        config.a = 8;
        config.depth = 16;
        View custom_view = initializeForView(custom_role, config);
        GLSurfaceView glSurfaceView = (GLSurfaceView) graphics.getView();
        // Places the GL surface above the camera SurfaceView but still below the window's ordinary
        // views.
        glSurfaceView.setZOrderMediaOverlay(true);
        glSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        custom_view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(custom_view);
        custom_role.setCallBack(new CustomRoleInterface() {
            @Override
            public void roleHasCreate() {
                // The camera pose can only be set once the role exists, so it waits for this
                // callback.
                custom_role.initCameraAction();
            }

            @Override
            public void roleHasUpdate() {
            }
        });
    }

    @Override
    protected void setListener() {
        findViewById(R.id.btn_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // camera is null before surfaceCreated and after surfaceDestroyed, so a tap at
                // those times does nothing.
                if (camera != null) {
                    // Only the JPEG callback is given, and it is this activity's onPictureTaken.
                    camera.takePicture(null, null, CameraActivity.this);
                }
            }
        });
        findViewById(R.id.btn_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIntent(ImgsActivity.class);
            }
        });
    }

    @Override
    protected void processLogic() {
    }

    /**
     * The JPEG from the camera: saved, then the preview (which stops for the picture) goes on and
     * the editor opens.
     */
    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // Named by the current time in milliseconds, so successive shots get distinct names.
        File file = new FileUtil().getFile(this, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(data);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On a failed write nothing else happens: the preview stays stopped and the editor is
            // not opened.
            return;
        }
        // This uses the camera passed to the callback, which shadows the field.
        camera.startPreview();
        Bundle bundle = new Bundle();
        bundle.putString("IMAGE_URL", file.getAbsolutePath());
        // The editor receives the photo path, the role's current state and COME_FROM "CAMERA";
        // CropImageActivity later copies this bundle, ROLE_STATE included.
        bundle.putSerializable("ROLE_STATE", custom_role.getRoleState());
        bundle.putString("COME_FROM", "CAMERA");
        startIntent(EditImageActivity.class, bundle);
    }

    /**
     * The back camera previews on the surface, turned upright for the portrait screen; its
     * pictures are turned the same way.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // With no argument, Camera.open opens the first back-facing camera; it can be opened again
        // only after surfaceDestroyed has released it.
        camera = Camera.open();
        camera.setDisplayOrientation(90);
        Camera.Parameters parameters = camera.getParameters();
        parameters.setRotation(90);
        camera.setParameters(parameters);
        // If the surface cannot be attached, the error is only logged and startPreview still runs.
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        camera.startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing here lets other apps use the camera, and clearing the field makes the shutter
        // do nothing until the surface comes back.
        camera.stopPreview();
        camera.release();
        camera = null;
    }
}
