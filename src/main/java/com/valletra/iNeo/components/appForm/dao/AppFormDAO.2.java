package com.valletra.iNeo.components.appForm.dao;

import android.content.ContentValues;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.dao.BaseDAO;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.model.AppFormBasicDetailData;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import java.util.Date;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Writes the proposer's basic application-form details across several tables. Every child row is
 * keyed by the proposer's person id.
 */
public class AppFormDAO extends BaseDAO {
	
	/**
	 * The log tag is the runtime class name, so subclasses log under their own name.
	 */
	private final String TAG = this.getClass().getSimpleName();
	
	
	/**
	 * This method is used to insert and update in App Basic Personal Info Detail Table for Proposer.
	 * 
	 */
	public long insertAppFormProposerBasicDetails(AppFormData appFormData) {
		
		
		// All writes share one transaction. Either every table is written, or, when any step
		// throws, none are. The exception is logged and not rethrown. The value returned is
		// whatever the last executed update or insert gave: a row count for an update, a row id
		// for an insert.
		SQLiteDatabase db = write();
		long returnVal = -1;
		db.beginTransaction();
		try {
			
			ContentValues initialValues = new ContentValues();			
		
			AppFormBasicDetailData data = appFormData.getAppFormBasicDetailData();
			// Date of birth is held as epoch millis and stored as text, e.g. 5 March 1990 becomes
			// "05-Mar-1990".
			String mDate = Utils.getDateInStringFromDate(new Date(appFormData.getPreEBIData().getDateOfBirthOfProposer()), "dd-MMM-yyyy");
			// A lead id of 0 means none is assigned yet. The id obtained here is written back onto
			// the PreEBI data, so the EIA and status rows below store the same value.
			if(appFormData.getPreEBIData().getLeadId()==0){
				int leadId = getLeadId(appFormData.getPreEBIData().getCreatedDate());
				appFormData.getPreEBIData().setLeadId(leadId);
				
			}
			initialValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_REF_APP_NO), appFormData.getPreEBIData().getLeadId());       
			initialValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_DOB), mDate);
			initialValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_GENDER), appFormData.getPreEBIData().getGenderOfProposer());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_FRST_NM), data.getFirstName());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_LST_NM), data.getLastName());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_MARITL_STS), data.getMaritalStatus());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_AADHAR_NO),		data.getAadharNo());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_CKYC_NUMBER),		data.getCkycNumber());
			// getPolicyFor must not be null here, or the exception drops the whole transaction.
			// For a self policy the relationship column is stored as an empty string.
			if(appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForSelf")){
				initialValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PI_RELATIONSHIP_WITH_ASSURED), "");
			}else{
				initialValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PI_RELATIONSHIP_WITH_ASSURED), data.getRelationWithLa());
			}			
			int isUpdated = 0;
			int proposerID = appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID();
			
			// A non-zero id means the proposer row already exists. If this update matches no row,
			// nothing is inserted into this table, unlike the tables below.
			if(proposerID!=0){
				String where = context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID) + "=? COLLATE NOCASE";
				
				String[] whereArgs = { String.valueOf(proposerID) };
				isUpdated = db.update(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), initialValues, where, whereArgs);
				IpruLogger.Log(TAG, "Proposer UpdateId:- " + proposerID + ", Updated:- " + (isUpdated==0?false:true));
				
			}else{
				// The new row id becomes the person id that every child row below is keyed by. It
				// is also stored on the form data for later saves.
				returnVal = db.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), null, initialValues);
				proposerID = (int) returnVal;
				appFormData.getAppFormBasicDetailData().setProposer_PRSN_ID(proposerID);
				IpruLogger.Log(TAG, "Proposer InsertId:- " + proposerID);
				
			}
			
			
			
			
			// Cleared before each table so that columns meant for one table are not sent to the
			// next.
			initialValues.clear();
			
			
			            
			initialValues.put(context.getString(R.string.BASIC_DETAILS_EDUCATION_PED_PRSN_ID), proposerID);
			initialValues.put(context.getString(R.string.BASIC_DETAILS_EDUCATION_PED_PRSN_EDU), data.getEducation());
			
			String where = context.getString(R.string.BASIC_DETAILS_EDUCATION_PED_PRSN_ID) + "=? COLLATE NOCASE";
			
			String[] whereArgs = { String.valueOf(proposerID) };
			// Update first and insert only when no row matched. Saving the form again therefore
			// replaces the proposer's row instead of adding another.
			returnVal = db.update(context.getString(R.string.TABLE_APP_FORM_BASIC_EDUCATION_INFO_DETAILS), initialValues, where, whereArgs);
			if(returnVal==0){
				returnVal = db.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_EDUCATION_INFO_DETAILS), null, initialValues);
			}
			
			initialValues.clear();
			
			
			initialValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ID), proposerID);
			initialValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_OCCPTN), data.getOccupation());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ORGNSTN_NM), data.getNameOfOrganisation());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ORGNSTN), data.getOrganisationType());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_ORGNSTN_NAME_DESC), data.getOrganisationNameDescription());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ORGNSTN_DESC), data.getOrganisationDescription());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_INDUSTRY_TYPE), data.getIndustryType());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_OCCPTN_DESC), data.getOccupationDescription());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_INDUSTRY_TYPE_QSTN), data.isQueOfIndustry());
			// Stored as the text "Yes" or "No", not as a boolean.
			if(data.isQueOfPoliticallyExposed()){
				initialValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_POLITICALLY_EXPOSED), "Yes");
			}else{
				initialValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_POLITICALLY_EXPOSED), "No");
			}
										
			
			where = context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ID) + "=? COLLATE NOCASE";
			
			whereArgs = new String[] { String.valueOf(proposerID) };
			returnVal = db.update(context.getString(R.string.TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS), initialValues, where, whereArgs);
						
			if(returnVal==0){
				returnVal = db.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS), null, initialValues);
			}
	
			initialValues.clear();
					
			
			
			initialValues.put(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_PRSN_ID), proposerID);
			initialValues.put(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_ANNL_INCOME), data.getAnnualIncome());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_PRSN_PAN_NUM), data.getPan());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_OBJCTVE_OF_POLICY), data.getObjectiveOfPolicy());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_OBCTVE_OF_POLICY_DESC), data.getObjectiveDescription());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_NSDL_RTRN_STRNG), data.geteIARepository());
			
			where = context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_PRSN_ID) + "=? COLLATE NOCASE";
			
			whereArgs = new String[] { String.valueOf(proposerID) };
			returnVal = db.update(context.getString(R.string.TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS), initialValues, where, whereArgs);
						
			if(returnVal==0){
				returnVal = db.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS), null, initialValues);
			}
			
			
					
			initialValues.clear();			
						
	//document details insertion
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_PRSN_ID), proposerID);
			// Document rows are keyed by person id plus document type, giving one row per type per
			// proposer. The type literal in the values and in whereArgs must stay identical, or
			// every save adds a new row.
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_TYPE), "Income Tax Proof");
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_NM), data.getIncometaxProof());
		
			where = context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_PRSN_ID) + "=? AND "+context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_TYPE)+"=?";
	
			whereArgs = new String[] { String.valueOf(proposerID), "Income Tax Proof" };
			returnVal = db.update(context.getString(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS), initialValues, where, whereArgs);
					
			if(returnVal==0){
				returnVal = db.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS), null, initialValues);
			}
			
			initialValues.clear();			
			
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_PRSN_ID), proposerID);
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_TYPE), "Age Proof");
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_NM), data.getAgeProof());
			
			where = context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_PRSN_ID) + "=? AND "+context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_TYPE)+"=?";
			
			whereArgs = new String[] { String.valueOf(proposerID), "Age Proof" };
			returnVal = db.update(context.getString(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS), initialValues, where, whereArgs);
			
			if(returnVal==0){
				returnVal = db.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS), null, initialValues);
			}
			
			initialValues.clear();
			
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_PRSN_ID), proposerID);
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_TYPE), "Income Proof");
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_NM), data.getIncomeProof());
			
			where = context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_PRSN_ID) + "=? AND "+context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_TYPE)+"=?";
			
			whereArgs = new String[] { String.valueOf(proposerID), "Income Proof" };
			returnVal = db.update(context.getString(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS), initialValues, where, whereArgs);
			if(returnVal==0){
				returnVal = db.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS), null, initialValues);
			}
			
			initialValues.clear();
			
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_PRSN_ID), proposerID);
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_TYPE), "Add Proof");
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_NM), data.getAddressProof());
		
			where = context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_PRSN_ID) + "=? AND "+context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_TYPE)+"=?";
			
			whereArgs = new String[] { String.valueOf(proposerID), "Add Proof" };
			returnVal = db.update(context.getString(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS), initialValues, where, whereArgs);
			if(returnVal==0){
				returnVal = db.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS), null, initialValues);
			}
			
			initialValues.clear();
			
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_PRSN_ID), proposerID);
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_TYPE), "Id Proof");
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_NM), data.getIdProof());
			// Only the Id Proof row carries an id number and an expiry date.
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_ID_NUMBER), data.getLddIdNumber());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_ID_EXPIRY_DATE), data.getLddIdExpiryDate());
			
			where = context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_PRSN_ID) + "=? AND "+context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_TYPE)+"=?";
			
			whereArgs = new String[] { String.valueOf(proposerID), "Id Proof" };
			returnVal = db.update(context.getString(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS), initialValues, where, whereArgs);
			if(returnVal==0){
				returnVal = db.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS), null, initialValues);
			}
			
			
			initialValues.clear();
			
			
			initialValues.put(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PRSN_ID), proposerID);
			initialValues.put(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_FATHERSNM), data.getFathersName());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PFD_MOTHERSNM), data.getMothersName());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_SPOUSENM), data.getSpouseName());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PROFSSION), data.getMyProfession());
			// The relationship is only written for a self policy. For other policies an update
			// leaves the stored value unchanged, and an insert leaves the column unset.
			if(appFormData.getPreEBIData().getPolicyFor().equals("policyForSelf")){
				initialValues.put(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PRSN_RLTNSHIP), "self");
			}
			
			where = context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PRSN_ID) + "=? COLLATE NOCASE";
			
			whereArgs = new String[] { String.valueOf(proposerID) };
			returnVal = db.update(context.getString(R.string.TABLE_APP_FORM_BASIC_FAMILY_INFO_DETAILS), initialValues, where, whereArgs);			
			
			if(returnVal==0){
				returnVal = db.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_FAMILY_INFO_DETAILS), null, initialValues);
			}
			
			
			initialValues.clear();
		
			initialValues.put(context.getString(R.string.BASIC_DETAILS_ALM_LIFE_ASSRE_PRSN_ID), proposerID);
			// The application number here is the lead id as text.
			initialValues.put(context.getString(R.string.BASIC_DETAILS_EIA_APP_NO), String.valueOf(appFormData.getPreEBIData().getLeadId()));
			initialValues.put(context.getString(R.string.BASIC_DETAILS_EIA_INSURANCE_REPOSITORY), data.geteIARepository());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_EIA_EIACCOUNT_NO), data.geteIAAccount());
			
			where = context.getString(R.string.BASIC_DETAILS_ALM_LIFE_ASSRE_PRSN_ID) + "=? COLLATE NOCASE";
			
			whereArgs = new String[] { String.valueOf(proposerID) };
			returnVal = db.update(context.getString(R.string.TABLE_APP_FORM_BASIC_EIA_DETAILS), initialValues, where, whereArgs);
			if(returnVal==0){
				returnVal = db.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_EIA_DETAILS), null, initialValues);
			}

		
			initialValues.clear();
			
			// Once the form's status is payout, the status row is left untouched.
			if(!isAppFormStatusPayout(proposerID)){
				initialValues.put(context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID), proposerID);
				initialValues.put(context.getString(R.string.APP_FORM_STATUS_LEAD_ID), appFormData.getPreEBIData().getLeadId());
				
				// For any other policyFor value, no POLICY_FOR column is written.
				if(appFormData.getPreEBIData().getPolicyFor().equals("policyForSelf")){
					initialValues.put(context.getString(R.string.APP_FORM_STATUS_POLICY_FOR), "self");
				}else if(appFormData.getPreEBIData().getPolicyFor().equals("policyForJoint")){
					initialValues.put(context.getString(R.string.APP_FORM_STATUS_POLICY_FOR), "joint");
				}else if(appFormData.getPreEBIData().getPolicyFor().equals("policyForDependent")){
					initialValues.put(context.getString(R.string.APP_FORM_STATUS_POLICY_FOR), "dependent");
				}
					
				// On every save before payout, progress is set to the proposer basic details
				// stage.
				initialValues.put(context.getString(R.string.APP_FORM_STATUS_PROGRESS), context.getString(R.string.proposer_basic_details));
				where = context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "=? COLLATE NOCASE";
				
				whereArgs = new String[] { String.valueOf(proposerID) };
				returnVal = db.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), initialValues, where, whereArgs);
				if(returnVal==0){
					returnVal = db.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, initialValues);
				}		
			}
			
			initialValues.clear();
			// Only reached when no step threw. Without this mark, endTransaction below discards
			// every write above.
			db.setTransactionSuccessful();
			
				

		} catch (Exception e) {
			IpruLogger.Log(TAG, " insertAppFormProposerBasicDetails:- " + e.getMessage());
		}finally{
			db.endTransaction();
		}
		return returnVal;
	}
	
	
	
}
