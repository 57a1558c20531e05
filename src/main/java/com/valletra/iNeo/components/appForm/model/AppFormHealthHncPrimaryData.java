/*
 * Holds one set of health answers plus a case string and a nested object carrying the matching
 * Joint answers. The flags and strings mirror the joint class, without the suffix. The nested
 * object is created with this one, so its getter returns a usable instance until a caller replaces
 * it. Every value is stored and returned as given, with no validation.
 */
package com.valletra.iNeo.components.appForm.model;

import java.io.Serializable;

/**
 * Default serialization writes the nested joint object along with this one. With no
 * serialVersionUID, a field change in either class changes the derived versions and blocks reading
 * older serialized data.
 */
public class AppFormHealthHncPrimaryData implements Serializable {

	/**
	 * A free string defaulting to empty. Nothing restricts it to a fixed set of values, so any
	 * text, or null, is accepted.
	 */
	private String hncCase = "";
	
	/**
	 * The four height strings are stored unparsed and are never reconciled with one another.
	 */
	private String heightInFeet = "";

	private String heightFt = "";
	
	private String heightIn = "";
	
	private String heightCm = "";
	
	/**
	 * An int, so fractions must be rounded by the caller. Zero doubles as the default, and
	 * negatives pass through.
	 */
	private int weightInKg = 0;
	
	/**
	 * Flags default to false, so an unset answer reads as a no.
	 */
	private boolean lostWeight = false;

	private boolean consumeNarcotics = false;

	private boolean consumeTobacco = false;

	/**
	 * Kept as text and left untouched when consumeTobacco is set to false.
	 */
	private String tobaccoQuantity = "";
	
	private boolean hasHiv = false;

	private boolean insuranceDeclined = false;

	private boolean heartRelative = false;

	private boolean heartDiseaseList = false;

	private boolean heartBP = false;

	private boolean heartAttack = false;

	private boolean heartValve = false;

	private boolean heartEcg = false;

	private boolean heartFemaleDisease = false;

	private boolean cancerRelative = false;

	private boolean cancerOccupationHazard = false;

	private boolean cancerDiseaseList = false;

	private boolean cancerCough = false;

	private boolean cancerBloodLoss = false;

	private boolean cancerTumour = false;

	private boolean cancerHepatitis = false;

	private boolean cancerCtScan = false;

	private boolean cancerFemaleDisease = false;

	/**
	 * Starts empty; setting null stores null.
	 */
	private String hncRemarks = "";

	/**
	 * Created eagerly, so getAppFormHealthHncJointData returns a non-null object unless a caller
	 * passes null to the setter.
	 */
	private AppFormHealthHncJointData appFormHealthHncJointData = new AppFormHealthHncJointData();

	public String getHncCase() {
		return hncCase;
	}

	public void setHncCase(String hncCase) {
		this.hncCase = hncCase;
	}

	public String getHeightInFeet() {
		return heightInFeet;
	}

	public void setHeightInFeet(String heightInFeet) {
		this.heightInFeet = heightInFeet;
	}

	public String getHeightFt() {
		return heightFt;
	}

	public void setHeightFt(String heightFt) {
		this.heightFt = heightFt;
	}

	public String getHeightIn() {
		return heightIn;
	}

	public void setHeightIn(String heightIn) {
		this.heightIn = heightIn;
	}

	public String getHeightCm() {
		return heightCm;
	}

	public void setHeightCm(String heightCm) {
		this.heightCm = heightCm;
	}

	public int getWeightInKg() {
		return weightInKg;
	}

	public void setWeightInKg(int weightInKg) {
		this.weightInKg = weightInKg;
	}

	public boolean isLostWeight() {
		return lostWeight;
	}

	public void setLostWeight(boolean lostWeight) {
		this.lostWeight = lostWeight;
	}

	public boolean isConsumeNarcotics() {
		return consumeNarcotics;
	}

	public void setConsumeNarcotics(boolean consumeNarcotics) {
		this.consumeNarcotics = consumeNarcotics;
	}

	public boolean isConsumeTobacco() {
		return consumeTobacco;
	}

	public void setConsumeTobacco(boolean consumeTobacco) {
		this.consumeTobacco = consumeTobacco;
	}

	public String getTobaccoQuantity() {
		return tobaccoQuantity;
	}

