package com.md.wee.widget.cropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Crop view: the image under a crop area of the chosen ratio, pinch-zoomed by ImageTouchListener.
 */
public class CropImage extends View implements CropListener {

	private Bitmap bitmap;
	private Matrix matrix = new Matrix();
	private Rect cropAreaRect = new Rect();
	// 裁剪比例，默认1:1
	private int preWidth = 1;
	private int preHeight = 1;
	private Paint maskPaint;
	private Paint framePaint;

	public CropImage(Context context) {
		this(context, null);
	}

	public CropImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		ImageTouchListener touchListener = new ImageTouchListener(this, cropAreaRect, matrix);
		touchListener.init();
		setOnTouchListener(touchListener);
		maskPaint = new Paint();
		maskPaint.setColor(0x99000000);
		framePaint = new Paint();
		framePaint.setColor(Color.WHITE);
		framePaint.setStyle(Paint.Style.STROKE);
		framePaint.setStrokeWidth(2);
	}

	/**
	 * The image is scaled to cover the crop area and centred on it.
	 */
	public void setImageBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		fitImage();
		invalidate();
	}

	/**
	 * What the crop area shows of the image, at the area's size in pixels.
	 */
	public Bitmap getCropBitmap() {
		Bitmap crop = Bitmap.createBitmap(cropAreaRect.width(), cropAreaRect.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(crop);
		canvas.translate(-cropAreaRect.left, -cropAreaRect.top);
		canvas.drawBitmap(bitmap, matrix, null);
		return crop;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		initCropArea();
		fitImage();
	}

	/**
	 * E.g. 16:9 in a 1080x1500 view gives 1080x607 from y 446.
	 */
	private void initCropArea() {
		int width = getWidth();
		int height = width * preHeight / preWidth;
		if (height > getHeight()) {
			height = getHeight();
			width = height * preWidth / preHeight;
		}
		int left = (getWidth() - width) / 2;
		int top = (getHeight() - height) / 2;
		cropAreaRect.set(left, top, left + width, top + height);
	}

	private void fitImage() {
		if (bitmap == null || cropAreaRect.isEmpty()) {
			return;
		}
		float scale = Math.max((float) cropAreaRect.width() / bitmap.getWidth(),
				(float) cropAreaRect.height() / bitmap.getHeight());
		matrix.setScale(scale, scale);
		matrix.postTranslate(cropAreaRect.exactCenterX() - bitmap.getWidth() * scale / 2,
				cropAreaRect.exactCenterY() - bitmap.getHeight() * scale / 2);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (bitmap != null) {
			canvas.drawBitmap(bitmap, matrix, null);
		}
		canvas.drawRect(0, 0, getWidth(), cropAreaRect.top, maskPaint);
		canvas.drawRect(0, cropAreaRect.bottom, getWidth(), getHeight(), maskPaint);
		canvas.drawRect(0, cropAreaRect.top, cropAreaRect.left, cropAreaRect.bottom, maskPaint);
		canvas.drawRect(cropAreaRect.right, cropAreaRect.top, getWidth(), cropAreaRect.bottom, maskPaint);
		canvas.drawRect(cropAreaRect, framePaint);
	}

	@Override
	public void onLeft() {
	}

	@Override
	public void onCenter() {
	}

	@Override
	public void onRight() {
	}

	/**
	 * Takes the new ratio, e.g. 16 and 9, and fits the image to the new area again.
	 */
	@Override
	public void switchPer(int pre_x, int pre_y) {
		preWidth = pre_x;
		preHeight = pre_y;
		initCropArea();
		fitImage();
		invalidate();
	}
}
