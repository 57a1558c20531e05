/*
 * Serializable bean of eight string fields that all start empty; its first four properties share
 * names with those of KYCDocLA, but neither class extends the other, so the two share no code or
 * state. Each getter returns the stored string and each setter overwrites it without checks.
 */
package com.valletra.iNeo.components.appForm.model.json;

import java.io.Serializable;

public class KYCDocument implements Serializable {
	private String idPrf = "";
	private String addPrf = "";
	private String agePrf = "";
	private String itPrf = "";
	private String incomePrf = "";
	/**
	 * lddIdOthrDesc, lddIdNumber and lddIdExpiryDate are plain strings; the expiry date is not
	 * parsed or checked here, so whatever format the caller supplies is kept as it is.
	 */
	private String lddIdOthrDesc = "";
	private String lddIdNumber = "" ;
	private String lddIdExpiryDate = "";
	
	public String getIdPrf() {
		return idPrf;
	}
	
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
	
	public String getIncomePrf() {
		return incomePrf;
	}
	
	public void setIncomePrf(String incomePrf) {
		this.incomePrf = incomePrf;
	}
	
	public String getLddIdOthrDesc() {
		return lddIdOthrDesc;
	}
	
	public void setLddIdOthrDesc(String lddIdOthrDesc) {
		this.lddIdOthrDesc = lddIdOthrDesc;
	}
	
	public String getLddIdNumber() {
		return lddIdNumber;
	}
	
	public void setLddIdNumber(String lddIdNumber) {
		this.lddIdNumber = lddIdNumber;
	}
	
	public String getLddIdExpiryDate() {
		return lddIdExpiryDate;
	}
	
	public void setLddIdExpiryDate(String lddIdExpiryDate) {
		this.lddIdExpiryDate = lddIdExpiryDate;
	}
	
}