	public void setTobaccoQuantity(String tobaccoQuantity) {
		this.tobaccoQuantity = tobaccoQuantity;
	}

	public boolean isHasHiv() {
		return hasHiv;
	}

	public void setHasHiv(boolean hasHiv) {
		this.hasHiv = hasHiv;
	}

	public boolean isInsuranceDeclined() {
		return insuranceDeclined;
	}

	public void setInsuranceDeclined(boolean insuranceDeclined) {
		this.insuranceDeclined = insuranceDeclined;
	}

	public boolean isHeartRelative() {
		return heartRelative;
	}

	public void setHeartRelative(boolean heartRelative) {
		this.heartRelative = heartRelative;
	}

	public boolean isHeartDiseaseList() {
		return heartDiseaseList;
	}

	public void setHeartDiseaseList(boolean heartDiseaseList) {
		this.heartDiseaseList = heartDiseaseList;
	}

	public boolean isHeartBP() {
		return heartBP;
	}

	public void setHeartBP(boolean heartBP) {
		this.heartBP = heartBP;
	}

	public boolean isHeartAttack() {
		return heartAttack;
	}

	public void setHeartAttack(boolean heartAttack) {
		this.heartAttack = heartAttack;
	}

	public boolean isHeartValve() {
		return heartValve;
	}

	public void setHeartValve(boolean heartValve) {
		this.heartValve = heartValve;
	}

	public boolean isHeartEcg() {
		return heartEcg;
	}

	public void setHeartEcg(boolean heartEcg) {
		this.heartEcg = heartEcg;
	}

	public boolean isHeartFemaleDisease() {
		return heartFemaleDisease;
	}

	public void setHeartFemaleDisease(boolean heartFemaleDisease) {
		this.heartFemaleDisease = heartFemaleDisease;
	}

	public boolean isCancerRelative() {
		return cancerRelative;
	}

	public void setCancerRelative(boolean cancerRelative) {
		this.cancerRelative = cancerRelative;
	}

	public boolean isCancerOccupationHazard() {
		return cancerOccupationHazard;
	}

	public void setCancerOccupationHazard(boolean cancerOccupationHazard) {
		this.cancerOccupationHazard = cancerOccupationHazard;
	}

	public boolean isCancerDiseaseList() {
		return cancerDiseaseList;
	}

	public void setCancerDiseaseList(boolean cancerDiseaseList) {
		this.cancerDiseaseList = cancerDiseaseList;
	}

	public boolean isCancerCough() {
		return cancerCough;
	}

	public void setCancerCough(boolean cancerCough) {
		this.cancerCough = cancerCough;
	}

	public boolean isCancerBloodLoss() {
		return cancerBloodLoss;
	}

	public void setCancerBloodLoss(boolean cancerBloodLoss) {
		this.cancerBloodLoss = cancerBloodLoss;
	}

	public boolean isCancerTumour() {
		return cancerTumour;
	}

	public void setCancerTumour(boolean cancerTumour) {
		this.cancerTumour = cancerTumour;
	}

	public boolean isCancerHepatitis() {
		return cancerHepatitis;
	}

	public void setCancerHepatitis(boolean cancerHepatitis) {
		this.cancerHepatitis = cancerHepatitis;
	}

	public boolean isCancerCtScan() {
		return cancerCtScan;
	}

	public void setCancerCtScan(boolean cancerCtScan) {
		this.cancerCtScan = cancerCtScan;
	}

	public boolean isCancerFemaleDisease() {
		return cancerFemaleDisease;
	}

	public void setCancerFemaleDisease(boolean cancerFemaleDisease) {
		this.cancerFemaleDisease = cancerFemaleDisease;
	}

	public String getHncRemarks() {
		return hncRemarks;
	}

	public void setHncRemarks(String hncRemarks) {
		this.hncRemarks = hncRemarks;
	}

	/**
	 * Returns the held reference, not a copy, so callers edit the nested joint answers in place.
	 */
	public AppFormHealthHncJointData getAppFormHealthHncJointData() {
		return appFormHealthHncJointData;
	}

	/**
	 * Stores the given reference, not a copy. Later changes through the caller's reference show up
	 * here, and null is accepted.
	 */
	public void setAppFormHealthHncJointData(AppFormHealthHncJointData appFormHealthHncJointData) {
		this.appFormHealthHncJointData = appFormHealthHncJointData;
	}

	
}
