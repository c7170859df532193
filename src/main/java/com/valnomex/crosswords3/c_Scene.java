/*
 * Base of all scenes: a screen-sized node centred on the screen, so its top-left is 0,0 and child
 * positions equal screen coordinates.
 */
package com.valnomex.crosswords3;

abstract class c_Scene extends c_Node2d implements c_IUserInputReceiver{
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setSize(bb_director.g_SCREEN_WIDTH,bb_director.g_SCREEN_HEIGHT,true,true);
		p_setPosition(p_width()*0.5f,p_height()*0.5f);
		return this;
	}
}
