package com.valnomex.crosswords3;

/**
 * Stand-in for the app store's billing: keeps the products it is given and opens the store.
 * Nothing is ever bought, so it never calls its c_PurchaseDataProcessor.
 */
class c_PurchaseManager{
	c_PurchaseDataProcessor m_processor;
	java.util.ArrayList<String> m_products=new java.util.ArrayList<String>();
	boolean m_isOpen;
	public final c_PurchaseManager m_PurchaseManager_new(c_PurchaseDataProcessor t_processor){
		m_processor=t_processor;
		return this;
	}
	public final void p_addProducts(String[] t_skus,int t_type){
		java.util.Collections.addAll(m_products,t_skus);
	}
	public final void p_openStore(){
		m_isOpen=true;
	}
}
