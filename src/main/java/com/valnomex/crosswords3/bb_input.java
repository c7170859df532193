/*
 * Touch state for one pointer, written by the device or by tests; the getters ignore the index,
 * and g_touchHit is nonzero only for the frame of a press.
 */
package com.valnomex.crosswords3;

class bb_input{
	static int g_touchHit;
	static float g_touchX;
	static float g_touchY;
	public static int g_TouchHit(int t_index){
		return g_touchHit;
	}
	public static float g_TouchX(int t_index){
		return g_touchX;
	}
	public static float g_TouchY(int t_index){
		return g_touchY;
	}
}
