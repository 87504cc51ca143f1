/*
 * Animation callback that shows the shared Web.toolbar once its animation ends. Repeat and start
 * events are ignored.
 */
package com.dorbevia.plus;

import android.view.View;
import android.view.animation.Animation;

final class ActionModeAnimationListener implements Animation.AnimationListener {
	
	/**
	 * Kept only as a back-reference; no method here reads it.
	 */
	final WebActionModeCallback owner;
	
	ActionModeAnimationListener(WebActionModeCallback owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onAnimationEnd(Animation arg0) {
		Web.toolbar.setVisibility(View.VISIBLE);
	}
	
	@Override
	public final void onAnimationRepeat(Animation arg0) {
		
	}
	
	@Override
	public final void onAnimationStart(Animation arg0) {
		
	}
}
