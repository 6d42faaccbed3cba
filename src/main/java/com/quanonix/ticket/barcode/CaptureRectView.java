/*
 * Draws the barcode-scanner overlay over the camera preview. It has three parts: a dark border on
 * the capture rectangle, white corner brackets just outside that border, and a translucent shade
 * over the rest of the screen. The rectangle and the screen size come from the CameraManager
 * singleton, which the constructor initializes. Each onDraw draws the three parts with one shared
 * Paint and then schedules its own redraw 50 ms later, so the view keeps repainting while it is
 * shown.
 */
package com.quanonix.ticket.barcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class CaptureRectView extends View {
	/**
	 * Used as the pixels the scan line advances per call and as the alpha drop between its
	 * trailing lines.
	 */
	public static final int scanStep = 5;
	public static final long INVALI_DELAY_TIME = 50;
	/**
	 * Shared by every draw helper, so each helper sets its own colour, style and width before it
	 * draws.
	 */
	private Paint mpaint = new Paint();
	private Rect frameRect;
	/**
	 * Cached screen resolution, which stays zero until the first onDraw that finds a resolution.
	 */
	private int screanWidth;
	private int screanHeight;
	/**
	 * Offset of the scan line below frameRect.top, which wraps within the frame height.
	 */
	public int scanLineBase = 1;

	public CaptureRectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Must run before any onDraw, because onDraw calls CameraManager.get().
		CameraManager.init(context);

	}

	@Override
	protected void onDraw(Canvas canvas) {

		frameRect = CameraManager.get().getFramingRect();

		// Nothing is drawn until the camera supplies both a framing rect and a screen resolution.
		if (frameRect == null
				|| CameraManager.get().getConfigManager()
						.getScreenResolution() == null) {

			return;
		}

		if (screanWidth == 0 || screanHeight == 0) {
			screanWidth = CameraManager.get().getConfigManager()
					.getScreenResolution().x;
			screanHeight = CameraManager.get().getConfigManager()
					.getScreenResolution().y;
		}
		drawBox(canvas);
		drawFocusBox(canvas);
		drawShadow(canvas);
		// redraw only the frame area after a short delay
		postInvalidateDelayed(INVALI_DELAY_TIME, frameRect.left, frameRect.top,
				frameRect.right, frameRect.bottom);
		super.onDraw(canvas);
	}

	private void drawBox(Canvas canvas) {
		// draw rect
		mpaint.setARGB(255, 0, 0, 0);
		mpaint.setStyle(Paint.Style.FILL);
		mpaint.setStrokeWidth(2);
		// top
		canvas.drawRect(frameRect.left, frameRect.top, frameRect.right + 1,
				frameRect.top + 2, mpaint);
		// left
		canvas.drawRect(frameRect.left, frameRect.top + 2, frameRect.left + 2,
				frameRect.bottom - 1, mpaint);
		// right
		canvas.drawRect(frameRect.right - 1, frameRect.top, frameRect.right + 1,
				frameRect.bottom - 1, mpaint);
		// bottom
		canvas.drawRect(frameRect.left, frameRect.bottom - 1,
				frameRect.right + 1, frameRect.bottom + 1, mpaint);

	}

	private void drawFocusBox(Canvas canvas) {
		int scoll = 16;
		int line = 6;
		mpaint.setARGB(255, 255, 255, 255);
		mpaint.setStyle(Paint.Style.FILL);
		mpaint.setStrokeWidth(line);

		// Brackets sit 22 px (line + scoll) outside the frame on every side.
		float left = frameRect.left - line - scoll;
		float right = frameRect.right + line + scoll;
		float top = frameRect.top - line - scoll;
		float buttom = frameRect.bottom + line + scoll;

		float rate = 0.10f;
		// Arm length is 10% of the screen width, for example 108 px on a 1080-wide screen.
		float length = rate * screanWidth;

		// top left
		canvas.drawLine(left - (float) line / 2, top, left + length, top, mpaint);
		canvas.drawLine(left, top - (float) line / 2, left, top + length, mpaint);

		// top right
		canvas.drawLine(right + (float) line / 2, top, right - length, top, mpaint);
		canvas.drawLine(right, top - (float) line / 2, right, top + length, mpaint);

		// bottom left
		canvas.drawLine(left - (float) line / 2, buttom, left + length, buttom, mpaint);
		canvas.drawLine(left, buttom + (float) line / 2, left, buttom - length, mpaint);

		// bottom right
		canvas.drawLine(right + (float) line / 2, buttom, right - length, buttom,
				mpaint);
		canvas.drawLine(right, buttom + (float) line / 2, right, buttom - length,
				mpaint);

	}

	private void drawShadow(Canvas canvas) {
		// draw rect
		mpaint.setARGB(150, 0, 0, 0);
		mpaint.setStyle(Paint.Style.FILL);
		mpaint.setStrokeWidth(4);

		// left
		canvas.drawRect(0, 0, frameRect.left, screanHeight, mpaint);

		// top
		canvas.drawRect(frameRect.left, 0, frameRect.right, frameRect.top,
				mpaint);

		// bottom
		canvas.drawRect(frameRect.left, frameRect.bottom, frameRect.right,
				screanHeight, mpaint);

		// right
		canvas.drawRect(frameRect.right, 0, screanWidth, screanHeight, mpaint);

	}

	private void drawScanLine(Canvas canvas) {

		int color = 255;
		int sacnShadow = 0;
		mpaint.setStyle(Paint.Style.FILL);
		mpaint.setStrokeWidth(1);

		// Draws up to 51 one-pixel lines upward from scanLineBase with alpha 255, 250, … 5. It
		// stops early once the next line would be above frameRect.top.
		while (sacnShadow < 51) {

			int maxScanShadow = sacnShadow;
			if (scanLineBase - maxScanShadow >= 0) {

				mpaint.setARGB(color, 0, 255, 0);
				canvas.drawLine(frameRect.left + 1, frameRect.top + scanLineBase
						- maxScanShadow, frameRect.right - 1, frameRect.top
						+ scanLineBase - maxScanShadow, mpaint);
				color = color - scanStep;

				sacnShadow++;

			} else {
				break;
			}
		}

		// Wraps on the frame height. With height 300, an offset of 298 becomes 303 % 300 = 3.
		scanLineBase = (scanLineBase + scanStep) % frameRect.height();

	}

}
