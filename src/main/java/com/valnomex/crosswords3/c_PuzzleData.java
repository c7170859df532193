/*
 * Parses one puzzle's text into its grid size and word list, and picks a random unsolved word for
 * focus moves.
 */
package com.valnomex.crosswords3;

/**
 * Built from a line "rows cols", then a line a word: "row col A|D WORD clue".
 */
class c_PuzzleData{
	int m_rows;
	int m_cols;
	c_ArrayList11 m_wordList;
	public final c_PuzzleData m_PuzzleData_new(String t_text){
		// Whitespace around newlines is absorbed, so blank or indented lines vanish: "1 3\n0 0 A
		// ABC x" gives a 1×3 grid with one across word ABC and clue x.
		String[] t_lines=t_text.trim().split("\\s*\\n\\s*");
		String[] t_size=t_lines[0].split(" ");
		m_rows=Integer.parseInt(t_size[0]);
		m_cols=Integer.parseInt(t_size[1]);
		m_wordList=new c_ArrayList11().m_ArrayList_new();
		for(int t_i=1;t_i<t_lines.length;t_i=t_i+1){
			// The limit 5 keeps spaces in the clue ("0 0 A ABC a b c" gives clue "a b c"); any
			// direction other than A counts as down.
			String[] t_parts=t_lines[t_i].split(" ",5);
			m_wordList.p_Add9(new c_WordData().m_WordData_new(Integer.parseInt(t_parts[0]),Integer.parseInt(t_parts[1]),t_parts[2].equals("A"),t_parts[3],t_parts[4]));
		}
		return this;
	}
	public final c_WordData p_getRandomUnsolvedWord(){
		c_ArrayList11 t_unsolved=new c_ArrayList11().m_ArrayList_new();
		for(int t_i=0;t_i<m_wordList.p_Size();t_i=t_i+1){
			if(!m_wordList.p_Get2(t_i).p_isSolved()){
				t_unsolved.p_Add9(m_wordList.p_Get2(t_i));
			}
		}
		// null means every word is solved, and callers must handle it.
		if(t_unsolved.p_Size()==0){
			return null;
		}
		// Rnd3 returns at least 0 and below size, so the cast gives a valid index: 0.714×4 = 2.86
		// picks index 2.
		return t_unsolved.p_Get2((int)(bb_random.g_Rnd3(t_unsolved.p_Size())));
	}
}
