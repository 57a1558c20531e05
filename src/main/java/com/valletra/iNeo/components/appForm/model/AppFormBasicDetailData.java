/*
 * Holds a proposer's basic details for one application form as a single serializable bean. It
 * groups identity, family names, occupation and income answers, identity-document values, nested
 * life-assured and nominee objects, beneficiary and trustee lists with six fixed ID slots each,
 * two insurance lists and residency data. Every field starts with a non-null default, so a fresh
 * instance can be read field by field without null checks until a setter is given null. The
 * getters and setters only read and write fields. Nothing here validates, converts or keeps fields
 * consistent with one another, so callers own those rules.
 */
package com.valletra.iNeo.components.appForm.model;

import com.valletra.iNeo.components.appForm.model.json.BeneficiaryDtls;
import com.valletra.iNeo.components.appForm.model.json.InsuranceInfo;
import com.valletra.iNeo.components.appForm.model.json.LifeAssuredInfos;
import com.valletra.iNeo.components.appForm.model.json.NRI;
import com.valletra.iNeo.components.appForm.model.json.TrusteeDtls;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes the whole object graph, including LifeAssuredInfos,
 * AppFormNomineeDetails, NRI and the list elements, so each of those types must also be
 * serializable or writing this object fails with NotSerializableException.
 */
public class AppFormBasicDetailData implements Serializable {

    /**
     * Both person IDs default to 0 and are plain ints with no range check, so this class cannot
     * tell an assigned 0 from a value that was never set.
     */
    private int proposer_PRSN_ID = 0;
    private int dependent_PRSN_ID = 0;

    /**
     * Text fields default to "" rather than null, so callers can call equals or isEmpty on a fresh
     * instance; a setter given null removes that guarantee for its field.
     */
    private String firstName = "";
    private String lastName = "";
    private String gender = "";
    private String maritalStatus = "";

    private String fathersName = "";
    private String mothersName = "";
    private String spouseName = "";

    private String relationWithLa = "";
    private String occupation = "";
    private String education = "";
    private String nameOfOrganisation = "";
    private String organisationType = "";
    private String incometaxProof = "";
    /**
     * PAN and Aadhaar values are kept as plain strings with no format or length check and are
     * empty by default.
     */
    private String pan = "";
    private String aadharNo = "";
    /**
     * Income is stored as text with the default "0", not as a number, so any arithmetic needs the
     * caller to parse it, and a value such as "" or "abc" passed to the setter would then fail a
     * numeric parse.
     */
    private String annualIncome = "0";
    private String objectiveOfPolicy = "";
    private String myProfession = "";
    private String organisationNameDescription = "";
    /**
     * Defaults to a single space, unlike its empty neighbours, so isEmpty() on a fresh instance
     * returns false while trim().isEmpty() returns true.
     */
    private String occupationDescription = " ";
    private String organisationDescription = "";
    private String objectiveDescription = "";
    /**
     * This answer is stored as text and read through isQueOfIndustry, while the two answers below
     * are booleans.
     */
    private String queOfIndustry = "";
    /**
     * On a fresh instance the getters report false for the politically-exposed answer and true for
     * the portfolio answer until a setter changes them.
     */
    private boolean queOfPoliticallyExposed = false;
    private boolean queOfportfolio = true;
    private String eIAAccount = "";
    private String ageProof = "";
    private String industryType = "";
    private String eIARepository = "";


    /**
     * The nested objects are created with the instance, so both getters return a usable object on
     * a new instance, and callers can edit it in place through the returned reference.
     */
    private LifeAssuredInfos lifeAssuredInfos = new LifeAssuredInfos();
    private AppFormNomineeDetails appFormNomineeDetails = new AppFormNomineeDetails();
    /**
     * The lists start empty. Getters return the live list and setters store the passed list as is,
     * so adding to a list obtained from a getter changes this object, and two instances given the
     * same list share it.
     */
    private ArrayList<BeneficiaryDtls> beneficiaryDataList = new ArrayList<>();
    private ArrayList<TrusteeDtls> trusteeDataList = new ArrayList<>();

