/*
 * Typed list of sprites whose methods forward to ArrayList; p_Get2 throws for an index outside
 * 0..size-1.
 */
package com.valnomex.crosswords3;

class c_ArrayList10 extends java.util.ArrayList<c_Sprite>{
	public final c_ArrayList10 m_ArrayList_new(){
		return this;
	}
	public final int p_Size(){
		return size();
	}
	public final c_Sprite p_Get2(int t_index){
		return get(t_index);
	}
	public final void p_Add8(c_Sprite t_item){
		add(t_item);
	}
}
