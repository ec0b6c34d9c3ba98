/*
 * Draws a text bubble. setText measures the string and splits it into lines of at most eight
 * characters, then sizes a white rounded box around the lines plus margins. It centres that box
 * inside a bubble whose size comes from the bubble_frame bitmap. onMeasure reports that bubble
 * size, so the view measures zero by zero until setText has run once. onDraw paints the box, the
 * text lines and a corner bitmap under the box, and while isInEdit is true it adds delete, edit
 * and refresh bitmaps centred on three of the box's corners.
 */
package com.md.wee.widget.bubble;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ImageView;

import com.md.wee.R;

public class TestBubble extends ImageView {

	private Canvas canvasText;
	private Paint rectPaint;
	private DisplayMetrics dm;
	private TextPaint mFontPaint;
	/**
	 * Read once in init at the default size; setText and onDraw both space lines with it, so it
	 * matches the paint only while mFontSize keeps that size.
	 */
	private Paint.FontMetrics fm;
	// 以单个最大字数为矩形边框
	private static final int MaxWordSize = 8;

	private final String defaultStr = "";
	private String mStr = "";
	// 默认字体大小
	private final float mDefultSize = 16;
	/**
	 * Converted from sp and reapplied to mFontPaint on every onDraw.
	 */
	private float mFontSize = mDefultSize;

	// 最大字体大小
	private final float mMaxFontSize = 22;
	// 最小字体大小
	private final float mMinFontSize = 16;

	// 矩形框的默认上下margin
	private static final int MarginHeight = 5;
	// 矩形框的默认左右margin
	private static final int MarginWidth = 7;

	// 删除按钮
	private Bitmap delBitmap;
	private int delWidth;
	private int delHeight;
	// 刷新按钮
	private Bitmap refreshBitmap;
	private int refreshWidth;
	private int refreshHeight;
	// 顶部按钮
	private Bitmap editBitmap;
	private int topBitmapWidth;
	private int topBitmapHeight;
	// 四角按钮
	private Bitmap cornerBitmap;
	private int cornerWidth;
	private int cornerHeight;

	// 矩形边框的宽度
	private float rectWidth;
	// 矩形边框的高度
	private float rectHeight;

	private Matrix matrix = new Matrix();

	// 表示文本编辑状态
	private boolean isInEdit = true;

	// 矩形框
	private Rect dstRect;
	// 删除按钮
	private Rect dstDel;
	// 刷新按钮
	private Rect dstRefresh;
	// 顶部按钮
	private Rect dstEdit;
	// 四角按钮
	private Rect dstCorner;

	/**
	 * Height of one text line (descent minus a negative ascent), not a Y position; successive
	 * lines are spaced by this plus fm.leading.
	 */
	private float baseline;

	// 边框背景图
	private Bitmap mBitmap;

	private int bmWidth;// 边框背景图的宽度
	
	private int bmHeight;// 边框背景图的高度

	private Bitmap originBitmap;

	// 气泡视图的宽度和高度
	private float bubbleWidth;

	private float bubbleHeight;
	
	// 原图缩放大小
	private final static float BITMAP_SCALE = 1;

	public TestBubble(Context context) {
		super(context);
		init();
	}

	public TestBubble(Context context, int fontColor, long bubbleId) {
		super(context);
		init();
	}