    /**
     * The two InsuranceInfo lists are kept side by side, and this class does not relate one list
     * to the other or to any particular person.
     */
    private ArrayList<InsuranceInfo> insuranceInfo = new ArrayList<>();
    private ArrayList<InsuranceInfo> insuranceInfoSecond = new ArrayList<>();

    /**
     * This is a count plus six fixed ID slots. Nothing here keeps beneficiaryCount equal to
     * beneficiaryDataList.size() or to the number of nonzero slots, and a seventh beneficiary has
     * no slot field. For example, a list with 2 entries and a count left at 0 is stored exactly as
     * given, so callers must keep the three in step.
     */
    private int beneficiaryCount = 0;
    private int beneficiaryID_1 = 0;
    private int beneficiaryID_2 = 0;
    private int beneficiaryID_3 = 0;
    private int beneficiaryID_4 = 0;
    private int beneficiaryID_5 = 0;
    private int beneficiaryID_6 = 0;
    /**
     * Trustees use the same count-plus-six-slots layout as beneficiaries, with the same lack of
     * any link between trusteeCount, the slots and trusteeDataList.
     */
    private int trusteeCount = 0;
    private int trusteeID_1 = 0;
    private int trusteeID_2 = 0;
    private int trusteeID_3 = 0;
    private int trusteeID_4 = 0;
    private int trusteeID_5 = 0;
    private int trusteeID_6 = 0;

    /**
     * The NRI object is created with the instance even though proposerResidentStatus defaults to
     * "Resident Indian". The two fields are independent here, so a resident proposer still carries
     * an empty NRI object.
     */
    private NRI proposerNRI = new NRI();
    private String proposerResidentStatus = "Resident Indian";

    /**
     * The identity, address and income proof fields hold plain strings. The expiry date is text as
     * well, so its format is whatever the caller sets, and no date parsing happens here.
     */
    private String ckycNumber = "";
    private String idProof = "";
    private String addressProof = "";
    private String incomeProof = "";
    private String lddIdOthrDesc = "";
    private String lddIdNumber = "";
    private String lddIdExpiryDate = "";

    public int getProposer_PRSN_ID() {
        return proposer_PRSN_ID;
    }

    /**
     * This setter accepts any int, including negatives, and does not check the value against
     * lifeAssuredInfos or any other person data held here.
     */
    public void setProposer_PRSN_ID(int proposer_PRSN_ID) {
        this.proposer_PRSN_ID = proposer_PRSN_ID;
    }

    public int getDependent_PRSN_ID() {
        return dependent_PRSN_ID;
    }

