/*
 * Keeps one shared MedicalData object for the medical appointment screens, collecting nested
 * pre-filled and center records, the chosen state and center, pincode, appointment date and time,
 * slot lists, date bounds and success or error flags. Callers reach it only through getInstance,
 * which builds it on first use. clearInstance drops the static reference so that the next
 * getInstance starts again from the field defaults. Each accessor reads or replaces a single field
 * with no checks.
 */
package com.valletra.iNeo.components.appTracker.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class MedicalData implements Serializable {
    private MedicalPrePopMisData medicalPrePopMisData;
    private MedicalCenterData medicalCenterData;
    private boolean populated;
    private String medicalAppData = "";
    private boolean success;
    private String error = "";
    private String appointmentDate = "";
    private String appointmentTime = "";
    private String testResult = "";
    private String visitType = "";
    /**
     * Starts at 1, not 0, so a fresh instance reports this flag as set until setRescheduleFlag
     * changes it.
     */
    private int rescheduleFlag = 1;
    private boolean isError;
    private boolean isCenterList;
    private String pincode = "";
    private String state = "";
    /**
     * Both selection indexes start at -1 and stay there until a setter runs, so a default instance
     * can be told apart from one where index 0 was stored.
     */
    private int stateMasterValue = -1;
    private int selectedCenterValue = -1;
    /**
     * Defaults to true, unlike the other boolean fields, which start false.
     */
    private boolean medical = true;
    /**
     * Lists and maps begin empty rather than null, so getters return a usable collection before
     * any setter runs. They return the live object, so a caller that adds to it changes this
     * shared instance.
     */
    private ArrayList<String> availableTimeList = new ArrayList<String>();
    private ArrayList<String> stateList = new ArrayList<String>();
    /**
     * Nothing in this class keeps stateHashMap in step with stateList, or centerListHashMap with
     * centerList; each setter replaces only its own field.
     */
    private HashMap<Integer, String> stateHashMap = new HashMap<Integer, String>();
    private ArrayList<String> centerList = new ArrayList<String>();
    private HashMap<Integer, String> centerListHashMap = new HashMap<Integer, String>();
    /**
     * Null until set; the getters hand back the same mutable Date, so changing it changes the
     * stored bound.
     */
    private Date minDate;
    private Date maxDate;
    /**
     * The single shared object; being static, it outlives any caller and is what clearInstance
     * resets.
     */
    private static MedicalData medicalData;

    /**
     * Private, so instances come only from getInstance.
     */
    private MedicalData() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards; after
     * clearInstance the next call builds a new one with all defaults again.
     */
    public static MedicalData getInstance() {
        if (medicalData == null)
            medicalData = new MedicalData();
        return medicalData;
    }

    /**
     * Nulls only the static reference: objects already obtained keep their values, and later
     * getInstance calls get a separate fresh object, so callers should fetch the instance again
     * after clearing.
     */
    public void clearInstance() {
        medicalData = null;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getStateMasterValue() {
        return stateMasterValue;
    }

    public void setStateMasterValue(int stateMasterValue) {
        this.stateMasterValue = stateMasterValue;
    }

    public int getSelectedCenterValue() {
        return selectedCenterValue;
    }

    public void setSelectedCenterValue(int selectedCenterValue) {
        this.selectedCenterValue = selectedCenterValue;
    }

    public boolean isPopulated() {
        return populated;
    }

    public void setPopulated(boolean populated) {
        this.populated = populated;
    }

    public String getMedicalAppData() {
        return medicalAppData;
    }

    public void setMedicalAppData(String medicalAppData) {
        this.medicalAppData = medicalAppData;
    }

    public ArrayList<String> getAvailableTimeList() {
        return availableTimeList;
    }

    public void setAvailableTimeList(ArrayList<String> availableTimeList) {
        this.availableTimeList = availableTimeList;
    }

    public ArrayList<String> getStateList() {
        return stateList;
    }

    public void setStateList(ArrayList<String> stateList) {
        this.stateList = stateList;
    }

    public HashMap<Integer, String> getStateHashMap() {
        return stateHashMap;
    }

    public void setStateHashMap(HashMap<Integer, String> stateHashMap) {
        this.stateHashMap = stateHashMap;
    }

    public ArrayList<String> getCenterList() {
        return centerList;
    }

    public void setCenterList(ArrayList<String> centerList) {
        this.centerList = centerList;
    }

    public HashMap<Integer, String> getCenterListHashMap() {
        return centerListHashMap;
    }

    public void setCenterListHashMap(HashMap<Integer, String> centerListHashMap) {
        this.centerListHashMap = centerListHashMap;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isMedical() {
        return medical;
    }

    public void setMedical(boolean medical) {
        this.medical = medical;
    }

    public Date getMinDate() {
        return minDate;
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public Date getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    /**
     * Separate from the visitType inside MedicalPrePopMisData; neither setter copies to the other.
     */
    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    /**
     * getError and setError(String) carry the message text, while isError and setError(boolean)
     * carry a separate flag; setting one leaves the other unchanged.
     */
    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getTestResult() {
        return testResult;
    }

    public void setTestResult(String testResult) {
        this.testResult = testResult;
    }

    public int getRescheduleFlag() {
        return rescheduleFlag;
    }

    public void setRescheduleFlag(int rescheduleFlag) {
        this.rescheduleFlag = rescheduleFlag;
    }

    public boolean isError() {
        return isError;
    }

    /**
     * Overloads setError(String); a null argument resolves to the String version because null
     * cannot convert to boolean.
     */
    public void setError(boolean isError) {
        this.isError = isError;
    }

    public boolean isCenterList() {
        return isCenterList;
    }

    /**
     * Overloads setCenterList(ArrayList) but writes the boolean isCenterList field, not the list;
     * setCenterList(null) picks the list version.
     */
    public void setCenterList(boolean isCenterList) {
        this.isCenterList = isCenterList;
    }

    /**
     * Null until set, as is medicalCenterData, so callers must check before reading nested fields.
     */
    public MedicalPrePopMisData getMedicalPrePopMisData() {
        return medicalPrePopMisData;
    }

    public void setMedicalPrePopMisData(MedicalPrePopMisData medicalPrePopMisData) {
        this.medicalPrePopMisData = medicalPrePopMisData;
    }

    public MedicalCenterData getMedicalCenterData() {
        return medicalCenterData;
    }

    public void setMedicalCenterData(MedicalCenterData medicalCenterData) {
        this.medicalCenterData = medicalCenterData;
    }
}
