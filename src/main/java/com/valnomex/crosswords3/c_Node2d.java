/*
 * Scene graph node: it knows its parent and keeps its children sorted by z. Rendering walks the
 * tree depth-first, moving the shared graphics origin to each node's top-left corner, drawing,
 * rendering the children, then moving back. Hit tests walk up the parent chain to turn a screen
 * point into the node's local box.
 */
package com.valnomex.crosswords3;

/**
 * The position is where the node's centre sits in its parent; children are placed from the
 * node's top-left corner.
 */
class c_Node2d{
	c_Node2d m_parent;
	float m_x;
	float m_y;
	float m_width;
	float m_height;
	float m_alpha=1.0f;
	boolean m_visible=true;
	int m_z;
	java.util.ArrayList<c_Node2d> m_children=new java.util.ArrayList<c_Node2d>();
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	public final void p_setPosition(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
	}
	/**
	 * Both flags are ignored; only width and height are stored.
	 */
	public final void p_setSize(float t_width,float t_height,boolean t_b,boolean t_b2){
		m_width=t_width;
		m_height=t_height;
	}
	public final float p_width(){
		return m_width;
	}
	public final float p_height(){
		return m_height;
	}
	public final void p_setAlpha(float t_alpha,boolean t_b){
		m_alpha=t_alpha;
	}
	public final boolean p_visible(){
		return m_visible;
	}
	public final void p_visible2(boolean t_visible){
		m_visible=t_visible;
	}
	public final void p_addChild2(c_Node2d t_child,int t_z){
		t_child.m_parent=this;
		t_child.m_z=t_z;
		int t_i=0;
		// The new child goes after every child whose z is less than or equal to its own, so equal
		// z keeps insertion order: with z 0,0,1, a new z 0 child lands third.
		while(t_i<m_children.size() && m_children.get(t_i).m_z<=t_z){
			t_i+=1;
		}
		m_children.add(t_i,t_child);
	}
	public final void p_addChild(c_Node2d t_child){
		p_addChild2(t_child,0);
	}
	public final boolean p_containsPoint(float t_x,float t_y){
		// Each ancestor subtracts its own top-left corner. A root 100×100 at 150,150 has its
		// corner at 100,100, and a child 10×10 at 5,5 has its corner at 0,0, so screen point
		// 105,105 becomes 5,5, which is inside.
		for(c_Node2d t_node=this;t_node!=null;t_node=t_node.m_parent){
			t_x-=t_node.m_x-t_node.m_width*0.5f;
			t_y-=t_node.m_y-t_node.m_height*0.5f;
		}
		return t_x>=0.0f && t_y>=0.0f && t_x<m_width && t_y<m_height;
	}
	public final void p_render(){
		// An invisible node skips its whole subtree.
		if(!m_visible){
			return;
		}
		float t_left=m_x-m_width*0.5f;
		float t_top=m_y-m_height*0.5f;
		// Translating first lets p_draw work in local coordinates with 0,0 at the top-left, and
		// children add their offsets on top.
		bb_graphics.g_Translate(t_left,t_top);
		// Alpha is set, not multiplied, so an opaque child of a faded parent draws fully opaque.
		bb_graphics.g_SetAlpha(m_alpha);
		p_draw();
		for(int t_i=0;t_i<m_children.size();t_i=t_i+1){
			m_children.get(t_i).p_render();
		}
		// Undoing the translate is needed, or every later sibling would be shifted; an exception
		// in p_draw skips it.
		bb_graphics.g_Translate(-t_left,-t_top);
	}
	/**
	 * Empty by default, so a plain node only groups its children.
	 */
	public void p_draw(){
	}
}
