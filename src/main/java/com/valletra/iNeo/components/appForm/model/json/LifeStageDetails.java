/*
 * Serializable bean of five string fields that all start empty, each read and replaced through a
 * matching getter and setter with no checks.
 */
package com.valletra.iNeo.components.appForm.model.json;

import java.io.Serializable;

public class LifeStageDetails implements Serializable{
	private String calculator = "";
	private String goals = "";
	private String lifeStage = "";
	private String investmentPreferance = "";
	private String subGoals = "";
	
	public String getCalculator() {
		return calculator;
	}
	
	public void setCalculator(String calculator) {
		this.calculator = calculator;
	}
	
	public String getGoals() {
		return goals;
	}
	
	public void setGoals(String goals) {
		this.goals = goals;
	}
	
	public String getLifeStage() {
		return lifeStage;
	}
	
	public void setLifeStage(String lifeStage) {
		this.lifeStage = lifeStage;
	}
	
	/**
	 * The property keeps the spelling investmentPreferance, so bean introspection exposes it under
	 * that exact name.
	 */
	public String getInvestmentPreferance() {
		return investmentPreferance;
	}
	
	public void setInvestmentPreferance(String investmentPreferance) {
		this.investmentPreferance = investmentPreferance;
	}
	
	public String getSubGoals() {
		return subGoals;
	}
	
	public void setSubGoals(String subGoals) {
		this.subGoals = subGoals;
	}
}
