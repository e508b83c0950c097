package com.cyviria.denseforest;

public class MyOptions {
	public final static String moreUrl = "";
	public final static String fbUrl = "";

	public final static String _tag = "exampledev.denseforest"; // logCat tag 
	//debug
	public final static boolean testModeSD = false; // senddroid test mode

	//options
	public final static boolean snow = false; // snow particles default
	
	//particle options
	public final static float scl = 0.25f; // конечный масштаб пикселей	

	//particle sizes, px
	public final static int SF_16 = 16;
	/**
	 * Used by MyScene.AddPS8, AddPS16 and AddPS32.
	 */
	public final static int SF_32 = 32;
	public final static int SF_8 = 8;
	
	//ripples (drops) options
	public final static float tFadeIn = 1; //fade-in time, s
	public final static float tFadeOut = 2; //fadeout time, s
	
	// world geometry
	public final static int stepX = 60; //space per tree
	public final static int stepY = 80; // space per tree
	/**
	 * 10 rows of 80 px give 800 px and 8 columns of 60 px give 480 px, matching PIC_HEIGHT and
	 * PIC_WIDTH.
	 */
	public final static int rows = 10; // rows/columns
	public final static int cols = 8;
	public final static int picCnt = 7; // number of different trees
	
	//ad network ids
	public final static String LB_IDsmall = "LB_ID_SMALL_PLACEHOLDER";
	public final static String LB_IDbig = "LB_ID_BIG_PLACEHOLDER";
	public final static String LB_NotifyID = "LB_NOTIFY_ID_PLACEHOLDER";
	public final static String LB_IconID = "LB_ICON_ID_PLACEHOLDER";
	public final static String MM_IDsmall = "MM_ID_PLACEHOLDER"; 
	public final static String MM_IDbig = "MM_ID_PLACEHOLDER";
	//picture-related options
	public final static int PIC_WIDTH = 480; // background width, px	
	public final static int CAMERA_WIDTH = 480;
	public final static int PIC_HEIGHT = 800;
	public final static int CAMERA_HEIGHT = 800;
	public final static String picType = ".png";
	public final static String SD_code = "SD_CODE_PLACEHOLDER";
}
