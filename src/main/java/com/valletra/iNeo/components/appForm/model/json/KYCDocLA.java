/*
 * Serializable bean of four string fields that all start empty, each changed only through its own
 * setter; LifeAssuredInfos creates one eagerly as its kycDoc.
 */
package com.valletra.iNeo.components.appForm.model.json;

import java.io.Serializable;

public class KYCDocLA implements Serializable{

	private String idPrf = "";
	private String addPrf = "";
	private String agePrf = "";
	private String itPrf = "";
	
	public String getIdPrf() {
		return idPrf;
	}
	
	/**
	 * Stores the argument as given, so null replaces the empty default, as with every setter here.
	 */
	public void setIdPrf(String idPrf) {
		this.idPrf = idPrf;
	}
	
	public String getAddPrf() {
		return addPrf;
	}
	
	public void setAddPrf(String addPrf) {
		this.addPrf = addPrf;
	}
	
	public String getAgePrf() {
		return agePrf;
	}
	
	public void setAgePrf(String agePrf) {
		this.agePrf = agePrf;
	}
	
	public String getItPrf() {
		return itPrf;
	}
	
	public void setItPrf(String itPrf) {
		this.itPrf = itPrf;
	}
	
}
