/*
 * Caches images by path, so each file loads once; the group, frame and flag arguments play no part
 * in the key or the load.
 */
package com.valnomex.crosswords3;

class c_ImagePool{
	java.util.HashMap<String,c_Image> m_images=new java.util.HashMap<String,c_Image>();
	public final c_ImagePool m_ImagePool_new(){
		return this;
	}
	public final c_Image p_getCached(String t_path,String t_group,int t_frames,int t_flags){
		return m_images.computeIfAbsent(t_path,t_key->new c_Image().m_Image_new(t_key));
	}
}
