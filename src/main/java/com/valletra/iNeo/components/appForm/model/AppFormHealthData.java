/*
 * Holds one set of health answers as a mutable, serializable bean: height as unparsed text in
 * several units, weight and habit durations as whole numbers, habit details as free text, and a
 * long run of yes/no flags. Every field starts at an empty string, zero or false, so a fresh
 * instance reads as all answers blank or negative. Callers fill it through the setters and read it
 * back through the getters. Values are stored and returned as given, with no checks, no conversion
 * and no link between fields.
 */
package com.valletra.iNeo.components.appForm.model;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so Java derives the version from the class
 * shape. Adding, removing or retyping a field changes that version, and instances serialized
 * before the change will no longer deserialize.
 */
public class AppFormHealthData implements Serializable {

	/**
	 * Height is kept in four string fields: heightInFeet, heightFt with heightIn, and heightCm.
	 * Nothing here parses them or converts between them, so setting one leaves the others stale or
	 * blank, and the caller must keep them in step.
	 */
	private String heightInFeet = "";

	private String heightFt = "";

	private String heightIn = "";

	private String heightCm = "";

	/**
	 * An int, so only whole kilograms fit; a caller holding 72.5 must round it first. Zero is both
	 * the default and a storable value, so an unset weight cannot be told apart from an entered 0,
	 * and negative values are accepted.
	 */
	private int weightInKg = 0;

	/**
	 * Each boolean flag defaults to false, so a question never answered reads the same as an
	 * explicit no.
	 */
	private boolean hasNarcotics = false;

	private boolean hasTobacco = false;

	/**
	 * The tobacco details are not cleared when hasTobacco is set back to false, so stale text and
	 * years can remain; read them only when the flag is true.
	 */
	private String tobaccoConsumedAs = "";

	private String tobaccoQuantity = "";

	/**
	 * No range check: negative years are stored unchanged, and the default 0 matches an entered 0.
	 */
	private int tobaccoConsumptionYears = 0;

	private boolean hasAlcohol = false;

	/**
	 * The alcohol details follow the same pattern as the tobacco ones: free text plus an int year
	 * count, none of them reset when hasAlcohol turns false.
	 */
	private String alcoholConsumedAs = "";

	private String alcoholQuantity = "";

	private int alcoholConsumptionYears = 0;

	private boolean hasBeenDiagnosed = false;

	private boolean hasHighBP = false;

	private boolean hasHeartDisease = false;

	private boolean hadHeartSurgery = false;

	private boolean hasDiabetes = false;

	private boolean hasAsthma = false;

	private boolean hadStroke = false;

	private boolean hasGastroDisorders = false;

	private boolean hasLiverDisorder = false;

	private boolean hasKidneyDisorder = false;

	private boolean hasCancer = false;

	private boolean hasHIV = false;

	private boolean hasBloodDisorder = false;

	private boolean hasPsychDisorder = false;

	private boolean hasOtherDisorder = false;

	/**
	 * The field name carries an is prefix and the accessors are isArmedForces and setArmedForces,
	 * so JavaBeans introspection exposes the property as armedForces, not isArmedForces. This
	 * matters to any binder or mapper that matches by property name.
	 */
	private boolean isArmedForces = false;

	private boolean hasHandicap = false;

	private boolean familyHealth = false;

	private boolean hadSurgery = false;

	private boolean hadInjury = false;

	private boolean hasOccupationalHazard = false;

	private boolean hasLostWeight = false;

	/**
	 * Free text defaulting to empty. setRemarks(null) replaces that default, so getRemarks can
	 * return null after such a call.
	 */
	private String remarks = "";
	
	/**
	 * As with isArmedForces, the accessors isPregnant and setPregnant make the bean property name
	 * pregnant.
	 */
	private boolean isPregnant = false;
	
	/**
	 * Independent of isPregnant: clearing the flag leaves any earlier duration in place, and any
	 * int, including a negative one, is accepted.
	 */
	private int pregnancyDuration = 0;
	
	private boolean hasGynaecComplications = false;

	public String getHeightInFeet() {
		return heightInFeet;
	}

	/**
	 * Like every setter in this class, this one assigns the argument directly, with no trimming,
	 * validation or null check.
	 */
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

	/**
	 * Boolean getters use the is prefix on the full field name, for example isHasNarcotics, so
	 * bean tools see the property as hasNarcotics, matching the field.
	 */
	public boolean isHasNarcotics() {
		return hasNarcotics;
	}

	public void setHasNarcotics(boolean hasNarcotics) {
		this.hasNarcotics = hasNarcotics;
	}

	public boolean isHasTobacco() {
		return hasTobacco;
	}

	public void setHasTobacco(boolean hasTobacco) {
		this.hasTobacco = hasTobacco;
	}

	public String getTobaccoConsumedAs() {
		return tobaccoConsumedAs;
	}

	public void setTobaccoConsumedAs(String tobaccoConsumedAs) {
		this.tobaccoConsumedAs = tobaccoConsumedAs;
	}

	public String getTobaccoQuantity() {
		return tobaccoQuantity;
	}

	public void setTobaccoQuantity(String tobaccoQuantity) {
		this.tobaccoQuantity = tobaccoQuantity;
	}

	public int getTobaccoConsumptionYears() {
		return tobaccoConsumptionYears;
	}

	public void setTobaccoConsumptionYears(int tobaccoConsumptionYears) {
		this.tobaccoConsumptionYears = tobaccoConsumptionYears;
	}

	public boolean isHasAlcohol() {
		return hasAlcohol;
	}

	public void setHasAlcohol(boolean hasAlcohol) {
		this.hasAlcohol = hasAlcohol;
	}

