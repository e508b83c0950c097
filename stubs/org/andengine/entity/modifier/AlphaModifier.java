// Stand-in for AndEngine's AlphaModifier: holds its duration.
package org.andengine.entity.modifier;

public class AlphaModifier {
	public final float mDuration;

	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
		mDuration = pDuration;
	}
}
