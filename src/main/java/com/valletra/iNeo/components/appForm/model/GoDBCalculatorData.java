package com.valletra.iNeo.components.appForm.model;

/**
 * Holds calculator inputs as plain strings, one field per input, with no defaults, checks or
 * conversion. Every field is null until its setter runs. Setters store whatever they receive,
 * including null or an empty string, so ages, amounts and terms are parsed wherever they are read.
 * Unlike PreEBIData and the seller data classes, this class does not implement Serializable.
 */
public class GoDBCalculatorData {
	private String productCode;
	private String productName;
	private String cashBenefitMode;
	/**
	 * This is a String despite the "is" prefix. The getter is therefore getIsAnnuityCalculation
	 * and the bean property is "isAnnuityCalculation", and nothing here gives it a boolean
	 * meaning.
	 */
	private String isAnnuityCalculation;
	private String unitOfCoverage;
	private String modeOfPayment;
	private String storyCode;
	private String salesChannel;
	private String deathBenefit;
	private String maritalStatus;
	/**
	 * Amounts such as loanAmount, modalPremium, annualPremium and maturityAmount are kept as text
	 * exactly as given. "100000" and "100000.00" are stored as different values, and nothing
	 * checks that either parses as a number.
	 */
	private String loanAmount;
	private String modalPremium;
	private String annualPremium;
	private String premiumPaymentOption;
	private String spouseAge;
	private String maturityAmount;
	/**
	 * Several fields start with one lowercase letter followed by a capital, such as sAMultiple,
	 * rGF, iSWelcome, pFMSelection, qROPS, aDHB, cIBenefit and aTPFlag. Their accessors are named
	 * like getSAMultiple. Under JavaBeans naming that getter yields the property "SAMultiple", not
	 * "sAMultiple", so anything that maps by property name must use the capitalised form.
	 */
	private String sAMultiple;
	/**
	 * childAge and childMaturityAge are stored independently, with no ordering or range check
	 * between them.
	 */
	private String childAge;
	/**
	 * The underscore carries into the property name, so getTotalPremium_ADB maps to
	 * "totalPremium_ADB". The same holds for option_HP.
	 */
	private String totalPremium_ADB;
	private String costofMarriage;
	private String rGF;
	private String retirementAge;
	private String deathBenefitOption;
	private String pensionFrequency;
	private String productType;
	private String iSWelcome;
	private String tobacco;
	private String pFMSelection;
	private String investmentOption;
	private String planType;
	private String coverageOption;
	private String rGFTerm;
	private String payoutOption;
	private String annuityAmount;
	private String annuityPayoutFrequency;
	private String investmentAmount;
	private String incomeEndAge;
	/**
	 * option, selectedOption and option_HP are three independent values. Setting one never changes
	 * the others.
	 */
	private String option;
	/**
	 * term and term1 (declared further down) are separate fields. Setting one never changes the
	 * other.
	 */
	private String term;
	private String masterCode;
	private String annuityYears;
	/**
	 * Nothing here checks that incomeStartAge comes before incomeEndAge, or that either is
	 * numeric.
	 */
	private String incomeStartAge;
	private String tierType;
	private String investmentProfile;
	private String childMaturityAge;
	private String gender;
	private String demo;
	/**
	 * The ATP fields (aTPFlag, sourceFundATP, targetFundATP, aTPTransferDate, aTPAmount) are set
	 * one by one. Whatever aTPFlag holds, the other four keep their own values.
	 */
	private String aTPFlag;
	private String sourceFundATP;
	private String targetFundATP;
	private String aTPTransferDate;
	private String aTPAmount;
	private String loanTenure;
	private String loanType;
	private String lifeCoverOption;
	private String qROPS;
	private String aDHB;
	private String cIBenefit;
	private String spouseOpted;
	private String userGroup;
	private String cashStartYear;
	private String payoutTerm;
	private String annualSalary;
	private String premiumPaymentTerm;
	private String selectedOption;
	private String priority;
	private String portfolioStrategy;
	private String savingsPercentage;
	private String option_HP;

	/**
	 * @return the gender
	 */
	public String getGender() {
		return gender;
	}

