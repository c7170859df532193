/*
 * Sets up the app when the activity is created: it seeds the random generator, loads the sound
 * effects, starts the ad and purchase managers and reads the stored paying-user flag. Fonts depend
 * on the UI language, so they are loaded only when a language id is already set. With a language
 * set, the title scene opens; otherwise the language scene opens first.
 */
package com.valnomex.crosswords3;

class c_GameActivity extends c_MainActivity{
	public final c_GameActivity m_GameActivity_new(){
		super.m_MainActivity_new();
		return this;
	}
	public final void p_loadResources(){
		// Seeding from the clock gives each launch a different random sequence, and it runs before
		// any scene can draw random numbers.
		bb_random.g_Seed=nuts.nativeTimeMs();
		String t_FILE_EXTENSION=".ogg";
		bb_director.g_soundManager.p_loadSound(0,"sounds/click2"+t_FILE_EXTENSION,0);
		bb_director.g_soundManager.p_loadSound(1,"sounds/chime"+t_FILE_EXTENSION,1);
		bb_director.g_soundManager.p_loadSound(2,"sounds/rustle"+t_FILE_EXTENSION,2);
	}
	public final void p_loadFonts(){
		// Ids 7, 8 and 9 each get a single font file (the zh, ja and ko variants) used for all
		// three text styles, with a taller line-height multiplier of 1.2 instead of 1.0.
		if(bb_director.g_uiLanguageId==8 || bb_director.g_uiLanguageId==9 || bb_director.g_uiLanguageId==7){
			bb_textmanager.g_FONT_HEIGHT_MULTIPLIER=1.2f;
			String t_fontFile="";
			int t_languageId=bb_director.g_uiLanguageId;
			if(t_languageId==7){
				t_fontFile="fonts/noto/noto_medium_white_46_zh.txt";
			}else{
				if(t_languageId==8){
					t_fontFile="fonts/noto/noto_medium_white_46_ja.txt";
				}else{
					if(t_languageId==9){
						t_fontFile="fonts/noto/noto_medium_white_42_ko.txt";
					}
				}
			}
			// The thin, small and bold globals all point at this one object, so the kerning set on
			// it applies to every style.
			bb_uigraphics.g_smallFont=c_BitmapFont.m_Load(t_fontFile,false);
			c_DrawingPoint t_kerning=new c_DrawingPoint().m_DrawingPoint_new2();
			t_kerning.m_y=-6.0f;
			bb_uigraphics.g_smallFont.p_Kerning2(t_kerning);
			bb_game.g_thinFont=bb_uigraphics.g_smallFont;
			bb_uigraphics.g_boldFont=bb_uigraphics.g_smallFont;
		}else{
			bb_textmanager.g_FONT_HEIGHT_MULTIPLIER=1.0f;
			String t_thinFontFile="fonts/roboto/roboto_light_35_white_combined.txt";
			String t_smallFontFile="fonts/roboto/roboto_regular_35_white_combined.txt";
			String t_boldFontFile="fonts/roboto/roboto_black_63_white_euro.txt";
			int t_languageId=bb_director.g_uiLanguageId;
			// Id 2 swaps only the bold font file (the cyr variant); the thin and small files stay
			// the same for every other language.
			if(t_languageId==2){
				t_boldFontFile="fonts/roboto/roboto_black_70_white_cyr.txt";
			}
			bb_game.g_thinFont=c_BitmapFont.m_Load(t_thinFontFile,false);
			c_DrawingPoint t_kerning2=new c_DrawingPoint().m_DrawingPoint_new2();
			t_kerning2.m_y=-6.0f;
			bb_game.g_thinFont.p_Kerning2(t_kerning2);
			bb_uigraphics.g_smallFont=c_BitmapFont.m_Load(t_smallFontFile,false);
			t_kerning2=new c_DrawingPoint().m_DrawingPoint_new2();
			t_kerning2.m_y=-6.0f;
			bb_uigraphics.g_smallFont.p_Kerning2(t_kerning2);
			// The bold font gets a -14 vertical kerning, while thin and small get -6.
			bb_uigraphics.g_boldFont=c_BitmapFont.m_Load(t_boldFontFile,false);
			t_kerning2=new c_DrawingPoint().m_DrawingPoint_new2();
			t_kerning2.m_y=-14.0f;
			bb_uigraphics.g_boldFont.p_Kerning2(t_kerning2);
		}
	}
	@Override
	public final int p_OnCreate(){
		super.p_OnCreate();
		int t_RATE_APP_VERSION=1;
		if(t_RATE_APP_VERSION==1){
			bb_game.g_ratingInvitationMode=1;
		}else{
			if(t_RATE_APP_VERSION==7){
				bb_game.g_ratingInvitationMode=2;
			}
		}
		p_loadResources();
		bb_game.g_adManager=new c_AdManager().m_AdManager_new("com.valnomex.crosswords3.1");
		bb_game.g_adManager.p_init();
		// Falls back to false when the flag has never been stored.
		bb_game.g_isPayingUser=bb_director.g_sharedPreferences.p_GetItem5("hadIAP",false);
		if(bb_director.g_uiLanguageId<0){
			bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
		}else{
			p_loadFonts();
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
		}
		bb_game.g_purchaseManager=new c_PurchaseManager().m_PurchaseManager_new(new c_PurchaseDataProcessor().m_PurchaseDataProcessor_new());
		bb_game.g_purchaseManager.p_addProducts(c_Data.m_getAllSkus(),1);
		bb_game.g_purchaseManager.p_openStore();
		return 0;
	}
}
