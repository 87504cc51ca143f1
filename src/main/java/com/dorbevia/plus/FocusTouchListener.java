/*
 * Touch handler that requests focus for the view on press or release if it lacks focus. It returns
 * false, so the view still processes the touch.
 */
package com.dorbevia.plus;

import android.view.MotionEvent;
import android.view.View;

final class FocusTouchListener implements View.OnTouchListener {
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_UP: //Don't consume event
			if ((v != null) && !v.hasFocus()) try {
				v.requestFocus();
			} catch (Throwable t) {}
			break;
		}
		return false;
	}
}
