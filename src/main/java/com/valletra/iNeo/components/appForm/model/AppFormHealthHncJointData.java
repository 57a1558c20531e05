/*
 * Holds the second set of the same kind of health answers that the primary class keeps: height
 * text in several units, a whole-number weight, a tobacco quantity, remarks and a series of yes/no
 * flags. Every member name ends in Joint. The primary class creates one instance eagerly and
 * exposes it through its own getter and setter. Values pass through unchecked and start as empty
 * strings, zero or false.
 */
package com.valletra.iNeo.components.appForm.model;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so any field change alters the derived version and breaks
 * reading instances stored before it. The primary class's serialized form embeds this one, so it
 * is affected too.
 */
public class AppFormHealthHncJointData implements Serializable {
	/**
	 * The four height strings are never parsed or cross-checked, so heightCmJoint can disagree
	 * with heightFtJoint plus heightInJoint unless the caller keeps them aligned.
	 */
	private String heightInFeetJoint = "";
	
	private String heightFtJoint = "";
	
	private String heightInJoint = "";
	
	private String heightCmJoint = "";
	
	/**
	 * Whole kilograms only. The default 0 looks the same as an entered 0, and negative values are
	 * stored unchanged.
	 */
	private int weightInKgJoint = 0;
	
	/**
	 * Every flag defaults to false, so an unanswered question reads as a no.
	 */
	private boolean lostWeightJoint = false;

	private boolean consumeNarcoticsJoint = false;

	private boolean consumeTobaccoJoint = false;

	/**
	 * Free text kept even when consumeTobaccoJoint is false, since nothing clears it when the flag
	 * changes.
	 */
	private String tobaccoQuantityJoint = "";
	
	private boolean hasHivJoint = false;

	private boolean insuranceDeclinedJoint = false;

	private boolean heartRelativeJoint = false;

	private boolean heartDiseaseListJoint = false;

	private boolean heartBPJoint = false;

	private boolean heartAttackJoint = false;

	private boolean heartValveJoint = false;

	private boolean heartEcgJoint = false;

	private boolean heartFemaleDiseaseJoint = false;

	private boolean cancerRelativeJoint = false;

	private boolean cancerOccupationHazardJoint = false;

	private boolean cancerDiseaseListJoint = false;

	private boolean cancerCoughJoint = false;

	private boolean cancerBloodLossJoint = false;

	private boolean cancerTumourJoint = false;

	private boolean cancerHepatitisJoint = false;

	private boolean cancerCtScanJoint = false;

	private boolean cancerFemaleDiseaseJoint = false;

