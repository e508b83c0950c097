// Stand-in for AndEngine's VelocityParticleInitializer.
package org.andengine.entity.particle.initializer;

public class VelocityParticleInitializer {
	public VelocityParticleInitializer(float... pValues) {
	}
}
