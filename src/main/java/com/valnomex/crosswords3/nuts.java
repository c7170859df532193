/*
 * Current time in milliseconds cut to int, so the value wraps and can be negative.
 */
package com.valnomex.crosswords3;

class nuts{
	public static int nativeTimeMs(){
		return (int)System.currentTimeMillis();
	}
}
