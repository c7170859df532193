/*
 * Plain x,y pair; the constructor method sets nothing, so both start at 0.
 */
package com.valnomex.crosswords3;

class c_DrawingPoint{
	float m_x;
	float m_y;
	public final c_DrawingPoint m_DrawingPoint_new2(){
		return this;
	}
}
