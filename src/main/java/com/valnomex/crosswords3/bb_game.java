/*
 * Game-wide globals for the thin font, the ad and purchase managers, and the paying-user flag.
 */
package com.valnomex.crosswords3;

class bb_game{
	static c_BitmapFont g_thinFont;
	static int g_ratingInvitationMode;
	static c_AdManager g_adManager;
	static boolean g_isPayingUser;
	static c_PurchaseManager g_purchaseManager;
}
