/*
 * Per-frame input hook; true means the input was used.
 */
package com.valnomex.crosswords3;

interface c_IUserInputReceiver{
	boolean p_receiveInput();
}
