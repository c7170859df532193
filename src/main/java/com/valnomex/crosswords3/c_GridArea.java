/*
 * Lays out a crossword grid and handles play on it. Each puzzle gets a faint placeholder square
 * for every cell and one tile per distinct lettered cell, and tiles are found through a "row:col"
 * map so crossing words share a tile. Sprites and tiles are kept in pools and reused across
 * puzzles. One word at a time is in focus, and its tiles are held in letter order. Letters come
 * from the puzzle scene as strings and go back to it through callbacks when the player taps a
 * tile, while solved and focus-change events are reported to the scene.
 */
package com.valnomex.crosswords3;

class c_GridArea extends c_Node2d implements c_IUserInputReceiver{
	c_IPuzzleScene m_puzzleScene;
	c_ArrayList9 m_tiles;
	c_StringMap4 m_tileMap;
	c_ArrayList10 m_places;
	c_Sprite m_bg;
	c_PuzzleData m_puzzleData;
	c_WordData m_focusedWordData;
	/**
	 * Indexed by letter position within the focused word; it starts as an empty array so the loops
	 * over it do nothing before any focus is set.
	 */
	c_GridTile[] m_focusedTiles;
	boolean m_isLocked;
	public c_GridArea(){
		m_puzzleScene=null;
		m_tiles=null;
		m_tileMap=null;
		m_places=null;
		m_bg=null;
		m_puzzleData=null;
		m_focusedWordData=null;
		m_focusedTiles=new c_GridTile[0];
		m_isLocked=false;
	}
	public final c_GridArea m_GridArea_new(float t_width,float t_height,c_IPuzzleScene t_puzzleScene){
		super.m_Node2d_new();
		m_puzzleScene=t_puzzleScene;
		p_setSize(t_width,t_height,true,true);
		m_tiles=new c_ArrayList9().m_ArrayList_new();
		m_tileMap=new c_StringMap4().m_StringMap_new();
		m_places=new c_ArrayList10().m_ArrayList_new();
		m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setSize(t_width,t_height,true,true);
		m_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		m_bg.p_setAlpha(0.1f,true);
		// Depth -2 keeps the background under the placeholder squares (-1) and the tiles.
		p_addChild2(m_bg,-2);
		return this;
	}
	public final c_GridArea m_GridArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * The separator keeps keys unique: (1,23) gives "1:23" and (12,3) gives "12:3".
	 */
	public final String p_makeMapKey(int t_row,int t_col){
		return String.valueOf(t_row)+":"+String.valueOf(t_col);
	}
	/**
	 * Shows the cursor only on the first tile in word order whose letter is empty. For example,
	 * tiles "C","","","T" put it on index 1, and a full word shows none.
	 */
	public final void p_updateCursorPosition(){
		boolean t_isSet=false;
		for(int t_i=0;t_i<bb_std_lang.length(m_focusedTiles);t_i=t_i+1){
			m_focusedTiles[t_i].m_cursor.p_visible2(!t_isSet && m_focusedTiles[t_i].m_letter.length()==0);
			if(m_focusedTiles[t_i].m_cursor.p_visible()){
				t_isSet=true;
			}
		}
	}
	/**
	 * Ignores null, solved or already-focused words. Unlocked letters on the old word's tiles are
	 * wiped, so partial entries are lost when focus moves.
	 */
	public final void p_setFocusTo(c_WordData t_wordData){
		if(t_wordData==null || t_wordData.p_isSolved()){
			return;
		}
		if(t_wordData==m_focusedWordData){
			return;
		}
		if(m_focusedWordData!=null){
			for(int t_i=0;t_i<bb_std_lang.length(m_focusedTiles);t_i=t_i+1){
				m_focusedTiles[t_i].m_isInFocus=false;
				if(!m_focusedTiles[t_i].m_isLetterLocked){
					m_focusedTiles[t_i].p_setLetter("");
				}
				m_focusedTiles[t_i].p_updateAppearance();
			}
		}
		m_focusedWordData=t_wordData;
		m_focusedTiles=new c_GridTile[t_wordData.m_word.length()];
		for(int t_i2=0;t_i2<m_tiles.p_Size();t_i2=t_i2+1){
			c_GridTile t_tile=m_tiles.p_Get2(t_i2);
			int t_wdIndex=t_tile.p_getWordDataIndex(t_wordData);
			if(t_wdIndex>=0){
				// The tile's letter index for this word puts it at its own position, so crossing
				// tiles land correctly in either direction.
				m_focusedTiles[t_tile.m_letterIndex[t_wdIndex]]=t_tile;
				t_tile.m_isInFocus=true;
				t_tile.p_updateAppearance();
			}
		}
		p_updateCursorPosition();
		m_puzzleScene.p_onWordFocusChanged(t_wordData);
	}
	public final c_WordData p_initWith3(c_PuzzleData t_puzzleData){
		m_puzzleData=t_puzzleData;
		m_tileMap.p_Clear();
		// Squares are sized to fit the tighter dimension. For a 600x500 area with 10 rows and 12
		// columns, 490/10=49 and 600/12=50, so the square size is 49.
		float t_gridSquareSize=bb_math.g_Min2(p_height()*0.98f/t_puzzleData.m_rows,p_width()/t_puzzleData.m_cols);
		// The extra 0.2 square leaves a tenth of a square of border on each side.
		m_bg.p_setSize((t_puzzleData.m_cols+0.2f)*t_gridSquareSize,(t_puzzleData.m_rows+0.2f)*t_gridSquareSize,true,true);
		// Centres the grid and offsets by half a square to reach cell centres. With the numbers
		// above, (600-588)*0.5+24.5 = 30.5 for column 0.
		float t_leftX=(p_width()-t_puzzleData.m_cols*t_gridSquareSize)*0.5f+0.5f*t_gridSquareSize;
		float t_topY=(p_height()-t_puzzleData.m_rows*t_gridSquareSize)*0.5f+0.5f*t_gridSquareSize;
		int t_index=0;
		for(int t_row=0;t_row<t_puzzleData.m_rows;t_row=t_row+1){
			for(int t_col=0;t_col<t_puzzleData.m_cols;t_col=t_col+1){
				c_Sprite t_place;
				// Placeholder sprites are reused by index; any left over from a larger earlier
				// grid are hidden below.
				if(t_index<m_places.p_Size()){
					t_place=m_places.p_Get2(t_index);
				}else{
					t_place=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/square_rounded_white.png","",1,c_Image.m_DefaultFlags));
					t_place.p_setAlpha(0.1f,true);
					p_addChild2(t_place,-1);
					m_places.p_Add8(t_place);
				}
				t_place.p_visible2(true);
				t_place.p_setSize(0.9f*t_gridSquareSize,0.9f*t_gridSquareSize,true,true);
				t_place.p_setPosition(t_col*t_gridSquareSize+t_leftX,t_row*t_gridSquareSize+t_topY);
				t_index+=1;
			}
		}
		for(int t_i=m_places.p_Size()-1;t_i>=t_index;t_i=t_i+-1){
			m_places.p_Get2(t_i).p_visible2(false);
		}
		int t_tileIndex=0;
		// Walks every letter of every word. The first word to reach a cell takes the next pooled
		// tile or a new one, and a later crossing word is added to that same tile.
		for(int t_wordIndex=0;t_wordIndex<t_puzzleData.m_wordList.p_Size();t_wordIndex=t_wordIndex+1){
			c_WordData t_wordData=t_puzzleData.m_wordList.p_Get2(t_wordIndex);
			for(int t_letterIndex=0;t_letterIndex<t_wordData.m_word.length();t_letterIndex=t_letterIndex+1){
				int t_row2=t_wordData.m_row;
				int t_col2=t_wordData.m_col;
				if(t_wordData.m_isAcross){
					t_col2+=t_letterIndex;
				}else{
					t_row2+=t_letterIndex;
				}
				String t_mapKey=p_makeMapKey(t_row2,t_col2);
				c_GridTile t_tile=m_tileMap.p_Get(t_mapKey);
				if(t_tile==null){
					if(t_tileIndex>=m_tiles.p_Size()){
						t_tile=new c_GridTile().m_GridTile_new(t_gridSquareSize,t_gridSquareSize);
						m_tiles.p_Add7(t_tile);
						p_addChild(t_tile);
					}else{
						t_tile=m_tiles.p_Get2(t_tileIndex);
						t_tile.p_setTileSize(t_gridSquareSize,t_gridSquareSize);
					}
					t_tile.p_initWith4(t_wordData,t_letterIndex);
					t_tileIndex+=1;
					t_tile.p_setPosition(t_col2*t_gridSquareSize+t_leftX,t_row2*t_gridSquareSize+t_topY);
					m_tileMap.p_Set7(t_mapKey,t_tile);
				}else{
					t_tile.p_addWordData(t_wordData,t_letterIndex);
				}
			}
		}
		// Pooled tiles not used by this puzzle are cleaned up rather than removed.
		for(int t_i2=t_tileIndex;t_i2<m_tiles.p_Size();t_i2=t_i2+1){
			m_tiles.p_Get2(t_i2).p_cleanup();
		}
		// Returns the word in focus after a random unsolved word has been chosen.
		p_setFocusTo(t_puzzleData.p_getRandomUnsolvedWord());
		return m_focusedWordData;
	}
	public final void p_setLocked(boolean t_on){
		// While locked, input is reported as not consumed; the other methods still change the
		// grid.
		m_isLocked=t_on;
	}
	@Override
	public final boolean p_receiveInput(){
		if(m_isLocked){
			return false;
		}
		// Only the first visible tile under a new touch counts. A tap on the focused word hands
		// its unlocked letter back to the scene and clears it. A tap elsewhere cycles that tile's
		// words, so a crossing cell can switch between its words.
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<m_tiles.p_Size();t_i=t_i+1){
				c_GridTile t_tile=m_tiles.p_Get2(t_i);
				if(t_tile.p_visible() && t_tile.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					if(m_focusedWordData!=null && t_tile.p_hasWordData(m_focusedWordData)){
						if(t_tile.m_letter.length()>0 && !t_tile.m_isLetterLocked){
							m_puzzleScene.p_removeLetters(t_tile.m_letter,this);
							t_tile.p_setLetter("");
							p_updateCursorPosition();
						}
					}else{
						p_setFocusTo(t_tile.p_cycleWordData());
					}
					return true;
				}
			}
			return false;
		}
		return false;
	}
	/**
	 * Counts empty focused tiles. With two empty tiles, "AB" fits but "ABC" does not.
	 */
	public final boolean p_canAddLetters(String t_letters){
		int t_emptyCount=0;
		for(int t_i=0;t_i<bb_std_lang.length(m_focusedTiles);t_i=t_i+1){
			if(m_focusedTiles[t_i].p_isEmpty()){
				t_emptyCount+=1;
			}
		}
		return t_emptyCount>=t_letters.length();
	}
	public final boolean p_isFocusedSolved(){
		for(int t_i=0;t_i<bb_std_lang.length(m_focusedTiles);t_i=t_i+1){
			c_GridTile t_tile=m_focusedTiles[t_i];
			// A word counts as solved only when every tile's letter equals its correct letter
			// exactly.
			if(t_tile.m_correctLetter.compareTo(t_tile.m_letter)!=0){
				return false;
			}
		}
		return true;
	}
	public final void p_markFocusedAsSolved(){
		// Status 1 is the value revealLetters checks to refuse hints on solved words.
		m_focusedWordData.m_status=1;
		for(int t_i=0;t_i<bb_std_lang.length(m_focusedTiles);t_i=t_i+1){
			m_focusedTiles[t_i].p_setAsRevealed();
		}
	}
	/**
	 * Each character goes into the first empty tile in word order. Characters beyond the empty
	 * tiles are dropped, so callers should check canAddLetters first.
	 */
	public final void p_addLetters(String t_letters){
		for(int t_letterIndex=0;t_letterIndex<t_letters.length();t_letterIndex=t_letterIndex+1){
			for(int t_tileIndex=0;t_tileIndex<bb_std_lang.length(m_focusedTiles);t_tileIndex=t_tileIndex+1){
				if(m_focusedTiles[t_tileIndex].p_isEmpty()){
					m_focusedTiles[t_tileIndex].p_setLetter(bb_std_lang.slice(t_letters,t_letterIndex,t_letterIndex+1));
					break;
				}
			}
		}
		if(p_isFocusedSolved()){
			p_markFocusedAsSolved();
			m_puzzleScene.p_onWordSolved(m_focusedWordData);
		}
		p_updateCursorPosition();
	}
	/**
	 * Treats the letters as a multiset: each unlocked, filled tile consumes one matching
	 * character. For "AB" and tiles "B","X","A", B leaves "A" and then A leaves "", so the result
	 * is true. An empty string returns true.
	 */
	public final boolean p_canRemoveLetters(String t_letters){
		String t_remaining=t_letters;
		for(int t_i=0;t_i<bb_std_lang.length(m_focusedTiles);t_i=t_i+1){
			if(!m_focusedTiles[t_i].m_isLetterLocked && !m_focusedTiles[t_i].p_isEmpty()){
				int t_pos=t_remaining.indexOf(m_focusedTiles[t_i].m_letter,0);
				if(t_pos>=0){
					t_remaining=bb_std_lang.slice(t_remaining,0,t_pos)+bb_std_lang.slice(t_remaining,t_pos+1,t_remaining.length());
				}
				if(t_remaining.length()==0){
					return true;
				}
			}
		}
		return t_remaining.length()==0;
	}
	/**
	 * Uses the same matching as canRemoveLetters but scans from the last tile backwards and clears
	 * each matched tile. Tiles cleared before the letters run out stay cleared even when the
	 * result is false.
	 */
	public final boolean p_removeLetters2(String t_letters){
		String t_remaining=t_letters;
		for(int t_i=bb_std_lang.length(m_focusedTiles)-1;t_i>=0;t_i=t_i+-1){
			if(!m_focusedTiles[t_i].m_isLetterLocked && !m_focusedTiles[t_i].p_isEmpty()){
				int t_pos=t_remaining.indexOf(m_focusedTiles[t_i].m_letter,0);
				if(t_pos>=0){
					t_remaining=bb_std_lang.slice(t_remaining,0,t_pos)+bb_std_lang.slice(t_remaining,t_pos+1,t_remaining.length());
					m_focusedTiles[t_i].p_setLetter("");
				}
				if(t_remaining.length()==0){
					p_updateCursorPosition();
					return true;
				}
			}
		}
		p_updateCursorPosition();
		return t_remaining.length()==0;
	}
	/**
	 * Returns null when nothing is in focus or the word is already solved. Otherwise every
	 * unlocked entry is cleared before the hint is applied.
	 */
	public final c_WordData p_revealLetters(boolean t_wholeWord){
		if(m_focusedWordData==null || m_focusedWordData.m_status==1){
			return null;
		}
		for(int t_i=0;t_i<bb_std_lang.length(m_focusedTiles);t_i=t_i+1){
			if(!m_focusedTiles[t_i].m_isLetterLocked){
				m_focusedTiles[t_i].p_setLetter("");
			}
		}
		// A whole-word hint marks the word solved and flags it as solved by hint, which the
		// single-letter path does not do.
		if(t_wholeWord){
			p_markFocusedAsSolved();
			m_focusedWordData.m_solvedByHint=true;
		}else{
			// start at a random tile and step forward (wrapping) to the first unlocked one
			int t_pos=(int)(bb_random.g_Rnd3(bb_std_lang.length(m_focusedTiles)));
			while(m_focusedTiles[t_pos].m_isLetterLocked){
				t_pos=bb_utilities.g_wrapNumber(t_pos+1,0,bb_std_lang.length(m_focusedTiles)-1);
			}
			// Revealing the last missing letter can complete the word, so the solved check runs
			// again here.
			m_focusedTiles[t_pos].p_setAsRevealed();
			if(p_isFocusedSolved()){
				p_markFocusedAsSolved();
			}
		}
		p_updateCursorPosition();
		return m_focusedWordData;
	}
	/**
	 * When no unsolved word remains, the current focus is left unchanged.
	 */
	public final void p_moveFocusToRandomUnsolved(){
		c_WordData t_nextWordData=m_puzzleData.p_getRandomUnsolvedWord();
		if(t_nextWordData!=null){
			p_setFocusTo(t_nextWordData);
		}
	}
}
