/*
 * Game-wide state shared by all scenes: the fixed 480×800 screen, the activity, the services built
 * at setup, and the current scene. g_replaceScene only swaps the scene and ignores both flags.
 */
package com.valnomex.crosswords3;

class bb_director{
	static int g_SCREEN_WIDTH=480;
	static int g_SCREEN_HEIGHT=800;
	static c_MainActivity g_activity;
	static c_SoundManager g_soundManager;
	static int g_uiLanguageId;
	static c_ImagePool g_imagePool;
	static c_SharedPreferences g_sharedPreferences;
	static c_Scene g_currentScene;
	public static void g_replaceScene(c_Scene t_scene,boolean t_b,boolean t_b2){
		g_currentScene=t_scene;
	}
}
