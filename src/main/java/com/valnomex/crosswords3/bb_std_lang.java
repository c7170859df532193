/*
 * Array and string helpers; slice clamps both ends, so ("ABC",2,9) gives "C" and (5,9) gives "".
 */
package com.valnomex.crosswords3;

class bb_std_lang{
	public static int length(Object[] t_array){
		return t_array.length;
	}
	public static String slice(String t_str,int t_from,int t_to){
		t_to=Math.max(0,Math.min(t_to,t_str.length()));
		t_from=Math.max(0,Math.min(t_from,t_to));
		return t_str.substring(t_from,t_to);
	}
}
