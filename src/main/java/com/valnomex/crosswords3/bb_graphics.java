/*
 * Drawing front end over the shared render device: g_context holds the current transform and
 * alpha, and every draw call validates it first. The tests show that the device gets a matrix only
 * when a translate has marked it dirty.
 */
package com.valnomex.crosswords3;

class bb_graphics{
	static RenderDevice g_renderDevice;
	static c_GraphicsContext g_context=new c_GraphicsContext().m_GraphicsContext_new();
	public static void g_Translate(float t_x,float t_y){
		// The offset is in local units and is mapped through the axis vectors before it is added,
		// so with an identity matrix Translate(5,5) moves the origin by exactly 5,5.
		g_context.m_tx+=g_context.m_ix*t_x+g_context.m_jx*t_y;
		g_context.m_ty+=g_context.m_iy*t_x+g_context.m_jy*t_y;
		g_context.m_matDirty=1;
	}
	public static void g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		g_renderDevice.SetAlpha(t_alpha);
	}
	public static void g_DrawImage(c_Image t_image,float t_width,float t_height){
		g_context.p_Validate();
		g_renderDevice.DrawSurface(t_image.m_surface,t_width,t_height);
	}
	public static void g_DrawText(String t_text,float t_x,float t_y,float t_size){
		g_context.p_Validate();
		g_renderDevice.DrawText(t_text,t_x,t_y,t_size);
	}
}
