// Stand-in for AndEngine's Entity: position, alpha, children and entity modifiers; draws nothing.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.SequenceEntityModifier;

public class Entity {
	public float mX, mY, mAlpha = 1;
	public final List<Entity> mChildren = new ArrayList<>();
	public final List<SequenceEntityModifier> mEntityModifiers = new ArrayList<>();

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	/**
	 * No parent check; AndEngine throws when the child already has one.
	 */
	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
	}

	public void registerEntityModifier(SequenceEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}
}
