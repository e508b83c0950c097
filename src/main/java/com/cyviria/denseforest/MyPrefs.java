package com.cyviria.denseforest;

public class MyPrefs {
	//shared prefs names
	public final static String pfName = "WP_PREFS";
	//  current period index
	public final static String pfPeriod = "period";
	//  snow particles are rendered
	public final static String pfSnow = "snowing";
	//  ripples are rendered
	public final static String pfRipple = "ripple";
	//  "this is first settings run" flag
	public final static String pfFirstTime = "firsttime";
	//
	//default values
	private final static float timeDef0 = 15f;
	/**
	 * Index 2 maps to 60 in getPeriod.
	 */
	public final static int periodDef = 2;
	public final static boolean snowDef = MyOptions.snow;
	public final static boolean rippleDef = true;
	
	/**
	 * Index 1 to 4 maps to 30, 60, 120 or 300; any other index, 0 included, falls back to 15.
	 */
	public static float getPeriod(int APeriod){
		switch (APeriod){
		case 1: return 30.0f;
		case 2: return 60.0f;
		case 3: return 120.0f;
		case 4: return 300.0f;
		}
		return timeDef0;
	}

}
