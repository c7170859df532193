/*
 * Starts the desktop build: it creates the render device at the director's screen size, runs the
 * activity's setup, and then hands the device a frame callback that updates before it renders.
 */
package com.valnomex.crosswords3;

public class Main{
	public static void main(String[] t_args){
		// The device must exist first, because images load their surfaces through
		// bb_graphics.g_renderDevice.
		bb_graphics.g_renderDevice=new RenderDevice(bb_director.g_SCREEN_WIDTH,bb_director.g_SCREEN_HEIGHT);
		c_GameActivity t_activity=new c_GameActivity().m_GameActivity_new();
		t_activity.p_OnCreate();
		bb_graphics.g_renderDevice.Open(()->{
			t_activity.p_OnUpdate();
			t_activity.p_OnRender();
		});
	}
}
