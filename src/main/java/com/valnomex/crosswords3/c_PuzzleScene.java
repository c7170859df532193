/*
 * The play screen: it splits puzzles.txt into puzzle texts, builds the grid area, a clue label, a
 * row of letter buttons and two hint labels, and starts puzzle 0. The grid area calls back through
 * c_IPuzzleScene when focus moves, letters leave the grid or a word is solved. A letter button is
 * a label whose alpha is its state: 1 means available, lower means its letter is on the grid. Once
 * the grid is locked, the next tap starts the next puzzle, or the title after the last one.
 */
package com.valnomex.crosswords3;

class c_PuzzleScene extends c_Scene implements c_IPuzzleScene{
	String[] m_puzzles;
	int m_puzzleIndex;
	c_PuzzleData m_puzzleData;
	c_GridArea m_gridArea;
	c_Label m_clue;
	c_Node2d m_letters;
	c_Label m_letterHint;
	c_Label m_wordHint;
	public final c_PuzzleScene m_PuzzleScene_new(){
		super.m_Scene_new();
		// Puzzles are separated by a blank line, which may hold spaces; trimming first avoids an
		// empty last entry.
		m_puzzles=bb_app.g_LoadString("puzzles.txt").trim().split("\\n\\s*\\n");
		// Full width and 60% high, centred at 30% of the height, so the grid covers y 0 to 480 of
		// the 800-pixel screen.
		m_gridArea=new c_GridArea().m_GridArea_new(p_width(),p_height()*0.6f,this);
		m_gridArea.p_setPosition(p_width()*0.5f,p_height()*0.3f);
		p_addChild(m_gridArea);
		m_clue=p_addLabel(this,"",bb_uigraphics.g_smallFont,p_width()*0.5f,p_height()*0.66f);
		m_letters=new c_Node2d().m_Node2d_new();
		p_addChild(m_letters);
		m_letterHint=p_addLabel(this,"Letter",bb_uigraphics.g_smallFont,p_width()*0.25f,p_height()*0.93f);
		m_wordHint=p_addLabel(this,"Word",bb_uigraphics.g_smallFont,p_width()*0.75f,p_height()*0.93f);
		p_startPuzzle(0);
		return this;
	}
	/**
	 * Each label is 40% of the scene wide and 80 high, centred on x,y, which is also its tap area:
	 * the letter hint at 120,744 spans 24..216 by 704..784.
	 */
	public final c_Label p_addLabel(c_Node2d t_parent,String t_text,c_BitmapFont t_font,float t_x,float t_y){
		c_Label t_label=new c_Label().m_Label_new(t_text,t_font);
		t_label.p_setSize(p_width()*0.4f,80.0f,true,true);
		t_label.p_setPosition(t_x,t_y);
		t_parent.p_addChild(t_label);
		return t_label;
	}
	/**
	 * Unlocking before loading lets a grid locked by the last solve accept input again.
	 */
	public final void p_startPuzzle(int t_index){
		if(t_index>=m_puzzles.length){
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
			return;
		}
		m_puzzleIndex=t_index;
		m_puzzleData=new c_PuzzleData().m_PuzzleData_new(m_puzzles[t_index]);
		m_gridArea.p_setLocked(false);
		m_gridArea.p_initWith3(m_puzzleData);
	}
	/**
	 * Each unlocked focused tile adds its expected letter at a random position, so revealed tiles
	 * get no button.
	 */
	public final void p_layoutLetters(){
		m_letters.m_children.clear();
		String t_letters="";
		for(int t_i=0;t_i<bb_std_lang.length(m_gridArea.m_focusedTiles);t_i=t_i+1){
			if(!m_gridArea.m_focusedTiles[t_i].m_isLetterLocked){
				// The position ranges over 0..length inclusive, so a letter can go first, between
				// or last.
				int t_pos=(int)(bb_random.g_Rnd3(t_letters.length()+1));
				t_letters=bb_std_lang.slice(t_letters,0,t_pos)+m_gridArea.m_focusedTiles[t_i].m_correctLetter+bb_std_lang.slice(t_letters,t_pos,t_letters.length());
			}
		}
		// Buttons are at most 64 wide and shrink to fit: 10 letters on 480 give 48 each. With no
		// letters the float division gives Infinity, so the step stays 64 and no button is made.
		float t_step=bb_math.g_Min2(64.0f,p_width()/t_letters.length());
		for(int t_i2=0;t_i2<t_letters.length();t_i2=t_i2+1){
			// The row is centred on the middle: with 5 letters and step 64, the centres are 112,
			// 176, 240, 304 and 368.
			c_Label t_button=p_addLabel(m_letters,bb_std_lang.slice(t_letters,t_i2,t_i2+1),bb_uigraphics.g_boldFont,p_width()*0.5f+(t_i2-(t_letters.length()-1)*0.5f)*t_step,p_height()*0.78f);
			// The width is replaced by the step, so neighbouring tap areas don't overlap.
			t_button.p_setSize(t_step,80.0f,true,true);
		}
	}
	@Override
	public final void p_onWordFocusChanged(c_WordData t_wordData){
		// The clue and the buttons always follow the newly focused word.
		m_clue.m_text=t_wordData.m_clue;
		p_layoutLetters();
	}
	@Override
	public final void p_removeLetters(String t_letters,c_GridArea t_gridArea){
		// The first dimmed button with that text becomes available again; equal letters are
		// interchangeable, so which one is restored does not matter.
		for(int t_i=0;t_i<m_letters.m_children.size();t_i=t_i+1){
			c_Label t_button=(c_Label)m_letters.m_children.get(t_i);
			if(t_button.m_alpha<1.0f && t_button.m_text.equals(t_letters)){
				t_button.p_setAlpha(1.0f,true);
				return;
			}
		}
	}
	@Override
	public final void p_onWordSolved(c_WordData t_wordData){
		// Focus stays on the solved word only when no unsolved word is left.
		m_gridArea.p_moveFocusToRandomUnsolved();
		// Still solved after the focus move means nothing is left unsolved, so the puzzle is over.
		if(m_gridArea.m_focusedWordData.p_isSolved()){
			m_gridArea.p_setLocked(true);
			m_clue.m_text="Puzzle solved!";
			m_letters.m_children.clear();
		}
	}
	public final void p_revealLetters(boolean t_wholeWord){
		// null means nothing was revealed. A reveal that completes the word goes the same way as a
		// typed solve; otherwise the buttons are rebuilt without the newly locked tiles.
		c_WordData t_wordData=m_gridArea.p_revealLetters(t_wholeWord);
		if(t_wordData!=null){
			if(t_wordData.p_isSolved()){
				p_onWordSolved(t_wordData);
			}else{
				p_layoutLetters();
			}
		}
	}
	@Override
	public final boolean p_receiveInput(){
		// Only a fresh touch counts, and the grid area gets the first chance to use it.
		if(bb_input.g_TouchHit(0)==0){
			return false;
		}
		if(m_gridArea.p_receiveInput()){
			return true;
		}
		float t_x=bb_input.g_TouchX(0);
		float t_y=bb_input.g_TouchY(0);
		// A locked grid means the puzzle is solved, so any tap not taken by the grid moves to the
		// next puzzle.
		if(m_gridArea.m_isLocked){
			p_startPuzzle(m_puzzleIndex+1);
			return true;
		}
		for(int t_i=0;t_i<m_letters.m_children.size();t_i=t_i+1){
			c_Label t_button=(c_Label)m_letters.m_children.get(t_i);
			if(t_button.p_containsPoint(t_x,t_y)){
				// A dimmed button takes its letter back off the grid, and a full one places it.
				// The tap counts as used even when the grid refuses.
				if(t_button.m_alpha<1.0f){
					if(m_gridArea.p_canRemoveLetters(t_button.m_text)){
						m_gridArea.p_removeLetters2(t_button.m_text);
						t_button.p_setAlpha(1.0f,true);
					}
				}else{
					if(m_gridArea.p_canAddLetters(t_button.m_text)){
						t_button.p_setAlpha(0.3f,true);
						m_gridArea.p_addLetters(t_button.m_text);
					}
				}
				return true;
			}
		}
		// Both checks run, but the hint areas (x 24..216 and 264..456) don't overlap, so at most
		// one fires; any tap that reaches here counts as used.
		if(m_letterHint.p_containsPoint(t_x,t_y)){
			p_revealLetters(false);
		}
		if(m_wordHint.p_containsPoint(t_x,t_y)){
			p_revealLetters(true);
		}
		return true;
	}
}
