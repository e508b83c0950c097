// Stand-in for AndEngine's TimerHandler: calls back each time its seconds have passed.
package org.andengine.engine.handler.timer;

public class TimerHandler {
	private float mTimerSeconds, mSecondsPassed;
	private final ITimerCallback mTimerCallback;

	/**
	 * Ignores pAutoReset and always repeats; AndEngine repeats only when it is true.
	 */
	public TimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pTimerCallback) {
		mTimerSeconds = pTimerSeconds;
		mTimerCallback = pTimerCallback;
	}

	public void setTimerSeconds(float pTimerSeconds) {
		mTimerSeconds = pTimerSeconds;
	}

	public void onUpdate(float pSecondsElapsed) {
		mSecondsPassed += pSecondsElapsed;
		if (mSecondsPassed >= mTimerSeconds) {
			mSecondsPassed -= mTimerSeconds;
			mTimerCallback.onTimePassed(this);
		}
	}
}
