/*
 * Lists the store product ids; the test expects them handed unchanged to the purchase manager at
 * startup.
 */
package com.valnomex.crosswords3;

class c_Data{
	public static String[] m_getAllSkus(){
		return new String[]{"com.valnomex.crosswords3.noads","com.valnomex.crosswords3.hints"};
	}
}