	public String getAlcoholConsumedAs() {
		return alcoholConsumedAs;
	}

	public void setAlcoholConsumedAs(String alcoholConsumedAs) {
		this.alcoholConsumedAs = alcoholConsumedAs;
	}

	public String getAlcoholQuantity() {
		return alcoholQuantity;
	}

	public void setAlcoholQuantity(String alcoholQuantity) {
		this.alcoholQuantity = alcoholQuantity;
	}

	public int getAlcoholConsumptionYears() {
		return alcoholConsumptionYears;
	}

	public void setAlcoholConsumptionYears(int alcoholConsumptionYears) {
		this.alcoholConsumptionYears = alcoholConsumptionYears;
	}

	public boolean isHasBeenDiagnosed() {
		return hasBeenDiagnosed;
	}

	public void setHasBeenDiagnosed(boolean hasBeenDiagnosed) {
		this.hasBeenDiagnosed = hasBeenDiagnosed;
	}

	public boolean isHasHighBP() {
		return hasHighBP;
	}

	public void setHasHighBP(boolean hasHighBP) {
		this.hasHighBP = hasHighBP;
	}

	public boolean isHasHeartDisease() {
		return hasHeartDisease;
	}

	public void setHasHeartDisease(boolean hasHeartDisease) {
		this.hasHeartDisease = hasHeartDisease;
	}

	public boolean isHadHeartSurgery() {
		return hadHeartSurgery;
	}

	public void setHadHeartSurgery(boolean hadHeartSurgery) {
		this.hadHeartSurgery = hadHeartSurgery;
	}

	public boolean isHasDiabetes() {
		return hasDiabetes;
	}

	public void setHasDiabetes(boolean hasDiabetes) {
		this.hasDiabetes = hasDiabetes;
	}

	public boolean isHasAsthma() {
		return hasAsthma;
	}

	public void setHasAsthma(boolean hasAsthma) {
		this.hasAsthma = hasAsthma;
	}

	public boolean isHadStroke() {
		return hadStroke;
	}

	public void setHadStroke(boolean hadStroke) {
		this.hadStroke = hadStroke;
	}

	public boolean isHasGastroDisorders() {
		return hasGastroDisorders;
	}

	public void setHasGastroDisorders(boolean hasGastroDisorders) {
		this.hasGastroDisorders = hasGastroDisorders;
	}

	public boolean isHasLiverDisorder() {
		return hasLiverDisorder;
	}

	public void setHasLiverDisorder(boolean hasLiverDisorder) {
		this.hasLiverDisorder = hasLiverDisorder;
	}

	public boolean isHasKidneyDisorder() {
		return hasKidneyDisorder;
	}

	public void setHasKidneyDisorder(boolean hasKidneyDisorder) {
		this.hasKidneyDisorder = hasKidneyDisorder;
	}

	public boolean isHasCancer() {
		return hasCancer;
	}

	public void setHasCancer(boolean hasCancer) {
		this.hasCancer = hasCancer;
	}

	public boolean isHasHIV() {
		return hasHIV;
	}

	public void setHasHIV(boolean hasHIV) {
		this.hasHIV = hasHIV;
	}

	public boolean isHasBloodDisorder() {
		return hasBloodDisorder;
	}

	public void setHasBloodDisorder(boolean hasBloodDisorder) {
		this.hasBloodDisorder = hasBloodDisorder;
	}

	public boolean isHasPsychDisorder() {
		return hasPsychDisorder;
	}

	public void setHasPsychDisorder(boolean hasPsychDisorder) {
		this.hasPsychDisorder = hasPsychDisorder;
	}

	public boolean isHasOtherDisorder() {
		return hasOtherDisorder;
	}

	public void setHasOtherDisorder(boolean hasOtherDisorder) {
		this.hasOtherDisorder = hasOtherDisorder;
	}

	public boolean isArmedForces() {
		return isArmedForces;
	}

	public void setArmedForces(boolean isArmedForces) {
		this.isArmedForces = isArmedForces;
	}

	public boolean isHasHandicap() {
		return hasHandicap;
	}

	public void setHasHandicap(boolean hasHandicap) {
		this.hasHandicap = hasHandicap;
	}

	public boolean isFamilyHealth() {
		return familyHealth;
	}

	public void setFamilyHealth(boolean familyHealth) {
		this.familyHealth = familyHealth;
	}

	public boolean isHadSurgery() {
		return hadSurgery;
	}

	public void setHadSurgery(boolean hadSurgery) {
		this.hadSurgery = hadSurgery;
	}

	public boolean isHadInjury() {
		return hadInjury;
	}

	public void setHadInjury(boolean hadInjury) {
		this.hadInjury = hadInjury;
	}

	public boolean isHasOccupationalHazard() {
		return hasOccupationalHazard;
	}

	public void setHasOccupationalHazard(boolean hasOccupationalHazard) {
		this.hasOccupationalHazard = hasOccupationalHazard;
	}

	public boolean isHasLostWeight() {
		return hasLostWeight;
	}

	public void setHasLostWeight(boolean hasLostWeight) {
		this.hasLostWeight = hasLostWeight;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public boolean isPregnant() {
		return isPregnant;
	}

	public void setPregnant(boolean isPregnant) {
		this.isPregnant = isPregnant;
	}

	public int getPregnancyDuration() {
		return pregnancyDuration;
	}

	public void setPregnancyDuration(int pregnancyDuration) {
		this.pregnancyDuration = pregnancyDuration;
	}

	public boolean isHasGynaecComplications() {
		return hasGynaecComplications;
	}

	public void setHasGynaecComplications(boolean hasGynaecComplications) {
		this.hasGynaecComplications = hasGynaecComplications;
	}
	
	
}