	/**
	 * @param gender
	 *            the gender to set
	 */
	public void setGender(String gender) {
		this.gender = gender;
	}

	/**
	 * @return the maritalStatus
	 */
	public String getMaritalStatus() {
		return maritalStatus;
	}

	/**
	 * @param maritalStatus
	 *            the maritalStatus to set
	 */
	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	/**
	 * @return the demo
	 */
	public String getDemo() {
		return demo;
	}

	/**
	 * @param demo
	 *            the demo to set
	 */
	public void setDemo(String demo) {
		this.demo = demo;
	}

	/**
	 * @return the investmentOption
	 */
	public String getInvestmentOption() {
		return investmentOption;
	}

	/**
	 * @param investmentOption
	 *            the investmentOption to set
	 */
	public void setInvestmentOption(String investmentOption) {
		this.investmentOption = investmentOption;
	}

	/**
	 * @return the annuityOption
	 */
	public String getAnnuityOption() {
		return annuityOption;
	}

	/**
	 * @param annuityOption
	 *            the annuityOption to set
	 */
	public void setAnnuityOption(String annuityOption) {
		this.annuityOption = annuityOption;
	}

	/**
	 * Declared after its accessors. A field's position in the class has no effect on how the
	 * methods above use it.
	 */
	private String annuityOption;

	/**
	 * @return the childAge
	 */
	public String getChildAge() {
		return childAge;
	}

	/**
	 * @param childAge
	 *            the childAge to set
	 */
	public void setChildAge(String childAge) {
		this.childAge = childAge;
	}
	
	/**
	 * @return the aDHB
	 */
	public String getADHB() {
		return aDHB;
	}

	/**
	 * @param aDHB
	 *            the aDHB to set
	 */
	public void setADHB(String aDHB) {
		this.aDHB = aDHB;
	}

	/**
	 * @return the retirementAge
	 */
	public String getRetirementAge() {
		return retirementAge;
	}

	/**
	 * @param retirementAge
	 *            the retirementAge to set
	 */
	public void setRetirementAge(String retirementAge) {
		this.retirementAge = retirementAge;
	}

	/**
	 * @return the spouseGender
	 */
	public String getSpouseGender() {
		return spouseGender;
	}

	/**
	 * @param spouseGender
	 *            the spouseGender to set
	 */
	public void setSpouseGender(String spouseGender) {
		this.spouseGender = spouseGender;
	}

	/**
	 * @return the policyCommencementDate
	 */
	public String getPolicyCommencementDate() {
		return policyCommencementDate;
	}

	/**
	 * @param policyCommencementDate
	 *            the policyCommencementDate to set
	 */
	public void setPolicyCommencementDate(String policyCommencementDate) {
		this.policyCommencementDate = policyCommencementDate;
	}

	/**
	 * @return the modeOfIncome
	 */
	public String getModeOfIncome() {
		return modeOfIncome;
	}

	/**
	 * @param modeOfIncome
	 *            the modeOfIncome to set
	 */
	public void setModeOfIncome(String modeOfIncome) {
		this.modeOfIncome = modeOfIncome;
	}

	/**
	 * These three are declared after some of their accessors. They still start as null like every
	 * other field.
	 */
	private String modeOfIncome;
	private String policyCommencementDate;
	private String spouseGender;

	/**
	 * @return the productType
	 */
	public String getProductType() {
		return productType;
	}

	/**
	 * @param productType
	 *            the productType to set
	 */
	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getMaturityAmount() {
		return maturityAmount;
	}

	public void setMaturityAmount(String maturityAmount) {
		this.maturityAmount = maturityAmount;
	}

	/**
	 * @return the planType
	 */
	public String getPlanType() {
		return planType;
	}

	/**
	 * @param planType
	 *            the planType to set
	 */
	public void setPlanType(String planType) {
		this.planType = planType;
	}

	/**
	 * @return the targetFundATP
	 */
	public String getTargetFundATP() {
		return targetFundATP;
	}

	/**
	 * @param targetFundATP
	 *            the targetFundATP to set
	 */
	public void setTargetFundATP(String targetFundATP) {
		this.targetFundATP = targetFundATP;
	}

