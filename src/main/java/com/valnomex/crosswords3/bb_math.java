/*
 * Float minimum, used to cap the width of the letter buttons.
 */
package com.valnomex.crosswords3;

class bb_math{
	public static float g_Min2(float t_x,float t_y){
		return Math.min(t_x,t_y);
	}
}
