/*
 * Integer helper; with min 1 and max 3, wrapNumber gives 3 for 0 and 1 for 4, because adding the
 * range keeps Java's % non-negative.
 */
package com.valnomex.crosswords3;

class bb_utilities{
	/**
	 * Wraps t_n into t_min..t_max, both ends included.
	 */
	public static int g_wrapNumber(int t_n,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		return ((t_n-t_min)%t_range+t_range)%t_range+t_min;
	}
}
