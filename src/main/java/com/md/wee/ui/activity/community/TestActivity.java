/*
 * Shows a CropImage view as the whole screen content, built with this activity as its context.
 */
package com.md.wee.ui.activity.community;

import android.app.Activity;
import android.os.Bundle;

import com.md.wee.widget.cropimage.CropImage;

public class TestActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new CropImage(this));
	}
}
