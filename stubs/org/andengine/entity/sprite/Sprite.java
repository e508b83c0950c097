// Stand-in for AndEngine's Sprite: an entity with a texture region; draws nothing.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	public final ITextureRegion mTextureRegion;

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVBOM) {
		this(pX, pY, 0, 0, pTextureRegion, pVBOM);
	}

	/**
	 * Drops pWidth and pHeight; AndEngine sizes the sprite with them.
	 */
	public Sprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVBOM) {
		setPosition(pX, pY);
		mTextureRegion = pTextureRegion;
	}
}
