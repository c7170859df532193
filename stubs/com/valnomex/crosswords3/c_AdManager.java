package com.valnomex.crosswords3;

/**
 * Stand-in for the ad network: keeps the app id, and p_init() marks it ready. It shows nothing.
 */
class c_AdManager{
	String m_appId;
	boolean m_isReady;
	public final c_AdManager m_AdManager_new(String t_appId){
		m_appId=t_appId;
		return this;
	}
	public final void p_init(){
		m_isReady=true;
	}
}
