/*
 * Robolectric tests that drive the wallpaper through the stubbed AndEngine base. Setup creates the
 * service and its engine, and the surface callback runs the resource, scene and populate steps, so
 * each test starts from a populated scene. The tests then change preferences, advance the scene
 * clock, feed touch events or launch the settings screen. They check sprite positions, spawn
 * flags, modifiers and the lines the ad stubs log. The 480x800 dp qualifier fixes the display
 * metrics that onCreate sizes the camera from.
 */
package com.cyviria.denseforest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.*;
import android.preference.CheckBoxPreference;
import android.view.*;
import android.view.animation.Transformation;

import java.util.*;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class DenseForestTest {
	private MyService service;
	private MyBWS.MyBWEngine engine;

	@Before
	public void startWallpaper() {
		service = Robolectric.buildService(MyService.class).create().get();
		engine = (MyBWS.MyBWEngine) service.onCreateEngine();
		// onSurfaceCreated goes through the engine to the service's create steps; until it runs,
		// mEngine.mScene stays null.
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceCreated(engine.getSurfaceHolder());
	}

	private SharedPreferences prefs() {
		return service.getSharedPreferences(MyPrefs.pfName, Context.MODE_PRIVATE);
	}

	/**
	 * Sends down, move and up events, with the move 10 ms after the down, so the gesture covers x2
	 * - x1 and y2 - y1 pixels in that time.
	 */
	private void drag(float x1, float y1, float x2, float y2) {
		long t = SystemClock.uptimeMillis();
		engine.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
		engine.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x2, y2, 0));
		engine.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x2, y2, 0));
	}

	private static MotionEvent at(float x, float y) {
		return MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0);
	}

	/**
	 * Searches the log lines the stubs write under a tag for an exact message.
	 */
	private static boolean logged(String tag, String msg) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(msg));
	}

	@Test
	public void wallpaperStartsWithItsScene() {
		assertSame(service, MyService.Instance);
		assertEquals(800, service.CM_HEIGHT, 0);
		assertEquals(1, service.H_SCALE, 0);
		List<Entity> children = service.mEngine.mScene.mChildren;
		// The trees, the drop and the three snow systems make up all but one of the expected
		// children.
		assertEquals(1 + MyOptions.rows * MyOptions.cols + 1 + 3, children.size());
		assertTrue(children.containsAll(Arrays.asList(service.trees)) && children.contains(service.drop)
				&& children.containsAll(Arrays.asList(service.snow)));
		assertTrue(Arrays.asList(service.trTrees).contains(service.trees[11].mTextureRegion));
		// With scroll 0, cell 11 sits at column 11 % cols and row 11 / cols. An x of 3 * stepX and
		// a y of stepY, with H_SCALE being 1, hold only with 8 columns.
		assertEquals(3 * MyOptions.stepX, service.trees[11].mX, 0);
		assertEquals(MyOptions.stepY, service.trees[11].mY, 0);
	}

	@Test
	public void snowSpawnsOnlyWhileSnowIsOn() {
		for (SpriteParticleSystem ps : service.snow) {
			// The first settings pass, made with a null key, set the flag from the default.
			assertEquals(MyPrefs.snowDef, ps.mParticlesSpawnEnabled);
		}
		// commit on the main thread runs the service's listener before it returns, so the flags
		// are already updated below.
		prefs().edit().putBoolean(MyPrefs.pfSnow, true).commit();
		for (SpriteParticleSystem ps : service.snow) {
			assertTrue(ps.mParticlesSpawnEnabled);
		}
	}

	@Test
	public void forestIsReplantedEveryPeriod() {
		// Period index 1 maps to 30 seconds, so 29 seconds of updates leave the order alone and
		// one more second fires the shuffle.
		prefs().edit().putString(MyPrefs.pfPeriod, "1").commit();
		Sprite[] before = service.trees.clone();
		Scene scene = service.mEngine.mScene;
		scene.onUpdate(29);
		assertArrayEquals(before, service.trees);
		scene.onUpdate(1);
		assertFalse(Arrays.equals(before, service.trees));
		// Whichever sprite now holds index 11 is moved to cell 11, so cell positions do not change
		// with the shuffle.
		assertEquals(3 * MyOptions.stepX, service.trees[11].mX, 0);
		assertEquals(MyOptions.stepY, service.trees[11].mY, 0);
	}

	@Test
	public void swipeScrollsTheForestRound() {
		drag(100, 400, 200, 400);
		// A 100 px drag to the right scrolls by 100, so tree 0 moves from x 0 to 100.
		assertEquals(100, service.trees[0].mX, 0);
		// Tree 7's x of 7 * stepX + 100 passes the grid width and wraps; subtracting 480 means
		// cols * stepX is 480.
		assertEquals(7 * MyOptions.stepX + 100 - 480, service.trees[7].mX, 0);
	}

	@Test
	public void flingDropsARippleWhileRippleIsOn() {
		// A 400 px downward drag is expected to reach SwTouch and start a fade in and then out.
		drag(100, 100, 100, 500);
		SequenceEntityModifier fade = service.drop.mEntityModifiers.get(0);
		assertEquals(MyOptions.tFadeIn, fade.mModifiers[0].mDuration, 0);
		assertEquals(MyOptions.tFadeOut, fade.mModifiers[1].mDuration, 0);
		// nextFloat stays below 1, so the drop lands inside the camera.
		assertTrue(service.drop.mX < service.CM_WIDTH && service.drop.mY < service.CM_HEIGHT);

		prefs().edit().putBoolean(MyPrefs.pfRipple, false).commit();
		// Cleared first so the check below sees only what the second drag adds.
		service.drop.clearEntityModifiers();
		drag(100, 100, 100, 500);
		assertTrue(service.drop.mEntityModifiers.isEmpty());
	}

	@Test
	public void settingsReachTheRunningWallpaper() {
		// The settings screen writes to the same preferences file, so checking the box reaches the
		// service's listener.
		MySettings settings = Robolectric.setupActivity(MySettings.class);
		((CheckBoxPreference) settings.findPreference(MyPrefs.pfSnow)).setChecked(true);
		assertTrue(service.snow[0].mParticlesSpawnEnabled);
		// Both link entries are expected to be removed, as setUrl does for an empty URL.
		assertNull(settings.findPreference("more"));
		assertNull(settings.findPreference("fb"));
	}

	@Test
	public void settingsShowBannerThenAlertAdFallingBackToLeadBolt() {
		// First launch: the first-time flag is unset, so no alert ad runs and no fallback loadAd
		// is logged.
		ActivityController<MySettings> first = Robolectric.buildActivity(MySettings.class).setup();
		View banner = MyAdManagerMM.getMainMM(first.get(), null);
		assertEquals(R.id.adLayout, ((View) banner.getParent()).getId());
		Transformation dim = new Transformation();
		banner.getAnimation().getTransformation(SystemClock.uptimeMillis(), dim);
		assertEquals(0.2f, dim.getAlpha(), 0.001f);
		assertFalse(logged("LeadBolt", "loadAd"));

		// Second launch: the flag is now false, so the alert ad runs. The AlertAd stub always
		// reports an error, which is expected to end in OnSdFailed's loadAd.
		first.destroy();
		View ads = Robolectric.setupActivity(MySettings.class).findViewById(R.id.adLayout);
		assertEquals(1, ((ViewGroup) ads).getChildCount());
		assertTrue(logged("LeadBolt", "loadAd"));
	}

	@Test
	public void bootAsksForNotificationAndIconAds() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Idling the main looper delivers the broadcast before the checks run.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("LeadBolt", "loadNotification") && logged("LeadBolt", "loadIcon"));
		assertTrue(logged("SendDroid", "start com.cyviria.denseforest test mode " + MyOptions.testModeSD));
	}

	@Test
	public void periodIndexMapsToSeconds() {
		// Index 5 maps back to 15 seconds, the same as index 0.
		float[] seconds = { 15, 30, 60, 120, 300, 15 };
		for (int i = 0; i < seconds.length; i++) {
			assertEquals(seconds[i], MyPrefs.getPeriod(i), 0);
		}
	}

	@Test
	public void biggestSnowSystemFitsA480x800Display() {
		SpriteParticleSystem ps = service.snow[2];
		assertEquals(11, ps.mRateMinimum, 0);
		assertEquals(16, ps.mRateMaximum, 0);
		assertEquals(56, ps.mParticlesMaximum);
	}

	@Test
	public void flingBranches() {
		MyBWS.MyBWEngine.MyGestureDetector gestures = engine.new MyGestureDetector();
		MotionEvent from = at(100, 100);
		// A null start event returns false and moves nothing.
		assertFalse(gestures.onFling(null, from, 0, 1000));
		// A 50 px fling to the left scrolls by -50, and tree 0's x of -50 wraps to 430.
		assertTrue(gestures.onFling(from, at(50, 100), -1000, 0));
		assertEquals(480 - 50, service.trees[0].mX, 0);
		assertTrue(gestures.onFling(from, at(200, 100), 100, 0)); // slow: a ripple, no scroll
		assertEquals(480 - 50, service.trees[0].mX, 0);
		// Exactly one fade is registered, from the slow fling.
		assertEquals(1, service.drop.mEntityModifiers.size());
	}
}
