/*
 * Shows the photo named by IMAGE_URL upright and lets the user pick a ratio. On 完成 it writes the
 * crop as a JPEG and opens EditImageActivity with it. The incoming extras are kept whole and
 * passed on with only IMAGE_URL replaced, so values such as ROLE_STATE and COME_FROM reach the
 * editor unchanged.
 */
package com.md.wee.ui.activity.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseMessageEvent;

import com.md.wee.R;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.utils.FileUtil;
import com.md.wee.utils.camera.ImageUtils;
import com.md.wee.widget.cropimage.CropImage;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the photo (IMAGE_URL) to the chosen ratio and opens EditImageActivity with the crop.
 */
public class CropImageActivity extends MoeBaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Width and height of the ratio buttons, in their order in rg_ratio.
     */
    private static final int[][] RATIOS = {{9, 16}, {3, 4}, {1, 1}, {4, 3}, {16, 9}};
    private CropImage cropImage;
    private RadioGroup rgRatio;
    private Bundle extras;

    @Override
    protected void getExtraEvent(Bundle extras) {
        super.getExtraEvent(extras);
        // findViews reads IMAGE_URL from this, so getExtraEvent has to run before findViews.
        this.extras = extras;
    }

    @Override
    public void ProcessReceiveBroad(Intent intent) {
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_crop_image;
    }

    @Override
    protected void getSaveData(Bundle savedInstanceState) {
    }

    @Override
    protected void findViews() {
        setTitleBar("裁剪");
        TextView titleComplete = (TextView) findViewById(R.id.title_complete);
        titleComplete.setText("完成");
        titleComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCrop();
            }
        });
        cropImage = (CropImage) findViewById(R.id.crop_image);
        rgRatio = (RadioGroup) findViewById(R.id.rg_ratio);
        String url = extras.getString("IMAGE_URL");
        // Rotated by the angle that ImageUtils.readPictureDegree reports for the file, so a photo
        // stored sideways is shown upright before cropping.
        cropImage.setImageBitmap(ImageUtils.rotaingImageView(this, ImageUtils.readPictureDegree(url), url));
    }

    @Override
    protected void setListener() {
        rgRatio.setOnCheckedChangeListener(this);
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked button's position in the group picks the ratio, e.g. the third button gives
        // {1, 1}. The buttons must stay in RATIOS order, and any non-button child in rg_ratio
        // would shift every index.
        int[] ratio = RATIOS[group.indexOfChild(group.findViewById(checkedId))];
        cropImage.switchPer(ratio[0], ratio[1]);
    }

    private void saveCrop() {
        Bitmap crop = cropImage.getCropBitmap();
        // Written to the hidden ".crop" directory and named by the current time in milliseconds.
        File file = new File(new FileUtil().getHideDirectory(this, ".crop"), System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 keeps the most detail from the crop.
            crop.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            // The user stays on this screen and can try again.
            return;
        }
        // Only a bundle that carries ROLE_STATE, as the one from CameraActivity does, posts
        // BaseMessageEvent(1).
        if (extras.containsKey("ROLE_STATE")) {
            EventBus.getDefault().post(new BaseMessageEvent(1));
        }
        // Copies every extra, then overrides IMAGE_URL with the path of the cropped file.
        Bundle bundle = new Bundle(extras);
        bundle.putString("IMAGE_URL", file.getAbsolutePath());
        startIntent(EditImageActivity.class, bundle);
        // Finishing removes this screen, so going back from the editor skips the crop step.
        finish();
    }
}
