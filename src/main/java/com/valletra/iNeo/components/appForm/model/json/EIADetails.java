/*
 * Serializable holder for a few text settings about EIA opting, each with a plain getter and
 * setter. isEIAOpted starts as "No" and eiaInsuranceRepository starts with a fixed non-empty
 * value, while the remaining three fields start as empty strings.
 */
package com.valletra.iNeo.components.appForm.model.json;

import java.io.Serializable;

public class EIADetails implements Serializable
{
	/**
	 * These are strings, not booleans or enums, so setters accept any text and no allowed set of
	 * values is enforced here.
	 */
	private String isEIAOpted = "No";
	private String eiaInsuranceRepository = "NDML";
	private String preferredInsuranceRepository = "";
	private String convertICICIToEIA = "";
	private String EIAAccountNumber = "";
	
	public String getIsEIAOpted() {
		return isEIAOpted;
	}
	public void setIsEIAOpted(String isEIAOpted) {
		this.isEIAOpted = isEIAOpted;
	}
	public String getEiaInsuranceRepository() {
		return eiaInsuranceRepository;
	}
	public void setEiaInsuranceRepository(String eiaInsuranceRepository) {
		this.eiaInsuranceRepository = eiaInsuranceRepository;
	}
	public String getPreferredInsuranceRepository() {
		return preferredInsuranceRepository;
	}
	public void setPreferredInsuranceRepository(String preferredInsuranceRepository) {
		this.preferredInsuranceRepository = preferredInsuranceRepository;
	}
	public String getConvertICICIToEIA() {
		return convertICICIToEIA;
	}
	public void setConvertICICIToEIA(String convertICICIToEIA) {
		this.convertICICIToEIA = convertICICIToEIA;
	}
	public String getEIAAccountNumber() {
		return EIAAccountNumber;
	}
	public void setEIAAccountNumber(String eIAAccountNumber) {
		EIAAccountNumber = eIAAccountNumber;
	}
}
