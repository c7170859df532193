/*
 * Wraps a surface loaded through the render device at construction, so the device must exist
 * first.
 */
package com.valnomex.crosswords3;

class c_Image{
	static int m_DefaultFlags=0;
	Object m_surface;
	public final c_Image m_Image_new(String t_path){
		m_surface=bb_graphics.g_renderDevice.LoadSurface(t_path);
		return this;
	}
}
