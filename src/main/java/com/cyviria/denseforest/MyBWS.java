/*
 * Live wallpaper service whose GL engine turns touch gestures into calls on the shared MyService
 * instance. Touch events are enabled when the engine is created and routed through a
 * GestureDetector. A fling becomes either a horizontal distance passed to DoSwipe or a value
 * passed to SwTouch.
 */
package com.cyviria.denseforest;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;

public class MyBWS extends BaseLiveWallpaperService {

	public class MyBWEngine extends BaseWallpaperGLEngine {
		public MyBWEngine(IRendererListener pRendererListener) {
			super(pRendererListener);
		}

		private GestureDetector gestureDetector = new GestureDetector(
				new MyGestureDetector());
		View.OnTouchListener gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		};

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			// Without this the engine would not receive onTouchEvent calls.
			setTouchEventsEnabled(true);
			
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			// The listener ignores its view argument, so null is passed.
			gestureListener.onTouch(null, event);
		}

		private static final int SWIPE_MIN_DISTANCE = 25;
		private static final int SWIPE_MAX_OFF_PATH = 250;
		private static final int SWIPE_THRESHOLD_VELOCITY = 150;

		class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2,
					float velocityX, float velocityY) {
				// If either event is absent, the fling is ignored.
				if (e1 == null || e2 == null) {
					return false;
				}
				float dY = e1.getY() - e2.getY();
				// A vertical drift over 250 px sends SwTouch(1) and reports the fling as
				// unhandled.
				if (Math.abs(dY) > SWIPE_MAX_OFF_PATH) {
					//on vert
					MyService.Instance.SwTouch(1);
					return false;
				}
				// right to left swipe
				float dX = e1.getX() - e2.getX();
				// Both swipe branches pass -dX, which is positive when the finger moved right: x
				// going from 100 to 40 at 300 px/s gives dX 60 and DoSwipe(-60).
				if ((-dX > SWIPE_MIN_DISTANCE)
						&& (Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)) {
					MyService.Instance.DoSwipe(-dX);
					return true;
				} else //left to right swipe 
					if ((dX > SWIPE_MIN_DISTANCE)
						&& (Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)) {
					MyService.Instance.DoSwipe(-dX);
					return true;
				} else {
					//on horiz but no swipe
					MyService.Instance.SwTouch(-dX);
					return true;
				}
			}
		}
	}

	@Override
	public Engine onCreateEngine() {
		return new MyBWEngine(this);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		return null;
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {

	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {

	}

	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

	}

}
