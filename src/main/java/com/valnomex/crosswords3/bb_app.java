/*
 * Reads a classpath resource as UTF-8 text; the path is given without a leading slash, and a
 * missing or unreadable resource becomes a RuntimeException naming the path.
 */
package com.valnomex.crosswords3;

class bb_app{
	public static String g_LoadString(String t_path){
		try(java.io.InputStream t_in=bb_app.class.getResourceAsStream("/"+t_path)){
			return new String(t_in.readAllBytes(),"UTF-8");
		}catch(Exception t_e){
			throw new RuntimeException("Cannot load "+t_path,t_e);
		}
	}
}
