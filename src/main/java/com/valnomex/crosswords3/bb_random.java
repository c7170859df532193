/*
 * Pseudo-random draws from one shared seed; from seed 1234 the first Rnd3(4) gives 0.714×4 = 2.86.
 */
package com.valnomex.crosswords3;

class bb_random{
	static int g_Seed=1234;
	/**
	 * A float in [0,range) from a linear congruential step of the seed.
	 */
	public static float g_Rnd3(float t_range){
		g_Seed=g_Seed*1664525+1013904223;
		return (g_Seed>>>8)/16777216.0f*t_range;
	}
}
