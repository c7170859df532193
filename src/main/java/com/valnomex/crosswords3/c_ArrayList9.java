/*
 * List of grid tiles that forwards to ArrayList; order is insertion order, and a bad index throws
 * on p_Get2.
 */
package com.valnomex.crosswords3;

class c_ArrayList9 extends java.util.ArrayList<c_GridTile>{
	public final c_ArrayList9 m_ArrayList_new(){
		return this;
	}
	public final int p_Size(){
		return size();
	}
	public final c_GridTile p_Get2(int t_index){
		return get(t_index);
	}
	public final void p_Add7(c_GridTile t_item){
		add(t_item);
	}
}