	public TestBubble(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TestBubble(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Log.d("tag", getBubbleWidth() + "__________" + getBubbleHeight());
		// Both values stay zero until setText reaches initRect, which sets them through setBitmap.
		int width = (int) getBubbleWidth();
		int height = (int) getBubbleHeight();
		setMeasuredDimension(width, height);
	}

	private void init() {
		dm = getResources().getDisplayMetrics();
		dstRect = new Rect();
		dstDel = new Rect();
		dstRefresh = new Rect();
		dstEdit = new Rect();
		dstCorner = new Rect();


		rectPaint = new Paint();
		rectPaint.setColor(Color.WHITE);
		rectPaint.setAntiAlias(true);
		rectPaint.setStyle(Paint.Style.FILL);

		mFontSize = mDefultSize;

		mFontPaint = new TextPaint();
		mFontPaint.setTextSize(TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_SP, mFontSize, dm));
		mFontPaint.setColor(Color.BLACK);
		mFontPaint.setTextAlign(Paint.Align.CENTER);
		mFontPaint.setAntiAlias(true);


		fm = mFontPaint.getFontMetrics();
		baseline = fm.descent - fm.ascent;

		mStr = defaultStr;
		editBitmap = BitmapFactory.decodeResource(getResources(),
				R.mipmap.edit_input);
		delBitmap = BitmapFactory.decodeResource(getResources(),
				R.mipmap.edit_close);
		refreshBitmap = BitmapFactory.decodeResource(getResources(),
				R.mipmap.edit_refresh);
		cornerBitmap = BitmapFactory.decodeResource(getResources(),
				R.mipmap.edit_corner);
		// setText uses these sizes for the box margins and initRect uses them for the button
		// rectangles, so init must finish before setText.
		delWidth = (int) (delBitmap.getWidth() * BITMAP_SCALE);
		delHeight = (int) (delBitmap.getHeight() * BITMAP_SCALE);

		refreshWidth = (int) (refreshBitmap.getWidth() * BITMAP_SCALE);
		refreshHeight = (int) (refreshBitmap.getHeight() * BITMAP_SCALE);

		topBitmapWidth = (int) (editBitmap.getWidth() * BITMAP_SCALE);
		topBitmapHeight = (int) (editBitmap.getHeight() * BITMAP_SCALE);

		cornerWidth = cornerBitmap.getWidth();
		cornerHeight = cornerBitmap.getHeight();

	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.save();
		mFontPaint.setTextSize(TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_SP, mFontSize, dm));
		// The box goes down first, so the text is drawn on top of it.
		RectF rectF = new RectF(dstRect);
		canvas.drawRoundRect(rectF, 5, 5,rectPaint);
		String[] contents = splitContent(mStr);
		// The first baseline is one line height below a point MarginHeight above the box top; for
		// example, top 40, margin 5 and line height 30 give y 65.
		float textCenterVerticalBaselineY =dstRect.top-MarginHeight+baseline;
		for (String text : contents) {
			// Skips the single null entry that splitContent returns for empty text.
			if (!TextUtils.isEmpty(text)) {
				// With CENTER alignment, x is the horizontal centre of each drawn line, here the
				// box's centre.
				canvas.drawText(text, dstRect.exactCenterX(),
						textCenterVerticalBaselineY, mFontPaint);
				textCenterVerticalBaselineY += baseline + fm.leading;
			}
		}
		// The corner bitmap is drawn in every state; only the three corner buttons depend on
		// isInEdit.
		canvas.drawBitmap(cornerBitmap, null, dstCorner, null);
		if (isInEdit) {
			canvas.drawBitmap(delBitmap, null, dstDel, null);
			canvas.drawBitmap(editBitmap, null, dstEdit, null);
			canvas.drawBitmap(refreshBitmap, null, dstRefresh, null);
		}
		canvas.restore();
	}

	public void setText(String str) {
		mStr = str;
		float contentWidth = 0;
		float contentHeight = 0;
		// Empty or null text still gets a box three delete-buttons wide and high.
		if (TextUtils.isEmpty(str)) {
			contentWidth = 3 * delWidth;
			contentHeight = 3 * delHeight;
		} else if (str.length() < MaxWordSize) {
			contentWidth = mFontPaint.measureText(str);
			contentHeight = baseline + fm.leading;
		} else {

			// Every line except the last holds exactly eight characters, and the first line's
			// width is used for the box; 20 characters give lines of 8, 8 and 4 and three line
			// heights.
			String[] contents = splitContent(str);
			contentWidth = mFontPaint.measureText(contents[0]);
			contentHeight = (baseline + fm.leading) * contents.length;
		}
		// Rounded up to whole pixels before the margins are added.
		rectWidth = (float) Math.ceil(contentWidth);
		rectHeight = (float) Math.ceil(contentHeight);
		// The drawn box spans the text, both margins and one delete-button width.
		float rectViewWidth = rectWidth + MarginWidth * 2 + delWidth;
		float rectViewHeight = rectHeight + MarginHeight * 2 + delHeight;
		initRect(rectViewWidth, rectViewHeight);
		// The bubble size is known from here on, so the view is measured again.
		requestLayout();
		invalidate();
	}

	private void initRect(float rectViewWidth, float rectViewHeight) {
		setBitmap();
		// Centres the box in the bubble: bubbleWidth 200 and box width 120 give left 40 and right
		// 160, while a box wider than the bubble gives a negative start.
		int contentStartX = (int) ((bubbleWidth - rectViewWidth) / 2);
		int contentStopX = (int) ((bubbleWidth + rectViewWidth) / 2);
		int contentStartY = (int) ((bubbleHeight - rectViewHeight) / 2);
		int contentStopY = (int) ((bubbleHeight + rectViewHeight) / 2);
		dstRect.set(contentStartX, contentStartY, contentStopX, contentStopY);
		// Delete button is centred on the bottom-right corner; the halves use integer division, so
		// an odd width of 31 yields a 30-pixel rectangle.
		dstDel.left = contentStopX - delWidth/2;
		dstDel.right = contentStopX + delWidth/2;
		dstDel.top = contentStopY - delHeight/2;
		dstDel.bottom = contentStopY + delHeight/2;

		// Refresh button is centred on the top-right corner.
		dstRefresh.left = contentStopX - refreshWidth/2;
		dstRefresh.right = contentStopX + refreshWidth/2;
		dstRefresh.top = contentStartY - refreshHeight/2;
		dstRefresh.bottom = contentStartY + refreshHeight/2;

		// Edit button is centred on the top-left corner.
		dstEdit.left = contentStartX - topBitmapWidth /2;
		dstEdit.right = contentStartX + topBitmapWidth /2;
		dstEdit.top = contentStartY - topBitmapHeight /2;
		dstEdit.bottom = contentStartY + topBitmapHeight /2;

		// Corner bitmap is centred horizontally and starts 5 pixels above the box bottom, so it
		// overlaps the box edge.
		dstCorner.left = (contentStartX + contentStopX - cornerWidth) / 2;
		dstCorner.top = contentStopY - 5;
		dstCorner.right = (contentStartX + contentStopX + cornerWidth) / 2;
		dstCorner.bottom = contentStopY + cornerHeight - 5;
	}

	public void setBitmap() {
		 // Decodes the frame on each call; if decoding returns null, the previous bmWidth and
		 // bmHeight stay in use, and both are zero before any success.
		 mBitmap = BitmapFactory.decodeResource(getResources(),
			R.mipmap.bubble_frame);
		 if (mBitmap != null) {
		 bmWidth = mBitmap.getWidth();
		 bmHeight = mBitmap.getHeight();
		 }
		 // Bubble size depends only on the frame image and the delete-button size, not on the
		 // text.
		 setBubbleWidth(bmWidth + delWidth + MarginWidth + 3);

		 setBubbleHeight(bmHeight  + delHeight + MarginHeight
		 +5);
	}

	// 以8个字为切割点分割字符串
	private String[] splitContent(String str) {
		String[] result;
		if (TextUtils.isEmpty(str)) {
			// A single null entry, which onDraw skips as an empty line.
			result = new String[1];
		} else {
			int length = str.length();
			// One line for each started group of eight characters: 8 characters give 1 line and 9
			// give 2.
			int lineCount = (int) Math.ceil((float) length / MaxWordSize);
			result = new String[lineCount];
			for (int i = 0; i < lineCount; i++) {
				if (i == lineCount - 1) {
					result[i] = (String) str.subSequence(i * MaxWordSize,
							length);
				} else {
					result[i] = (String) str.subSequence(i * MaxWordSize,
							(i + 1) * MaxWordSize);
				}
			}
		}
		return result;
	}

	public void setInEdit(boolean isInEdit) {
		this.isInEdit = isInEdit;
		invalidate();
	}

	public String getmStr() {
		return mStr;
	}

	public float getBubbleWidth() {
		return bubbleWidth;
	}

	public void setBubbleWidth(float bubbleWidth) {
		this.bubbleWidth = bubbleWidth;
	}

	public float getBubbleHeight() {
		return bubbleHeight;
	}

	public void setBubbleHeight(float bubbleHeight) {
		this.bubbleHeight = bubbleHeight;
	}
}
