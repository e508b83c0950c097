/*
 * Builds the wallpaper scene from textures held by MyService and stores the created sprites and
 * particle systems back into it. Children are attached in order (background, trees, touch drop,
 * three snow layers), so later ones draw on top. Particle sizing reads MyService.Instance, which
 * must be set before getScene runs.
 */
package com.cyviria.denseforest;

import android.opengl.GLES20;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.util.Random;

public class MyScene {

	private static float maxV = 200; // px/s

	public static Scene getScene(MyService game) {
		Scene scene = new Scene();
		VertexBufferObjectManager vbo = game.getVertexBufferObjectManager();
		scene.attachChild(new Sprite(0, 0, game.CM_WIDTH, game.CM_HEIGHT, game.trBg, vbo));
		Random rnd = new Random();
		// One sprite per grid cell, 10 rows by 8 columns for 80 sprites, each with a random
		// texture among the first picCnt entries of trTrees.
		game.trees = new Sprite[MyOptions.rows * MyOptions.cols];
		for (int i = 0; i < game.trees.length; i++) {
			game.trees[i] = new Sprite(0, 0, game.trTrees[rnd.nextInt(MyOptions.picCnt)], vbo);
			scene.attachChild(game.trees[i]);
		}
		game.drop = new Sprite(0, 0, game.trDrop, vbo);
		game.drop.setAlpha(0); // shown by a touch
		scene.attachChild(game.drop);
		game.snow = new SpriteParticleSystem[] { AddPS8(game.trSnow, vbo),
				AddPS16(game.trSnow, vbo), AddPS32(game.trSnow, vbo) };
		for (SpriteParticleSystem ps : game.snow) {
			scene.attachChild(ps);
		}
		return scene;
	}

	private static SpriteParticleSystem getPS(int iSize, ITextureRegion tr,
			VertexBufferObjectManager vbo, float initAlpha, float fillRate,
			float velRate, float sScale, boolean useRotation, boolean useColor) {
		// The scale enlarges the size used for counting only when it is above 1; smaller scales
		// keep the base size.
		float pSize = iSize;
		if (sScale > 1) {
			pSize = iSize * sScale;
		}
		float maxVel = maxV * velRate;
		float minVel = maxVel * 0.8f;

		// tt is the time a particle at top speed needs to cross the height; for the 32 px layer on
		// an 800 px screen this is 800 / 200 = 4 s.
		float tt = MyService.Instance.CM_HEIGHT / maxVel; // full time of
		// rendering

		int cntS = (int) (MyService.Instance.CM_WIDTH * maxVel * fillRate / (pSize * pSize)); // mean particles at scene
		// cntS is width times speed times fill divided by particle area. For 480 px width, scale 1
		// and 32 px, this is 480*200*0.15/1024, about 14, giving a rate of 11 to 16 and a cap of
		// 14*4 = 56.
		int minR = (int) (cntS * 0.8f);
		int maxR = (int) (cntS * 1.2f);
		int maxCnt = (int) (cntS * tt); // do not emit after tt

		RectangleParticleEmitter prtEmitter = new RectangleParticleEmitter(
				MyService.Instance.CM_WIDTH / 2.0f, 20, MyService.Instance.CM_WIDTH,
				40);
		SpriteParticleSystem prtSystem = new SpriteParticleSystem(prtEmitter,
				minR, maxR, maxCnt, tr, vbo);

		// Particles expire at tt+1, when their fade-out ends.
		prtSystem.addParticleInitializer(new ExpireParticleInitializer(tt + 1));
		// Particles start invisible and fade in over the first second to initAlpha.
		prtSystem.addParticleInitializer(new AlphaParticleInitializer(0));
		prtSystem.addParticleInitializer(new BlendFunctionParticleInitializer(
				GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		prtSystem.addParticleInitializer(new ColorParticleInitializer(1, 1, 1));
		// Sideways drift stays within ±5 px/s, while vertical speed lies between 80% and 100% of
		// maxVel.
		prtSystem.addParticleInitializer(new VelocityParticleInitializer(-5, 5, minVel,	maxVel));
		if (useRotation) {
			prtSystem.addParticleInitializer(new RotationParticleInitializer(0, 360));
		}
		prtSystem.addParticleModifier(new ScaleParticleModifier(0, 5, 1 * sScale, 1.2f * sScale));
		if (useColor) {
			prtSystem.addParticleModifier(new ColorParticleModifier(0, 3,
					0.98f, 1, 0.96f, 1, 0.92f, 1));
			// With useColor, green falls to 0.5 and blue to 0 over the last 2 s before tt (2 to 4
			// s in the 32 px example).
			prtSystem.addParticleModifier(new ColorParticleModifier(tt - 2, tt,
					1, 1, 1, 0.5f, 1, 0.0f));
		}
		prtSystem.addParticleModifier(new AlphaParticleModifier(0, 1, 0,
				initAlpha));
		// The fade-out runs from tt-3 to tt+1, which is 1 to 5 s in the 32 px example, and ends at
		// the expiry time.
		prtSystem.addParticleModifier(new AlphaParticleModifier(tt - 3, tt + 1,
				initAlpha, 0));
		// No particles appear until spawning is switched on for this system.
		prtSystem.setParticlesSpawnEnabled(false); // start later
		return prtSystem;
	}

	/**
	 * Smaller layers are fainter and slower: 8 px at alpha 0.3 and quarter speed, 16 px at 0.5 and
	 * half speed, 32 px at 0.9 and full speed with colour shifts.
	 */
	public static SpriteParticleSystem AddPS8(ITextureRegion tr,
			VertexBufferObjectManager vbo) {
		return getPS(MyOptions.SF_8, tr, vbo, 0.3f, 0.4f, 0.25f, MyService.Instance.H_SCALE, false, false);
	}

	public static SpriteParticleSystem AddPS16(ITextureRegion tr,
			VertexBufferObjectManager vbo) {
		return getPS(MyOptions.SF_16, tr, vbo, 0.5f, 0.25f, 0.5f, MyService.Instance.H_SCALE, false, false);
	}

	public static SpriteParticleSystem AddPS32(ITextureRegion tr,
			VertexBufferObjectManager vbo) {
		return getPS(MyOptions.SF_32, tr, vbo, 0.9f, 0.15f, 1.0f, MyService.Instance.H_SCALE, false, true);
	}
}
