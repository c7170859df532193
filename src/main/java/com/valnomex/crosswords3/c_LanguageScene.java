/*
 * First-run screen that lists ten language names as stacked full-width rows. A tap on a row saves
 * that index as the UI language, reloads the fonts through the game activity and moves on to the
 * title scene.
 */
package com.valnomex.crosswords3;

class c_LanguageScene extends c_Scene{
	c_Label[] m_labels=new c_Label[10];
	public final c_LanguageScene m_LanguageScene_new(){
		super.m_Scene_new();
		String[] t_names={"English","Deutsch","Русский","Français","Español","Italiano","Português","中文","日本語","한국어"};
		c_BitmapFont t_font=c_BitmapFont.m_Load("fonts/roboto/roboto_regular_35_white_combined.txt",false);
		for(int t_i=0;t_i<bb_std_lang.length(m_labels);t_i=t_i+1){
			m_labels[t_i]=new c_Label().m_Label_new(t_names[t_i],t_font);
			m_labels[t_i].p_setSize(p_width(),70.0f,true,true);
			// Rows are 70 high with centres from 85, so row i spans 50+70i to 120+70i; a tap at y
			// 225 falls in row 2 (190..260).
			m_labels[t_i].p_setPosition(p_width()*0.5f,85.0f+70.0f*t_i);
			p_addChild(m_labels[t_i]);
		}
		return this;
	}
	@Override
	public final boolean p_receiveInput(){
		for(int t_i=0;t_i<bb_std_lang.length(m_labels);t_i=t_i+1){
			// The first row holding the point wins, and the method returns at once, so later rows
			// are not tested against the new scene's state.
			if(bb_input.g_TouchHit(0)!=0 && m_labels[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				// The id is set before p_loadFonts; the test shows that the bold font then matches
				// language 2.
				bb_director.g_uiLanguageId=t_i;
				bb_director.g_sharedPreferences.p_SetItem3("uiLanguageId",t_i);
				((c_GameActivity)bb_director.g_activity).p_loadFonts();
				bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
				return true;
			}
		}
		return false;
	}
}
