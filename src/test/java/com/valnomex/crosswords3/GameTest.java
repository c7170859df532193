/*
 * End-to-end tests that drive the game through its globals: each test clears the saved "crossword"
 * preferences and installs a headless render device that counts SetMatrix calls. start() runs
 * activity setup and returns the first scene, tap() fakes a touch for one update, play() saves
 * language 0 and taps through the title to a puzzle, and tapLetter() taps the first available
 * button with a letter. All tests share one process, so static state such as the random seed
 * carries over between them.
 */
package com.valnomex.crosswords3;

import static org.junit.Assert.*;

import java.util.prefs.Preferences;
import org.junit.*;

public class GameTest{
	/**
	 * The same node c_SharedPreferences opens, so tests can seed and read settings directly.
	 */
	Preferences m_saved=Preferences.userRoot().node("crossword");
	int m_sent;
	@Before
	public void setUp() throws Exception{
		m_saved.clear();
		// Draws as usual, but counts every matrix sent, so a test can see when the context
		// revalidates.
		bb_graphics.g_renderDevice=new RenderDevice(480,800){
			@Override
			public void SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
				m_sent+=1;
				super.SetMatrix(t_ix,t_iy,t_jx,t_jy,t_tx,t_ty);
			}
		};
	}
	c_Scene start(){
		new c_GameActivity().m_GameActivity_new().p_OnCreate();
		return bb_director.g_currentScene;
	}
	void tap(float t_x,float t_y){
		// The hit flag is up for exactly one update and cleared after it, as a frame would do.
		bb_input.g_touchHit=1;
		bb_input.g_touchX=t_x;
		bb_input.g_touchY=t_y;
		bb_director.g_activity.p_OnUpdate();
		bb_input.g_touchHit=0;
	}
	c_PuzzleScene play(){
		m_saved.putInt("uiLanguageId",0);
		start();
		// The screen centre; any tap leaves the title for a puzzle.
		tap(240,400);
		return (c_PuzzleScene)bb_director.g_currentScene;
	}
	void tapLetter(c_PuzzleScene t_scene,String t_letter){
		for(c_Node2d t_button:t_scene.m_letters.m_children){
			// Alpha 1 marks an available button; if no button matches, the test fails with the
			// letter as its message.
			if(((c_Label)t_button).m_text.equals(t_letter) && t_button.m_alpha==1.0f){
				tap(t_button.m_x,t_button.m_y);
				return;
			}
		}
		fail(t_letter);
	}
	@Test
	public void nodeTreeRendersAndTheMatrixIsSentOnlyAfterItChanged(){
		c_Node2d t_root=new c_Node2d().m_Node2d_new();
		t_root.p_setSize(100,100,true,true);
		// The root's top-left is 100,100, so the 10×10 sprite centred at 5,5 covers 100..110 on
		// screen.
		t_root.p_setPosition(150,150);
		c_Sprite t_sprite=new c_Sprite().m_Sprite_new(new c_Image().m_Image_new("images/square_rounded_white.png"));
		t_sprite.p_setSize(10,10,true,true);
		t_sprite.p_setPosition(5,5);
		t_root.p_addChild(t_sprite);
		t_root.p_render();
		// Exactly one matrix is sent: only the sprite validates, because the root's empty p_draw
		// never does.
		assertEquals(1,m_sent);
		java.awt.image.BufferedImage t_image=bb_graphics.g_renderDevice.m_image;
		// -1 is opaque white inside the sprite; x 111 lies past its right edge, which keeps the
		// image's initial black.
		assertEquals(-1,t_image.getRGB(105,105));
		assertEquals(0xff000000,t_image.getRGB(111,105));
		// The translate back after rendering left the matrix dirty, so the first Validate sends it
		// and the second sends nothing.
		bb_graphics.g_context.p_Validate();
		bb_graphics.g_context.p_Validate();
		assertEquals(2,m_sent);
	}
	@Test
	public void firstStartShowsTheLanguagesAndOpensTheStore(){
		// With no saved language, the language scene appears, and setup also registers the product
		// ids and opens the store.
		assertTrue(start() instanceof c_LanguageScene);
		assertEquals(java.util.Arrays.asList(c_Data.m_getAllSkus()),bb_game.g_purchaseManager.m_products);
		assertTrue(bb_game.g_purchaseManager.m_isOpen);
		assertFalse(bb_game.g_isPayingUser);
		// A saved hadIAP flag makes the next start treat the user as paying.
		m_saved.putBoolean("hadIAP",true);
		start();
		assertTrue(bb_game.g_isPayingUser);
	}
	@Test
	public void tapOnALanguageSavesItAndShowsTheTitle(){
		start();
		// y 225 is inside row 2, which spans 190..260.
		tap(240,225);
		assertEquals(2,m_saved.getInt("uiLanguageId",-1));
		assertEquals(70,bb_uigraphics.g_boldFont.m_height,0);
		assertTrue(bb_director.g_currentScene instanceof c_TitleScene);
	}
	@Test
	public void savedLanguageLoadsItsFonts(){
		// Each case is a language id, the expected thin font height and the expected bold font
		// height.
		int[][] t_cases={{0,35,63},{2,35,70},{8,46,46}};
		for(int[] t_case:t_cases){
			m_saved.putInt("uiLanguageId",t_case[0]);
			assertTrue(start() instanceof c_TitleScene);
			assertEquals(t_case[1],bb_game.g_thinFont.m_height,0);
			assertEquals(t_case[2],bb_uigraphics.g_boldFont.m_height,0);
		}
		assertEquals(1.2f,bb_textmanager.g_FONT_HEIGHT_MULTIPLIER,0);
	}
	@Test
	public void eachTileSitsOnItsPlaceAndASmallerPuzzleReusesTheGrid(){
		c_PuzzleScene t_scene=play();
		c_GridArea t_grid=t_scene.m_gridArea;
		for(int t_puzzle=0;t_puzzle<2;t_puzzle+=1){
			// Both puzzles use the same grid area: every place inside rows×cols must be visible,
			// and any tile there must share its centre.
			t_scene.p_startPuzzle(t_puzzle);
			int t_cols=t_grid.m_puzzleData.m_cols;
			for(int t_i=0;t_i<t_grid.m_puzzleData.m_rows*t_cols;t_i+=1){
				c_Sprite t_place=t_grid.m_places.p_Get2(t_i);
				// Index i is row i/cols and column i%cols; with 3 columns, i=5 is row 1, column 2.
				c_GridTile t_tile=t_grid.m_tileMap.p_Get(t_grid.p_makeMapKey(t_i/t_cols,t_i%t_cols));
				assertTrue(t_place.p_visible());
				assertTrue(t_tile==null || t_tile.m_x==t_place.m_x && t_tile.m_y==t_place.m_y);
			}
		}
		// After the smaller second puzzle, only its 6 tiles are in the map; leftover places and
		// tiles are hidden and keep no words.
		assertEquals(6,t_grid.m_tileMap.size());
		assertFalse(t_grid.m_places.p_Get2(12).p_visible());
		assertFalse(t_grid.m_tiles.p_Get2(6).p_visible());
		assertEquals(0,t_grid.m_tiles.p_Get2(15).m_wordCount);
	}
	@Test
	public void typingTheLettersSolvesTheWordAndMovesFocus(){
		c_PuzzleScene t_scene=play();
		c_WordData t_word=t_scene.m_gridArea.m_focusedWordData;
		// Typing the focused word letter by letter solves it; focus then moves on and its clue is
		// shown.
		for(int t_i=0;t_i<t_word.m_word.length();t_i+=1){
			tapLetter(t_scene,t_word.m_word.substring(t_i,t_i+1));
		}
		assertTrue(t_word.p_isSolved());
		assertEquals(t_scene.m_gridArea.m_focusedWordData.m_clue,t_scene.m_clue.m_text);
		assertNotSame(t_word,t_scene.m_gridArea.m_focusedWordData);
	}
	@Test
	public void tapOnAFilledTileGivesTheLetterBackAndOnAnotherWordMovesFocus(){
		c_PuzzleScene t_scene=play();
		c_GridArea t_grid=t_scene.m_gridArea;
		c_GridTile t_first=t_grid.m_focusedTiles[0];
		// The second letter of the word, typed into the first tile.
		String t_wrong=t_grid.m_focusedWordData.m_word.substring(1,2);
		tapLetter(t_scene,t_wrong);
		assertEquals(t_wrong,t_first.m_letter);
		// Tapping a filled tile clears it, and the letter becomes available again.
		tap(t_first.m_x,t_first.m_y);
		assertTrue(t_first.p_isEmpty());
		tapLetter(t_scene,t_wrong);
		// A tile on a word of the other direction; which key applies depends on the focused
		// direction.
		c_GridTile t_other=t_grid.m_tileMap.p_Get(t_grid.m_focusedWordData.m_isAcross ? "2:0" : "0:2");
		// Tapping it moves focus to a word through that tile and clears the letter typed into the
		// old word.
		tap(t_other.m_x,t_other.m_y);
		assertTrue(t_other.p_hasWordData(t_grid.m_focusedWordData));
		assertTrue(t_first.p_isEmpty());
	}
	@Test
	public void lettersAreTakenOutOnlyWhenEachMatchesAFilledTile(){
		c_GridArea t_grid=play().m_gridArea;
		// One row with the single word ABC puts focus on it, so letters fill its three tiles in
		// order.
		t_grid.p_initWith3(new c_PuzzleData().m_PuzzleData_new("1 3\n0 0 A ABC x"));
		// ABA fills all three tiles; AA can come out because two tiles hold A, while AC cannot
		// because no tile holds C.
		t_grid.p_addLetters("ABA");
		assertTrue(t_grid.p_canRemoveLetters("AA"));
		assertFalse(t_grid.p_canRemoveLetters("AC"));
		assertTrue(t_grid.p_removeLetters2("AA"));
		assertEquals("B",t_grid.m_focusedTiles[1].m_letter);
		assertTrue(t_grid.m_focusedTiles[2].p_isEmpty());
	}
	@Test
	public void hintsRevealALetterOrTheWholeWord(){
		c_PuzzleScene t_scene=play();
		c_WordData t_word=t_scene.m_gridArea.m_focusedWordData;
		// The letter hint: one revealed, locked tile means one button fewer.
		tap(120,744);
		assertEquals(t_word.m_word.length()-1,t_scene.m_letters.m_children.size());
		assertFalse(t_word.p_isSolved());
		// The word hint completes the word, marks it as solved by hint and moves focus on.
		tap(360,744);
		assertTrue(t_word.m_solvedByHint);
		assertNotSame(t_word,t_scene.m_gridArea.m_focusedWordData);
	}
	@Test
	public void solvedPuzzleLocksTheGridAndATapGoesOnToTheNextThenTheTitle(){
		c_PuzzleScene t_scene=play();
		for(int t_puzzle=0;t_puzzle<2;t_puzzle+=1){
			// Word hints until the grid locks; then a centre tap moves to the next puzzle, and
			// after the second one to the title.
			while(!t_scene.m_gridArea.m_isLocked){
				tap(360,744);
			}
			assertEquals("Puzzle solved!",t_scene.m_clue.m_text);
			tap(240,400);
		}
		// Going past the last puzzle loads nothing, so the grid keeps the second puzzle, which has
		// 3 rows.
		assertEquals(3,t_scene.m_gridArea.m_puzzleData.m_rows);
		assertTrue(bb_director.g_currentScene instanceof c_TitleScene);
	}
}
