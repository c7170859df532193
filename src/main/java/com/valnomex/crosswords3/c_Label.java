/*
 * Text node that draws its string at its own centre with the font it was built with; a null font
 * throws when the label is drawn.
 */
package com.valnomex.crosswords3;

class c_Label extends c_Node2d{
	String m_text;
	c_BitmapFont m_font;
	public final c_Label m_Label_new(String t_text,c_BitmapFont t_font){
		super.m_Node2d_new();
		m_text=t_text;
		m_font=t_font;
		return this;
	}
	@Override
	public final void p_draw(){
		m_font.p_DrawText(m_text,m_width*0.5f,m_height*0.5f);
	}
}
