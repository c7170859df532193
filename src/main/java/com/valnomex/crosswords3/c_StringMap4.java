/*
 * Tile map over HashMap; p_Get gives null for a missing key, and p_Set7 replaces any tile already
 * under that key.
 */
package com.valnomex.crosswords3;

class c_StringMap4 extends java.util.HashMap<String,c_GridTile>{
	public final c_StringMap4 m_StringMap_new(){
		return this;
	}
	public final void p_Clear(){
		clear();
	}
	public final c_GridTile p_Get(String t_key){
		return get(t_key);
	}
	public final void p_Set7(String t_key,c_GridTile t_value){
		put(t_key,t_value);
	}
}
