/*
 * Holds one customer status as a title string and a value string; both start empty, so getters
 * return "" rather than null until a setter stores something.
 */
package com.valletra.iNeo.components.appTracker.model;

public class MedicalCustomerFinalStatusData {

	private String customerStatusTitle="";
	private String customerStatusValue="";
	
	public String getCustomerStatusTitle() {
		return customerStatusTitle;
	}
	public void setCustomerStatusTitle(String customerStatusTitle) {
		this.customerStatusTitle = customerStatusTitle;
	}
	public String getCustomerStatusValue() {
		return customerStatusValue;
	}
	public void setCustomerStatusValue(String customerStatusValue) {
		this.customerStatusValue = customerStatusValue;
	}
	
}
