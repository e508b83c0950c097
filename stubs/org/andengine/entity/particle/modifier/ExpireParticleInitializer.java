// Stand-in for AndEngine's ExpireParticleInitializer.
package org.andengine.entity.particle.modifier;

public class ExpireParticleInitializer {
	public ExpireParticleInitializer(float... pValues) {
	}
}
