/*
 * Callbacks a scene gives to its grid area: focus moved, letters came off the grid, a word was
 * solved.
 */
package com.valnomex.crosswords3;

interface c_IPuzzleScene{
	void p_onWordFocusChanged(c_WordData t_wordData);
	void p_removeLetters(String t_letters,c_GridArea t_gridArea);
	void p_onWordSolved(c_WordData t_wordData);
}
