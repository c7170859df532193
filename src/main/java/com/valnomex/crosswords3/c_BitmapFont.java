/*
 * Minimal font: loading parses the file's only number as the height, and drawing passes the text,
 * the point and that height to bb_graphics.g_DrawText.
 */
package com.valnomex.crosswords3;

/**
 * The font file holds the glyph height in pixels.
 */
class c_BitmapFont{
	float m_height;
	c_DrawingPoint m_kerning;
	public static c_BitmapFont m_Load(String t_path,boolean t_b){
		c_BitmapFont t_font=new c_BitmapFont();
		// trim drops the trailing newline; anything beyond one number makes parseFloat throw
		// NumberFormatException.
		t_font.m_height=Float.parseFloat(bb_app.g_LoadString(t_path).trim());
		return t_font;
	}
	public final void p_Kerning2(c_DrawingPoint t_kerning){
		m_kerning=t_kerning;
	}
	public final void p_DrawText(String t_text,float t_x,float t_y){
		bb_graphics.g_DrawText(t_text,t_x,t_y,m_height);
	}
}