	/**
	 * @return the coverageOption
	 */
	public String getCoverageOption() {
		return coverageOption;
	}

	/**
	 * @param coverageOption
	 *            the coverageOption to set
	 */
	public void setCoverageOption(String coverageOption) {
		this.coverageOption = coverageOption;
	}

	/**
	 * @return the priority
	 */
	public String getPriority() {
		return priority;
	}

	/**
	 * @param priority
	 *            the priority to set
	 */
	public void setPriority(String priority) {
		this.priority = priority;
	}

	/**
	 * @return the cashBenefitMode
	 */
	public String getCashBenefitMode() {
		return cashBenefitMode;
	}

	/**
	 * @param cashBenefitMode
	 *            the cashBenefitMode to set
	 */
	public void setCashBenefitMode(String cashBenefitMode) {
		this.cashBenefitMode = cashBenefitMode;
	}

	/**
	 * The getter is getNPSInvestmentPer, which under JavaBeans naming gives the property
	 * "NPSInvestmentPer".
	 */
	private String nPSInvestmentPer;

	/**
	 * @return the nPSInvestmentPer
	 */
	public String getNPSInvestmentPer() {
		return nPSInvestmentPer;
	}

	/**
	 * @param nPSInvestmentPer
	 *            the nPSInvestmentPer to set
	 */
	public void setNPSInvestmentPer(String nPSInvestmentPer) {
		this.nPSInvestmentPer = nPSInvestmentPer;
	}

	/**
	 * @return the payoutTerm
	 */
	public String getPayoutTerm() {
		return payoutTerm;
	}

	/**
	 * @param payoutTerm
	 *            the payoutTerm to set
	 */
	public void setPayoutTerm(String payoutTerm) {
		this.payoutTerm = payoutTerm;
	}

	/**
	 * @return the deathBenefit
	 */
	public String getDeathBenefit() {
		return deathBenefit;
	}

	/**
	 * @param deathBenefit
	 *            the deathBenefit to set
	 */
	public void setDeathBenefit(String deathBenefit) {
		this.deathBenefit = deathBenefit;
	}

	/**
	 * @return the option
	 */
	public String getOption() {
		return option;
	}

	/**
	 * @param option
	 *            the option to set
	 */
	public void setOption(String option) {
		this.option = option;
	}

	/**
	 * @return the isAnnuityCalculation
	 */
	public String getIsAnnuityCalculation() {
		return isAnnuityCalculation;
	}

	/**
	 * @param isAnnuityCalculation
	 *            the isAnnuityCalculation to set
	 */
	public void setIsAnnuityCalculation(String isAnnuityCalculation) {
		this.isAnnuityCalculation = isAnnuityCalculation;
	}

	/**
	 * @return the spouseAge
	 */
	public String getSpouseAge() {
		return spouseAge;
	}

	/**
	 * @param spouseAge
	 *            the spouseAge to set
	 */
	public void setSpouseAge(String spouseAge) {
		this.spouseAge = spouseAge;
	}

	/**
	 * @return the sourceFundATP
	 */
	public String getSourceFundATP() {
		return sourceFundATP;
	}

	/**
	 * @param sourceFundATP
	 *            the sourceFundATP to set
	 */
	public void setSourceFundATP(String sourceFundATP) {
		this.sourceFundATP = sourceFundATP;
	}

	/**
	 * @return the incomeStartAge
	 */
	public String getIncomeStartAge() {
		return incomeStartAge;
	}

	/**
	 * @param incomeStartAge
	 *            the incomeStartAge to set
	 */
	public void setIncomeStartAge(String incomeStartAge) {
		this.incomeStartAge = incomeStartAge;
	}

	/**
	 * @return the incomeEndAge
	 */
	public String getIncomeEndAge() {
		return incomeEndAge;
	}

	/**
	 * @param incomeEndAge
	 *            the incomeEndAge to set
	 */
	public void setIncomeEndAge(String incomeEndAge) {
		this.incomeEndAge = incomeEndAge;
	}

	/**
	 * @return the pensionFrequency
	 */
	public String getPensionFrequency() {
		return pensionFrequency;
	}

