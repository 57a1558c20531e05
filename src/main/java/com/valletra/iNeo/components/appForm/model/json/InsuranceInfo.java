/*
 * Serializable bean holding a few insurance fields behind plain getters and setters; catog starts
 * as "Term Policy", the other strings start empty and the two int fields start at 0.
 */
package com.valletra.iNeo.components.appForm.model.json;

import java.io.Serializable;

public class InsuranceInfo implements Serializable{
	private String catog = "Term Policy";
	private String cmpany = "";
	/**
	 * Primitive int, so an unset sum reads as 0 rather than null, and a value above 2,147,483,647
	 * cannot be held; parentHusbandIncm has the same limits.
	 */
	private int sum;
	
	private String policyId = "";
	private int parentHusbandIncm;
	private String decision = "";
	
	public String getCatog() {
		return catog;
	}
	
	public void setCatog(String catog) {
		this.catog = catog;
	}
	
	public String getCmpany() {
		return cmpany;
	}
	
	public void setCmpany(String cmpany) {
		this.cmpany = cmpany;
	}
	
	public int getSum() {
		return sum;
	}
	
	public void setSum(int sum) {
		this.sum = sum;
	}
	
	public String getPolicyId() {
		return policyId;
	}
	
	public void setPolicyId(String policyId) {
		this.policyId = policyId;
	}
	
	public int getParentHusbandIncm() {
		return parentHusbandIncm;
	}
	
	public void setParentHusbandIncm(int parentHusbandIncm) {
		this.parentHusbandIncm = parentHusbandIncm;
	}
	
	public String getDecision() {
		return decision;
	}
	
	public void setDecision(String decision) {
		this.decision = decision;
	}
}
