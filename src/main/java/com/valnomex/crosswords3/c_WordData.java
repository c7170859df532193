/*
 * One word of a puzzle: its start cell, direction, answer and clue, plus a status where 1 means
 * solved. Nothing here sets the status or the hint flag, so they start as 0 and false.
 */
package com.valnomex.crosswords3;

class c_WordData{
	String m_word;
	String m_clue;
	int m_row;
	int m_col;
	boolean m_isAcross;
	int m_status;
	boolean m_solvedByHint;
	public final c_WordData m_WordData_new(int t_row,int t_col,boolean t_isAcross,String t_word,String t_clue){
		m_row=t_row;
		m_col=t_col;
		m_isAcross=t_isAcross;
		m_word=t_word;
		m_clue=t_clue;
		return this;
	}
	public final boolean p_isSolved(){
		return m_status==1;
	}
}