	/**
	 * @param pensionFrequency
	 *            the pensionFrequency to set
	 */
	public void setPensionFrequency(String pensionFrequency) {
		this.pensionFrequency = pensionFrequency;
	}

	public String getCashStartYear() {
		return cashStartYear;
	}

	public void setCashStartYear(String cashStartYear) {
		this.cashStartYear = cashStartYear;
	}

	/**
	 * @return the sAMultiple
	 */
	public String getSAMultiple() {
		return sAMultiple;
	}

	/**
	 * @param sAMultiple
	 *            the sAMultiple to set
	 */
	public void setSAMultiple(String sAMultiple) {
		this.sAMultiple = sAMultiple;
	}

	/**
	 * @return the loanTenure
	 */
	public String getLoanTenure() {
		return loanTenure;
	}

	/**
	 * @param loanTenure
	 *            the loanTenure to set
	 */
	public void setLoanTenure(String loanTenure) {
		this.loanTenure = loanTenure;
	}

	/**
	 * @return the totalPremium_ADB
	 */
	public String getTotalPremium_ADB() {
		return totalPremium_ADB;
	}

	/**
	 * @param totalPremium_ADB
	 *            the totalPremium_ADB to set
	 */
	public void setTotalPremium_ADB(String totalPremium_ADB) {
		this.totalPremium_ADB = totalPremium_ADB;
	}

	/**
	 * @return the costofMarriage
	 */
	public String getCostofMarriage() {
		return costofMarriage;
	}

	/**
	 * @param costofMarriage
	 *            the costofMarriage to set
	 */
	public void setCostofMarriage(String costofMarriage) {
		this.costofMarriage = costofMarriage;
	}

	public String getSpouseName() {
		return spouseName;
	}

	public void setSpouseName(String spouseName) {
		this.spouseName = spouseName;
	}

	/**
	 * @return the annuityAmount
	 */
	public String getAnnuityAmount() {
		return annuityAmount;
	}

	/**
	 * @param annuityAmount
	 *            the annuityAmount to set
	 */
	public void setAnnuityAmount(String annuityAmount) {
		this.annuityAmount = annuityAmount;
	}

	/**
	 * spouseName, spouseDOB, spouseAge, spouseGender and spouseOpted are set independently.
	 * Setting spouseOpted neither clears nor fills the others.
	 */
	private String spouseName;

	/**
	 * @return the premiumPaymentTerm
	 */
	public String getPremiumPaymentTerm() {
		return premiumPaymentTerm;
	}

	/**
	 * @param premiumPaymentTerm
	 *            the premiumPaymentTerm to set
	 */
	public void setPremiumPaymentTerm(String premiumPaymentTerm) {
		this.premiumPaymentTerm = premiumPaymentTerm;
	}

	/**
	 * @return the unitOfCoverage
	 */
	public String getUnitOfCoverage() {
		return unitOfCoverage;
	}

	/**
	 * @param unitOfCoverage
	 *            the unitOfCoverage to set
	 */
	public void setUnitOfCoverage(String unitOfCoverage) {
		this.unitOfCoverage = unitOfCoverage;
	}

	/**
	 * @return the annualSalary
	 */
	public String getAnnualSalary() {
		return annualSalary;
	}

	/**
	 * @param annualSalary
	 *            the annualSalary to set
	 */
	public void setAnnualSalary(String annualSalary) {
		this.annualSalary = annualSalary;
	}

	/**
	 * @return the pFMSelection
	 */
	public String getPFMSelection() {
		return pFMSelection;
	}

	/**
	 * @param pFMSelection
	 *            the pFMSelection to set
	 */
	public void setPFMSelection(String pFMSelection) {
		this.pFMSelection = pFMSelection;
	}

	public String getISWelcome() {
		return iSWelcome;
	}

	public void setISWelcome(String iSWelcome) {
		this.iSWelcome = iSWelcome;
	}

	public String getATPAmount() {
		return aTPAmount;
	}

	public void setATPAmount(String aTPAmount) {
		this.aTPAmount = aTPAmount;
	}

	/**
	 * @return the loanAmount
	 */
	public String getLoanAmount() {
		return loanAmount;
	}

