/*
 * Holds one serializable record made only of plain fields: identifiers, center details, customer
 * address parts, and a set of appointment, slot, medical and report status values, plus a list of
 * MedicalPrePopMisCalls. Each field has a plain getter and setter with no parsing or validation,
 * so dates, flags and counts stay as raw text. Every string starts empty, while calls starts null.
 */
package com.valletra.iNeo.components.appTracker.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MedicalPrePopMisData implements Serializable{
	private String misId = "";

    private String applicationNumber = "";
    private String centerDetails = "";
    /**
     * Unlike the string fields, this list has no initializer, so getCalls returns null until
     * setCalls runs.
     */
    private ArrayList<MedicalPrePopMisCalls> calls;
    /**
     * Independent of MedicalData's visitType; nothing here copies one to the other.
     */
    private String visitType = "";

    private String centerAddress = "";
    private String centerContactNo = "";
    private String centerCity = "";
    /**
     * custAddress and the separate line, city, pin code, state and landmark fields are stored
     * independently; nothing builds one from the others.
     */
    private String custAddress = "";
	private String custCity = "";
    private String custPinCode = "";
    private String custState = "";
    private String custAddLine1 = "";
    private String custAddLine2 = "";
    private String custAddLine3 = "";
    private String custAddLandmark = "";
    private String additional_Medical_Flag = "";
    private String alternate_Center = "";
    /**
     * Dates and times here are kept as strings in whatever format the setter receives; no parsing
     * or range check happens.
     */
    private String alternate_Slot_Date = "";
    private String alternate_Slot_Time = "";
    private String appointment_Rescheduled_over_phone = "";
    private String customer_Final_Status = "";
    private String customer_appointment_date = "";
    private String customer_appointment_time = "";
    private String home_Visit_Eligible_Non_eligible = "";
    private String medical_Done_Date = "";
    /**
     * Stored as text and not derived from the calls list, so it can disagree with calls.size() or
     * be non-numeric.
     */
    private String no_of_Calls = "";
    private String report_Upload_Date = "";
    private String service_Provider_Name = "";
    private String slot_Confirmation_Flag = "";
    private String slot_Decline_Remarks = "";
    private String tests_Done = "";
    private String tests_Pending = "";

	public String getMisId() {
		return misId;
	}

	/**
	 * Accepts null, which replaces the empty-string default, so getMisId can then return null; the
	 * same holds for every string setter here.
	 */
	public void setMisId(String misId) {
		this.misId = misId;
	}

	public String getApplicationNumber() {
		return applicationNumber;
	}

	public void setApplicationNumber(String applicationNumber) {
		this.applicationNumber = applicationNumber;
	}

	public String getCenterDetails() {
		return centerDetails;
	}

	public void setCenterDetails(String centerDetails) {
		this.centerDetails = centerDetails;
	}

	/**
	 * Returns the stored list itself, which may be null; changes made through it alter this
	 * record.
	 */
	public ArrayList<MedicalPrePopMisCalls> getCalls() {
		return calls;
	}

	/**
	 * Keeps the given reference rather than a copy, so later changes to the caller's list show up
	 * here.
	 */
	public void setCalls(ArrayList<MedicalPrePopMisCalls> calls) {
		this.calls = calls;
	}

	public String getVisitType() {
		return visitType;
	}

	public void setVisitType(String visitType) {
		this.visitType = visitType;
	}

	public String getCenterAddress() {
		return centerAddress;
	}

	public void setCenterAddress(String centerAddress) {
		this.centerAddress = centerAddress;
	}

	public String getCenterContactNo() {
		return centerContactNo;
	}

	public void setCenterContactNo(String centerContactNo) {
		this.centerContactNo = centerContactNo;
	}

	public String getCenterCity() {
		return centerCity;
	}

	public void setCenterCity(String centerCity) {
		this.centerCity = centerCity;
	}

	public String getCustAddress() {
		return custAddress;
	}

	public void setCustAddress(String custAddress) {
		this.custAddress = custAddress;
	}

	public String getCustCity() {
		return custCity;
	}

	public void setCustCity(String custCity) {
		this.custCity = custCity;
	}

	public String getCustPinCode() {
		return custPinCode;
	}

	public void setCustPinCode(String custPinCode) {
		this.custPinCode = custPinCode;
	}

	public String getCustState() {
		return custState;
	}

	public void setCustState(String custState) {
		this.custState = custState;
	}

	public String getCustAddLine1() {
		return custAddLine1;
	}

	public void setCustAddLine1(String custAddLine1) {
		this.custAddLine1 = custAddLine1;
	}

	public String getCustAddLine2() {
		return custAddLine2;
	}

	public void setCustAddLine2(String custAddLine2) {
		this.custAddLine2 = custAddLine2;
	}

	public String getCustAddLine3() {
		return custAddLine3;
	}

	public void setCustAddLine3(String custAddLine3) {
		this.custAddLine3 = custAddLine3;
	}

	public String getCustAddLandmark() {
		return custAddLandmark;
	}

	public void setCustAddLandmark(String custAddLandmark) {
		this.custAddLandmark = custAddLandmark;
	}

	public String getAdditional_Medical_Flag() {
		return additional_Medical_Flag;
	}

	public void setAdditional_Medical_Flag(String additional_Medical_Flag) {
		this.additional_Medical_Flag = additional_Medical_Flag;
	}

	public String getAlternate_Center() {
		return alternate_Center;
	}

	public void setAlternate_Center(String alternate_Center) {
		this.alternate_Center = alternate_Center;
	}

	public String getAlternate_Slot_Date() {
		return alternate_Slot_Date;
	}

	public void setAlternate_Slot_Date(String alternate_Slot_Date) {
		this.alternate_Slot_Date = alternate_Slot_Date;
	}

	public String getAlternate_Slot_Time() {
		return alternate_Slot_Time;
	}

	public void setAlternate_Slot_Time(String alternate_Slot_Time) {
		this.alternate_Slot_Time = alternate_Slot_Time;
	}

	public String getAppointment_Rescheduled_over_phone() {
		return appointment_Rescheduled_over_phone;
	}

	public void setAppointment_Rescheduled_over_phone(String appointment_Rescheduled_over_phone) {
		this.appointment_Rescheduled_over_phone = appointment_Rescheduled_over_phone;
	}

	/**
	 * Raw text; MedicalCustomerFinalStatusData holds separate title and value strings, and nothing
	 * in this class fills one from this field.
	 */
	public String getCustomer_Final_Status() {
		return customer_Final_Status;
	}

	public void setCustomer_Final_Status(String customer_Final_Status) {
		this.customer_Final_Status = customer_Final_Status;
	}

	/**
	 * The customer appointment date and time are separate from alternate_Slot_Date and
	 * alternate_Slot_Time; the class does not choose between the booked slot and the alternate
	 * one.
	 */
	public String getCustomer_appointment_date() {
		return customer_appointment_date;
	}

	public void setCustomer_appointment_date(String customer_appointment_date) {
		this.customer_appointment_date = customer_appointment_date;
	}

	public String getCustomer_appointment_time() {
		return customer_appointment_time;
	}

	public void setCustomer_appointment_time(String customer_appointment_time) {
		this.customer_appointment_time = customer_appointment_time;
	}

	public String getHome_Visit_Eligible_Non_eligible() {
		return home_Visit_Eligible_Non_eligible;
	}

	public void setHome_Visit_Eligible_Non_eligible(String home_Visit_Eligible_Non_eligible) {
		this.home_Visit_Eligible_Non_eligible = home_Visit_Eligible_Non_eligible;
	}

	public String getMedical_Done_Date() {
		return medical_Done_Date;
	}

	public void setMedical_Done_Date(String medical_Done_Date) {
		this.medical_Done_Date = medical_Done_Date;
	}

	public String getNo_of_Calls() {
		return no_of_Calls;
	}

	public void setNo_of_Calls(String no_of_Calls) {
		this.no_of_Calls = no_of_Calls;
	}

	public String getReport_Upload_Date() {
		return report_Upload_Date;
	}

	public void setReport_Upload_Date(String report_Upload_Date) {
		this.report_Upload_Date = report_Upload_Date;
	}

	public String getService_Provider_Name() {
		return service_Provider_Name;
	}

	public void setService_Provider_Name(String service_Provider_Name) {
		this.service_Provider_Name = service_Provider_Name;
	}

	/**
	 * Flag fields such as this one hold raw strings; the class defines no allowed values, so
	 * comparisons are up to callers.
	 */
	public String getSlot_Confirmation_Flag() {
		return slot_Confirmation_Flag;
	}

	public void setSlot_Confirmation_Flag(String slot_Confirmation_Flag) {
		this.slot_Confirmation_Flag = slot_Confirmation_Flag;
	}

	public String getSlot_Decline_Remarks() {
		return slot_Decline_Remarks;
	}

	public void setSlot_Decline_Remarks(String slot_Decline_Remarks) {
		this.slot_Decline_Remarks = slot_Decline_Remarks;
	}

	/**
	 * tests_Done and tests_Pending are independent strings; nothing checks that a test appears in
	 * only one of them.
	 */
	public String getTests_Done() {
		return tests_Done;
	}

	public void setTests_Done(String tests_Done) {
		this.tests_Done = tests_Done;
	}

	public String getTests_Pending() {
		return tests_Pending;
	}

	public void setTests_Pending(String tests_Pending) {
		this.tests_Pending = tests_Pending;
	}
}
