/*
 * Base activity: construction registers it with the director, and p_OnCreate builds the
 * preferences, the saved UI language, the sound manager and the image pool. Each frame, p_OnUpdate
 * gives input to the current scene before p_OnRender clears the screen and draws that scene.
 */
package com.valnomex.crosswords3;

class c_MainActivity{
	public final c_MainActivity m_MainActivity_new(){
		bb_director.g_activity=this;
		return this;
	}
	public int p_OnCreate(){
		bb_director.g_sharedPreferences=new c_SharedPreferences().m_SharedPreferences_new("crossword");
		// -1 marks that no language has been chosen; the test shows that such a start shows the
		// language scene.
		bb_director.g_uiLanguageId=bb_director.g_sharedPreferences.p_GetItem3("uiLanguageId",-1);
		bb_director.g_soundManager=new c_SoundManager().m_SoundManager_new();
		bb_director.g_imagePool=new c_ImagePool().m_ImagePool_new();
		return 0;
	}
	public final int p_OnUpdate(){
		// A current scene must be set before the first frame, or this throws NullPointerException.
		bb_director.g_currentScene.p_receiveInput();
		return 0;
	}
	public final int p_OnRender(){
		bb_graphics.g_renderDevice.Cls();
		bb_director.g_currentScene.p_render();
		return 0;
	}
}
