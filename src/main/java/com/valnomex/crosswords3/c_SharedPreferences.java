/*
 * Keeps settings in a java.util.prefs node under the user root; a get returns the default when the
 * key is missing or can't be read as that type.
 */
package com.valnomex.crosswords3;

class c_SharedPreferences{
	java.util.prefs.Preferences m_node;
	public final c_SharedPreferences m_SharedPreferences_new(String t_name){
		// The name is a path relative to the user root; the tests clear the same "crossword" node
		// before each test.
		m_node=java.util.prefs.Preferences.userRoot().node(t_name);
		return this;
	}
	public final boolean p_GetItem5(String t_key,boolean t_default){
		return m_node.getBoolean(t_key,t_default);
	}
	public final int p_GetItem3(String t_key,int t_default){
		return m_node.getInt(t_key,t_default);
	}
	public final void p_SetItem3(String t_key,int t_value){
		m_node.putInt(t_key,t_value);
	}
}
