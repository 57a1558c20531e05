/*
 * Serializable holder grouping three nested data objects with an integer lead ID. Each nested
 * object is created at construction, so its getter returns a non-null value unless a setter has
 * stored null.
 */
package com.valletra.iNeo.components.appForm.model;

import java.io.Serializable;

public class SDData implements Serializable
{
	private AdvisorSDData advData = new AdvisorSDData();
	private S2SSDData s2sData = new S2SSDData();
	private RTGSDData rtgData = new RTGSDData();
	/**
	 * Primitive int, so it reads 0 until setLeadID is called.
	 */
	private int leadID;

	public AdvisorSDData getAdvData() {
		return advData;
	}

	public void setAdvData(AdvisorSDData advData) {
		this.advData = advData;
	}

	public S2SSDData getS2sData() {
		return s2sData;
	}

	public void setS2sData(S2SSDData s2sData) {
		this.s2sData = s2sData;
	}

	public RTGSDData getRtgData() {
		return rtgData;
	}

	public void setRtgData(RTGSDData rtgData) {
		this.rtgData = rtgData;
	}

	public int getLeadID() {
		return leadID;
	}

	public void setLeadID(int leadID) {
		this.leadID = leadID;
	}
	
}
