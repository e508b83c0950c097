// Stand-in for AndEngine's Engine: holds the scene; renders nothing.
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public class Engine {
	public Scene mScene;

	public Engine(EngineOptions pEngineOptions) {
	}
}
