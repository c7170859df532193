/*
 * List of word data in insertion order; it forwards to ArrayList, so an out-of-range p_Get2
 * throws.
 */
package com.valnomex.crosswords3;

class c_ArrayList11 extends java.util.ArrayList<c_WordData>{
	public final c_ArrayList11 m_ArrayList_new(){
		return this;
	}
	public final int p_Size(){
		return size();
	}
	public final c_WordData p_Get2(int t_index){
		return get(t_index);
	}
	public final void p_Add9(c_WordData t_item){
		add(t_item);
	}
}
