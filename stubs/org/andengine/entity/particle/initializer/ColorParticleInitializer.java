// Stand-in for AndEngine's ColorParticleInitializer.
package org.andengine.entity.particle.initializer;

public class ColorParticleInitializer {
	public ColorParticleInitializer(float... pValues) {
	}
}
