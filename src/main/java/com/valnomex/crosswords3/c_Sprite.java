/*
 * Node that draws its image at its own width and height from its top-left corner.
 */
package com.valnomex.crosswords3;

class c_Sprite extends c_Node2d{
	c_Image m_image;
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		m_image=t_image;
		return this;
	}
	@Override
	public final void p_draw(){
		bb_graphics.g_DrawImage(m_image,m_width,m_height);
	}
}
