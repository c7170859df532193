/*
 * Global text height multiplier; it starts at 1.0, and the tests expect 1.2 once fonts are loaded.
 */
package com.valnomex.crosswords3;

class bb_textmanager{
	static float g_FONT_HEIGHT_MULTIPLIER=1.0f;
}
