/*
 * A grid cell node with three children: a rounded background, a letter label and a thin cursor
 * bar, all centred in the cell. p_initWith4 readies the tile for a new puzzle with its first word,
 * p_addWordData adds the crossing word, and p_cleanup hides the tile so the grid can reuse the
 * object. The letter shown and the expected letter are kept apart; p_setAsRevealed copies the
 * expected one in and locks it. The background alpha follows the locked and focus flags.
 */
package com.valnomex.crosswords3;

/**
 * One cell of the grid. A cell lies on at most two words, one across and one down; for each it
 * keeps the letter's position in that word.
 */
class c_GridTile extends c_Node2d{
	c_Sprite m_bg;
	c_Label m_label;
	c_Sprite m_cursor;
	/**
	 * Parallel arrays read only up to m_wordCount: entry k is a word through this cell, and
	 * m_letterIndex[k] is the cell's position in that word.
	 */
	c_WordData[] m_wordData=new c_WordData[2];
	int[] m_letterIndex=new int[2];
	int m_wordCount;
	/**
	 * Starts at -1, so the first p_cycleWordData call returns entry 0.
	 */
	int m_cycleIndex;
	String m_letter="";
	String m_correctLetter="";
	boolean m_isInFocus;
	boolean m_isLetterLocked;
	/**
	 * One cached image serves both the background and the cursor; sizes are applied at the end,
	 * once the children are attached.
	 */
	public final c_GridTile m_GridTile_new(float t_width,float t_height){
		super.m_Node2d_new();
		c_Image t_image=bb_director.g_imagePool.p_getCached("images/square_rounded_white.png","",1,c_Image.m_DefaultFlags);
		m_bg=new c_Sprite().m_Sprite_new(t_image);
		m_label=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont);
		m_cursor=new c_Sprite().m_Sprite_new(t_image);
		p_addChild(m_bg);
		p_addChild(m_label);
		p_addChild(m_cursor);
		p_setTileSize(t_width,t_height);
		return this;
	}
	/**
	 * For a 50×50 tile, the background is 45×45 centred at 25,25, the label is centred at 25,25,
	 * and the cursor is 30×3 centred at 25,42.5, near the bottom edge.
	 */
	public final void p_setTileSize(float t_width,float t_height){
		p_setSize(t_width,t_height,true,true);
		m_bg.p_setSize(t_width*0.9f,t_height*0.9f,true,true);
		m_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		m_label.p_setPosition(t_width*0.5f,t_height*0.5f);
		m_cursor.p_setSize(t_width*0.6f,t_height*0.06f,true,true);
		m_cursor.p_setPosition(t_width*0.5f,t_height*0.85f);
	}
	/**
	 * Must come before p_addWordData for a crossing word, since it resets the count to 0. The
	 * expected letter comes from this first word only: "CAT" with index 1 gives "A", and an index
	 * past the end gives "".
	 */
	public final void p_initWith4(c_WordData t_wordData,int t_letterIndex){
		m_wordCount=0;
		m_cycleIndex=-1;
		p_addWordData(t_wordData,t_letterIndex);
		m_correctLetter=bb_std_lang.slice(t_wordData.m_word,t_letterIndex,t_letterIndex+1);
		m_isInFocus=false;
		m_isLetterLocked=false;
		p_setLetter("");
		p_visible2(true);
		p_updateAppearance();
	}
	public final void p_addWordData(c_WordData t_wordData,int t_letterIndex){
		// Callers add at most two words; a third would index past the two-slot arrays and throw.
		m_wordData[m_wordCount]=t_wordData;
		m_letterIndex[m_wordCount]=t_letterIndex;
		m_wordCount+=1;
	}
	/**
	 * Matches by reference, not by content, and returns -1 when the word does not pass through
	 * this cell.
	 */
	public final int p_getWordDataIndex(c_WordData t_wordData){
		for(int t_i=0;t_i<m_wordCount;t_i=t_i+1){
			if(m_wordData[t_i]==t_wordData){
				return t_i;
			}
		}
		return -1;
	}
	public final boolean p_hasWordData(c_WordData t_wordData){
		return p_getWordDataIndex(t_wordData)>=0;
	}
	public final c_WordData p_cycleWordData(){
		// With two words the index alternates 0,1,0…; with one it stays 0. It needs at least one
		// word, since % 0 throws ArithmeticException.
		m_cycleIndex=(m_cycleIndex+1)%m_wordCount;
		return m_wordData[m_cycleIndex];
	}
	public final void p_setLetter(String t_letter){
		// The label text is kept equal to the letter, so the drawing shows what the tile holds.
		m_letter=t_letter;
		m_label.m_text=t_letter;
	}
	public final boolean p_isEmpty(){
		// A tile is cleared with p_setLetter(""), so empty means no letter has been placed.
		return m_letter.length()==0;
	}
	public final void p_setAsRevealed(){
		// The scene skips locked tiles when it builds the letter buttons, so a revealed letter
		// gets no button.
		p_setLetter(m_correctLetter);
		m_isLetterLocked=true;
		p_updateAppearance();
	}
	public final void p_updateAppearance(){
		// Locked wins over focus: alpha is 0.6 when locked, otherwise 0.35 in focus and 0.15 out
		// of it. This method only ever hides the cursor.
		m_bg.p_setAlpha(m_isLetterLocked ? 0.6f : m_isInFocus ? 0.35f : 0.15f,true);
		if(!m_isInFocus){
			m_cursor.p_visible2(false);
		}
	}
	public final void p_cleanup(){
		// Old references stay in the arrays, but lookups stop at m_wordCount, so the tile counts
		// as having no words.
		p_visible2(false);
		m_wordCount=0;
	}
}
