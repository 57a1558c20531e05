/*
 * Holds one nominee's entry on the application form: identity, relation, date of birth, four
 * on/off switches and a nested appointee record, all exposed through plain getters and setters
 * with no checks. The date of birth is kept as text and the year difference as a separate int.
 * Nothing here keeps the two in step, so whoever sets one must set the other.
 */
package com.valletra.iNeo.components.appForm.model;

public class AppFormNomineeDetails {
    /**
     * Starts at 0, which is the value a caller sees for a nominee whose id was never assigned.
     */
    private int nominee_PRSN_ID =0;
    private String nomineeGender = "";
    private String nomineeFirstName = "";
    private String nomineeLastName = "";
    private String nomineeRelation = "";
    private String nomineedob = "";
    /**
     * Stored, not computed: setNomineedob does not update this, so it holds whatever was last
     * passed to setDifferenceinYear, or 0 by default.
     */
    private int differenceinYear = 0;
    /**
     * All four switches start false and are independent, so setting one does not clear the others.
     */
    private boolean nomineemwpaSwitch = false;
    private boolean nomineeBeneficiarySwitch = false;
    private boolean nomineeTrusteeSwitch = false;
    private boolean nomineeSperTrusteeSwitch = false;
    /**
     * Created eagerly so getAppFormAppointeeData returns an object on a fresh instance, and it can
     * only become null through setAppFormAppointeeData(null).
     */
    private AppFormAppointeeData appFormAppointeeData = new AppFormAppointeeData();

    public AppFormNomineeDetails() {
    }

    public AppFormAppointeeData getAppFormAppointeeData() {
        return appFormAppointeeData;
    }

    public void setAppFormAppointeeData(AppFormAppointeeData appFormAppointeeData) {
        this.appFormAppointeeData = appFormAppointeeData;
    }

    public int getNominee_PRSN_ID() {
        return nominee_PRSN_ID;
    }

    public void setNominee_PRSN_ID(int nominee_PRSN_ID) {
        this.nominee_PRSN_ID = nominee_PRSN_ID;
    }

    public int getDifferenceinYear() {
        return differenceinYear;
    }

    public void setDifferenceinYear(int differenceinYear) {
        this.differenceinYear = differenceinYear;
    }

    public boolean isNomineemwpaSwitch() {
        return nomineemwpaSwitch;
    }

    public void setNomineemwpaSwitch(boolean nomineemwpaSwitch) {
        this.nomineemwpaSwitch = nomineemwpaSwitch;
    }

    public boolean isNomineeBeneficiarySwitch() {
        return nomineeBeneficiarySwitch;
    }

    public void setNomineeBeneficiarySwitch(boolean nomineeBeneficiarySwitch) {
        this.nomineeBeneficiarySwitch = nomineeBeneficiarySwitch;
    }

    public boolean isNomineeTrusteeSwitch() {
        return nomineeTrusteeSwitch;
    }

    public void setNomineeTrusteeSwitch(boolean nomineeTrusteeSwitch) {
        this.nomineeTrusteeSwitch = nomineeTrusteeSwitch;
    }

    public boolean isNomineeSperTrusteeSwitch() {
        return nomineeSperTrusteeSwitch;
    }

    public void setNomineeSperTrusteeSwitch(boolean nomineeSperTrusteeSwitch) {
        this.nomineeSperTrusteeSwitch = nomineeSperTrusteeSwitch;
    }

    public String getNomineedob() {
        return nomineedob;
    }

    public void setNomineedob(String nomineedob) {
        this.nomineedob = nomineedob;
    }

    public String getNomineeRelation() {
        return nomineeRelation;
    }

    public void setNomineeRelation(String nomineeRelation) {
        this.nomineeRelation = nomineeRelation;
    }

    public String getNomineeLastName() {
        return nomineeLastName;
    }

    public void setNomineeLastName(String nomineeLastName) {
        this.nomineeLastName = nomineeLastName;
    }

    public String getNomineeFirstName() {
        return nomineeFirstName;
    }

    public void setNomineeFirstName(String nomineeFirstName) {
        this.nomineeFirstName = nomineeFirstName;
    }

    public String getNomineeGender() {
        return nomineeGender;
    }

    public void setNomineeGender(String nomineeGender) {
        this.nomineeGender = nomineeGender;
    }


}
