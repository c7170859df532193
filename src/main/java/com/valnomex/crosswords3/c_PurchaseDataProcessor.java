/*
 * Empty type with only its constructor method; c_PurchaseManager takes one when it is built.
 */
package com.valnomex.crosswords3;

class c_PurchaseDataProcessor{
	public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new(){
		return this;
	}
}
