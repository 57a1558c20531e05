/*
 * Records a signature: touch strokes are built into a smoothed Path, shown live over an offscreen
 * bitmap, and each finished stroke or tap is committed into that bitmap. onSizeChanged must run
 * before drawing, because it creates the bitmap and its Canvas. getBitmap returns a snapshot only
 * after something has been drawn, and clear erases the bitmap.
 */
package com.valletra.iNeo.components.web.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SignatureDrawView extends View {

	private Path mPath;
	private Paint mBitmapPaint, mPaint;
	private Canvas mCanvas;
	private Bitmap mBitmap;
	/**
	 * Movements smaller than this in both x and y are ignored.
	 */
	private static final float TOUCH_TOLERANCE = 4;
	private float mX, mY;
	private boolean drawn = false;
	private boolean mDrawPoint;

	public SignatureDrawView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPath = new Path();
		mBitmapPaint = new Paint(Paint.DITHER_FLAG);

		mPaint = new Paint();

		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setColor(Color.BLACK);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeWidth(3);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// your Canvas will draw onto the defined Bitmap
		mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		// A new bitmap starts blank and transparent, and replacing the old one loses the strokes
		// drawn before the size change.
		mCanvas = new Canvas(mBitmap);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);

		// The stroke in progress is drawn on top of the committed strokes.
		canvas.drawPath(mPath, mPaint);

	}

	private void touch_start(float x, float y) {
		mPath.reset();
		mPath.moveTo(x, y);
		mX = x;
		mY = y;
		mDrawPoint = true;
	}

	private void touch_move(float x, float y) {
		float dx = Math.abs(x - mX);
		float dy = Math.abs(y - mY);
		if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
			// Curves to the midpoint with the last point as control, which smooths the line. From
			// (10,10), a touch at (15,10) has dx 5 and curves to (12.5,10); a touch at (12,13) is
			// skipped.
			mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
			mX = x;
			mY = y;
			mDrawPoint = false;
		}
	}

	private void touch_up() {
		// A touch that never moved past the tolerance is drawn as a dot. The width of 4 is used
		// only for the dot.
		if (mDrawPoint) {
			// Assume this is a point the user wants to mark
			mPaint.setStrokeWidth(4);
			mCanvas.drawPoint(mX, mY, mPaint);
			mPaint.setStrokeWidth(3);
			drawn = true;
		} else {
			mPath.lineTo(mX, mY);
			// commit the path to our offscreen
			mCanvas.drawPath(mPath, mPaint);
			drawn = true;
			mPath.reset();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		// The action is not masked, so secondary-pointer events match no case and are ignored;
		// returning true keeps the gesture coming.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touch_start(x, y);
			invalidate();
			break;
		case MotionEvent.ACTION_MOVE:

			touch_move(x, y);
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			touch_up();
			invalidate();
			break;
		}
		return true;
	}

	public Bitmap getBitmap() {
		// Returns null when nothing has been drawn since construction or the last clear.
		if (drawn) {
			setDrawingCacheEnabled(true);

			setDrawingCacheQuality(DRAWING_CACHE_QUALITY_AUTO);

			try {

				buildDrawingCache();

				return Bitmap.createBitmap(getDrawingCache());

			} finally {
				// The drawing cache is turned off again even if building or copying it fails.
				setDrawingCacheEnabled(false);
			}
		}
		return null;
	}

	public void clear() {

		drawn = false;

		// Erases to white, unlike the transparent bitmap onSizeChanged creates; this needs
		// onSizeChanged to have run.
		mBitmap.eraseColor(Color.WHITE);
		invalidate();
		System.gc();
	}
}
