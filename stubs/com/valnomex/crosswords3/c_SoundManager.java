package com.valnomex.crosswords3;

/**
 * Stand-in for the phone's audio: reads each sound from the classpath and keeps it under its id.
 * Nothing plays.
 */
class c_SoundManager{
	java.util.HashMap<Integer,String> m_sounds=new java.util.HashMap<Integer,String>();
	public final c_SoundManager m_SoundManager_new(){
		return this;
	}
	public final void p_loadSound(int t_id,String t_path,int t_channel){
		m_sounds.put(t_id,bb_app.g_LoadString(t_path));
	}
}