	/**
	 * @param loanAmount
	 *            the loanAmount to set
	 */
	public void setLoanAmount(String loanAmount) {
		this.loanAmount = loanAmount;
	}

	/**
	 * @return the modeOfPayment
	 */
	public String getModeOfPayment() {
		return modeOfPayment;
	}

	/**
	 * @param modeOfPayment
	 *            the modeOfPayment to set
	 */
	public void setModeOfPayment(String modeOfPayment) {
		this.modeOfPayment = modeOfPayment;
	}

	/**
	 * Reads term1, not term.
	 */
	public String getTerm1() {
		return term1;
	}

	public void setTerm1(String term1) {
		this.term1 = term1;
	}

	private String term1;

	/**
	 * @return the spouseOpted
	 */
	public String getSpouseOpted() {
		return spouseOpted;
	}

	/**
	 * @param spouseOpted
	 *            the spouseOpted to set
	 */
	public void setSpouseOpted(String spouseOpted) {
		this.spouseOpted = spouseOpted;
	}

	/**
	 * @return the masterCode
	 */
	public String getMasterCode() {
		return masterCode;
	}

	/**
	 * @param masterCode
	 *            the masterCode to set
	 */
	public void setMasterCode(String masterCode) {
		this.masterCode = masterCode;
	}

	/**
	 * @return the cIBenefit
	 */
	public String getCIBenefit() {
		return cIBenefit;
	}

	/**
	 * @param cIBenefit
	 *            the cIBenefit to set
	 */
	public void setCIBenefit(String cIBenefit) {
		this.cIBenefit = cIBenefit;
	}

	/**
	 * @return the portfolioStrategy
	 */
	public String getPortfolioStrategy() {
		return portfolioStrategy;
	}

	/**
	 * @param portfolioStrategy
	 *            the portfolioStrategy to set
	 */
	public void setPortfolioStrategy(String portfolioStrategy) {
		this.portfolioStrategy = portfolioStrategy;
	}

	/**
	 * @return the payoutOption
	 */
	public String getPayoutOption() {
		return payoutOption;
	}

	/**
	 * @param payoutOption
	 *            the payoutOption to set
	 */
	public void setPayoutOption(String payoutOption) {
		this.payoutOption = payoutOption;
	}

	/**
	 * @return the annuityYears
	 */
	public String getAnnuityYears() {
		return annuityYears;
	}

	/**
	 * @param annuityYears
	 *            the annuityYears to set
	 */
	public void setAnnuityYears(String annuityYears) {
		this.annuityYears = annuityYears;
	}

	/**
	 * @return the qROPS
	 */
	public String getQROPS() {
		return qROPS;
	}

	/**
	 * @param qROPS
	 *            the qROPS to set
	 */
	public void setQROPS(String qROPS) {
		this.qROPS = qROPS;
	}

	/**
	 * @return the aTPTransferDate
	 */
	public String getATPTransferDate() {
		return aTPTransferDate;
	}

	/**
	 * @param aTPTransferDate
	 *            the aTPTransferDate to set
	 */
	public void setATPTransferDate(String aTPTransferDate) {
		this.aTPTransferDate = aTPTransferDate;
	}

	/**
	 * @return the loanType
	 */
	public String getLoanType() {
		return loanType;
	}

	/**
	 * @param loanType
	 *            the loanType to set
	 */
	public void setLoanType(String loanType) {
		this.loanType = loanType;
	}

	public String getRGFTerm() {
		return rGFTerm;
	}

	public void setRGFTerm(String rGFTerm) {
		this.rGFTerm = rGFTerm;
	}

	/**
	 * @return the savingsPercentage
	 */
	public String getSavingsPercentage() {
		return savingsPercentage;
	}

	/**
	 * @param savingsPercentage
	 *            the savingsPercentage to set
	 */
	public void setSavingsPercentage(String savingsPercentage) {
		this.savingsPercentage = savingsPercentage;
	}

	/**
	 * @return the salesChannel
	 */
	public String getSalesChannel() {
		return salesChannel;
	}

	/**
	 * @param salesChannel
	 *            the salesChannel to set
	 */
	public void setSalesChannel(String salesChannel) {
		this.salesChannel = salesChannel;
	}

