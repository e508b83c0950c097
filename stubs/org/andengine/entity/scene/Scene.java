// Stand-in for AndEngine's Scene: onUpdate passes the time to the update handlers, as the engine's
// update thread does.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;

public class Scene extends Entity {
	private final List<TimerHandler> mUpdateHandlers = new ArrayList<>();

	public void registerUpdateHandler(TimerHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void onUpdate(float pSecondsElapsed) {
		for (TimerHandler handler : mUpdateHandlers) {
			handler.onUpdate(pSecondsElapsed);
		}
	}
}
