/*
 * Turns touches into crop actions. A first finger down is tested against the crop area, three
 * button rectangles and five aspect-ratio targets, and the first match calls back through
 * CropListener. A second finger landing while the first is inside the crop area starts zoom. Each
 * move then scales the caller's matrix around the two fingers' midpoint by the change in their
 * distance and invalidates the view. init must run before any touch arrives.
 */
package com.md.wee.widget.cropimage;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public class ImageTouchListener implements View.OnTouchListener {

	private CropListener listener;
	private Matrix matrix;

	// 拖拉照片模式
	private static final int NONE = 0;
	private static final int DRAG = 1;// 拖动
	private static final int ZOOM = 2;// 缩放
	/**
	 * Becomes ZOOM only when a second finger lands while the first is in the crop area; any
	 * pointer lifting resets it.
	 */
	int mode = NONE;

	private Rect leftRect;
	private Rect centerRect;
	private Rect rightRect;

	private Rect n2sRect;
	private PreBean n2sBean;
	private Rect t2fRect;
	private PreBean t2fBean;
	private Rect f2fRect;
	private PreBean f2fBean;
	private Rect f2tRect;
	private PreBean f2tBean;
	private Rect s2nRect;
	private PreBean s2nBean;

	private float down_x;
	private float down_y;

	private Rect cropAreaRect;

	/**
	 * Replaced after each zoom step, so every move scales relative to the previous move.
	 */
	private float oldDist = 1f;// 双指距离
	private PointF midPoint;// 双指的中心点
	private PointF oldPoint;// 按下点的位置

	public ImageTouchListener(CropListener listener, Rect cropAreaRect,
			Matrix matrix) {
		this.listener = listener;
		this.cropAreaRect = cropAreaRect;
		this.matrix = matrix;
	}

	/**
	 * Must run before the first touch, because onTouch and actionDown dereference these objects.
	 */
	void init() {
		midPoint = new PointF();
		oldPoint = new PointF();
		leftRect = new Rect();
		centerRect = new Rect();
		rightRect = new Rect();

		n2sRect = new Rect();
		// Each PreBean is built from its hit rectangle and a width-height pair such as 9 and 16.
		n2sBean = new PreBean(n2sRect, 9, 16);
		t2fRect = new Rect();
		t2fBean = new PreBean(t2fRect, 3, 4);
		f2fRect = new Rect();
		f2fBean = new PreBean(f2fRect, 1, 1);
		f2tRect = new Rect();
		f2tBean = new PreBean(f2tRect, 4, 3);
		s2nRect = new Rect();
		s2nBean = new PreBean(s2nRect, 16, 9);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Masking drops the pointer index, so a second finger's down event still matches
		// ACTION_POINTER_DOWN.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			actionDown(event);
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// Hit-tests pointer 0, the finger already down, not the finger that just landed.
			if (inButton(event, cropAreaRect)) {
				mode = ZOOM;
				oldDist = spacing(event);
				midPoint(midPoint, event);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == ZOOM) {
				float newDist = spacing(event);
				// For example, fingers moving from 100 to 120 pixels apart give scale 1.2, applied
				// on top of earlier scaling.
				float scale = newDist / oldDist;
				matrix.postScale(scale, scale, midPoint.x, midPoint.y);
				oldDist = newDist;
				v.invalidate();
			} else if (mode == DRAG) {
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			mode = NONE;
			break;
		case MotionEvent.ACTION_UP:
			break;
		}
		// Consuming every event keeps later move and up events coming to this listener.
		return true;
	}

	private void actionDown(MotionEvent event) {
		float down_x = event.getX();
		float down_y = event.getY();
		oldPoint.set(down_x, down_y);
		// Checks run in order and stop at the first match, so a point inside both the crop area
		// and a button counts only as the crop area.
		if (inButton(event, cropAreaRect)) {
			int action = event.getAction();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_MOVE:
				break;
			case MotionEvent.ACTION_UP:
				break;
			}
		} else if (inButton(event, leftRect)) {
			if (listener != null) {
				listener.onLeft();
			}
		} else if (inButton(event, centerRect)) {
			if (listener != null) {
				listener.onCenter();
			}
		} else if (inButton(event, rightRect)) {
			if (listener != null) {
				listener.onRight();
			}
		} else if (inButton(event, n2sBean)) {
			if (listener != null) {
				listener.switchPer(n2sBean.getPreWidth(),
						n2sBean.getPreHeight());
			}
		} else if (inButton(event, t2fBean)) {
			if (listener != null) {
				listener.switchPer(t2fBean.getPreWidth(),
						t2fBean.getPreHeight());
			}
		} else if (inButton(event, f2fBean)) {
			if (listener != null) {
				listener.switchPer(f2fBean.getPreWidth(),
						f2fBean.getPreHeight());
			}
		} else if (inButton(event, f2tBean)) {
			if (listener != null) {
				listener.switchPer(f2tBean.getPreWidth(),
						f2tBean.getPreHeight());
			}
		} else if (inButton(event, s2nBean)) {
			if (listener != null) {
				listener.switchPer(s2nBean.getPreWidth(),
						s2nBean.getPreHeight());
			}
		}
	}

	/**
	 * obj must be a Rect or PreBean; bounds are inclusive on all four edges and use pointer 0
	 * only.
	 */
	private boolean inButton(MotionEvent event, Object obj) {
		Rect rect = null;
		if (obj instanceof Rect) {
			rect = (Rect) obj;
		} else if (obj instanceof PreBean) {
			rect = ((PreBean) obj).getRect();
		}
		int left = rect.left;
		int right = rect.right;
		int top = rect.top;
		int bottom = rect.bottom;

		if (event.getX(0) >= left && event.getX(0) <= right
				&& event.getY(0) >= top && event.getY(0) <= bottom) {
			return true;
		}
		return false;
	}

	private float spacing(MotionEvent event) {
		float x, y;
		// Returns 0 unless exactly two pointers are down.
		if (event.getPointerCount() == 2) {
			x = event.getX(0) - event.getX(1);
			y = event.getY(0) - event.getY(1);
			return (float) Math.sqrt(x * x + y * y);
		} else {
			return 0;
		}

	}

	private void midPoint(PointF point, MotionEvent event) {
		// Needs at least two pointers; ACTION_POINTER_DOWN guarantees this.
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}
}