	/**
	 * Stored as text, whereas PreEBIData holds dates of birth as long values. Moving a date
	 * between the two classes needs an explicit conversion.
	 */
	private String spouseDOB;

	/**
	 * @return the spouseDOB
	 */
	public String getSpouseDOB() {
		return spouseDOB;
	}

	/**
	 * @param spouseDOB
	 *            the spouseDOB to set
	 */
	public void setSpouseDOB(String spouseDOB) {
		this.spouseDOB = spouseDOB;
	}

	/**
	 * @return the storyCode
	 */
	public String getStoryCode() {
		return storyCode;
	}

	/**
	 * @param storyCode
	 *            the storyCode to set
	 */
	public void setStoryCode(String storyCode) {
		this.storyCode = storyCode;
	}

	/**
	 * @return the productCode
	 */
	public String getProductCode() {
		return productCode;
	}

	/**
	 * @param productCode
	 *            the productCode to set
	 */
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	/**
	 * @return the childMaturityAge
	 */
	public String getChildMaturityAge() {
		return childMaturityAge;
	}

	/**
	 * @param childMaturityAge
	 *            the childMaturityAge to set
	 */
	public void setChildMaturityAge(String childMaturityAge) {
		this.childMaturityAge = childMaturityAge;
	}

	/**
	 * @return the modalPremium
	 */
	public String getModalPremium() {
		return modalPremium;
	}

	/**
	 * @param modalPremium
	 *            the modalPremium to set
	 */
	public void setModalPremium(String modalPremium) {
		this.modalPremium = modalPremium;
	}

	public String getOption_HP() {
		return option_HP;
	}

	public void setOption_HP(String option_HP) {
		this.option_HP = option_HP;
	}

	public String getLifeCoverOption() {
		return lifeCoverOption;
	}

	public void setLifeCoverOption(String lifeCoverOption) {
		this.lifeCoverOption = lifeCoverOption;
	}

	public String getTierType() {
		return tierType;
	}

	public void setTierType(String tierType) {
		this.tierType = tierType;
	}

	public String getRGF() {
		return rGF;
	}

	public void setRGF(String rGF) {
		this.rGF = rGF;
	}

	public String getDeathBenefitOption() {
		return deathBenefitOption;
	}

	public void setDeathBenefitOption(String deathBenefitOption) {
		this.deathBenefitOption = deathBenefitOption;
	}

	public String getAnnuityPayoutFrequency() {
		return annuityPayoutFrequency;
	}

	public void setAnnuityPayoutFrequency(String annuityPayoutFrequency) {
		this.annuityPayoutFrequency = annuityPayoutFrequency;
	}

	public String getATPFlag() {
		return aTPFlag;
	}

	public void setATPFlag(String aTPFlag) {
		this.aTPFlag = aTPFlag;
	}

	/**
	 * Reads term, not term1.
	 */
	public String getTerm() {
		return term;
	}

	public void setTerm(String term) {
		this.term = term;
	}

	public String getUserGroup() {
		return userGroup;
	}

	public void setUserGroup(String userGroup) {
		this.userGroup = userGroup;
	}

	public String getAnnualPremium() {
		return annualPremium;
	}

	public void setAnnualPremium(String annualPremium) {
		this.annualPremium = annualPremium;
	}

	public String getTobacco() {
		return tobacco;
	}

	public void setTobacco(String tobacco) {
		this.tobacco = tobacco;
	}

	public String getPremiumPaymentOption() {
		return premiumPaymentOption;
	}

	public void setPremiumPaymentOption(String premiumPaymentOption) {
		this.premiumPaymentOption = premiumPaymentOption;
	}

	public String getInvestmentProfile() {
		return investmentProfile;
	}

	public void setInvestmentProfile(String investmentProfile) {
		this.investmentProfile = investmentProfile;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getSelectedOption() {
		return selectedOption;
	}

	public void setSelectedOption(String selectedOption) {
		this.selectedOption = selectedOption;
	}

	public String getInvestmentAmount() {
		return investmentAmount;
	}

	public void setInvestmentAmount(String investmentAmount) {
		this.investmentAmount = investmentAmount;
	}

}