    public void setDependent_PRSN_ID(int dependent_PRSN_ID) {
        this.dependent_PRSN_ID = dependent_PRSN_ID;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getRelationWithLa() {
        return relationWithLa;
    }

    public void setRelationWithLa(String relationWithLa) {
        this.relationWithLa = relationWithLa;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getNameOfOrganisation() {
        return nameOfOrganisation;
    }

    public void setNameOfOrganisation(String nameOfOrganisation) {
        this.nameOfOrganisation = nameOfOrganisation;
    }

    public String getOrganisationType() {
        return organisationType;
    }

    public void setOrganisationType(String organisationType) {
        this.organisationType = organisationType;
    }

    public String getIncometaxProof() {
        return incometaxProof;
    }

    public void setIncometaxProof(String incometaxProof) {
        this.incometaxProof = incometaxProof;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getAadharNo() {
        return aadharNo;
    }

    public void setAadharNo(String aadharNo) {
        this.aadharNo = aadharNo;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public String getObjectiveOfPolicy() {
        return objectiveOfPolicy;
    }

    public void setObjectiveOfPolicy(String objectiveOfPolicy) {
        this.objectiveOfPolicy = objectiveOfPolicy;
    }

    public String getMyProfession() {
        return myProfession;
    }

    public void setMyProfession(String myProfession) {
        this.myProfession = myProfession;
    }

    public String getOrganisationNameDescription() {
        return organisationNameDescription;
    }

    public void setOrganisationNameDescription(String organisationNameDescription) {
        this.organisationNameDescription = organisationNameDescription;
    }

    public String getOccupationDescription() {
        return occupationDescription;
    }

    public void setOccupationDescription(String occupationDescription) {
        this.occupationDescription = occupationDescription;
    }

    public String getOrganisationDescription() {
        return organisationDescription;
    }

    public void setOrganisationDescription(String organisationDescription) {
        this.organisationDescription = organisationDescription;
    }

    public String geteIARepository() {
        return eIARepository;
    }

    public void seteIARepository(String eIARepository) {
        this.eIARepository = eIARepository;
    }

    public String getAgeProof() {
        return ageProof;
    }

    public void setAgeProof(String ageProof) {
        this.ageProof = ageProof;
    }

    public String getIndustryType() {
        return industryType;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public String geteIAAccount() {
        return eIAAccount;
    }

    public void seteIAAccount(String eIAAccount) {
        this.eIAAccount = eIAAccount;
    }

    public boolean isQueOfportfolio() {
        return queOfportfolio;
    }

    public void setQueOfportfolio(boolean queOfportfolio) {
        this.queOfportfolio = queOfportfolio;
    }

    public boolean isQueOfPoliticallyExposed() {
        return queOfPoliticallyExposed;
    }

    public void setQueOfPoliticallyExposed(boolean queOfPoliticallyExposed) {
        this.queOfPoliticallyExposed = queOfPoliticallyExposed;
    }

    /**
     * Despite the is prefix, this returns the stored String answer rather than a boolean, exactly
     * as setQueOfIndustry last stored it.
     */
    public String isQueOfIndustry() {
        return queOfIndustry;
    }

    public void setQueOfIndustry(String queOfIndustry) {
        this.queOfIndustry = queOfIndustry;
    }

    public LifeAssuredInfos getLifeAssuredInfos() {
        return lifeAssuredInfos;
    }

    /**
     * The setter replaces the nested reference. Passing null makes getLifeAssuredInfos return null
     * and removes the non-null default that callers of a fresh instance can count on.
     */
    public void setLifeAssuredInfos(LifeAssuredInfos lifeAssuredInfos) {
        this.lifeAssuredInfos = lifeAssuredInfos;
    }

    public AppFormNomineeDetails getAppFormNomineeDetails() {
        return appFormNomineeDetails;
    }

    public void setAppFormNomineeDetails(AppFormNomineeDetails appFormNomineeDetails) {
        this.appFormNomineeDetails = appFormNomineeDetails;
    }

    public ArrayList<BeneficiaryDtls> getBeneficiaryDataList() {
        return beneficiaryDataList;
    }

    /**
     * The list is stored by reference. Later changes the caller makes to the passed list show up
     * through getBeneficiaryDataList, and passing null replaces the empty default with null.
     */
    public void setBeneficiaryDataList(ArrayList<BeneficiaryDtls> beneficiaryDataList) {
        this.beneficiaryDataList = beneficiaryDataList;
    }

    public ArrayList<TrusteeDtls> getTrusteeDataList() {
        return trusteeDataList;
    }

    public void setTrusteeDataList(ArrayList<TrusteeDtls> trusteeDataList) {
        this.trusteeDataList = trusteeDataList;
    }

    public String getObjectiveDescription() {
        return objectiveDescription;
    }

    public void setObjectiveDescription(String objectiveDescription) {
        this.objectiveDescription = objectiveDescription;
    }

    public ArrayList<InsuranceInfo> getInsuranceInfo() {
        return insuranceInfo;
    }

    public void setInsuranceInfo(ArrayList<InsuranceInfo> insuranceInfo) {
        this.insuranceInfo = insuranceInfo;
    }

    public ArrayList<InsuranceInfo> getInsuranceInfoSecond() {
        return insuranceInfoSecond;
    }

    public void setInsuranceInfoSecond(ArrayList<InsuranceInfo> insuranceInfoSecond) {
        this.insuranceInfoSecond = insuranceInfoSecond;
    }

    public int getBeneficiaryCount() {
        return beneficiaryCount;
    }

    /**
     * The count is stored as given, with no check against the list or the six slots, so a negative
     * value or a value above six is accepted.
     */
    public void setBeneficiaryCount(int beneficiaryCount) {
        this.beneficiaryCount = beneficiaryCount;
    }

    public int getBeneficiaryID_1() {
        return beneficiaryID_1;
    }

    public void setBeneficiaryID_1(int beneficiaryID_1) {
        this.beneficiaryID_1 = beneficiaryID_1;
    }

    public int getBeneficiaryID_2() {
        return beneficiaryID_2;
    }

    public void setBeneficiaryID_2(int beneficiaryID_2) {
        this.beneficiaryID_2 = beneficiaryID_2;
    }

    public int getBeneficiaryID_3() {
        return beneficiaryID_3;
    }

    public void setBeneficiaryID_3(int beneficiaryID_3) {
        this.beneficiaryID_3 = beneficiaryID_3;
    }

    public int getBeneficiaryID_4() {
        return beneficiaryID_4;
    }

    public void setBeneficiaryID_4(int beneficiaryID_4) {
        this.beneficiaryID_4 = beneficiaryID_4;
    }

    public int getBeneficiaryID_5() {
        return beneficiaryID_5;
    }

    public void setBeneficiaryID_5(int beneficiaryID_5) {
        this.beneficiaryID_5 = beneficiaryID_5;
    }

    public int getBeneficiaryID_6() {
        return beneficiaryID_6;
    }

    public void setBeneficiaryID_6(int beneficiaryID_6) {
        this.beneficiaryID_6 = beneficiaryID_6;
    }

    public int getTrusteeCount() {
        return trusteeCount;
    }

    public void setTrusteeCount(int trusteeCount) {
        this.trusteeCount = trusteeCount;
    }

    public int getTrusteeID_1() {
        return trusteeID_1;
    }

    public void setTrusteeID_1(int trusteeID_1) {
        this.trusteeID_1 = trusteeID_1;
    }

    public int getTrusteeID_2() {
        return trusteeID_2;
    }

    public void setTrusteeID_2(int trusteeID_2) {
        this.trusteeID_2 = trusteeID_2;
    }

    public int getTrusteeID_3() {
        return trusteeID_3;
    }

    public void setTrusteeID_3(int trusteeID_3) {
        this.trusteeID_3 = trusteeID_3;
    }

    public int getTrusteeID_4() {
        return trusteeID_4;
    }

    public void setTrusteeID_4(int trusteeID_4) {
        this.trusteeID_4 = trusteeID_4;
    }

    public int getTrusteeID_5() {
        return trusteeID_5;
    }

    public void setTrusteeID_5(int trusteeID_5) {
        this.trusteeID_5 = trusteeID_5;
    }

    public int getTrusteeID_6() {
        return trusteeID_6;
    }

    public void setTrusteeID_6(int trusteeID_6) {
        this.trusteeID_6 = trusteeID_6;
    }

    public NRI getProposerNRI() {
        return proposerNRI;
    }

    public void setProposerNRI(NRI proposerNRI) {
        this.proposerNRI = proposerNRI;
    }

    public String getProposerResidentStatus() {
        return proposerResidentStatus;
    }

    /**
     * Any string overwrites the "Resident Indian" default. Setting a non-resident value does not
     * fill or replace proposerNRI, so callers must update both.
     */
    public void setProposerResidentStatus(String proposerResidentStatus) {
        this.proposerResidentStatus = proposerResidentStatus;
    }

    public String getFathersName() {
        return fathersName;
    }

    public void setFathersName(String fathersName) {
        this.fathersName = fathersName;
    }

    public String getMothersName() {
        return mothersName;
    }

    public void setMothersName(String mothersName) {
        this.mothersName = mothersName;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    public String getCkycNumber() {
        return ckycNumber;
    }

    public void setCkycNumber(String ckycNumber) {
        this.ckycNumber = ckycNumber;
    }

    public String getIdProof() {
        return idProof;
    }

    public void setIdProof(String idProof) {
        this.idProof = idProof;
    }

    public String getAddressProof() {
        return addressProof;
    }

    public void setAddressProof(String addressProof) {
        this.addressProof = addressProof;
    }

    public String getIncomeProof() {
        return incomeProof;
    }

    public void setIncomeProof(String incomeProof) {
        this.incomeProof = incomeProof;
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
