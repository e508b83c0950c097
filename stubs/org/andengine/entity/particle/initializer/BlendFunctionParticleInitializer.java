// Stand-in for AndEngine's BlendFunctionParticleInitializer.
package org.andengine.entity.particle.initializer;

public class BlendFunctionParticleInitializer {
	/**
	 * Ignores its arguments.
	 */
	public BlendFunctionParticleInitializer(float... pValues) {
	}
}