	/**
	 * Starts empty but accepts null, after which getHncRemarksJoint returns null.
	 */
	private String hncRemarksJoint = "";
	/**
	 * The Joint suffix makes these property names differ from the primary class's names, for
	 * example heightInFeet against heightInFeetJoint. Generic code that copies between the two by
	 * property name must add or strip the suffix.
	 */
	public String getHeightInFeetJoint() {
		return heightInFeetJoint;
	}
	public void setHeightInFeetJoint(String heightInFeetJoint) {
		this.heightInFeetJoint = heightInFeetJoint;
	}
	public String getHeightFtJoint() {
		return heightFtJoint;
	}
	public void setHeightFtJoint(String heightFtJoint) {
		this.heightFtJoint = heightFtJoint;
	}
	public String getHeightInJoint() {
		return heightInJoint;
	}
	public void setHeightInJoint(String heightInJoint) {
		this.heightInJoint = heightInJoint;
	}
	public String getHeightCmJoint() {
		return heightCmJoint;
	}
	public void setHeightCmJoint(String heightCmJoint) {
		this.heightCmJoint = heightCmJoint;
	}
	public int getWeightInKgJoint() {
		return weightInKgJoint;
	}
	public void setWeightInKgJoint(int weightInKgJoint) {
		this.weightInKgJoint = weightInKgJoint;
	}
	/**
	 * Boolean getters take the is prefix on the full field name, so the bean property is
	 * lostWeightJoint, matching the field.
	 */
	public boolean isLostWeightJoint() {
		return lostWeightJoint;
	}
	public void setLostWeightJoint(boolean lostWeightJoint) {
		this.lostWeightJoint = lostWeightJoint;
	}
	public boolean isConsumeNarcoticsJoint() {
		return consumeNarcoticsJoint;
	}
	public void setConsumeNarcoticsJoint(boolean consumeNarcoticsJoint) {
		this.consumeNarcoticsJoint = consumeNarcoticsJoint;
	}
	public boolean isConsumeTobaccoJoint() {
		return consumeTobaccoJoint;
	}
	public void setConsumeTobaccoJoint(boolean consumeTobaccoJoint) {
		this.consumeTobaccoJoint = consumeTobaccoJoint;
	}
	public String getTobaccoQuantityJoint() {
		return tobaccoQuantityJoint;
	}
	public void setTobaccoQuantityJoint(String tobaccoQuantityJoint) {
		this.tobaccoQuantityJoint = tobaccoQuantityJoint;
	}
	public boolean isHasHivJoint() {
		return hasHivJoint;
	}
	public void setHasHivJoint(boolean hasHivJoint) {
		this.hasHivJoint = hasHivJoint;
	}
	public boolean isInsuranceDeclinedJoint() {
		return insuranceDeclinedJoint;
	}
	public void setInsuranceDeclinedJoint(boolean insuranceDeclinedJoint) {
		this.insuranceDeclinedJoint = insuranceDeclinedJoint;
	}
	public boolean isHeartRelativeJoint() {
		return heartRelativeJoint;
	}
	public void setHeartRelativeJoint(boolean heartRelativeJoint) {
		this.heartRelativeJoint = heartRelativeJoint;
	}
	public boolean isHeartDiseaseListJoint() {
		return heartDiseaseListJoint;
	}
	public void setHeartDiseaseListJoint(boolean heartDiseaseListJoint) {
		this.heartDiseaseListJoint = heartDiseaseListJoint;
	}
	public boolean isHeartBPJoint() {
		return heartBPJoint;
	}
	public void setHeartBPJoint(boolean heartBPJoint) {
		this.heartBPJoint = heartBPJoint;
	}
	public boolean isHeartAttackJoint() {
		return heartAttackJoint;
	}
	public void setHeartAttackJoint(boolean heartAttackJoint) {
		this.heartAttackJoint = heartAttackJoint;
	}
	public boolean isHeartValveJoint() {
		return heartValveJoint;
	}
	public void setHeartValveJoint(boolean heartValveJoint) {
		this.heartValveJoint = heartValveJoint;
	}
	public boolean isHeartEcgJoint() {
		return heartEcgJoint;
	}
	public void setHeartEcgJoint(boolean heartEcgJoint) {
		this.heartEcgJoint = heartEcgJoint;
	}
	public boolean isHeartFemaleDiseaseJoint() {
		return heartFemaleDiseaseJoint;
	}
	public void setHeartFemaleDiseaseJoint(boolean heartFemaleDiseaseJoint) {
		this.heartFemaleDiseaseJoint = heartFemaleDiseaseJoint;
	}
	public boolean isCancerRelativeJoint() {
		return cancerRelativeJoint;
	}
	public void setCancerRelativeJoint(boolean cancerRelativeJoint) {
		this.cancerRelativeJoint = cancerRelativeJoint;
	}
	public boolean isCancerOccupationHazardJoint() {
		return cancerOccupationHazardJoint;
	}
	public void setCancerOccupationHazardJoint(boolean cancerOccupationHazardJoint) {
		this.cancerOccupationHazardJoint = cancerOccupationHazardJoint;
	}
	public boolean isCancerDiseaseListJoint() {
		return cancerDiseaseListJoint;
	}
	public void setCancerDiseaseListJoint(boolean cancerDiseaseListJoint) {
		this.cancerDiseaseListJoint = cancerDiseaseListJoint;
	}
	public boolean isCancerCoughJoint() {
		return cancerCoughJoint;
	}
	public void setCancerCoughJoint(boolean cancerCoughJoint) {
		this.cancerCoughJoint = cancerCoughJoint;
	}
	public boolean isCancerBloodLossJoint() {
		return cancerBloodLossJoint;
	}
	public void setCancerBloodLossJoint(boolean cancerBloodLossJoint) {
		this.cancerBloodLossJoint = cancerBloodLossJoint;
	}
	public boolean isCancerTumourJoint() {
		return cancerTumourJoint;
	}
	public void setCancerTumourJoint(boolean cancerTumourJoint) {
		this.cancerTumourJoint = cancerTumourJoint;
	}
	public boolean isCancerHepatitisJoint() {
		return cancerHepatitisJoint;
	}
	public void setCancerHepatitisJoint(boolean cancerHepatitisJoint) {
		this.cancerHepatitisJoint = cancerHepatitisJoint;
	}
	public boolean isCancerCtScanJoint() {
		return cancerCtScanJoint;
	}
	public void setCancerCtScanJoint(boolean cancerCtScanJoint) {
		this.cancerCtScanJoint = cancerCtScanJoint;
	}
	public boolean isCancerFemaleDiseaseJoint() {
		return cancerFemaleDiseaseJoint;
	}
	public void setCancerFemaleDiseaseJoint(boolean cancerFemaleDiseaseJoint) {
		this.cancerFemaleDiseaseJoint = cancerFemaleDiseaseJoint;
	}
	public String getHncRemarksJoint() {
		return hncRemarksJoint;
	}
	public void setHncRemarksJoint(String hncRemarksJoint) {
		this.hncRemarksJoint = hncRemarksJoint;
	}
	
	
	
}
