// Stand-in for AndEngine's SequenceEntityModifier: its modifiers, one after the other.
package org.andengine.entity.modifier;

public class SequenceEntityModifier {
	public final AlphaModifier[] mModifiers;

	public SequenceEntityModifier(AlphaModifier... pModifiers) {
		mModifiers = pModifiers;
	}
}
