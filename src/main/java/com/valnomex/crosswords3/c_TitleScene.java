/*
 * Title screen with one centred label; any tap replaces it with a new puzzle scene, which starts
 * again from puzzle 0.
 */
package com.valnomex.crosswords3;

class c_TitleScene extends c_Scene{
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		c_Label t_label=new c_Label().m_Label_new("Tap to play",bb_uigraphics.g_boldFont);
		t_label.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_label);
		return this;
	}
	@Override
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)==0){
			return false;
		}
		bb_director.g_replaceScene(new c_PuzzleScene().m_PuzzleScene_new(),true,true);
		return true;
	}
}
