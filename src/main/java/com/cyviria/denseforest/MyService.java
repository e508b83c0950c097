/*
 * Runs the live wallpaper on the AndEngine wallpaper base: onCreate fits a camera of fixed width
 * to the screen's aspect ratio, onCreateResources loads one texture per image, and MyScene builds
 * the scene. onPopulateScene then starts a repeating timer that shuffles the tree sprites among
 * the grid cells, and it applies the saved settings. The same settings handler runs again on every
 * preference change to set the timer period, snow spawning and the ripple flag. DoSwipe scrolls
 * the grid with wraparound, and SwTouch fades a drop in and out at a random point. The trees, snow
 * and drop fields must be set before onPopulateScene, which reads them.
 */
package com.cyviria.denseforest;

import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.IGameInterface;

public class MyService extends MyBWS implements SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * Set to the running service in onCreate; a later service overwrites it.
	 */
	public static MyService Instance;
	public float CM_WIDTH, CM_HEIGHT, H_SCALE;

	ITextureRegion trBg, trSnow, trDrop;
	ITextureRegion[] trTrees = new ITextureRegion[MyOptions.picCnt];
	Sprite[] trees; // tree i stands in cell i
	Sprite drop;
	SpriteParticleSystem[] snow;
	private TimerHandler timer;
	private boolean ripple;
	private float scroll = 0;
	private final Random rnd = new Random();

	@Override
	public void onCreate() {
		Instance = this;
		DisplayMetrics dm = getResources().getDisplayMetrics();
		CM_WIDTH = MyOptions.CAMERA_WIDTH;
		// CM_WIDTH is a float, so the product and the division run in float: a 720x1280 screen
		// with a camera width of 480 gives 480 * 1280 / 720 ≈ 853.3.
		CM_HEIGHT = CM_WIDTH * dm.heightPixels / dm.widthPixels;
		// Scales each grid row's offset, given in picture units, to the camera height; placeTrees
		// multiplies every row's y by it.
		H_SCALE = CM_HEIGHT / MyOptions.PIC_HEIGHT;
		// Comes after the sizes are set because the base class's onCreate asks
		// onCreateEngineOptions for the camera built from them.
		super.onCreate();
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new FillResolutionPolicy(), new Camera(0, 0, CM_WIDTH, CM_HEIGHT));
	}

	private ITextureRegion loadTR(String name) {
		// Each image gets its own 512x1024 atlas and is placed at its origin, so every image must
		// fit within that size.
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(getTextureManager(), 512, 1024);
		ITextureRegion tr = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, this,
				"gfx/" + name + MyOptions.picType, 0, 0);
		atlas.load();
		return tr;
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		trBg = loadTR("bg");
		trSnow = loadTR("snow");
		trDrop = loadTR("drop");
		for (int i = 0; i < MyOptions.picCnt; i++) {
			// Asset names count from 1 while the array counts from 0: index 0 loads tree1.
			trTrees[i] = loadTR("tree" + (i + 1));
		}
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		pOnCreateSceneCallback.onCreateSceneFinished(MyScene.getScene(this));
	}

	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		// Starts with the default period; the saved one replaces it in the settings call below.
		timer = new TimerHandler(MyPrefs.getPeriod(MyPrefs.periodDef), true, pTimerHandler -> {
			// Arrays.asList writes through to trees, so the shuffle reorders the array itself, and
			// placeTrees then moves each sprite to the cell of its new index.
			Collections.shuffle(Arrays.asList(trees), rnd);
			placeTrees();
		});
		pScene.registerUpdateHandler(timer);
		SharedPreferences prefs = getSharedPreferences(MyPrefs.pfName, MODE_PRIVATE);
		prefs.registerOnSharedPreferenceChangeListener(this);
		// A null key still rereads every setting; this call must follow the timer's creation
		// because it sets the timer's period.
		onSharedPreferenceChanged(prefs, null);
		placeTrees();
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	/**
	 * Rereads all three settings whatever the key, which is why the initial call can pass null.
	 * The period is stored as an index that getPeriod turns into seconds, so "1" gives 30. A
	 * stored value that is not a whole number makes Integer.parseInt throw.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		// the settings list stores the period index as a string
		timer.setTimerSeconds(MyPrefs.getPeriod(Integer.parseInt(
				prefs.getString(MyPrefs.pfPeriod, String.valueOf(MyPrefs.periodDef)))));
		for (SpriteParticleSystem ps : snow) {
			ps.setParticlesSpawnEnabled(prefs.getBoolean(MyPrefs.pfSnow, MyPrefs.snowDef));
		}
		ripple = prefs.getBoolean(MyPrefs.pfRipple, MyPrefs.rippleDef);
	}

	/**
	 * Cell i sits at column i % cols and row i / cols, shifted right by scroll and wrapped into
	 * [0, w). With 8 columns 60 apart (w = 480) and scroll 100, cell 7 gives (420 + 100) % 480 =
	 * 40.
	 */
	private void placeTrees() {
		float w = MyOptions.cols * MyOptions.stepX;
		for (int i = 0; i < trees.length; i++) {
			float x = ((i % MyOptions.cols) * MyOptions.stepX + scroll) % w;
			// Java's % keeps the sign of the dividend, so a negative scroll leaves x in (-w, 0)
			// and w is added: scroll -50 puts cell 0 at 430.
			trees[i].setPosition(x < 0 ? x + w : x, (i / MyOptions.cols) * MyOptions.stepY * H_SCALE);
		}
	}

	public void DoSwipe(float dx) {
		// Taking the sum modulo the grid width keeps scroll bounded as swipes add up; its sign is
		// kept, and placeTrees handles negative values.
		scroll = (scroll + dx) % (MyOptions.cols * MyOptions.stepX);
		placeTrees();
	}

	/**
	 * With ripple off, nothing happens. Otherwise the drop moves to a random point inside the
	 * camera, because nextFloat is below 1. Its running fade is cleared, so a repeated touch
	 * restarts the fade instead of stacking a second one.
	 */
	public void SwTouch(float v) {
		if (ripple) {
			drop.setPosition(rnd.nextFloat() * CM_WIDTH, rnd.nextFloat() * CM_HEIGHT);
			drop.clearEntityModifiers();
			drop.registerEntityModifier(new SequenceEntityModifier(
					new AlphaModifier(MyOptions.tFadeIn, 0, 1), new AlphaModifier(MyOptions.tFadeOut, 1, 0)));
		}
	}
}
