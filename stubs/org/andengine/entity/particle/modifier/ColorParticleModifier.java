// Stand-in for AndEngine's ColorParticleModifier.
package org.andengine.entity.particle.modifier;

public class ColorParticleModifier {
	public ColorParticleModifier(float... pValues) {
	}
}
