/*
 * Persists and reloads a multi-step application form in a SQLCipher database. It covers pre-EBI
 * lead data, sourcing data, product selection JSON, proposer and dependent basic details, nominee
 * or beneficiary/trustee parties, previous policies, contact and NRI details, health answers and
 * payout JSON. Most writers update first and insert when nothing matched, inside one transaction,
 * and store generated person ids back into the passed AppFormData; the proposer's basic details
 * must therefore be saved before the later steps that key on getProposer_PRSN_ID. One status row
 * per proposer records the party ids and the progress step, and once progress equals the payout
 * step no writer changes it. getAppFormExistingLead rebuilds a form from that progress, and
 * deleteExistingLead removes a lead's rows table by table.
 */
package com.valletra.iNeo.components.appForm.dao;

import android.content.ContentValues;
import android.content.Context;

import com.google.gson.Gson;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.dao.BaseDAO;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.PreEBIData;
import com.valletra.iNeo.components.appForm.model.SDData;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.model.AppFormBasicDetailData;
import java.util.Date;
import com.valletra.iNeo.components.appForm.model.AppFormNomineeDetails;
import com.valletra.iNeo.components.appForm.model.json.LifeAssuredInfos;
import com.valletra.iNeo.components.appForm.model.json.BeneficiaryDtls;
import com.valletra.iNeo.components.appForm.model.json.TrusteeDtls;
import java.util.ArrayList;
import com.valletra.iNeo.components.appForm.model.json.InsuranceInfo;
import com.valletra.iNeo.components.appForm.model.ContactDetailsData;
import com.valletra.iNeo.components.appForm.model.json.HealthInfo;
import com.valletra.iNeo.components.appForm.model.AdvisorSDData;
import com.valletra.iNeo.components.appForm.model.AppFormExistingLead;
import com.valletra.iNeo.components.appForm.model.AppFormSyncedData;
import com.valletra.iNeo.components.appForm.model.RTGSDData;
import com.valletra.iNeo.components.appForm.model.S2SSDData;
import com.valletra.iNeo.components.appForm.model.json.ProductSelectionInfo;
import net.sqlcipher.DatabaseUtils;
import com.valletra.iNeo.components.appForm.model.json.NRI;
import com.valletra.iNeo.components.appForm.model.AppFormAppointeeData;
import com.valletra.iNeo.components.appForm.model.json.PaymentData;

public class AppFormDAO extends BaseDAO {

    /**
     * Log tag for every message this DAO writes; it is the runtime simple class name, so a
     * subclass would log under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Table and column names throughout come from string resources resolved through the inherited
     * context field, so those resource values must match the schema; a few queries below also
     * spell table names directly and must be kept in step with them.
     */
    public AppFormDAO(Context context) {
        super(context);
    }

    /**
     * Saves the pre-EBI lead row in its own transaction. A lead id of -1 marks a new lead: the row
     * is inserted, and the new row id is returned but not stored back in the model. Any other id
     * updates the matching row and returns the number of rows changed, so 0 means no row had that
     * id and nothing was written.
     */
    public long insertPreEBIDetails(AppFormData data) {
        SQLiteDatabase db = write();
        // Starts at -1 so an exception thrown before or by the write still reports failure; insert
        // also returns -1 by itself when the row is rejected.
        long saved = -1;

        db.beginTransaction();
        try {
            ContentValues contentValues = new ContentValues();
            // The pre-EBI block must be non-null: the next line dereferences it inside the try, so
            // a null block is caught, logged and reported as -1.
            PreEBIData preEBIData = data.getPreEBIData();

            // The lead id column itself is not among the values, so the insert path leaves it to
            // the table; callers later recover the id through getLeadId by the created date.
            int iLeadId = data.getPreEBIData().getLeadId();

            contentValues.put(context.getString(R.string.PRE_EBI_PRODUCT_NAME), preEBIData.getProductName());
            contentValues.put(context.getString(R.string.PRE_EBI_PRODUCT_CODE), preEBIData.getProductCode());
            contentValues.put(context.getString(R.string.PRE_EBI_PROPOSER_TYPE), preEBIData.getTypeOfProposer());
            contentValues.put(context.getString(R.string.PRE_EBI_PROPOSER_GENDER), preEBIData.getGenderOfProposer());
            contentValues.put(context.getString(R.string.PRE_EBI_PROPOSER_DOB), preEBIData.getDateOfBirthOfProposer());
            contentValues.put(context.getString(R.string.PRE_EBI_POLICY_FOR), preEBIData.getPolicyFor());
            // The employee flag goes in as a boolean; getAppFormPreEBIDetails reads it back as an
            // integer and treats any non-zero value as true.
            contentValues.put(context.getString(R.string.PRE_EBI_ICICI_EMPLOYEE), preEBIData.isIciciEmployee());
            contentValues.put(context.getString(R.string.PRE_EBI_ORGANISATION_TYPE), preEBIData.getTypeOfOrganization());
            contentValues.put(context.getString(R.string.PRE_EBI_ORGANISATION_DATE), preEBIData.getDateOfIncorporationOfOrganization());
            contentValues.put(context.getString(R.string.PRE_EBI_DEPENDENT_GENDER), preEBIData.getGenderOfDependent());
            contentValues.put(context.getString(R.string.PRE_EBI_DEPENDENT_DOB), preEBIData.getDateOfBirthOfDependent());
            contentValues.put(context.getString(R.string.PRE_EBI_JOINT_SELF_GENDER), preEBIData.getGenderOfJointSelf());
            contentValues.put(context.getString(R.string.PRE_EBI_JOINT_SELF_DOB), preEBIData.getDateOfBirthOfJointSelf());
            // The created date is the only handle for finding a freshly inserted lead again:
            // getLeadId matches this exact long value, so two leads saved with the same value
            // cannot be told apart.
            contentValues.put(context.getString(R.string.PRE_EBI_CREATED_DATE), preEBIData.getCreatedDate());
            contentValues.put(context.getString(R.string.PRE_EBI_BUYER_PINCODE), preEBIData.getBuyersPinCode());

            if (iLeadId == -1) {
                saved = db.insert(context.getString(R.string.TABLE_PRE_EBI), null, contentValues);
            } else {
                // Update returns a row count, not an id, so on this path the result is 1 for one
                // matched lead and 0 for an unknown id; an unknown id does not fall back to an
                // insert here.
                saved = db.update(context.getString(R.string.TABLE_PRE_EBI), contentValues, context.getString(R.string.PRE_EBI_LEAD_ID) + "=? COLLATE NOCASE", new String[]{String.valueOf(iLeadId)});
            }
            // endTransaction commits only what was marked successful; an exception from any line
            // above skips this mark, so the finally block rolls the write back.
            db.setTransactionSuccessful();
            contentValues.clear();
        } catch (Exception e) {
            // Exceptions are logged and not rethrown; the caller learns of a failure only through
            // the -1 result.
            IpruLogger.Log(TAG, "insertPreEBIData:- " + e.getMessage());
        } finally {
            db.endTransaction();
        }
        return saved;
    }

    /**
     * Looks up the lead id of the pre-EBI row saved with the given created date. When several rows
     * match, the last row the cursor returns wins; with no match, or an error while reading rows,
     * 0 is returned, and callers treat 0 as not found. The SQL spells the table and column names
     * directly while the column index is read through the resource name, so both must name the
     * same column.
     */
    private int getLeadId(long createdDate) {
        SQLiteDatabase db = read();
        int leadID = 0;
        Cursor cursor = db.rawQuery("SELECT APPFORM_PREEBI.PRE_EBI_LEAD_ID, APPFORM_PREEBI.PRE_EBI_CREATED_DATE FROM APPFORM_PREEBI WHERE APPFORM_PREEBI.PRE_EBI_CREATED_DATE = ?", new String[]{String.valueOf(createdDate)});
        try {
            // The count check lets an empty result fall straight through to the 0 return without
            // positioning the cursor.
            if (cursor != null && cursor.getCount() > 0) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    leadID = cursor.getInt(cursor.getColumnIndex(context.getString(R.string.PRE_EBI_LEAD_ID)));
                    IpruLogger.Log(TAG, "Lead Id:- " + leadID);
                }
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, " getLeadIDFromCreatedDate:- " + e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return leadID;
    }


    /**
     * Saves sourcing data for the lead found by the pre-EBI created date. If no lead matches,
     * nothing is written and -1 comes back. Otherwise the found id is stored in the pre-EBI model,
     * which also makes a later insertPreEBIDetails call update that lead instead of inserting
     * another, and the SD row is updated by lead id or inserted when none matched.
     */
    public long insertSDDetails(AppFormData data) {
        SQLiteDatabase db;
        long saved = -1;
        // The lookup runs before the write handle is taken and outside any transaction; it must
        // come first because both the decision to write and the SD key depend on it.
        int leadId = getLeadId(data.getPreEBIData().getCreatedDate());
        if (leadId != 0) {
            data.getPreEBIData().setLeadId(leadId);
            db = write();
            db.beginTransaction();
            try {
                ContentValues contentValues = new ContentValues();
                SDData sdData = data.getSdData();

                // The lead id is part of the values so a row created on the insert path is found
                // by the update on the next save.
                contentValues.put(context.getString(R.string.SD_LEAD_ID), leadId);
                contentValues.put(context.getString(R.string.SD_ADVISOR_AGENT_CODE), sdData.getAdvData().getAdvisorCode());
                contentValues.put(context.getString(R.string.SD_ADVISOR_OPPORTUNITY_ID), sdData.getAdvData().getOppId());
                // One sub-channel column serves all three channels: the advisor value wins when
                // non-empty, then RTG, then S2S. If all are empty the column is left out, so an
                // update keeps the stored value. Example: advisor '', RTG 'X', S2S 'Y' stores 'X'.
                // A null sub channel throws on isEmpty and rolls the save back.
                if (!sdData.getAdvData().getSubChannel().isEmpty()) {
                    contentValues.put(context.getString(R.string.SD_SUB_CHANNEL), sdData.getAdvData().getSubChannel());
                } else if (!sdData.getRtgData().getSubChannel().isEmpty()) {
                    contentValues.put(context.getString(R.string.SD_SUB_CHANNEL), sdData.getRtgData().getSubChannel());
                } else if (!sdData.getS2sData().getSubChannel().isEmpty()) {
                    contentValues.put(context.getString(R.string.SD_SUB_CHANNEL), sdData.getS2sData().getSubChannel());
                }
                // S2S and RTG fields are written on every save, whichever channel is in use, so
                // the stored values always follow the model's current channel objects.
                contentValues.put(context.getString(R.string.SD_S2S_AGENT_CODE), sdData.getS2sData().getAdvisorCode());
                contentValues.put(context.getString(R.string.SD_S2S_BANK), sdData.getS2sData().getBank());
                contentValues.put(context.getString(R.string.SD_S2S_BRANCH), sdData.getS2sData().getBranch());
                contentValues.put(context.getString(R.string.SD_S2S_SOURCE), sdData.getS2sData().getSource());
                contentValues.put(context.getString(R.string.SD_S2S_OPPORTUNITY_ID), sdData.getS2sData().getOppId());
                contentValues.put(context.getString(R.string.SD_S2S_EMPLOYEE_CODE), sdData.getS2sData().getEmpCode());
                contentValues.put(context.getString(R.string.SD_S2S_LEAD_ID), sdData.getS2sData().getLeadId());
                contentValues.put(context.getString(R.string.SD_RTG_AGENT_CODE), sdData.getRtgData().getAdvisorCode());
                contentValues.put(context.getString(R.string.SD_RTG_OPPORTUNITY_ID), sdData.getRtgData().getOppId());
                contentValues.put(context.getString(R.string.SD_RTG_EMPLOYEE_CODE), sdData.getRtgData().getEmpCode());

                // Update first, and insert only when no row changed. The result is a row count on
                // the update path and a row id on the insert path, so it is only meaningful as
                // positive for success or -1 for failure.
                saved = db.update(context.getString(R.string.TABLE_SD), contentValues, context.getString(R.string.SD_LEAD_ID) + "=? COLLATE NOCASE", new String[]{String.valueOf(leadId)});
                if (saved == 0) {
                    saved = db.insert(context.getString(R.string.TABLE_SD), null, contentValues);
                }
                db.setTransactionSuccessful();
                contentValues.clear();
            } catch (Exception e) {
                // The exception is logged, not rethrown; finally rolls back, and -1 or the last
                // completed result reaches the caller.
                IpruLogger.Log(TAG, "insertSDData:- " + e.getMessage());
            } finally {
                db.endTransaction();
            }
        }
        return saved;
    }

    /**
     * Stores the product selection as one Gson JSON string in a row keyed by the lead id as text,
     * updating the row when it exists and inserting it otherwise. The lead id must already be the
     * saved one, as insertSDDetails leaves it in the model; getEBIDetails and deleteExistingLead
     * look the row up by the same text.
     */
    public long insertEBIDetails(AppFormData data) {
        SQLiteDatabase database = write();
        long iSaveResult = -1;
        database.beginTransaction();

        // A new Gson instance serialises whatever the model holds; a null product selection
        // becomes the JSON text 'null', which getEBIDetails later parses back to null.
        Gson gsonObj = new Gson();
        String sProductSelectionInfo = gsonObj.toJson(data.getProductSelectionInfo());

        try {
            ContentValues cv = new ContentValues();
            cv.put(context.getString(R.string.PAYOUT_DETAILS_EBI_GO_DB_APP_NO), String.valueOf(data.getPreEBIData().getLeadId()));
            cv.put(context.getString(R.string.PAYOUT_DETAILS_EBI_GO_DB_JSON_STRING), sProductSelectionInfo);
            iSaveResult = database.update(context.getString(R.string.TABLE_APP_FORM_EBI_DETAILS_JSON), cv, context.getString(R.string.PAYOUT_DETAILS_EBI_GO_DB_APP_NO) + "=?", new String[]{String.valueOf(data.getPreEBIData().getLeadId())});

            if (iSaveResult == 0) {
                iSaveResult = database.insert(context.getString(R.string.TABLE_APP_FORM_EBI_DETAILS_JSON), null, cv);
            }
            database.setTransactionSuccessful();
            cv.clear();
        } catch (Exception e) {
            IpruLogger.e(TAG, "insertEBIGoDBDetailsInDB  Exception: " + e.getMessage());
        } finally {
            database.endTransaction();
        }
        return iSaveResult;
    }

	
	
	/**
	 * This method is used to insert and update in App Basic Personal Info Detail Table for Proposer.
	 * 
	 */
	public long insertAppFormProposerBasicDetails(AppFormData appFormData) {
		
		
		// Writes the proposer's personal row, then one row in each of the education, occupation,
		// financial, family and EIA tables, five document rows and the status row, all inside this
		// transaction, so an exception anywhere rolls every table back. The returned value is
		// whatever the last completed write gave, a row count or a row id; -1 means no write after
		// the personal row completed.
		SQLiteDatabase db = write();
		long returnVal = -1;
		db.beginTransaction();
		try {
			
			ContentValues initialValues = new ContentValues();			
		
			AppFormBasicDetailData data = appFormData.getAppFormBasicDetailData();
			// The pre-EBI date of birth is held as epoch milliseconds and is formatted here with
			// the dd-MMM-yyyy pattern, so the personal table keeps text while the pre-EBI table
			// keeps the number.
			String mDate = Utils.getDateInStringFromDate(new Date(appFormData.getPreEBIData().getDateOfBirthOfProposer()), "dd-MMM-yyyy");
			// A lead id of 0 means the model has not received the saved id yet; it is recovered
			// from the created date, as insertSDDetails does, and stored back so the status row
			// and later steps carry it. If that lookup also fails, 0 is written as the app number.
			if(appFormData.getPreEBIData().getLeadId()==0){
				int leadId = getLeadId(appFormData.getPreEBIData().getCreatedDate());
				appFormData.getPreEBIData().setLeadId(leadId);
				
			}
			// The personal row is tied to the lead through this app-number column; the dependent,
			// nominee and party person rows carry the same lead id.
			initialValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_REF_APP_NO), appFormData.getPreEBIData().getLeadId());       
			initialValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_DOB), mDate);
			initialValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_GENDER), appFormData.getPreEBIData().getGenderOfProposer());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_FRST_NM), data.getFirstName());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_LST_NM), data.getLastName());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_MARITL_STS), data.getMaritalStatus());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_AADHAR_NO),		data.getAadharNo());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_CKYC_NUMBER),		data.getCkycNumber());
			// For self policies the relationship column is written as an empty string, which also
			// clears a relationship saved under an earlier policy type; this policy-for check
			// ignores case.
			if(appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForSelf")){
				initialValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PI_RELATIONSHIP_WITH_ASSURED), "");
			}else{
				initialValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PI_RELATIONSHIP_WITH_ASSURED), data.getRelationWithLa());
			}			
			// isUpdated only feeds the log line; the method's result is taken from the later
			// steps.
			int isUpdated = 0;
			// A person id of 0 means the proposer is not saved yet: the row is inserted and its
			// new id goes into the model, which later steps such as nominee, contact, health and
			// payout key on. A non-zero id updates that row in place and keeps the id.
			int proposerID = appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID();
			
			if(proposerID!=0){
				String where = context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID) + "=? COLLATE NOCASE";
				
				String[] whereArgs = { String.valueOf(proposerID) };
				isUpdated = db.update(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), initialValues, where, whereArgs);
				// On this update path returnVal stays -1; the update result only feeds the log.
				IpruLogger.Log(TAG, "Proposer UpdateId:- " + proposerID + ", Updated:- " + (isUpdated==0?false:true));
				
			}else{
				returnVal = db.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), null, initialValues);
				// The row id is narrowed to int and becomes the key of every following row; a
				// rejected insert returns -1, which would then be used as that key.
				proposerID = (int) returnVal;
				appFormData.getAppFormBasicDetailData().setProposer_PRSN_ID(proposerID);
				IpruLogger.Log(TAG, "Proposer InsertId:- " + proposerID);
				
			}
			
			
			
			
			// The same ContentValues is reused for every table, so it must be cleared between
			// steps; otherwise keys from the previous table would be sent as columns of the next.
			initialValues.clear();
			
			
			            
			initialValues.put(context.getString(R.string.BASIC_DETAILS_EDUCATION_PED_PRSN_ID), proposerID);
			initialValues.put(context.getString(R.string.BASIC_DETAILS_EDUCATION_PED_PRSN_EDU), data.getEducation());
			
			String where = context.getString(R.string.BASIC_DETAILS_EDUCATION_PED_PRSN_ID) + "=? COLLATE NOCASE";
			
			String[] whereArgs = { String.valueOf(proposerID) };
			// Each detail table holds one row per person: update by person id, and insert only
			// when nothing changed. The person id is part of the values so the insert path creates
			// a row the next update will find.
			returnVal = db.update(context.getString(R.string.TABLE_APP_FORM_BASIC_EDUCATION_INFO_DETAILS), initialValues, where, whereArgs);
			if(returnVal==0){
				returnVal = db.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_EDUCATION_INFO_DETAILS), null, initialValues);
			}
			
			initialValues.clear();
			
			
			// The occupation row carries the industry question flag and the organisation and
			// occupation descriptions alongside the basic fields; the contact save later adds
			// resident status, travel details and employer to this same row.
			initialValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ID), proposerID);
			initialValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_OCCPTN), data.getOccupation());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ORGNSTN_NM), data.getNameOfOrganisation());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ORGNSTN), data.getOrganisationType());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_ORGNSTN_NAME_DESC), data.getOrganisationNameDescription());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ORGNSTN_DESC), data.getOrganisationDescription());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_INDUSTRY_TYPE), data.getIndustryType());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_OCCPTN_DESC), data.getOccupationDescription());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_INDUSTRY_TYPE_QSTN), data.isQueOfIndustry());
			// Politically exposed status is stored as the text 'Yes' or 'No';
			// getAppFormProposerDependentBasicDetails turns it back into a boolean by comparing
			// with 'Yes' ignoring case.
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
					
			
			
			// The financial row holds income, PAN, policy objective and its description; the
			// contact save later adds the bank account type to this row.
			initialValues.put(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_PRSN_ID), proposerID);
			initialValues.put(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_ANNL_INCOME), data.getAnnualIncome());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_PRSN_PAN_NUM), data.getPan());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_OBJCTVE_OF_POLICY), data.getObjectiveOfPolicy());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_OBCTVE_OF_POLICY_DESC), data.getObjectiveDescription());
			// The repository value is written into this financial column as well as into the EIA
			// table below; the reader loads it back from the EIA table only.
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
			// Each proof is its own row, keyed by person id plus the document type text, so the
			// five types coexist and update one by one. The type strings here must stay identical
			// to those the readers compare with.
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_TYPE), "Income Tax Proof");
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_NM), data.getIncometaxProof());
		
			where = context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_PRSN_ID) + "=? AND "+context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_TYPE)+"=?";
	
			// This where clause has no NOCASE collation, so the stored type must match the text
			// exactly for the update to find it; a mismatch falls through to a second insert.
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
			// 'Add Proof' is the stored type text for the address proof;
			// getAppFormProposerDependentBasicDetails maps that same text back to the address
			// proof field.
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
			// Only the Id Proof row carries the id number and expiry date columns; the other
			// document rows leave them unset.
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_TYPE), "Id Proof");
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_NM), data.getIdProof());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_ID_NUMBER), data.getLddIdNumber());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_ID_EXPIRY_DATE), data.getLddIdExpiryDate());
			
			where = context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_PRSN_ID) + "=? AND "+context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_TYPE)+"=?";
			
			whereArgs = new String[] { String.valueOf(proposerID), "Id Proof" };
			returnVal = db.update(context.getString(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS), initialValues, where, whereArgs);
			if(returnVal==0){
				returnVal = db.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS), null, initialValues);
			}
			
			
			initialValues.clear();
			
			
			// The family row carries the parents' and spouse names and the proposer's profession;
			// the reader loads all four only when the profession is non-null.
			initialValues.put(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PRSN_ID), proposerID);
			initialValues.put(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_FATHERSNM), data.getFathersName());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PFD_MOTHERSNM), data.getMothersName());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_SPOUSENM), data.getSpouseName());
			initialValues.put(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PROFSSION), data.getMyProfession());
			// Family relationship is set to 'self' only for self policies, and this check is
			// case-sensitive, unlike the relationship check above. For other policy types the
			// column is left out, so an update keeps what was stored before.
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
			// The EIA row is keyed by the life-assured person id column, which holds the proposer
			// id here, and it also records the lead id as text.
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
			
			// Status is written only while progress is not yet the payout step. The row is keyed
			// by proposer id and records the lead id, the policy type and this step's progress
			// name.
			if(!isAppFormStatusPayout(proposerID)){
				initialValues.put(context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID), proposerID);
				initialValues.put(context.getString(R.string.APP_FORM_STATUS_LEAD_ID), appFormData.getPreEBIData().getLeadId());
				
				// Policy type codes map to short names by exact match; any other value leaves the
				// policy-for column out, so an existing row keeps its old value and a new row gets
				// the column default. Example: 'policyForJoint' stores 'joint'.
				if(appFormData.getPreEBIData().getPolicyFor().equals("policyForSelf")){
					initialValues.put(context.getString(R.string.APP_FORM_STATUS_POLICY_FOR), "self");
				}else if(appFormData.getPreEBIData().getPolicyFor().equals("policyForJoint")){
					initialValues.put(context.getString(R.string.APP_FORM_STATUS_POLICY_FOR), "joint");
				}else if(appFormData.getPreEBIData().getPolicyFor().equals("policyForDependent")){
					initialValues.put(context.getString(R.string.APP_FORM_STATUS_POLICY_FOR), "dependent");
				}
					
				// The progress value is the resource text itself; isAppFormStatusPayout and
				// getAppFormExistingLead compare stored progress with these same resources, so
				// rows saved under an older resource text would no longer match.
				initialValues.put(context.getString(R.string.APP_FORM_STATUS_PROGRESS), context.getString(R.string.proposer_basic_details));
				where = context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "=? COLLATE NOCASE";
				
				whereArgs = new String[] { String.valueOf(proposerID) };
				returnVal = db.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), initialValues, where, whereArgs);
				if(returnVal==0){
					returnVal = db.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, initialValues);
				}		
			}
			
			// Cleared once more so no key survives; the commit mark comes only after every table
			// write.
			initialValues.clear();
			db.setTransactionSuccessful();
			
				

		} catch (Exception e) {
			// The exception is logged and not rethrown; endTransaction in finally then rolls back,
			// and the caller sees the last completed write's result.
			IpruLogger.Log(TAG, " insertAppFormProposerBasicDetails:- " + e.getMessage());
		}finally{
			db.endTransaction();
		}
		return returnVal;
	}

    /**
     * Saves the dependent's personal row and its education, occupation, financial, family and
     * age-proof rows, then points the proposer's status row at the dependent. The proposer must be
     * saved first, since the status row is found by the proposer person id. The personal row uses
     * insertOrThrow, so a rejected insert throws and rolls everything back instead of returning
     * -1.
     */
    public long insertAppFormDependentBasicDetails(AppFormData appFormData) {
        final SQLiteDatabase w = write();
        long id = -1;
        // One transaction covers the personal row, every detail row and the status update.
        w.beginTransaction();
        try {
            LifeAssuredInfos lifeAssuredInfos = appFormData.getAppFormBasicDetailData().getLifeAssuredInfos();
            ContentValues contentValues = new ContentValues();
            // The proposer id is captured up front because it keys only the status row; every
            // detail row below is keyed by the dependent id.
            int inserted_must_update_prsn_id_proposer = appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID();
            contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_REF_APP_NO), appFormData.getPreEBIData().getLeadId());
            contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_FRST_NM), lifeAssuredInfos.getFrstNm());
            contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_LST_NM), lifeAssuredInfos.getLstNm());
            contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_GENDER), lifeAssuredInfos.getGender());
            // The dependent's date of birth is stored exactly as LifeAssuredInfos holds it, unlike
            // the proposer's, which is formatted from milliseconds.
            contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_DOB), lifeAssuredInfos.getDob());
            contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_MARITL_STS), lifeAssuredInfos.getMrtlSts());
            contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_AADHAR_NO), lifeAssuredInfos.getAadharCardNo());
            int inserted_must_update_prsn_id = appFormData.getAppFormBasicDetailData().getDependent_PRSN_ID();
            // A non-zero dependent id marks an earlier save: that row is updated and the id kept.
            // Zero inserts a new person row and stores its id in the model, so the next save
            // updates it instead of adding another.
            if (inserted_must_update_prsn_id != 0) {
                String whereClause = context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID) + "=? COLLATE NOCASE";
                String[] whereArgs = {String.valueOf(inserted_must_update_prsn_id)};
                boolean updated = w.update(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), contentValues, whereClause, whereArgs) != 0;
                IpruLogger.Log(TAG, "Dependent UpdateId:- " + inserted_must_update_prsn_id + ", Updated:- " + updated);
            } else {
                // A rejected insert throws here rather than returning -1, so the id written into
                // the model is a real row id.
                id = w.insertOrThrow(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), null, contentValues);
                appFormData.getAppFormBasicDetailData().setDependent_PRSN_ID((int) id);
                inserted_must_update_prsn_id = (int) id;
                IpruLogger.Log(TAG, "Dependent InsertId:- " + inserted_must_update_prsn_id);
            }
            contentValues.clear();
            if (inserted_must_update_prsn_id != 0) {
                // Each detail table is updated first and gets a new row when nothing was updated
                contentValues.put(context.getString(R.string.BASIC_DETAILS_EDUCATION_PED_PRSN_ID), inserted_must_update_prsn_id);
                contentValues.put(context.getString(R.string.BASIC_DETAILS_EDUCATION_PED_PRSN_EDU), lifeAssuredInfos.getEducation());
                String pather = context.getString(R.string.BASIC_DETAILS_EDUCATION_PED_PRSN_ID);
                String whereClause = pather + "=? COLLATE NOCASE";
                String[] whereArgs = {String.valueOf(inserted_must_update_prsn_id)};
                // Update-then-insert as in the proposer save; id holds whichever count or row id
                // came last.
                id = w.update(context.getString(R.string.TABLE_APP_FORM_BASIC_EDUCATION_INFO_DETAILS), contentValues, whereClause, whereArgs);
                if (id == 0) {
                    id = w.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_EDUCATION_INFO_DETAILS), null, contentValues);
                }
                contentValues.clear();
                // The dependent's occupation covers the occupation, its description and the
                // organisation name fields only; on update the other occupation columns keep their
                // stored values.
                contentValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ID), inserted_must_update_prsn_id);
                contentValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_OCCPTN), lifeAssuredInfos.getOcc());
                contentValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_OCCPTN_DESC), lifeAssuredInfos.getOccDesc());
                contentValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ORGNSTN_NM), lifeAssuredInfos.getNameOfOrg());
                contentValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_ORGNSTN_NAME_DESC), lifeAssuredInfos.getNameOfOrgDesc());
                whereClause = context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ID) + "=? COLLATE NOCASE";
                String[] whereArgs2 = {String.valueOf(inserted_must_update_prsn_id)};
                id = w.update(context.getString(R.string.TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS), contentValues, whereClause, whereArgs2);
                if (id == 0) {
                    id = w.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS), null, contentValues);
                }
                contentValues.clear();
                // Only annual income is written to the dependent's financial row.
                contentValues.put(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_PRSN_ID), inserted_must_update_prsn_id);
                contentValues.put(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_ANNL_INCOME), lifeAssuredInfos.getAnnIncme());
                whereClause = context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_PRSN_ID) + "=? COLLATE NOCASE";
                String[] whereArgs3 = {String.valueOf(inserted_must_update_prsn_id)};
                id = w.update(context.getString(R.string.TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS), contentValues, whereClause, whereArgs3);
                if (id == 0) {
                    id = w.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS), null, contentValues);
                }
                contentValues.clear();
                // Only the profession is written to the dependent's family row.
                contentValues.put(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PRSN_ID), inserted_must_update_prsn_id);
                contentValues.put(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PROFSSION), lifeAssuredInfos.getMyProf());
                whereClause = context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PRSN_ID) + "=? COLLATE NOCASE";
                String[] whereArgs4 = {String.valueOf(inserted_must_update_prsn_id)};
                id = w.update(context.getString(R.string.TABLE_APP_FORM_BASIC_FAMILY_INFO_DETAILS), contentValues, whereClause, whereArgs4);
                if (id == 0) {
                    id = w.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_FAMILY_INFO_DETAILS), null, contentValues);
                }
                contentValues.clear();
                contentValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_PRSN_ID), inserted_must_update_prsn_id);
                contentValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_TYPE), "Age Proof");
                // getKycDoc() must return a non-null object; age proof is the only document saved
                // for the dependent and the only one getAppFormDependentBasicDetails restores.
                contentValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_NM), lifeAssuredInfos.getKycDoc().getAgePrf());
                whereClause = context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_PRSN_ID) + "=? AND " + context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_TYPE) + "=?";
                String[] whereArgs5 = {String.valueOf(inserted_must_update_prsn_id), "Age Proof"};
                id = w.update(context.getString(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS), contentValues, whereClause, whereArgs5);
                if (id == 0) {
                    id = w.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS), null, contentValues);
                }
                contentValues.clear();
                // While isAppFormStatusPayout is true for the proposer id, the status row keeps
                // its dependent id and progress.
                if (!isAppFormStatusPayout(inserted_must_update_prsn_id_proposer)) {
                    // The proposer save is expected to have created this status row; if the update
                    // finds none, the insert creates a row holding only the dependent id and
                    // progress, which the proposer-keyed lookups cannot find.
                    contentValues.put(context.getString(R.string.APP_FORM_STATUS_DEPENDENT_ID), inserted_must_update_prsn_id);
                    contentValues.put(context.getString(R.string.APP_FORM_STATUS_PROGRESS), context.getString(R.string.dependent_basic_details));
                    whereClause = context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "=? COLLATE NOCASE";
                    String[] whereArgs6 = {String.valueOf(inserted_must_update_prsn_id_proposer)};
                    id = w.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), contentValues, whereClause, whereArgs6);
                    if (id == 0) {
                        id = w.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, contentValues);
                    }
                }
                contentValues.clear();
            }
            w.setTransactionSuccessful();
        } catch (Exception e) {
            IpruLogger.Log(TAG, "insertAppFormDependentBasicDetails:- " + e.getMessage());
            // Returning from the catch still runs finally, so the transaction ends unmarked and
            // rolls back; the returned id is the last completed write's result, not a failure
            // marker.
            return id;
        } finally {
            w.endTransaction();
        }
        return id;
    }

    /**
     * Saves a single nominee, plus an appointee when the nominee is under 18, and links both to
     * the proposer. Nominee and beneficiary/trustee data are alternatives, so existing
     * beneficiary/trustee data is deleted first in its own transaction, and it stays deleted even
     * if this save later fails. The link row and the status row are keyed by the proposer person
     * id; the result is the last write's count or row id.
     */
    public long insertAppFormNomineeDetails(AppFormData appFormData) {
        long id = -1;
        // Existence is judged from the counts in the status row; when the check says yes, the old
        // party rows are removed before this method's transaction starts.
        if (isAppFormProposerBeneficiaryTrusteeExists(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID())) {
            deleteExistingBeneficiaryTrusteeDetails(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID());
        }
        final SQLiteDatabase w = write();
        w.beginTransaction();
        try {
            AppFormNomineeDetails nomineeDetails = appFormData.getAppFormBasicDetailData().getAppFormNomineeDetails();
            // The nominee person row carries names, date of birth, gender and the lead id.
            ContentValues contentValues = new ContentValues();
            contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_FRST_NM), nomineeDetails.getNomineeFirstName());
            contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_LST_NM), nomineeDetails.getNomineeLastName());
            contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_DOB), nomineeDetails.getNomineedob());
            contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_GENDER), nomineeDetails.getNomineeGender());
            contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_REF_APP_NO), appFormData.getPreEBIData().getLeadId());
            // Same pattern as the dependent: a non-zero nominee id updates that person row, and
            // zero inserts one and keeps its id in the model.
            int inserted_must_update_prsn_id = appFormData.getAppFormBasicDetailData().getAppFormNomineeDetails().getNominee_PRSN_ID();
            if (inserted_must_update_prsn_id != 0) {
                String whereClause = context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID) + "=? COLLATE NOCASE";
                String[] whereArgs = {String.valueOf(inserted_must_update_prsn_id)};
                boolean updated = w.update(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), contentValues, whereClause, whereArgs) != 0;
                IpruLogger.Log(TAG, "Nominee UpdateId:- " + inserted_must_update_prsn_id + ", Updated:- " + updated);
            } else {
                // A plain insert here: a rejected row returns -1 rather than throwing, and that -1
                // would be kept as the nominee id.
                id = w.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), null, contentValues);
                appFormData.getAppFormBasicDetailData().getAppFormNomineeDetails().setNominee_PRSN_ID((int) id);
                inserted_must_update_prsn_id = (int) id;
                IpruLogger.Log(TAG, "Nominee InsertId:- " + inserted_must_update_prsn_id);
            }
            contentValues.clear();
            int prsn_id_appointee = 0;
            // A nominee under 18 needs an appointee
            if (Utils.getAgeFromDate(Utils.getDateFromString(nomineeDetails.getNomineedob(), "dd/MM/yyyy")) < 18) {
                contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_FRST_NM), nomineeDetails.getAppFormAppointeeData().getAppointeeFirstName());
                contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_LST_NM), nomineeDetails.getAppFormAppointeeData().getAppointeeLastName());
                contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_DOB), nomineeDetails.getAppFormAppointeeData().getAppointeedob());
                contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_GENDER), nomineeDetails.getAppFormAppointeeData().getAppointeeGender());
                contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_REF_APP_NO), appFormData.getPreEBIData().getLeadId());
                // Appointee id 0 means none saved yet: insert and keep the new id in the model;
                // otherwise update that person row. For a nominee aged 18 or more this block is
                // skipped, and the appointee id written below stays 0.
                prsn_id_appointee = appFormData.getAppFormBasicDetailData().getAppFormNomineeDetails().getAppFormAppointeeData().getAppointee_PRSN_ID();
                if (prsn_id_appointee == 0) {
                    id = w.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), null, contentValues);
                    prsn_id_appointee = (int) id;
                    appFormData.getAppFormBasicDetailData().getAppFormNomineeDetails().getAppFormAppointeeData().setAppointee_PRSN_ID(prsn_id_appointee);
                    IpruLogger.Log(TAG, "Appointee InsertId:- " + prsn_id_appointee);
                } else {
                    String whereClause2 = context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID) + "=? COLLATE NOCASE";
                    String[] whereArgs2 = {String.valueOf(prsn_id_appointee)};
                    boolean updated = w.update(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), contentValues, whereClause2, whereArgs2) != 0;
                    IpruLogger.Log(TAG, "Appointee UpdateId:- " + prsn_id_appointee + ", Updated:- " + updated);
                }
                contentValues.clear();
            }
            // The link row stores the proposer person id in its app-number column and both person
            // ids as text; getAppFormNomineeDetails parses them back, and a guardian id of '0'
            // means no appointee. Example: nominee 41 aged 12 with new appointee 42 stores '41'
            // and '42'; an adult nominee 41 stores '41' and '0'.
            contentValues.put(context.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_APP_NO), appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID());
            // Person ids are converted to text for this table, unlike the integer ids in the
            // status row.
            contentValues.put(context.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_NOMINE_PRSN_ID), String.valueOf(inserted_must_update_prsn_id));
            contentValues.put(context.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_GUARDIAN_PRSN_ID), String.valueOf(prsn_id_appointee));
            contentValues.put(context.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_NOMINEE_RELATIONSHIP), nomineeDetails.getNomineeRelation());
            // The appointee relationship is read for every nominee, so getAppFormAppointeeData()
            // must be non-null even when no appointee is needed.
            contentValues.put(context.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_APPOINTEE_RELATIONSHIP), nomineeDetails.getAppFormAppointeeData().getAppointeeRelation());
            String whereClause3 = context.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_APP_NO) + "=? COLLATE NOCASE";
            String[] whereArgs3 = {String.valueOf(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID())};
            id = w.update(context.getString(R.string.TABLE_APP_FORM_BASIC_NOMINEE_INFO_DETAILS), contentValues, whereClause3, whereArgs3);
            if (id == 0) {
                id = w.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_NOMINEE_INFO_DETAILS), null, contentValues);
            }
            contentValues.clear();
            // Unless progress is already payout, the status row records both ids and the nominee
            // step; an adult nominee writes appointee id 0, replacing an appointee id recorded by
            // an earlier save.
            if (!isAppFormStatusPayout(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID())) {
                String whereClause4 = context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "=? COLLATE NOCASE";
                String[] whereArgs4 = {String.valueOf(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID())};
                contentValues.put(context.getString(R.string.APP_FORM_STATUS_NOMINEE_ID), inserted_must_update_prsn_id);
                contentValues.put(context.getString(R.string.APP_FORM_STATUS_APPOINTEE_ID), prsn_id_appointee);
                contentValues.put(context.getString(R.string.APP_FORM_STATUS_PROGRESS), context.getString(R.string.status_nominee_details));
                id = w.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), contentValues, whereClause4, whereArgs4);
                if (id == 0) {
                    id = w.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, contentValues);
                }
            }
            // The commit mark comes after the status step; an exception before it rolls back the
            // person, link and status writes together, but not the beneficiary/trustee deletion
            // that ran before the transaction.
            w.setTransactionSuccessful();
            contentValues.clear();
        } catch (Exception e) {
            IpruLogger.Log(TAG, " insertAppFormNomineeDetails:- " + e.getMessage());
            return id;
        } finally {
            w.endTransaction();
        }
        return id;
    }


	/**
	 * Replaces the proposer's beneficiaries and trustees with the lists in the model. Nominee data
	 * and the previous beneficiary/trustee rows are deleted first, each in its own transaction.
	 * Every entry is then inserted as a new person row with a linked beneficiary row, and trustees
	 * also get an address row, so the ids change on each save. The first six of each list get id
	 * slots in the status row, and the counts store the full list sizes.
	 */
	public long insertBeneficiaryTrusteeDetails(AppFormData appFormData) {

		long iid = -1;
		if(isAppFormProposerNomineeInfoDetailsExists(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID())) {
			deleteExistingNomineeAppointeeDetails(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID());
		}
		if(isAppFormProposerBeneficiaryTrusteeExists(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID())){
			deleteExistingBeneficiaryTrusteeDetails(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID());
		}

		SQLiteDatabase database = this.write();
		database.beginTransaction();
		// One ContentValues serves every insert and is cleared after each, since person,
		// beneficiary, address and status rows have different columns.
		ContentValues cv = new ContentValues();

		try {
			int beneficiaryID = 0;

			// Here the status row is matched by lead id, not proposer id, so the lead id in the
			// pre-EBI model must already be the saved one for the slot and count updates to reach
			// the proposer's status row.
			String clause = context.getString(R.string.APP_FORM_STATUS_LEAD_ID)+ "=? COLLATE NOCASE";
			String[] whereArgs = new String[] { String.valueOf(appFormData.getPreEBIData().getLeadId())};


			// A null list throws on size() and rolls the save back; an empty list writes only a
			// count of 0 before the trustee step.
			ArrayList<BeneficiaryDtls> beneficiaryDtls = appFormData.getAppFormBasicDetailData().getBeneficiaryDataList();

			for (int i = 0; i < beneficiaryDtls.size(); i++) {


				cv.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_FRST_NM),beneficiaryDtls.get(i).getFrstNm());
				cv.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_LST_NM),beneficiaryDtls.get(i).getLstNm());
				cv.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_DOB),beneficiaryDtls.get(i).getDob());
				cv.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_REF_APP_NO),appFormData.getPreEBIData().getLeadId());

				// Each beneficiary becomes a fresh person row holding names, date of birth and the
				// lead id; no update step runs, which is why the old rows were deleted first.
				iid = database.insert(context
								.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS),null, cv);
				// The new person id links the beneficiary row and fills a status slot.
				beneficiaryID = (int) iid;
				IpruLogger.Log(TAG, "Beneficiary InsertId:- " + beneficiaryID);
				cv.clear();
				cv.put(context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_PRSN_ID), beneficiaryID);
				cv.put(context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_APP_NO), String.valueOf(appFormData.getPreEBIData().getLeadId()));
				cv.put(context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_RELATIONSHIP), beneficiaryDtls.get(i).getRelationship());
				cv.put(context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_SHARE_BENEFIT), beneficiaryDtls.get(i).getShareOfBenefit());
				// Beneficiaries and trustees share this table and are told apart by this flag;
				// relationship and share are filled only for beneficiaries, and trustee type only
				// for trustees.
				cv.put(context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_TRSTE_BNFCRY_FLAG), "Beneficiary");

				iid = database.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS),null, cv);
				cv.clear();
				// Index 0 to 5 maps to slot columns 1 to 6; an entry at index 6 or later still
				// gets its person and beneficiary rows but no slot. Example: with eight
				// beneficiaries the count stored below is 8, while only slots 1 to 6 hold ids.
				if (i==0) {
					appFormData.getAppFormBasicDetailData().setBeneficiaryID_1(beneficiaryID);
					cv.put(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_1_ID), beneficiaryID);
					iid = database.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), cv, clause, whereArgs);
					if (iid == 0) {
						iid = database.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, cv);
					}
				}else if (i==1) {
					appFormData.getAppFormBasicDetailData().setBeneficiaryID_2(beneficiaryID);
					cv.put(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_2_ID), beneficiaryID);
					iid = database.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), cv, clause, whereArgs);
					if (iid == 0) {
						iid = database.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, cv);
					}
				}else if (i==2) {
					appFormData.getAppFormBasicDetailData().setBeneficiaryID_3(beneficiaryID);
					cv.put(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_3_ID), beneficiaryID);
					iid = database.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), cv, clause, whereArgs);
					if (iid == 0) {
						iid = database.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, cv);
					}
				}else if (i==3) {
					appFormData.getAppFormBasicDetailData().setBeneficiaryID_4(beneficiaryID);
					cv.put(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_4_ID), beneficiaryID);
					iid = database.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), cv, clause, whereArgs);
					if (iid == 0) {
						iid = database.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, cv);
					}
				}else if (i==4) {
					appFormData.getAppFormBasicDetailData().setBeneficiaryID_5(beneficiaryID);
					cv.put(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_5_ID), beneficiaryID);
					iid = database.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), cv, clause, whereArgs);
					if (iid == 0) {
						iid = database.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, cv);
					}
				}else if (i==5) {
					appFormData.getAppFormBasicDetailData().setBeneficiaryID_6(beneficiaryID);
					cv.put(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_6_ID), beneficiaryID);
					iid = database.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), cv, clause, whereArgs);
					if (iid == 0) {
						iid = database.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, cv);
					}
				}
				cv.clear();
			}

			// The beneficiary count is written even when progress is already payout; only the
			// trustee count and progress below are gated.
			appFormData.getAppFormBasicDetailData().setBeneficiaryCount(beneficiaryDtls.size());
			cv.put(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_COUNT), beneficiaryDtls.size());
			iid = database.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), cv, clause, whereArgs);
			if (iid == 0) {
				iid = database.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, cv);
			}
			cv.clear();
			// Trustees follow the same pattern with their own six slots.
			ArrayList<TrusteeDtls> trusteeDtls = appFormData.getAppFormBasicDetailData().getTrusteeDataList();
			for(int i = 0; i < trusteeDtls.size(); i++){

				// A trustee has one name, stored in both name columns;
				// setAppFormProposerBeneficiaryTrusteeDetails restores it from the first-name
				// column.
				cv.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_FRST_NM),trusteeDtls.get(i).getName());
				cv.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_LST_NM),trusteeDtls.get(i).getName());
				cv.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_DOB),trusteeDtls.get(i).getDob());
				cv.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_REF_APP_NO),appFormData.getPreEBIData().getLeadId());
				iid = database.insert(context
								.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS),null, cv);
				// The new person id keys the trustee's beneficiary row, address row and status
				// slot.
				int trusteePrsnID = (int) iid;
				cv.clear();
				cv.put(context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_PRSN_ID), trusteePrsnID);
				cv.put(context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_APP_NO), String.valueOf(appFormData.getPreEBIData().getLeadId()));
				cv.put(context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_TRUSTEE_TYPE), trusteeDtls.get(i).getTrusteeType());
				cv.put(context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_TRSTE_BNFCRY_FLAG), "Trustee");
				iid = database.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS),null, cv);

				cv.clear();
				// Trustee addresses are keyed by person id alone, with no address type; the reader
				// and both delete paths find them by person id.
				cv.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID), trusteePrsnID );
				cv.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE1), trusteeDtls.get(i).getAddress());
				cv.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_CITY), trusteeDtls.get(i).getCity());
				cv.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_STATE), trusteeDtls.get(i).getState());
				cv.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_PIN), trusteeDtls.get(i).getPincode());
				iid = database.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS), null, cv);
				cv.clear();
				if (i==0) {
					appFormData.getAppFormBasicDetailData().setTrusteeID_1(trusteePrsnID);
					cv.put(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_1_ID), trusteePrsnID);
					iid = database.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), cv, clause, whereArgs);
					if (iid == 0) {
						iid = database.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, cv);
					}
				}else if (i==1) {
					appFormData.getAppFormBasicDetailData().setTrusteeID_2(trusteePrsnID);
					cv.put(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_2_ID), trusteePrsnID);
					iid = database.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), cv, clause, whereArgs);
					if (iid == 0) {
						iid = database.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, cv);
					}
				}else if (i==2) {
					appFormData.getAppFormBasicDetailData().setTrusteeID_3(trusteePrsnID);
					cv.put(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_3_ID), trusteePrsnID);
					iid = database.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), cv, clause, whereArgs);
					if (iid == 0) {
						iid = database.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, cv);
					}
				}else if (i==3) {
					appFormData.getAppFormBasicDetailData().setTrusteeID_4(trusteePrsnID);
					cv.put(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_4_ID), trusteePrsnID);
					iid = database.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), cv, clause, whereArgs);
					if (iid == 0) {
						iid = database.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, cv);
					}
				}else if (i==4) {
					appFormData.getAppFormBasicDetailData().setTrusteeID_5(trusteePrsnID);
					cv.put(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_5_ID), trusteePrsnID);
					iid = database.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), cv, clause, whereArgs);
					if (iid == 0) {
						iid = database.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, cv);
					}
				}else if (i==5) {
					appFormData.getAppFormBasicDetailData().setTrusteeID_6(trusteePrsnID);
					cv.put(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_6_ID), trusteePrsnID);
					iid = database.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), cv, clause, whereArgs);
					if (iid == 0) {
						iid = database.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, cv);
					}
				}
				cv.clear();
			}
			// The trustee count in the model is set regardless of payout, while the stored count
			// may stay unchanged below.
			appFormData.getAppFormBasicDetailData().setTrusteeCount(trusteeDtls.size());
			// At payout only the slot ids change here; the stored trustee count and the progress
			// step stay as they were.
			if(isAppFormStatusPayout(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID())){
				// payout status: trustee count and progress stay as they are
			}else {
				cv.put(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_COUNT), trusteeDtls.size());
				cv.put(context.getString(R.string.APP_FORM_STATUS_PROGRESS), context.getString(R.string.status_beneficiary_trustee_basic_details));
				iid = database.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), cv, clause, whereArgs);
				if (iid == 0) {
					iid = database.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, cv);
				}
			}
			database.setTransactionSuccessful();
			cv.clear();
			// Returning from inside try still runs finally, which commits because the transaction
			// was just marked successful.
			return iid ;

		}catch (Exception e){
			IpruLogger.Log(TAG, "insertBeneficiaryTrusteeDetails:- " +e.getMessage());
		}
		finally {
			database.endTransaction();
		}
		// Reached only after a caught exception; the transaction has rolled back, and iid holds
		// the last completed write's result.
		return iid;
	}

    /**
     * Delete Nominee and Appointee info linked to the proposer
     *
     * @param prsnID : Proposer PRSN ID
     */
    private void deleteExistingNomineeAppointeeDetails(int prsnID) {
        // get nominee and appointee IDs from the status table
        int nomineeID = 0;
        // Ids stay 0 when no status row exists or its read fails, and 0 means nothing to delete
        // below.
        int appointeeID = 0;

        // Ids are read through the read handle before the write transaction starts; with several
        // matching status rows, the last one wins.
        SQLiteDatabase objdb = read();
        Cursor cursor = null;
        try {
            cursor = objdb.rawQuery("SELECT * FROM " + context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS) + " WHERE " + context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "='" + prsnID + "'", null);
            if ((cursor != null) && (cursor.getCount() > 0)) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    nomineeID = cursor.getInt(cursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_NOMINEE_ID)));
                    appointeeID = cursor.getInt(cursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_APPOINTEE_ID)));
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            IpruLogger.Log(TAG, "get Nominee/Appointee ID:- " + e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed())
                cursor.close();
        }

        // The deletes run in a transaction begun and ended inside this method.
        SQLiteDatabase objwDb = write();
        objwDb.beginTransaction();

        try {
            // The person filter is built once and reused for the nominee and appointee person
            // rows.
            String strFilter = context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID) + "=?";
            if (nomineeID != 0) {
                // The nominee link row is keyed by proposer id, then the nominee person row is
                // deleted by its own id; both run only when the status row names a nominee.
                String strFilterNominee = context.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_APP_NO) + "=?";
                String[] argsNom = {String.valueOf(prsnID)};
                objwDb.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_NOMINEE_INFO_DETAILS), strFilterNominee, argsNom);

                String[] argsPer = {String.valueOf(nomineeID)};
                objwDb.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilter, argsPer);
            }

            // The appointee person row is removed on its own check, since an adult nominee has
            // appointee id 0. The nominee and appointee ids in the status row are left as they
            // were.
            if (appointeeID != 0) {
                String[] argsApp = {String.valueOf(appointeeID)};
                objwDb.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilter, argsApp);
            }

            objwDb.setTransactionSuccessful();
        } catch (Exception e) {
            IpruLogger.Log(TAG, "deleteExistingNomineeAppointeeDetails:- " + e.getMessage());
        } finally {
            objwDb.endTransaction();
        }
    }

    /**
     * Delete old Beneficiary and Trustee Details for Clients
     *
     * @param prsnID : Client ID
     */
    private void deleteExistingBeneficiaryTrusteeDetails(int prsnID) {
        // Twelve locals mirror the six beneficiary and six trustee slot columns of the status row;
        // 0 marks an empty slot and is skipped below.
        SQLiteDatabase db;
        Cursor objCursor;
        String strFilterBTD;
        String strFilterPAD;
        // Beneficiary locals follow slot order 1 to 6, and trustee locals likewise.
        int beneficiaryID1 = 0, beneficiaryID2 = 0, beneficiaryID3 = 0, beneficiaryID4 = 0, beneficiaryID5 = 0, beneficiaryID6 = 0;
        int trusteeID1 = 0, trusteeID2 = 0, trusteeID3 = 0, trusteeID4 = 0, trusteeID5 = 0, trusteeID6 = 0;

        db = read();
        objCursor = null;
        try {
            // The status row is matched by proposer id here, while insertBeneficiaryTrusteeDetails
            // fills the slots through the lead id; both must point at the same row for the ids to
            // be found.
            objCursor = db.rawQuery("SELECT * FROM " + context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS) + " WHERE " + context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "='" + prsnID + "'", null);
            if (objCursor != null && objCursor.getCount() > 0) {
                objCursor.moveToFirst();
                while (!objCursor.isAfterLast()) {
                    beneficiaryID1 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_1_ID)));
                    beneficiaryID2 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_2_ID)));
                    beneficiaryID3 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_3_ID)));
                    beneficiaryID4 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_4_ID)));
                    beneficiaryID5 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_5_ID)));
                    beneficiaryID6 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_6_ID)));
                    trusteeID1 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_1_ID)));
                    trusteeID2 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_2_ID)));
                    trusteeID3 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_3_ID)));
                    trusteeID4 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_4_ID)));
                    trusteeID5 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_5_ID)));
                    trusteeID6 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_6_ID)));
                    objCursor.moveToNext();
                }
            }
        } catch (Exception e) {
            IpruLogger.Log(TAG, "get all BT ID's:- " + e.getMessage());
        } finally {
            if (objCursor != null && !objCursor.isClosed()) {
                objCursor.close();
            }
        }

        // One transaction with two try blocks. An exception among the beneficiary deletes is
        // logged, and the trustee deletes and the commit still run; an exception among the trustee
        // deletes or the slot reset leaves the transaction unmarked and rolls back everything.
        db = write();
        db.beginTransaction();
        // strFilterBTD filters the personal table, strFilterB the beneficiary table and
        // strFilterPAD the address table, each by person id.
        strFilterBTD = context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID) + "=?";

        // Trustee rows in the shared beneficiary table are removed with the same filter as
        // beneficiaries.
        String strFilterB = context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_PRSN_ID) + "=?";
        strFilterPAD = context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID) + "=?";

        try {
            // Beneficiary
            if (beneficiaryID1 != 0) {
                // A beneficiary owns a person row and a beneficiary row, both removed by its id.
                String[] argsBeneficiary1 = {String.valueOf(beneficiaryID1)};
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsBeneficiary1);
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsBeneficiary1);
            }
            if (beneficiaryID2 != 0) {
                String[] argsBeneficiary2 = {String.valueOf(beneficiaryID2)};
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsBeneficiary2);
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsBeneficiary2);
            }
            if (beneficiaryID3 != 0) {
                String[] argsBeneficiary3 = {String.valueOf(beneficiaryID3)};
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsBeneficiary3);
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsBeneficiary3);
            }
            if (beneficiaryID4 != 0) {
                String[] argsBeneficiary4 = {String.valueOf(beneficiaryID4)};
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsBeneficiary4);
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsBeneficiary4);
            }
            if (beneficiaryID5 != 0) {
                String[] argsBeneficiary5 = {String.valueOf(beneficiaryID5)};
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsBeneficiary5);
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsBeneficiary5);
            }
            if (beneficiaryID6 != 0) {
                String[] argsBeneficiary6 = {String.valueOf(beneficiaryID6)};
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsBeneficiary6);
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsBeneficiary6);
            }
        } catch (Exception e) {
            IpruLogger.Log(TAG, "Delete Beneficiary:- " + e.getMessage());
        }

        // Trustee
        try {
            // A trustee owns those two rows plus an address row.
            if (trusteeID1 != 0) {
                String[] argsTrustee1 = {String.valueOf(trusteeID1)};
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsTrustee1);
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsTrustee1);
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS), strFilterPAD, argsTrustee1);
            }
            if (trusteeID2 != 0) {
                String[] argsTrustee2 = {String.valueOf(trusteeID2)};
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsTrustee2);
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsTrustee2);
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS), strFilterPAD, argsTrustee2);
            }
            if (trusteeID3 != 0) {
                String[] argsTrustee3 = {String.valueOf(trusteeID3)};
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsTrustee3);
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsTrustee3);
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS), strFilterPAD, argsTrustee3);
            }
            if (trusteeID4 != 0) {
                String[] argsTrustee4 = {String.valueOf(trusteeID4)};
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsTrustee4);
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsTrustee4);
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS), strFilterPAD, argsTrustee4);
            }
            if (trusteeID5 != 0) {
                String[] argsTrustee5 = {String.valueOf(trusteeID5)};
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsTrustee5);
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsTrustee5);
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS), strFilterPAD, argsTrustee5);
            }
            if (trusteeID6 != 0) {
                String[] argsTrustee6 = {String.valueOf(trusteeID6)};
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsTrustee6);
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsTrustee6);
                db.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS), strFilterPAD, argsTrustee6);
            }
            // After the rows are gone, all twelve slot ids are reset to 0 so later deletes do not
            // follow old ids. The beneficiary and trustee counts are left unchanged, so
            // isAppFormProposerBeneficiaryTrusteeExists still reports true until new counts are
            // written.
            ContentValues clearedIds = new ContentValues();
            clearedIds.put(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_1_ID), 0);
            clearedIds.put(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_2_ID), 0);
            clearedIds.put(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_3_ID), 0);
            clearedIds.put(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_4_ID), 0);
            clearedIds.put(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_5_ID), 0);
            clearedIds.put(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_6_ID), 0);
            clearedIds.put(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_1_ID), 0);
            clearedIds.put(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_2_ID), 0);
            clearedIds.put(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_3_ID), 0);
            clearedIds.put(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_4_ID), 0);
            clearedIds.put(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_5_ID), 0);
            clearedIds.put(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_6_ID), 0);
            db.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), clearedIds, context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "=? COLLATE NOCASE", new String[]{String.valueOf(prsnID)});
            // The commit mark sits in the second try, so it is reached only when the trustee
            // deletes and the slot reset succeed.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            IpruLogger.Log(TAG, "Delete Trustee:- " + e.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces the previous-policy rows of the proposer and dependent. The old rows are removed
     * through deletePreviousPolicies, each call on its own write handle and transaction, after
     * this method's transaction has begun. The first list is then inserted under the proposer id,
     * and the second under the dependent id for joint policies or the proposer id otherwise.
     */
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public long insertPreviousPolicyDetails(AppFormData objAppFormData) {
        // Starts at -1 and stays there when both lists are empty and progress is already payout,
        // or when the save throws before any write.
        long returnValue = -1;
        SQLiteDatabase objdb = write();
        objdb.beginTransaction();

        // With no dependent the id is 0, so the check counts rows stored under person id 0.
        if (isAppFormProposerInsuranceInfoExists(objAppFormData.getAppFormBasicDetailData().getProposer_PRSN_ID()))
            deletePreviousPolicies(objAppFormData.getAppFormBasicDetailData().getProposer_PRSN_ID());
        if (isAppFormProposerInsuranceInfoExists(objAppFormData.getAppFormBasicDetailData().getDependent_PRSN_ID()))
            deletePreviousPolicies(objAppFormData.getAppFormBasicDetailData().getDependent_PRSN_ID());

        if (isAppFormProposerInsuranceInfoExists(objAppFormData.getAppFormBasicDetailData().getDependent_PRSN_ID()))
            deletePreviousPolicies(objAppFormData.getAppFormBasicDetailData().getDependent_PRSN_ID());

        try {
            // The inner catch logs the exception and skips the commit mark; the outer finally
            // always ends the transaction, so a failure rolls all inserts back.
            try {
                ContentValues cv = new ContentValues();
                // A null list throws on size() and rolls back every insert.
                ArrayList<InsuranceInfo> insuranceInfoArrayList = objAppFormData.getAppFormBasicDetailData().getInsuranceInfo();
                for (int index = 0; index < insuranceInfoArrayList.size(); index++) {
                    InsuranceInfo objInsuranceInfo = insuranceInfoArrayList.get(index);
                    // Policies are plain inserts with no update step, which is why the old rows
                    // are deleted first; saving twice without that delete would store every policy
                    // twice.
                    cv.put(context.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_PRSN_ID), objAppFormData.getAppFormBasicDetailData().getProposer_PRSN_ID());
                    cv.put(context.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_INSRNC_CMPNY_NM), objInsuranceInfo.getCmpany());
                    cv.put(context.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_SUM_ASSRE), objInsuranceInfo.getSum());
                    cv.put(context.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_HUS_PRNT_INCOME), objInsuranceInfo.getParentHusbandIncm());

                    returnValue = objdb.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_INSURANCE_INFO_DETAILS), null, cv);
                    cv.clear();
                }

                // Joint policies give the second life its own rows under the dependent id; for
                // self and dependent policies the second list also lands under the proposer id.
                // Example: joint with proposer 10 and dependent 11 puts list one under 10 and list
                // two under 11; a dependent policy puts both under 10.
                int propId = objAppFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForJoint")
                        ? objAppFormData.getAppFormBasicDetailData().getDependent_PRSN_ID()
                        : objAppFormData.getAppFormBasicDetailData().getProposer_PRSN_ID();

                insuranceInfoArrayList = objAppFormData.getAppFormBasicDetailData().getInsuranceInfoSecond();
                for (int index = 0; index < insuranceInfoArrayList.size(); index++) {
                    InsuranceInfo objInsuranceInfo = insuranceInfoArrayList.get(index);
                    cv.put(context.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_PRSN_ID), propId);
                    cv.put(context.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_INSRNC_CMPNY_NM), objInsuranceInfo.getCmpany());
                    cv.put(context.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_SUM_ASSRE), objInsuranceInfo.getSum());
                    cv.put(context.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_HUS_PRNT_INCOME), objInsuranceInfo.getParentHusbandIncm());

                    returnValue = objdb.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_INSURANCE_INFO_DETAILS), null, cv);
                    cv.clear();
                }

                // Update the form progress unless the status check for payout holds
                if (!isAppFormStatusPayout(objAppFormData.getAppFormBasicDetailData().getProposer_PRSN_ID())) {
                    // Progress is keyed by the proposer id; the insert path writes only the
                    // progress column.
                    String strFilter = context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "=? COLLATE NOCASE";
                    String[] args = {String.valueOf(objAppFormData.getAppFormBasicDetailData().getProposer_PRSN_ID())};

                    cv.put(context.getString(R.string.APP_FORM_STATUS_PROGRESS), context.getString(R.string.status_previous_policy_details));
                    returnValue = objdb.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), cv, strFilter, args);
                    // When the update finds no status row the insert runs, but its row id is not
                    // kept, so the method returns 0 in that case.
                    if (returnValue == 0) {
                        objdb.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, cv);
                    }
                }

                objdb.setTransactionSuccessful();
                cv.clear();
            } catch (Exception e) {
                IpruLogger.Log(TAG, "insertPreviousPolicyDetails:- " + e.getMessage());
            }
        } finally {
            objdb.endTransaction();
        }
        return returnValue;
    }

	//=====================================================================

	/*
	 * Saves the proposer's contact details (mailing, permanent and NRI addresses,
	 * occupation, personal and financial info, and the application status) inside
	 * one transaction. Each row is updated first and inserted when no row matched.
	 */
	public long insertProposerContactDetails(AppFormData item) {

		// The dependent contact save at the end begins no transaction of its own and rethrows its
		// exceptions into this method's catch, so a dependent failure also skips the commit mark.
		SQLiteDatabase db = write();
		db.beginTransaction();

		// Holds the result of the last write that ran, a row count or a row id; the dependent save
		// replaces it when it runs.
		long isInsert = -1;
		try {
			
			ContactDetailsData contactData = item.getContactDetailsData();
			// The same ContentValues is cleared between sections so columns of one table do not
			// reach another.
			ContentValues mContentValues = new ContentValues();
			
			//------------------------------Save Mailing------------------------------
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID),item.getAppFormBasicDetailData().getProposer_PRSN_ID());
			
			// Tax residency becomes a Yes/No flag by comparing the TIN/PAN country with 'India'
			// ignoring case; getAppFormProposerContactDetails turns 'Yes' back into 'India' and
			// anything else into an empty string. Example: 'INDIA' stores 'Yes' and reloads as
			// 'India', while 'Kenya' stores 'No' and reloads as ''.
			if(contactData.getTinpanCountryIndia().equalsIgnoreCase("India")){
				mContentValues.put(context
                .getString(R.string.BASIC_DETAILS_ADDRESS_TAX_RESIDENT_INDIAN), "Yes");
			}else{
				mContentValues.put(context
                .getString(R.string.BASIC_DETAILS_ADDRESS_TAX_RESIDENT_INDIAN), "No");				
			}
			// The country text itself is also kept in this row's TIN-issue-country column, but the
			// reader restores the tax country from the flag only.
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN_ISSUE_COUNTRY),contactData.getTinpanCountryIndia());	
			
			// Birth country keeps only the flag; a non-India birth country reloads as an empty
			// string because the country name is not stored in this row.
			if(contactData.getBirthCountry().equalsIgnoreCase("India")){
				mContentValues.put(context
                .getString(R.string.BASIC_DETAILS_ADDRESS_COUNTRY_OF_BIRTH_INDIA), "Yes");
			}else{
				mContentValues.put(context
                .getString(R.string.BASIC_DETAILS_ADDRESS_COUNTRY_OF_BIRTH_INDIA), "No");				
			}
			
			// Address rows are keyed by person id plus the type text 'Mailing', 'Permanent' or
			// 'NRI', so each person keeps one row per type through these update-then-insert steps.
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_TYPE),"Mailing");
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE1),contactData.getLineOne());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE2),contactData.getLineTwo());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE3),contactData.getLineThree());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_CITY),contactData.getCity());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_STATE),contactData.getMailingState());
			
			// State and country come from the mailing getters; the permanent section below uses
			// the permanent ones.
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_COUNTRY),contactData.getMailingCountry());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_PIN),contactData.getPincode());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LANDMARK),contactData.getLandmark());
			

			// The proposer must already be saved: with an id of 0, every row in this method would
			// be keyed to person 0.
			int proposerId = item.getAppFormBasicDetailData()
                               .getProposer_PRSN_ID();
			
				String whereClause = context
                .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID)
                             + "=? AND "
                             + context
                                          .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_TYPE)
                             + "=?";
				// The id becomes text by concatenation and is matched against the person id
				// column, with the type text as the second key.
				String[] whereArgs = {proposerId + "", "Mailing"};
				isInsert = db.update(context
                                                 .getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS),
			                                 mContentValues, whereClause, whereArgs);
				// A missing mailing row is inserted with the person id and type already in the
				// values, so the next save updates it.
				if (isInsert == 0){
					isInsert = db.insert(context
                    .getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS),
			                                 null, mContentValues);
				}
				
			//------------------------------End Mailing------------------------------
			//------------------------------Save Permanent------------------------------
			
			mContentValues.clear();
			
			// The permanent row repeats the tax and birth flags, but only the mailing row's flags
			// are read back.
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID),item.getAppFormBasicDetailData().getProposer_PRSN_ID());
			
			if(contactData.getTinpanCountryIndia().equalsIgnoreCase("India")){
				mContentValues.put(context
                .getString(R.string.BASIC_DETAILS_ADDRESS_TAX_RESIDENT_INDIAN), "Yes");
			}else{
				mContentValues.put(context
                .getString(R.string.BASIC_DETAILS_ADDRESS_TAX_RESIDENT_INDIAN), "No");				
			}
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN_ISSUE_COUNTRY),contactData.getTinpanCountryIndia());	
			
			if(contactData.getBirthCountry().equalsIgnoreCase("India")){
				mContentValues.put(context
                .getString(R.string.BASIC_DETAILS_ADDRESS_COUNTRY_OF_BIRTH_INDIA), "Yes");
			}else{
				mContentValues.put(context
                .getString(R.string.BASIC_DETAILS_ADDRESS_COUNTRY_OF_BIRTH_INDIA), "No");				
			}
			
			// The permanent row reuses the same key layout with type 'Permanent'.
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_TYPE),"Permanent");
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE1),contactData.getPermanentLineOne());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE2),contactData.getPermanentLineTwo());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE3),contactData.getPermanentLineThree());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_CITY),contactData.getPermanentCity());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_STATE),contactData.getPermanentMailingState());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_COUNTRY),contactData.getPermanentMailingCountry());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_PIN),contactData.getPermanentPincode());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LANDMARK),contactData.getPermanentLandmark());
			

			proposerId = item.getAppFormBasicDetailData()
                               .getProposer_PRSN_ID();
			
				String whereClause2 = context
                .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID)
                              + "=? AND "
                              + context
                                           .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_TYPE)
                              + "=?";
				String[] whereArgs2 = {proposerId + "", "Permanent"};
				isInsert = db.update(context
                                                 .getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS),
			                                 mContentValues, whereClause2, whereArgs2);
				if (isInsert == 0){
					isInsert = db.insert(context
                    .getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS),
			                                 null, mContentValues);
				}
				
			//------------------------------End Permanent------------------------------
			//------------------------------Save NRI------------------------------
			
			mContentValues.clear();
			
			proposerId = item.getAppFormBasicDetailData()
                              .getProposer_PRSN_ID();
			
			// The NRI fields share the address table under type 'NRI'; getProposerNRI() must be
			// non-null even for a resident proposer, since every field is read from it
			// unconditionally.
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID),item.getAppFormBasicDetailData().getProposer_PRSN_ID());
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_TYPE), "NRI");

			// In this row the TIN-issue-country column holds the NRI block's issuing country,
			// while the mailing and permanent rows hold the contact form's country there;
			// getAppFormNRIData reads it from the NRI row.
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN_ISSUE_COUNTRY), item.getAppFormBasicDetailData().getProposerNRI().getNriTINIssuingCountry());
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN), item.getAppFormBasicDetailData().getProposerNRI().getTinNum());
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_COUNTRY_OF_BIRTH), item.getAppFormBasicDetailData().getProposerNRI().getNriBirthCountry());
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_NRI_BIRTH_PLACE), item.getAppFormBasicDetailData().getProposerNRI().getPlaceOfBirthNRI());
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_COUNTRY_OF_NATIONALITY), item.getAppFormBasicDetailData().getProposerNRI().getCountryOfNationality());
			
			// Arrival and leaving dates are stored as the model provides them, with no formatting.
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ARRIVING_DATE), item.getAppFormBasicDetailData().getProposerNRI().getDateOfArrivingIndia());
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_LEAVING_DATE), item.getAppFormBasicDetailData().getProposerNRI().getDateOfLeavingIndia());
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_NRI_RES_COUNTRY2), item.getAppFormBasicDetailData().getProposerNRI().getCountryOfResidence2());
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN2), item.getAppFormBasicDetailData().getProposerNRI().getTinNum2());
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_NRI_RES_COUNTRY3), item.getAppFormBasicDetailData().getProposerNRI().getCountryOfResidence3());
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN3), item.getAppFormBasicDetailData().getProposerNRI().getTinNum3());
			
			// Years of stay are stored as an integer: a non-numeric, empty or null string is
			// caught as NumberFormatException and stored as 0, and getAppFormNRIData turns the
			// integer back into text. Example: '3' round-trips as '3', while '' comes back as '0'.
			String durationYear = item.getAppFormBasicDetailData().getProposerNRI().getDurationOfStayInYear();
			int durationIntYear = 0;
			
            try{
	            durationIntYear = Integer.parseInt(durationYear);
            }
            catch(NumberFormatException ex){
                IpruLogger.e(TAG, "insertProposerContactDetails durationYear is empty. Can't parse empty string.");
            }
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_DURATION_OF_STAY), durationIntYear);
			
			// Months are stored as given, without the parsing applied to years.
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_DURATION_OF_STAY_IN_MNTHS), item.getAppFormBasicDetailData().getProposerNRI().getDurationOfStayInMonth());
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_PURPOSE_OF_STAY), item.getAppFormBasicDetailData().getProposerNRI().getPurposeOfStay());
			

				proposerId = item.getAppFormBasicDetailData()
                                 .getProposer_PRSN_ID();
				String whereClause3 = context
                .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID)
                              + "=? AND "
                              + context
                                           .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_TYPE)
                              + "=?";
				// The NRI row is updated or inserted like the other two types, so a resident
				// proposer also gets an NRI row holding whatever the NRI block contains.
				String[] whereArgs3 = {proposerId + "", "NRI"};
				isInsert = db.update(context
                                                 .getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS),
			                                 mContentValues, whereClause3, whereArgs3);
				if (isInsert == 0){
					isInsert = db.insert(context
                    .getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS),
			                                 null, mContentValues);
				}
				
			//------------------------------End NRI------------------------------
			//------------------------------Start Occupation Details------------------------------
			
			mContentValues.clear();
			// This step writes only resident status, travel details and employer, so an update
			// keeps the occupation fields saved with the basic details. The values carry no person
			// id, so the basic-details save must have created the occupation row first.
			String whereClause5 = context
             .getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ID) + "=? COLLATE NOCASE";
			String[] arg5 = {item.getAppFormBasicDetailData().getProposer_PRSN_ID() + ""};
			
			// Resident status comes from the basic detail data, while travel details and employer
			// come from the proposer NRI block.
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_RSDNT_STAT), item.getAppFormBasicDetailData().getProposerResidentStatus());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_OCCUPATION_POD_TRVL_DTLS), item.getAppFormBasicDetailData().getProposerNRI().getTravelDetails());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_OCCUPATION_POD_NRI_EMPLOYER), item.getAppFormBasicDetailData().getProposerNRI().getNameOfEmployer());
			
			isInsert = db.update(context
             .getString(R.string.TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS), mContentValues, whereClause5, arg5);
			if(isInsert == 0){
				isInsert = db.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS), null, mContentValues);
			}
			
			//------------------------------End Occupation Details------------------------------
			//------------------------------------Personal Details------------------------------------
			mContentValues.clear();
			// Contact fields are added to the proposer's personal row; as with the occupation
			// step, the values carry no person id, so this relies on the row saved with the basic
			// details.
			String whereClause6 = context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID) + "=? COLLATE NOCASE";
			String[] arg6 = {item.getAppFormBasicDetailData().getProposer_PRSN_ID() + ""};
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_PERSONAL_PRI_MOB_NO),contactData.getMobNo());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_PERSONAL_PRI_EMAIL_ID),contactData.getEmailId());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PAN_NO),contactData.getTinpanIndia());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PASSPORT_NO),item.getAppFormBasicDetailData().getProposerNRI().getPassportNo());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_PERSONAL_PRI_CURR_CNTRY),item.getAppFormBasicDetailData().getProposerNRI().getCountryOfResidence());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_NATIONLTY),item.getAppFormBasicDetailData().getProposerNRI().getCountryOfNationality());
			
			isInsert = db.update(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), mContentValues, whereClause6, arg6);
			if(isInsert == 0){
				isInsert = db.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), null, mContentValues);
			}
			mContentValues.clear();
			//-------------------------------End Personal Details-------------------------------
			//------------------------ Financial Personal Info Details------------------------
			mContentValues.clear();
			// Only the bank account type is written to the financial row, so income, PAN and
			// objectives from the basic details stay as stored.
			String whereClause7 = context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_PRSN_ID) + "=? COLLATE NOCASE";
			String[] arg7 = {item.getAppFormBasicDetailData().getProposer_PRSN_ID() + ""};
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_TYPE_OF_BANK_ACCOUNT),item.getAppFormBasicDetailData().getProposerNRI().getBankType());
			
			isInsert = db.update(context.getString(R.string.TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS), mContentValues,
			                     whereClause7,arg7);
			if(isInsert == 0){
				isInsert = db.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS), null, mContentValues);
			}
			mContentValues.clear();
			//------------------------------End Financial Details------------------------------
			
			//------------------------------Status Detail------------------------------
			int isAppFormStatusPayout = 0;
			// The payout check gates only the progress update; every contact row above is written
			// either way.
			isAppFormStatusPayout = isAppFormStatusPayout(item.getAppFormBasicDetailData()
                                                           .getProposer_PRSN_ID()) ? 1 : 0;
			if(isAppFormStatusPayout == 0){
				mContentValues.clear();
				String whereClause8 = context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "=? COLLATE NOCASE";
				String arg8[] = {item.getAppFormBasicDetailData()
                                      .getProposer_PRSN_ID() + ""};
				mContentValues.put(context
                .getString(R.string.APP_FORM_STATUS_PROGRESS), context
                            .getString(R.string.status_proposer_contact_details));
				isInsert = db.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), mContentValues,
				                     whereClause8,arg8);
				// As in the other steps, an absent status row is inserted holding only progress.
				if(isInsert == 0){
					isInsert = db.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, mContentValues);
				}
			}

			//------------------------------End Status Detail---------------------------

			mContentValues.clear();
			
			IpruLogger.Log(TAG, "insertProposerContactDetails: status");
			getAppFormNRIData(item.getAppFormBasicDetailData().getProposer_PRSN_ID());
			
			IpruLogger.Log(TAG, "insertProposerContactDetails: status");
			
			// Dependent contact details are saved only when the model carries a dependent person
			// id, and the dependent's result replaces isInsert.
			if(item.getAppFormBasicDetailData().getDependent_PRSN_ID() != 0){
				isInsert = insertDependentContactDetails(item);
			}

			db.setTransactionSuccessful();
		}catch (Exception e) {
			// Logged and not rethrown, so the caller only sees the returned value; endTransaction
			// in finally rolls back.
			IpruLogger.e(TAG, " insertProposerContactDetails:- " + e.getMessage());
		}finally {
			db.endTransaction();
		}
		return isInsert;
	}

	//=====================================================================


	// Inserting or updating the dependent's NRI details in the address, occupation, personal, financial and status tables
	private long insertDependentContactDetails(AppFormData appFormNRIData) {
		// Holds the result of the last write that ran: the status step, or the financial step
		// when the status is skipped. It does not cover every table.
		long insertCount = -1L;
		// Works on the write handle without beginning a transaction; in this class it is called
		// only from insertProposerContactDetails, inside that method's try block.
		final SQLiteDatabase database = write();
		try {
			LifeAssuredInfos lifeAssuredInfos = appFormNRIData.getAppFormBasicDetailData().getLifeAssuredInfos();
			ContentValues contentValues = new ContentValues();
			// Every row here is keyed by the dependent person id; only the status row uses the
			// proposer id.
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID), appFormNRIData.getAppFormBasicDetailData().getDependent_PRSN_ID());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_TYPE), "NRI");
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN_ISSUE_COUNTRY), lifeAssuredInfos.getNri().getNriTINIssuingCountry());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN), lifeAssuredInfos.getNri().getTinNum());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_COUNTRY_OF_BIRTH), lifeAssuredInfos.getNri().getNriBirthCountry());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_BIRTH_PLACE), lifeAssuredInfos.getNri().getPlaceOfBirthNRI());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_COUNTRY_OF_NATIONALITY), lifeAssuredInfos.getNri().getCountryOfNationality());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ARRIVING_DATE), lifeAssuredInfos.getNri().getDateOfArrivingIndia());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_LEAVING_DATE), lifeAssuredInfos.getNri().getDateOfLeavingIndia());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_RES_COUNTRY2), lifeAssuredInfos.getNri().getCountryOfResidence2());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN2), lifeAssuredInfos.getNri().getTinNum2());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_RES_COUNTRY3), lifeAssuredInfos.getNri().getCountryOfResidence3());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN3), lifeAssuredInfos.getNri().getTinNum3());

			// Same rule for years of stay as for the proposer: unparsable text is stored as 0.
			String durationYear = lifeAssuredInfos.getNri().getDurationOfStayInYear();
			int durationofStayInYear = 0;
			try {
				durationofStayInYear = Integer.parseInt(durationYear);
			} catch (NumberFormatException e) {
				IpruLogger.e(TAG, "insertDependentContactDetails durationYear is empty. Can't parse empty string.");
			}
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_DURATION_OF_STAY), durationofStayInYear);
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_DURATION_OF_STAY_IN_MNTHS),
					lifeAssuredInfos.getNri().getDurationOfStayInMonth());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_PURPOSE_OF_STAY), lifeAssuredInfos.getNri().getPurposeOfStay());

			String whereClause = context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID) + "=? AND "
					+ context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_TYPE) + "=?";

			// The NRI row is keyed by the dependent's id and the type 'NRI'.
			String[] whereArgs = { String.valueOf(appFormNRIData.getAppFormBasicDetailData().getDependent_PRSN_ID()), "NRI" };
			insertCount = database.update(context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS), contentValues, whereClause, whereArgs);
			if (insertCount == 0)
				insertCount = database.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS), null, contentValues);

			contentValues.clear();

			//occupation details
			String whereOccupationClause = context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ID) + "=? COLLATE NOCASE";
			String[] whereOccupationArgs = { String.valueOf(appFormNRIData.getAppFormBasicDetailData().getDependent_PRSN_ID()) };
			// Resident status comes from LifeAssuredInfos itself; travel details and employer come
			// from its NRI block, which must be non-null.
			contentValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_RSDNT_STAT), lifeAssuredInfos.getRstSts());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_TRVL_DTLS), lifeAssuredInfos.getNri().getTravelDetails());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_NRI_EMPLOYER), lifeAssuredInfos.getNri().getNameOfEmployer());
			insertCount = database.update(context.getString(R.string.TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS), contentValues, whereOccupationClause, whereOccupationArgs);
			if (insertCount == 0)
				insertCount = database.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS), null, contentValues);
			contentValues.clear();

			//personal details
			String whereClausePersonal = context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID) + "=? COLLATE NOCASE";
			String[] whereArgsPersonal = { String.valueOf(appFormNRIData.getAppFormBasicDetailData().getDependent_PRSN_ID()) };
			contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_MOB_NO), lifeAssuredInfos.getMobNo());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_EMAIL_ID), lifeAssuredInfos.getMobNo());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PAN_NO), lifeAssuredInfos.getNri().getTinNum());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PASSPORT_NO), lifeAssuredInfos.getNri().getPassportNo());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_CURR_CNTRY), lifeAssuredInfos.getNri().getCountryOfResidence());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_NATIONLTY), lifeAssuredInfos.getNri().getCountryOfNationality());

			// Phone, email, PAN, passport, residence and nationality go into the dependent's
			// existing personal row, matched by its person id.
			insertCount = database.update(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), contentValues, whereClausePersonal, whereArgsPersonal);
			if (insertCount == 0) {
				insertCount = database.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), null, contentValues);
			}
			contentValues.clear();

			//financial details
			String whereClauseFinancialDetails = context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_PRSN_ID) + "=? COLLATE NOCASE";
			String[] whereArgsFinancialDetails = {
					String.valueOf(appFormNRIData.getAppFormBasicDetailData().getDependent_PRSN_ID()) };

			contentValues.put(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_TYPE_OF_BANK_ACCOUNT), lifeAssuredInfos.getNri().getBankType());

			insertCount = database.update(context.getString(R.string.TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS),
					contentValues, whereClauseFinancialDetails, whereArgsFinancialDetails);
			if (insertCount == 0) {
				insertCount = database.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS),
						null, contentValues);
			}
			contentValues.clear();

			//status
			boolean checkStatus = true;
			// The payout check uses the proposer id because the status row belongs to the
			// proposer.
			if (isAppFormStatusPayout(appFormNRIData.getAppFormBasicDetailData().getProposer_PRSN_ID())) {
				checkStatus = false;
			}

			if (checkStatus) {
				String whereClauseStatus = context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "=? COLLATE NOCASE";
				String[] whereArgsStatus = { String.valueOf(appFormNRIData.getAppFormBasicDetailData().getProposer_PRSN_ID()) };
				// The progress recorded here is the life-assured contact step, replacing the
				// proposer contact step the caller set moments before.
				contentValues.put(context.getString(R.string.APP_FORM_STATUS_PROGRESS), context.getString(R.string.status_life_assured_contact_details));
				insertCount = database.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), contentValues, whereClauseStatus, whereArgsStatus);
				if (insertCount == 0) {
					insertCount = database.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, contentValues);
				}
			}
			contentValues.clear();

			IpruLogger.Log(TAG, "insertDependentContactDetails: status");
			getAppFormNRIData(appFormNRIData.getAppFormBasicDetailData().getDependent_PRSN_ID());
			IpruLogger.Log(TAG, "insertDependentContactDetails: status");

		} catch (Exception e) {
			// Every exception, including a null NRI block, is logged and passed on, so the
			// caller's shared transaction is rolled back.
			IpruLogger.e(TAG, "insertDependentContactDetails:- " + e.getMessage());
			throw e;
		}
		return insertCount;
	}

	// Writes the 16 health question answers and updates the app form progress status in one transaction.
	public long insertHealthDetails(AppFormData appFormData) {
		// Seeds the question master table before the answers transaction begins, so master rows
		// written there stay even if saving the answers fails.
		createHealthQuestionMaster();
		long id = -1;		
		SQLiteDatabase db = write(); // Getting the DB
		db.beginTransaction();
		try {
			// Answers belong to the life assured: the dependent when one is saved, otherwise the
			// proposer. Example: proposer 20 with dependent 21 stores every answer under 21;
			// proposer 20 alone stores them under 20.
			int dependentId;
			if(appFormData.getAppFormBasicDetailData().getDependent_PRSN_ID()==0){
				dependentId = appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID();
			}else{
				dependentId = appFormData.getAppFormBasicDetailData().getDependent_PRSN_ID();
			}			
			// Both ids go into text columns, and the lead id fills the app-number column of each
			// answer row.
			String depId = String.valueOf(dependentId);
			String appNo = String.valueOf(appFormData.getPreEBIData().getLeadId());

			String whereClause;
			String[] whereArgs;
			// One ContentValues is reused for all sixteen rows.
			ContentValues values = new ContentValues();
			ArrayList<HealthInfo> healthDetailsList = appFormData.getAppFormHealthInfoList();

			// Exactly the first 16 list entries are saved, in list order; a shorter list throws on
			// get, which is caught and rolls every answer back.
			for (int i = 0; i < 16; ++i) {				
				HealthInfo healthInfo = healthDetailsList.get(i);				
				// The question code from the model, together with the person id, keys the row; the
				// loop index only decides how many answer columns are filled.
				String qsnId = healthInfo.getCode();

				// The branches differ only in how many answer columns they fill. Index 15 fills
				// fifteen, indexes 3 and 4 fill four, indexes 0, 1, 7 and 13 fill two, and the rest
				// fill one. An update leaves unlisted columns as they were; an insert leaves them
				// at the column default.
				if (i == 0) {
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qsnId);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1),healthInfo.getAnswer1());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2),healthInfo.getAnswer2());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID),depId);
				} else if (i == 1) {
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qsnId);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1),healthInfo.getAnswer1());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2),healthInfo.getAnswer2());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID),depId);
				} else if (i == 2) {
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qsnId);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1),healthInfo.getAnswer1());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID),depId);
				} else if (i == 3) {
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qsnId);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1),healthInfo.getAnswer1());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2),healthInfo.getAnswer2());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3),healthInfo.getAnswer3());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC4),healthInfo.getAnswer4());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID),depId);
				} else if (i == 4) {
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qsnId);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1),healthInfo.getAnswer1());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2),healthInfo.getAnswer2());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3),healthInfo.getAnswer3());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC4),healthInfo.getAnswer4());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID),depId);
				} else if (i == 5) {
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qsnId);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1),healthInfo.getAnswer1());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID),depId);
				} else if (i == 6) {
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qsnId);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1),healthInfo.getAnswer1());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID),depId);
				} else if (i == 7) {
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qsnId);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1),healthInfo.getAnswer1());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2),healthInfo.getAnswer2());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID),depId);
				} else if (i == 8) {
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qsnId);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1),healthInfo.getAnswer1());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID),depId);
				} else if (i == 9) {
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qsnId);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1),healthInfo.getAnswer1());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID),depId);
				} else if (i == 10) {
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID),healthInfo.getCode());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1),healthInfo.getAnswer1());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID),depId);
				} else if (i == 11) {
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qsnId);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1),healthInfo.getAnswer1());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID),depId);
				} else if (i == 12) {
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qsnId);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1),healthInfo.getAnswer1());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID),depId);
				} else if (i == 13) {
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qsnId);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1),healthInfo.getAnswer1());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2),healthInfo.getAnswer2());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID),depId);
				} else if (i == 14) {
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qsnId);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1),healthInfo.getAnswer1());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID),depId);
				} else if (i == 15) {
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qsnId);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1),healthInfo.getAnswer1());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2),healthInfo.getAnswer2());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3),healthInfo.getAnswer3());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC4),healthInfo.getAnswer4());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC5),healthInfo.getAnswer5());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC6),healthInfo.getAnswer6());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC7),healthInfo.getAnswer7());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC8),healthInfo.getAnswer8());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC9),healthInfo.getAnswer9());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC10),healthInfo.getAnswer10());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC11),healthInfo.getAnswer11());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC12),healthInfo.getAnswer12());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC13),healthInfo.getAnswer13());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC14),healthInfo.getAnswer14());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC15),healthInfo.getAnswer15());
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo);
					values.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID),depId);
				}
				// An existing row for the same person and question is overwritten; a new person or
				// code inserts a row.
				whereClause = context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID) + "=? AND " + context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID) + "=?";
				whereArgs = new String[] { String.valueOf(depId),qsnId};
				id = db.update(context.getString(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS), values,whereClause, whereArgs);
				if (id == 0) { // if zero no record updated. So insert data
					id = db.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS),null, values);
				}
				// Cleared on every pass because the branches fill different columns. Example:
				// index 3 fills answers 1 to 4; without clearing, index 5, which fills only answer
				// 1, would also write index 3's answers 2 to 4.
				values.clear();
			}

			// Progress moves to the health step after all sixteen rows, unless already at payout.
			if (!isAppFormStatusPayout(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID())) {//Condition to check the Status as payout		        
		        ContentValues valuesTwo = new ContentValues();		        
				whereClause = context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "=? COLLATE NOCASE";
				whereArgs = new String[] { String.valueOf(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID()) };
				valuesTwo.put(context.getString(R.string.APP_FORM_STATUS_PROGRESS),context.getString(R.string.status_life_assured_health_details));
				id = db.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), valuesTwo,whereClause, whereArgs);
				if (id == 0) { // if zero no record updated. So insert data
					id = db.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS),null, valuesTwo);
				}
			}

			db.setTransactionSuccessful();
			values.clear();
			// Returning from inside try runs finally first, which commits since the transaction
			// was marked successful.
			return id;
		} catch (Exception e) {
			IpruLogger.Log(TAG, "insertHealthDetailsInDB Exception: "+ e.getMessage());
			return id;
		} finally {
			db.endTransaction();
		}
	}	

	/**
	 * Saves health answers for the HNC product, where the first answer column of each row holds
	 * the life type and the answers shift one column to the right. Up to two lives are saved in
	 * one transaction: the life assured and, for joint policies, a second life. Rows are keyed by
	 * person id plus question code, and progress moves to the health step unless already at
	 * payout.
	 */
	public long insertHNCHealthDetails(AppFormData formData) {
		ContentValues contentValues;
		final SQLiteDatabase database = write();
		contentValues = new ContentValues();

		// Starts at -1; after a caught exception it holds the last completed write's result.
		long id = -1;
		/** Start:Begin DB Transaction **/
		database.beginTransaction();

		try {
		    int preEBILifeAssrID = 0;
			int preEBIDependantID = 0;

			// Self uses the proposer id; any other policy type starts with the dependent id, and
			// joint switches to the proposer with the dependent as the second life. Example: joint
			// with proposer 30 and dependent 31 gives life assured 30 and dependant 31; a
			// dependent policy gives life assured 31 and no second life.
			if(formData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForSelf")) {
				preEBILifeAssrID = formData.getAppFormBasicDetailData().getProposer_PRSN_ID();
			}
			else {
				preEBILifeAssrID = formData.getAppFormBasicDetailData().getDependent_PRSN_ID();

				if(formData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForJoint")) {
					preEBILifeAssrID = formData.getAppFormBasicDetailData().getProposer_PRSN_ID();
					preEBIDependantID = formData.getAppFormBasicDetailData().getDependent_PRSN_ID();
				}
			}

			// The second-life id becomes '0' when unused, and it is only used after the non-zero
			// check below.
			String preEBILifeAssrID_Str = String.valueOf(preEBILifeAssrID);
			String preEBIDependantID_Str = String.valueOf(preEBIDependantID);
			String appNo = String.valueOf(formData.getPreEBIData().getLeadId());

			/***************** HealthInfo List *****************/
			// Entries 0..16 belong to the life assured, entries 17..33 to the dependant
			ArrayList<HealthInfo> healthInfoList = formData.getAppFormHealthInfoList();

			/************** PreEBI Life Assured Details ***************/
			for (int qstnNo = 0; qstnNo < 17; qstnNo++) {
				// The list must hold at least 17 entries, or 34 for joint policies; a shorter list
				// throws, the error is logged and every answer rolls back.
				HealthInfo healthInfo = healthInfoList.get(qstnNo);
				String qstnCode = healthInfo.getCode();

				if(qstnNo == 0) {
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
					// The life type fills the first answer column; getAppFormHNCHealthDetails
					// filters on it being 'primary' or 'secondary', so the model must carry those
					// exact texts for rows to be found again.
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3), healthInfo.getAnswer2());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBILifeAssrID_Str);
				}
				else if(qstnNo == 1) {
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3), healthInfo.getAnswer2());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBILifeAssrID_Str);
				}
				else if(qstnNo == 2) {
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBILifeAssrID_Str);
				}
				else if(qstnNo == 3) {
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBILifeAssrID_Str);
				}
				else if(qstnNo == 4) {
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3), healthInfo.getAnswer2());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBILifeAssrID_Str);
				}
				else if(qstnNo == 5) {
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBILifeAssrID_Str);
				}
				else if(qstnNo == 6) {
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBILifeAssrID_Str);
				}
				else if(qstnNo == 7) {
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3), healthInfo.getAnswer2());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBILifeAssrID_Str);
				}
				else if(qstnNo == 8) {
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBILifeAssrID_Str);
				}
				else if(qstnNo == 9) {
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBILifeAssrID_Str);
				}
				else if(qstnNo == 10) {
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBILifeAssrID_Str);
				}
				else if(qstnNo == 11) {
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBILifeAssrID_Str);
				}
				else if(qstnNo == 12) {
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBILifeAssrID_Str);
				}
				else if(qstnNo == 13) {
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBILifeAssrID_Str);
				}
				else if(qstnNo == 14) {
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBILifeAssrID_Str);
				}
				else if(qstnNo == 15) {
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3), healthInfo.getAnswer2());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC4), healthInfo.getAnswer3());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC5), healthInfo.getAnswer4());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBILifeAssrID_Str);
				}
				else if(qstnNo == 16) {
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3), healthInfo.getAnswer2());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC4), healthInfo.getAnswer3());
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBILifeAssrID_Str);
				}

				// Person id plus question code identify the row; HNC and the other health save
				// share this table and key, so for the same person and code they overwrite each
				// other's rows.
				String whereClause = context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID) + "=? AND " +
						context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID) +
						 "=?";
				String[] whereArgs = { String.valueOf(preEBILifeAssrID_Str), qstnCode };

				id = database.update(context.getString(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS), contentValues, whereClause, whereArgs);

				if (id == 0) {
					id = database.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS), null, contentValues);
				}

				// Cleared on every pass, since the branches fill between two and five answer
				// columns and leftovers would carry one question's answers into the next.
				contentValues.clear();

			}

			// The second life is saved only when a dependant id was set, which happens only for
			// joint policies.
			if(preEBIDependantID != 0) {

				/************** PreEBI Dependant Details ***************/
				for (int qstnNo = 17; qstnNo < 34; qstnNo++) {
					HealthInfo healthInfo = healthInfoList.get(qstnNo);
					String qstnCode = healthInfo.getCode();

					if (qstnNo == 17) {
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3), healthInfo.getAnswer2());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBIDependantID_Str);
					} else if (qstnNo == 18) {
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3), healthInfo.getAnswer2());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBIDependantID_Str);
					} else if (qstnNo == 19) {
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBIDependantID_Str);
					} else if (qstnNo == 20) {
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBIDependantID_Str);
					} else if (qstnNo == 21) {
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3), healthInfo.getAnswer2());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBIDependantID_Str);
					} else if (qstnNo == 22) {
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBIDependantID_Str);
					} else if (qstnNo == 23) {
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBIDependantID_Str);
					} else if (qstnNo == 24) {
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3), healthInfo.getAnswer2());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBIDependantID_Str);
					} else if (qstnNo == 25) {
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBIDependantID_Str);
					} else if (qstnNo == 26) {
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBIDependantID_Str);
					} else if (qstnNo == 27) {
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBIDependantID_Str);
					} else if (qstnNo == 28) {
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBIDependantID_Str);
					} else if (qstnNo == 29) {
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBIDependantID_Str);
					} else if (qstnNo == 30) {
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBIDependantID_Str);
					} else if (qstnNo == 31) {
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBIDependantID_Str);
					} else if (qstnNo == 32) {
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3), healthInfo.getAnswer2());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC4), healthInfo.getAnswer3());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC5), healthInfo.getAnswer4());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBIDependantID_Str);
					} else if (qstnNo == 33) {
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3), healthInfo.getAnswer2());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC4), healthInfo.getAnswer3());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID), preEBIDependantID_Str);
					}

					String whereClause = context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID) + "=? AND " +
							context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID) +
							"=?";
					String[] whereArgs = { String.valueOf(preEBIDependantID_Str), qstnCode };

					id = database.update(context.getString(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS), contentValues, whereClause, whereArgs);

					if (id == 0) {
						id = database.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS), null, contentValues);
					}

					contentValues.clear();
				}
			}

			/**
			 * Update App form Status to the life assured health details
			 * step, unless the form is already at payout.
			 **/

			if(!isAppFormStatusPayout(formData.getAppFormBasicDetailData().getProposer_PRSN_ID())) {
				String whereClause = context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "=? COLLATE NOCASE";
				String[] whereArgs = {String.valueOf(formData.getAppFormBasicDetailData().getProposer_PRSN_ID())};

				contentValues.put(context.getString(R.string.APP_FORM_STATUS_PROGRESS), context.getString(R.string.status_life_assured_health_details));
				// This is the same progress text as the standard health save, so
				// getAppFormExistingLead uses the product name to choose the reader.
				id = database.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), contentValues, whereClause, whereArgs);

				if (id == 0) {
					id = database.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, contentValues);
				}
			}

			// The commit mark comes only after both lives and the status step; an exception
			// anywhere before it rolls all of them back.
			database.setTransactionSuccessful();
			contentValues.clear();

		} catch (Exception e) {
			IpruLogger.Log(TAG, "insertHealthHNCDetailsInDB Exception: " + e.getMessage());
		} finally {
			database.endTransaction();
			/**
			 * End: END DB Transaction
			 **/
		}

		return id;
	}

	/**
	 * Inserts the health question master rows once: only when the table is empty are 16
	 * id/description pairs taken, position by position, from two string arrays that must each hold
	 * at least 16 items. The inserts run without a transaction; an exception stops the loop and is
	 * logged, and a partial seed leaves the table non-empty, so the seed is not repeated on the
	 * next call.
	 */
	private void createHealthQuestionMaster() {
		SQLiteDatabase dbWrite = write();
		try {
			ContentValues cv = new ContentValues();
			if ((int) DatabaseUtils.queryNumEntries(dbWrite,
					context.getString(R.string.TABLE_APP_FORM_BASIC_QSTN_MST_DETAILS)) == 0) {
				// Both arrays come from resources and are paired by index, so their orders must
				// match.
				String[] qDesc = context.getResources().getStringArray(R.array.app_form_health_question_desc_array);
				String[] qId = context.getResources().getStringArray(R.array.app_form_health_question_id_array);
				for (int i = 0; i < 16; i++) {
					cv.put(context.getString(R.string.BASIC_DETAILS_QSTN_QSM_QSTN_ID), qId[i]);
					cv.put(context.getString(R.string.BASIC_DETAILS_QSTN_QSM_QSTN_DESC), qDesc[i]);
					dbWrite.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_QSTN_MST_DETAILS), null, cv);
					cv.clear();
				}
			}
		} catch (Exception e) {
			IpruLogger.Log(TAG, "createHealthQuestionMaster:- " + e.getMessage());
		}
	}

	/**
	 * Stores the payment data as Gson JSON keyed by the proposer person id, with the lead id kept
	 * as text, then moves progress to the payout step. Once that step is recorded,
	 * isAppFormStatusPayout is true and every save in this class stops changing progress.
	 */
	public long insertPayoutDetails(AppFormData afData) {
		SQLiteDatabase dbWrite = write();
		dbWrite.beginTransaction();
		long result = -1;
		try {
			ContentValues cv = new ContentValues();
			Gson gson = new Gson();
			String paymentJson = gson.toJson(afData.getPaymentData());
			// The payout id column holds the proposer person id, which gives one payout row per
			// proposer through this update-then-insert; isAppFormPaymentDetailsExists,
			// deleteAppFormPaymentData and deleteExistingLead key on the same value.
			cv.put(context.getString(R.string.PAYOUT_DETAILS_PAYOUT_ID),
					afData.getAppFormBasicDetailData().getProposer_PRSN_ID());
			cv.put(context.getString(R.string.PAYOUT_DETAILS_PAYOUT_APP_NO), String.valueOf(afData.getPreEBIData().getLeadId()));
			cv.put(context.getString(R.string.PAYOUT_DETAILS_PAYOUT_JSON_STRING), paymentJson);
			String where = context.getString(R.string.PAYOUT_DETAILS_PAYOUT_ID) + "=?";
			String[] whereArgs = { String.valueOf(afData.getAppFormBasicDetailData().getProposer_PRSN_ID()) };
			// Update returns 0 when no payout row exists for the proposer, and only then is a row
			// inserted.
			result = dbWrite.update(context.getString(R.string.TABLE_APP_FORM_PAYOUT_DETAILS_JSON), cv, where, whereArgs);
			if (result == 0) {
				result = dbWrite.insert(context.getString(R.string.TABLE_APP_FORM_PAYOUT_DETAILS_JSON), null, cv);
			}
			cv.clear();
			// The check runs after the JSON is saved: at payout the JSON is still replaced and
			// only progress is left alone.
			if (!isAppFormStatusPayout(afData.getAppFormBasicDetailData().getProposer_PRSN_ID())) {
				where = context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "=? COLLATE NOCASE";
				whereArgs = new String[] { String.valueOf(afData.getAppFormBasicDetailData().getProposer_PRSN_ID()) };
				cv.put(context.getString(R.string.APP_FORM_STATUS_PROGRESS),
						context.getString(R.string.status_payout_details));
				result = dbWrite.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), cv, where, whereArgs);
				if (result == 0) {
					result = dbWrite.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, cv);
				}
			}
			dbWrite.setTransactionSuccessful();
			cv.clear();
		} catch (Exception e) {
			IpruLogger.Log(TAG, "insertPayoutDetails:- " + e.getMessage());
		} finally {
			dbWrite.endTransaction();
		}
		return result;
	}

	/**
	 * Counts payout rows for a proposer id. The where clause qualifies the column with a table
	 * name spelled directly, so it works only while the resource table name is that same name;
	 * LIMIT 1 trims the single count row, not the count.
	 */
	private boolean isAppFormPaymentDetailsExists(int proposerId) {
		SQLiteDatabase dbRead = read();
		boolean isExists = false;
		String query = "select count(*) from " + context.getString(R.string.TABLE_APP_FORM_PAYOUT_DETAILS_JSON)
				+ " where APPFORM_PAYOUT_JSON.PAYOUT_ID=? limit 1";
		String[] whereArgs = { String.valueOf(proposerId) };
		// longForQuery returns the first column of the first row, here the count.
		long count = DatabaseUtils.longForQuery(dbRead, query, whereArgs);
		if (count > 0)
			isExists = true;
		return isExists;
	}

	/**
	 * Records a synced application number with the proposer's date of birth as a plain insert, so
	 * saving the same application twice adds a second row unless the table forbids it; returns the
	 * new row id or -1.
	 */
	public long insertSyncedApplications(AppFormSyncedData syncedData) {
		SQLiteDatabase dbWrite = write();
		dbWrite.beginTransaction();
		long result = -1;
		try {
			ContentValues cv = new ContentValues();
			cv.put(context.getString(R.string.SYNC_APP_DETAILS_APP_NO), syncedData.getApplicationNumber());
			cv.put(context.getString(R.string.SYNC_APP_DETAILS_PROPOSER_DOB), syncedData.getDateOfBirthOfProposer());
			// The insert runs inside its own transaction, and there is no update step.
			result = dbWrite.insert(context.getString(R.string.TABLE_APP_FORM_SYNC_APP_DETAILS), null, cv);
			dbWrite.setTransactionSuccessful();
			cv.clear();
		} catch (Exception e) {
			IpruLogger.Log(TAG, "insertSyncedApplications:- " + e.getMessage());
		} finally {
			dbWrite.endTransaction();
		}
		return result;
	}

	/**
	 * True when the proposer's status row holds the payout step as its progress text, compared
	 * exactly. Every progress write in this class checks it first, so once payout is reached no
	 * save moves progress back to an earlier step.
	 */
	private boolean isAppFormStatusPayout(int proposerId) {
		SQLiteDatabase dbRead = read();
		boolean isAppFromPayoutExists = false;
		String where = context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "=? AND "
				+ context.getString(R.string.APP_FORM_STATUS_PROGRESS) + "=? LIMIT 1";
		String[] whereArgs = { String.valueOf(proposerId), context.getString(R.string.status_payout_details) };
		long cursorCount = DatabaseUtils.longForQuery(dbRead,
				"SELECT COUNT(*) FROM " + context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS) + " WHERE "
						+ where, whereArgs);
		if (cursorCount > 0) {
			isAppFromPayoutExists = true;
		}
		return isAppFromPayoutExists;
	}

	/**
	 * Rebuilds an AppFormData for one saved lead. Pre-EBI, SD, EBI and basic details always load,
	 * and the progress text decides the rest: the two contact steps add contact details, the
	 * health step adds contact and health, the payout step adds those plus payment data, and any
	 * other step loads nothing more.
	 */
	public AppFormData getAppFormExistingLead(AppFormExistingLead existingLead) {
		AppFormData afData = new AppFormData();
		String productName = existingLead.getProductName();
		// The lead id text must be numeric; Integer.parseInt throws otherwise, and the exception
		// leaves this method.
		afData.setPreEBIData(getAppFormPreEBIDetails(Integer.parseInt(existingLead.getLeadID())));
		afData.setSdData(getAppFormSDDetails(Integer.parseInt(existingLead.getLeadID())));
		afData.setProductSelectionInfo(getEBIDetails(existingLead.getLeadID()));
		// Basic details must load before contact details: getAppFormProposerContactDetails writes
		// the dependent's mobile number and NRI data into the LifeAssuredInfos created here.
		afData.setAppFormBasicDetailData(getAppFormProposerDependentBasicDetails(existingLead.getProposer_PRSN_ID()));
		// Status texts are compared, ignoring case, with the same progress resources the save
		// methods write.
		String status = existingLead.getStatus();
		if (status.equalsIgnoreCase(context.getString(R.string.status_proposer_contact_details))
				|| status.equalsIgnoreCase(context.getString(R.string.status_life_assured_contact_details))) {
			// getAppFormProposerContactDetails fills and returns the same object, so this
			// assignment does not replace the data loaded above.
			afData = getAppFormProposerContactDetails(afData);
		} else if (status.equalsIgnoreCase(context.getString(R.string.status_life_assured_health_details))) {
			afData = getAppFormProposerContactDetails(afData);
			// The product name decides the health reader: HNC rows keep a life type in the first
			// answer column and need the policy type to choose people, while other products read
			// all answer columns of one person. The policy type comes from the pre-EBI data loaded
			// above.
			if(productName.equalsIgnoreCase(context.getString(R.string.hnc_name))){
				afData.setAppFormHealthInfoList(getAppFormHNCHealthDetails(existingLead.getProposer_PRSN_ID(), afData.getPreEBIData().getPolicyFor()));
			} else {
				afData.setAppFormHealthInfoList(getAppFormProposerHealthDetails(existingLead.getProposer_PRSN_ID()));
			}			
		} else if (status.equalsIgnoreCase(context.getString(R.string.status_payout_details))) {
			afData = getAppFormProposerContactDetails(afData);
			if(productName.equalsIgnoreCase(context.getString(R.string.hnc_name))){
				afData.setAppFormHealthInfoList(getAppFormHNCHealthDetails(existingLead.getProposer_PRSN_ID(), afData.getPreEBIData().getPolicyFor()));
			} else {
				afData.setAppFormHealthInfoList(getAppFormProposerHealthDetails(existingLead.getProposer_PRSN_ID()));
			}	
			// Payment data is attached only at the payout step; at earlier steps it stays unset in
			// the rebuilt model.
			afData.setPaymentData(getAppFormProposerPayoutDetails(existingLead.getProposer_PRSN_ID()));
		}
		return afData;
	}

	/**
	 * Returns a PreEBIData that always carries the requested lead id. With no matching row the
	 * other fields keep their defaults, and with several rows the last wins; a read error is
	 * logged and the partly filled object returned.
	 */
	private PreEBIData getAppFormPreEBIDetails(int leadId) {
		SQLiteDatabase dbRead = read();
		Cursor cursor = null;
		PreEBIData result = new PreEBIData();
		result.setLeadId(leadId);
		try {
			StringBuilder query = new StringBuilder();
			query.append("SELECT * FROM ").append(context.getString(R.string.TABLE_PRE_EBI)).append(" WHERE ")
					.append(context.getString(R.string.PRE_EBI_LEAD_ID)).append("=").append("'").append(leadId)
					.append("'");
			cursor = dbRead.rawQuery(query.toString(), null);
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					String productName = cursor.getString(cursor
							.getColumnIndex(context.getString(R.string.PRE_EBI_PRODUCT_NAME)));
					String productCode = cursor.getString(cursor
							.getColumnIndex(context.getString(R.string.PRE_EBI_PRODUCT_CODE)));
					String typeOfProposer = cursor.getString(cursor
							.getColumnIndex(context.getString(R.string.PRE_EBI_PROPOSER_TYPE)));
					String genderOfProposer = cursor.getString(cursor
							.getColumnIndex(context.getString(R.string.PRE_EBI_PROPOSER_GENDER)));
					long doBOfProposer = cursor.getLong(cursor
							.getColumnIndex(context.getString(R.string.PRE_EBI_PROPOSER_DOB)));
					String policyFor = cursor.getString(cursor
							.getColumnIndex(context.getString(R.string.PRE_EBI_POLICY_FOR)));
					// The flag was stored from a boolean, so any non-zero integer reads back as
					// true.
					boolean isIciciEmployee = cursor.getInt(cursor
							.getColumnIndex(context.getString(R.string.PRE_EBI_ICICI_EMPLOYEE))) != 0;
					String organizationType = cursor.getString(cursor
							.getColumnIndex(context.getString(R.string.PRE_EBI_ORGANISATION_TYPE)));
					long dateOfIncOfEBIDetails = cursor.getLong(cursor.getColumnIndex(context
							.getString(R.string.PRE_EBI_ORGANISATION_DATE)));
					String genderOfDependent = cursor.getString(cursor
							.getColumnIndex(context.getString(R.string.PRE_EBI_DEPENDENT_GENDER)));
					long dobOfDependent = cursor.getLong(cursor
							.getColumnIndex(context.getString(R.string.PRE_EBI_DEPENDENT_DOB)));
					String genderOfJointSelf = cursor.getString(cursor
							.getColumnIndex(context.getString(R.string.PRE_EBI_JOINT_SELF_GENDER)));
					long dobOfJointSelf = cursor.getLong(cursor
							.getColumnIndex(context.getString(R.string.PRE_EBI_JOINT_SELF_DOB)));
					long createdDate = cursor.getLong(cursor.getColumnIndex(context
							.getString(R.string.PRE_EBI_CREATED_DATE)));
					String buyersPinCode = cursor.getString(cursor
							.getColumnIndex(context.getString(R.string.PRE_EBI_BUYER_PINCODE)));
					result.setProductName(productName);
					result.setProductCode(productCode);
					result.setTypeOfProposer(typeOfProposer);
					result.setGenderOfProposer(genderOfProposer);
					result.setDateOfBirthOfProposer(doBOfProposer);
					result.setPolicyFor(policyFor);
					result.setIciciEmployee(isIciciEmployee);
					result.setTypeOfOrganization(organizationType);
					result.setDateOfIncorporationOfOrganization(dateOfIncOfEBIDetails);
					result.setGenderOfDependent(genderOfDependent);
					result.setDateOfBirthOfDependent(dobOfDependent);
					result.setGenderOfJointSelf(genderOfJointSelf);
					result.setDateOfBirthOfJointSelf(dobOfJointSelf);
					result.setCreatedDate(createdDate);
					result.setBuyersPinCode(buyersPinCode);
					cursor.moveToNext();
				}
			}
		} catch (Exception e) {
			IpruLogger.e(TAG, "getPreEBIDetails:- " + e.getMessage());
		} finally {
			if (!(cursor == null || cursor.isClosed()))
				cursor.close();
		}
		return result;
	}

	/**
	 * Rebuilds the three channel objects from a lead's SD row, copying the shared sub-channel
	 * column only into channels whose agent code is non-empty. Example: advisor 'A1', S2S '' and
	 * RTG 'R1' with sub channel 'X' give 'X' to advisor and RTG only. If a code column is NULL,
	 * isEmpty throws, the error is logged and the returned SDData has only its lead id set.
	 */
	private SDData getAppFormSDDetails(int leadId) {
		SQLiteDatabase dbRead = read();
		Cursor cursor = null;
		SDData sdData = new SDData();
		try {
			StringBuilder query = new StringBuilder();
			query.append("SELECT * FROM ").append(context.getString(R.string.TABLE_SD)).append(" WHERE ")
					.append(context.getString(R.string.SD_LEAD_ID)).append("=").append("'").append(leadId).append("'");
			cursor = dbRead.rawQuery(query.toString(), null);
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					// The lead id is read back as an int into the SD data.
					int appFormNumber = cursor.getInt(cursor.getColumnIndex(context.getString(R.string.SD_LEAD_ID)));
					String advisorCode = cursor.getString(cursor
							.getColumnIndex(context.getString(R.string.SD_ADVISOR_AGENT_CODE)));
					String advisorOppId = cursor.getString(cursor.getColumnIndex(context
							.getString(R.string.SD_ADVISOR_OPPORTUNITY_ID)));
					String subChannelAdv = cursor.getString(cursor.getColumnIndex(context
							.getString(R.string.SD_SUB_CHANNEL)));
					String s2sAdvCode = cursor.getString(cursor.getColumnIndex(context
							.getString(R.string.SD_S2S_AGENT_CODE)));
					String bank = cursor.getString(cursor.getColumnIndex(context.getString(R.string.SD_S2S_BANK)));
					String branch = cursor.getString(cursor.getColumnIndex(context.getString(R.string.SD_S2S_BRANCH)));
					String source = cursor.getString(cursor.getColumnIndex(context.getString(R.string.SD_S2S_SOURCE)));
					String oppId = cursor.getString(cursor.getColumnIndex(context
							.getString(R.string.SD_S2S_OPPORTUNITY_ID)));
					String empCodeS2S = cursor.getString(cursor.getColumnIndex(context
							.getString(R.string.SD_S2S_EMPLOYEE_CODE)));
					String leadIdS2S = cursor.getString(cursor.getColumnIndex(context
							.getString(R.string.SD_S2S_LEAD_ID)));
					String rtgAdvisorCode = cursor.getString(cursor.getColumnIndex(context
							.getString(R.string.SD_RTG_AGENT_CODE)));
					String rtgOppId = cursor.getString(cursor.getColumnIndex(context
							.getString(R.string.SD_RTG_OPPORTUNITY_ID)));
					String rtgEmpCode = cursor.getString(cursor.getColumnIndex(context
							.getString(R.string.SD_RTG_EMPLOYEE_CODE)));
					AdvisorSDData advData = new AdvisorSDData();
					S2SSDData s2sData = new S2SSDData();
					RTGSDData rtgData = new RTGSDData();
					// setting advisor data
					sdData.setLeadID(appFormNumber);
					advData.setAdvisorCode(advisorCode);
					advData.setOppId(advisorOppId);
					// A non-empty agent code marks a channel as the one that used the shared sub
					// channel.
					if (!advisorCode.isEmpty())
						advData.setSubChannel(subChannelAdv);
					// setting s2s data
					s2sData.setAdvisorCode(s2sAdvCode);
					if (!s2sAdvCode.isEmpty())
						s2sData.setSubChannel(subChannelAdv);
					s2sData.setBank(bank);
					s2sData.setBranch(branch);
					s2sData.setSource(source);
					s2sData.setOppId(oppId);
					s2sData.setEmpCode(empCodeS2S);
					s2sData.setLeadId(leadIdS2S);
					// setting rtg data
					rtgData.setAdvisorCode(rtgAdvisorCode);
					if (!rtgAdvisorCode.isEmpty())
						rtgData.setSubChannel(subChannelAdv);
					rtgData.setOppId(rtgOppId);
					rtgData.setEmpCode(rtgEmpCode);
					// setting advisor, s2s and rtg data to sd data
					sdData.setAdvData(advData);
					sdData.setS2sData(s2sData);
					sdData.setRtgData(rtgData);
					cursor.moveToNext();
				}
			}
		} catch (Exception e) {
			IpruLogger.e(TAG, "getSDDetails:- " + e.getMessage());
		} finally {
			if (!(cursor == null || cursor.isClosed()))
				cursor.close();
		}
		return sdData;
	}

	/**
	 * Reads the JSON saved by insertEBIDetails for a lead id text and parses it with Gson. With no
	 * row the string stays empty, which Gson parses to null, so null is returned rather than the
	 * empty object created first; a parse error is logged and that empty object is returned.
	 */
	private ProductSelectionInfo getEBIDetails(String applicationNumber) {
		SQLiteDatabase dbRead = read();
		Cursor cursor = null;
		ProductSelectionInfo ebiDetail = new ProductSelectionInfo();
		try {
			StringBuilder query = new StringBuilder();
			query.append("SELECT * FROM ").append(context.getString(R.string.TABLE_APP_FORM_EBI_DETAILS_JSON))
					.append(" WHERE ").append(context.getString(R.string.PAYOUT_DETAILS_EBI_GO_DB_APP_NO))
					.append("=?");
			cursor = dbRead.rawQuery(query.toString(), new String[] { String.valueOf(applicationNumber) });
			String ebiDetailJ = "";
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					ebiDetailJ = cursor.getString(cursor
							.getColumnIndex(context.getString(R.string.PAYOUT_DETAILS_EBI_GO_DB_JSON_STRING)));
					cursor.moveToNext();
				}
			}
			Gson gson = new Gson();
			// A new Gson instance parses the stored text into a ProductSelectionInfo.
			ebiDetail = gson.fromJson(ebiDetailJ, ProductSelectionInfo.class);
		} catch (Exception e) {
			IpruLogger.e(TAG, "getEBIDetails:- " + e.getMessage());
		} finally {
			if (!(cursor == null || cursor.isClosed()))
				cursor.close();
		}
		return ebiDetail;
	}


	/**
	 * Get App Form Basic Detail Data for the given proposer person id,
	 * together with its dependent, nominee, beneficiary/trustee and insurance details
	 */
	private AppFormBasicDetailData getAppFormProposerDependentBasicDetails(int proposerId) {
		// Each table is read in its own try, so a failure in one is logged and the others still
		// load; the one cursor variable is reused and closed after each query. Where a table has
		// several rows for the person the last row wins, except documents, where each row fills
		// the field of its type.
		AppFormBasicDetailData data = new AppFormBasicDetailData();
		data.setProposer_PRSN_ID(proposerId);
		SQLiteDatabase dbase = read();
		Cursor cursor = null;

		try {
			// query to get Personal Detail For  proposer
			String sql = "SELECT * FROM "
				+ context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS) + " WHERE "
				+ context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID) + "="
				+ "'" + proposerId + "'";
			cursor = dbase.rawQuery(sql, null);
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					data.setFirstName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_FRST_NM))));
					data.setLastName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_LST_NM))));
					data.setMaritalStatus(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_MARITL_STS))));
					data.setAadharNo(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_AADHAR_NO))));
					data.setCkycNumber(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_CKYC_NUMBER))));
					data.setRelationWithLa(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_PERSONAL_PI_RELATIONSHIP_WITH_ASSURED))));
					cursor.moveToNext();
				}
			}

		} catch (Exception e) {
			IpruLogger.e(TAG, "getAppFormProposerPersonalInfo:- " + e.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
		}


		try {
			// query to get Education Info Details
			String sql = "SELECT * FROM "
				+ context.getString(R.string.TABLE_APP_FORM_BASIC_EDUCATION_INFO_DETAILS) + " WHERE "
				+ context.getString(R.string.BASIC_DETAILS_EDUCATION_PED_PRSN_ID) + "="
				+ "'" + proposerId + "'";
			cursor = dbase.rawQuery(sql, null);
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					data.setEducation(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_EDUCATION_PED_PRSN_EDU))));
					cursor.moveToNext();
				}
			}
		} catch (Exception ee) {
			IpruLogger.e(TAG, "getAppFormProposerEducationInfo:- " + ee.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
		}

		try {
			// query to get Occupation Info Details
			String sql = "SELECT * FROM "
				+ context.getString(R.string.TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS) + " WHERE "
				+ context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ID) + "="
				+ "'" + proposerId + "'";
			cursor = dbase.rawQuery(sql, null);
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					data.setOccupation(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_OCCPTN))));
					data.setOccupationDescription(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_OCCPTN_DESC))));
					data.setNameOfOrganisation(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ORGNSTN_NM))));
					data.setOrganisationType(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ORGNSTN))));
					data.setOrganisationNameDescription(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_ORGNSTN_NAME_DESC))));
					data.setOrganisationDescription(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ORGNSTN_DESC))));
					data.setIndustryType(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_INDUSTRY_TYPE))));
					data.setQueOfIndustry(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_INDUSTRY_TYPE_QSTN))));
					// Turns the stored 'Yes'/'No' back into a boolean; a NULL column throws here,
					// which is logged and leaves the flag at its default.
					data.setQueOfPoliticallyExposed(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_POLITICALLY_EXPOSED))).equalsIgnoreCase("Yes"));
					cursor.moveToNext();
				}
			}

		} catch (Exception ee) {
			IpruLogger.e(TAG, "getAppFormProposerOccupationInfo:- " + ee.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
		}

		try {
			// query to get Financial Info Details
			String sql = "SELECT * FROM "
				+ context.getString(R.string.TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS) + " WHERE "
				+ context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_PRSN_ID) + "="
				+ "'" + proposerId + "'";
			cursor = dbase.rawQuery(sql, null);
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					data.setAnnualIncome(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_ANNL_INCOME))));
					data.setPan(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_PRSN_PAN_NUM))));
					data.setObjectiveOfPolicy(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_OBJCTVE_OF_POLICY))));
					data.setObjectiveDescription(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_OBCTVE_OF_POLICY_DESC))));
					cursor.moveToNext();
				}
			}
		} catch (Exception e) {
			IpruLogger.e(TAG, "getAppFormProposerFinancialInfo:- " + e.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
		}

		try {
			// query to get Document Info Details
			String sql = "SELECT * FROM "
				+ context.getString(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS) + " WHERE "
				+ context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_PRSN_ID) + "="
				+ "'" + proposerId + "'";
			cursor = dbase.rawQuery(sql, null);
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					String docName = cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_NM)));
					String docType = cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_TYPE)));
					// The type text picks the field; the names must match those written by
					// insertAppFormProposerBasicDetails and are compared here ignoring case.
					if (docType.equalsIgnoreCase("Income Tax Proof")) {
						data.setIncometaxProof(docName);
					} else if (docType.equalsIgnoreCase("Age Proof")) {
						data.setAgeProof(docName);
					} else if (docType.equalsIgnoreCase("Income Proof")) {
						data.setIncomeProof(docName);
					} else if (docType.equalsIgnoreCase("Add Proof")) {
						data.setAddressProof(docName);
					} else if (docType.equalsIgnoreCase("Id Proof")) {
						// Only the Id Proof row supplies the id number and expiry date.
						data.setIdProof(docName);
						data.setLddIdNumber(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_ID_NUMBER))));
						data.setLddIdExpiryDate(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_ID_EXPIRY_DATE))));
					}
					cursor.moveToNext();
				}
			}


		} catch (Exception e) {
			IpruLogger.e(TAG, "getAppFormProposerDocumentInfo:- " + e.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
		}

		try {
			// query to get Family Info Details
			String sql = "SELECT * FROM "
				+ context.getString(R.string.TABLE_APP_FORM_BASIC_FAMILY_INFO_DETAILS) + " WHERE "
				+ context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PRSN_ID) + "="
				+ "'" + proposerId + "'";
			cursor = dbase.rawQuery(sql, null);
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					String profession = "", fathersName = "", mothersName = "", spouseName = "";
					// The family fields load only when profession is non-null; otherwise all four
					// become empty strings, so a row saved without a profession also reloads with
					// empty parent and spouse names.
					if (cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PROFSSION))) != null) {
						profession = cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PROFSSION)));
						fathersName = cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_FATHERSNM)));
						mothersName = cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PFD_MOTHERSNM)));
						spouseName = cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_SPOUSENM)));
					}
					data.setMyProfession(profession);
					data.setFathersName(fathersName);
					data.setMothersName(mothersName);
					data.setSpouseName(spouseName);

					cursor.moveToNext();
				}
			}


		} catch (Exception e) {
			IpruLogger.e(TAG, "getAppFormProposerFamilyInfo:- " + e.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
		}

		try {
			// query to get EIA Details
			String sql = "SELECT * FROM "
				+ context.getString(R.string.TABLE_APP_FORM_BASIC_EIA_DETAILS) + " WHERE "
				+ context.getString(R.string.BASIC_DETAILS_ALM_LIFE_ASSRE_PRSN_ID) + "="
				+ "'" + proposerId + "'";
			cursor = dbase.rawQuery(sql, null);
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					// EIA repository and account come from the EIA row keyed by the proposer id.
					data.seteIARepository(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_EIA_INSURANCE_REPOSITORY))));
					data.seteIAAccount(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_EIA_EIACCOUNT_NO))));
					cursor.moveToNext();
				}
			}

		} catch (Exception e) {
			IpruLogger.e(TAG, "getAppFormProposerEIA:- " + e.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
		}
		boolean isDependent = false;
		// The dependent id comes from the proposer's status row, and a non-zero id changes what
		// else is loaded below.
		int dependentId = getDependentId(proposerId);
		if (dependentId != 0) {
			isDependent = true;
			// Dependent basic details load from the same detail tables, keyed by the dependent id.
			LifeAssuredInfos appFormDependentBasicDetails = getAppFormDependentBasicDetails(dependentId);
			data.setDependent_PRSN_ID(dependentId);
			data.setLifeAssuredInfos(appFormDependentBasicDetails);
		}
		// With a dependent, the second insurance list loads from the dependent id and no nominee
		// or beneficiary data loads. Without one, nominee data is preferred, and
		// beneficiary/trustee data loads only when no nominee link row exists.
		if (isDependent) {
			if (isAppFormProposerInsuranceInfoExists(dependentId)) {
				data.setInsuranceInfoSecond(getAppFormProposerInsuranceInfoDetails(String.valueOf(dependentId)));
			}
		} else {
			if (isAppFormProposerNomineeInfoDetailsExists(proposerId)) {
				// Nominee details are read by proposer id, the key of the nominee link row.
				data.setAppFormNomineeDetails(getAppFormNomineeDetails(proposerId));
			} else if (isAppFormProposerBeneficiaryTrusteeExists(proposerId)) {
				setAppFormProposerBeneficiaryTrusteeDetails(data);
			}
		}

		if (isAppFormProposerInsuranceInfoExists(proposerId)) {
			data.setInsuranceInfo(getAppFormProposerInsuranceInfoDetails(String.valueOf(proposerId)));
		}
		return data;
	}

	/**
	 * Assembles NRI data for any person id from four tables: the NRI address row, the occupation
	 * row for travel and employer, the financial row for bank type and the personal row for
	 * passport, residence and nationality. Each query has its own try, and missing rows leave
	 * fields at their defaults; the object created at the start is the one returned.
	 */
	private NRI getAppFormNRIData(int personId) {
		NRI nri = new NRI();
		SQLiteDatabase database = read();
		Cursor cursor = null;
		try {
			// The NRI address row is found by person id and type 'NRI'; the mailing and permanent
			// rows are read elsewhere.
			cursor = database.rawQuery(
					"SELECT * FROM "
							+ context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS)
							+ " WHERE "
							+ context
									.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID)
							+ "="
							+ "'"
							+ personId
							+ "'"
							+ " AND "
							+ context
									.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_TYPE)
							+ "=" + "'" + "NRI" + "'", null);
			if (cursor != null && cursor.getCount() > 0) {
				// cursor will point to first record
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					String nriTinIssuingCountry = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN_ISSUE_COUNTRY)));
					String nriTinNum = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN)));
					String nriCountry2 = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_RES_COUNTRY2)));

					String nriTinNum2 = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN2)));
					String nriCountry3 = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_RES_COUNTRY3)));

					String nriTinNum3 = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN3)));

					String nriBirthCountry = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_ADDRESS_COUNTRY_OF_BIRTH)));
					String nriBirthPlace = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_BIRTH_PLACE)));
					String countryOfNationality = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_ADDRESS_COUNTRY_OF_NATIONALITY)));
					String arrivingDate = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ARRIVING_DATE)));
					String leavingDate = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_LEAVING_DATE)));
					// Years of stay come back as an int and are turned into text below, so an
					// empty value saved as 0 reloads as '0'.
					int duration = cursor
							.getInt(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_ADDRESS_DURATION_OF_STAY)));
					String durationOfStayMonths = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_DURATION_OF_STAY_IN_MNTHS)));
					String purposeOfStay = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_ADDRESS_PURPOSE_OF_STAY)));

					nri.setNriTINIssuingCountry(nriTinIssuingCountry);
					IpruLogger.Log(TAG, "nriTinIssuingCountry: "
							+ nriTinIssuingCountry);
					nri.setTinNum(nriTinNum);
					IpruLogger.Log(TAG, "nriTinNum: " + nriTinNum);
					nri.setCountryOfResidence2(nriCountry2);
					IpruLogger.Log(TAG, "nriCountry2: " + nriCountry2);
					nri.setTinNum2(nriTinNum2);
					IpruLogger.Log(TAG, "nriTinNum2: " + nriTinNum2);
					nri.setCountryOfResidence3(nriCountry3);
					IpruLogger.Log(TAG, "nriCountry3: " + nriCountry3);
					nri.setTinNum3(nriTinNum3);
					IpruLogger.Log(TAG, "nriTinNum3: " + nriTinNum3);
					nri.setNriBirthCountry(nriBirthCountry);
					IpruLogger.Log(TAG, "nriBirthCountry: " + nriBirthCountry);
					nri.setPlaceOfBirthNRI(nriBirthPlace);
					IpruLogger.Log(TAG, "nriBirthPlace: " + nriBirthPlace);
					nri.setCountryOfNationality(countryOfNationality);
					IpruLogger.Log(TAG, "countryOfNationality: "
							+ countryOfNationality);
					nri.setDateOfArrivingIndia(arrivingDate);
					IpruLogger.Log(TAG, "arrivingDate: " + arrivingDate);
					nri.setDateOfLeavingIndia(leavingDate);
					IpruLogger.Log(TAG, "leavingDate: " + leavingDate);
					// The int year is converted back to text for the model.
					String yearYY = String.valueOf(duration);
					nri.setDurationOfStayInYear(yearYY);
					IpruLogger.Log(TAG, "yearYY: " + yearYY);
					nri.setDurationOfStayInMonth(durationOfStayMonths);
					IpruLogger.Log(TAG, "durationOfStayMonths: "
							+ durationOfStayMonths);
					nri.setPurposeOfStay(purposeOfStay);
					IpruLogger.Log(TAG, "purposeOfStay: " + purposeOfStay);

					// move to next row
					cursor.moveToNext();
				}
			}
		} catch (Exception e) {
			IpruLogger.e(TAG, "getNRIDetails:- " + e.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
		}
		// 2 Occupation Details
		try {
			String queryOcc = "SELECT * FROM "
					+ context
							.getString(R.string.TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS)
					+ " WHERE "
					+ context
							.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ID)
					+ "=" + "'" + personId + "'";

			cursor = database.rawQuery(queryOcc, null);
			if (cursor != null && cursor.getCount() > 0) {
				// cursor will point to first record
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {

					String travelDetails = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_TRVL_DTLS)));
					String nriEmployerName = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_NRI_EMPLOYER)));

					nri.setTravelDetails(travelDetails);
					IpruLogger.Log(TAG, "travelDetails: " + travelDetails);
					nri.setNameOfEmployer(nriEmployerName);
					IpruLogger.Log(TAG, "employerDetails: " + nriEmployerName);
					// move to next row
					cursor.moveToNext();
				}
			}
		} catch (Exception e) {
			IpruLogger.e(TAG, "getNRITravelDetails:- " + e.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
		}
		// 3 Financial Details
		try {
			String query = "SELECT * FROM "
					+ context
							.getString(R.string.TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS)
					+ " WHERE "
					+ context
							.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_PRSN_ID)
					+ "=" + "'" + personId + "'";

			cursor = database.rawQuery(query, null);
			if (cursor != null && cursor.getCount() > 0) {
				// cursor will point to first record
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {

					String nriBankType = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_TYPE_OF_BANK_ACCOUNT)));

					IpruLogger.Log(TAG, "bankAccountType: " + nriBankType);
					nri.setBankType(nriBankType);
					// move to next row
					cursor.moveToNext();
				}
			}
		} catch (Exception e) {
			IpruLogger.e(TAG, "getNRIBankDetails:- " + e.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
		}
		// 4 Passport Details
		try {
			String query = "SELECT * FROM "
					+ context
							.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS)
					+ " WHERE "
					+ context
							.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID)
					+ "=" + "'" + personId + "'";

			cursor = database.rawQuery(query, null);
			if (cursor != null && cursor.getCount() > 0) {
				// cursor will point to first record
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {

					String passport = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PASSPORT_NO)));
					String countryOfResidence = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_CURR_CNTRY)));
					String nationality = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_NATIONLTY)));

					nri.setPassportNo(passport);
					IpruLogger.Log(TAG, "passportNumber: " + passport);
					nri.setCountryOfResidence(countryOfResidence);
					IpruLogger.Log(TAG, "countryOfResidence: "
							+ countryOfResidence);
					// Nationality from the personal row is set after the one from the NRI address
					// row, so it wins when both exist.
					nri.setCountryOfNationality(nationality);
					IpruLogger.Log(TAG, "countryOfNationality: " + nationality);

					// move to next row
					cursor.moveToNext();
				}
			}
		} catch (Exception e) {
			IpruLogger.e(TAG, "getNRIPassportDetails:- " + e.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
		}

		return nri;
	}

	/**
	 * Returns the dependent id recorded in the proposer's status row, or 0 when no row exists;
	 * with several rows the last wins.
	 */
	private int getDependentId(int personId) {
		int dependentId = 0;
		SQLiteDatabase database = read();
		Cursor cursor = null;
		try {
			// Every column of the status row is fetched, but only the dependent id is used.
			cursor = database
					.rawQuery(
							"SELECT * FROM "
									+ context
											.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS)
									+ " WHERE "
									+ context
											.getString(R.string.APP_FORM_STATUS_PROPOSER_ID)
									+ "=" + "'" + personId + "'", null);
			if (cursor != null && cursor.getCount() > 0) {
				// cursor will point to first record
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					dependentId = cursor
							.getInt(cursor
									.getColumnIndex(context
											.getString(R.string.APP_FORM_STATUS_DEPENDENT_ID)));
					// move to next row
					cursor.moveToNext();
				}
			}
		} catch (Exception e) {
			IpruLogger.e(TAG, "getDependent Id:- " + e.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
		}
		return dependentId;
	}

	/**
	 * Loads into a new LifeAssuredInfos the dependent fields that
	 * insertAppFormDependentBasicDetails writes, one table per try block. Only the age-proof
	 * document is restored, through getKycDoc(), which must return a non-null object.
	 */
	private LifeAssuredInfos getAppFormDependentBasicDetails(int orgPrsnId) {

		LifeAssuredInfos myAssrInfo = new LifeAssuredInfos();

		SQLiteDatabase db = read();
		Cursor cursor = null;

		try {
			/*
			 * Query. Retrieve Personal details by person id
			 */
			cursor = db.rawQuery("SELECT * FROM "
					+ context
							.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS)
					+ " WHERE "
					+ context
							.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID)
					+ "='" + orgPrsnId + "'", null);

			if (cursor != null && cursor.getCount() > 0) {
				for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
						.moveToNext()) {
					/*
					 * Fetching Personal details for dependent from PERSONAL
					 * TABLE
					 */
					String frstNm = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_FRST_NM)));
					String lstNm = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_LST_NM)));
					String gndr = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_GENDER)));
					String dob = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_DOB)));
					String maritalStatus = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_MARITL_STS)));
					String aadharCardNo = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_AADHAR_NO)));

					myAssrInfo.setFrstNm(frstNm);
					myAssrInfo.setLstNm(lstNm);
					myAssrInfo.setGender(gndr);

					myAssrInfo.setDob(dob);
					myAssrInfo.setMrtlSts(maritalStatus);
					myAssrInfo.setAadharCardNo(aadharCardNo);
				}
			}
		} catch (Exception e) {
			IpruLogger.e(TAG, "getDependentPersonalDetails:- " + e.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}

		try {
			/*
			 * Query. Retrieve education details by person id
			 */
			cursor = db.rawQuery("SELECT * FROM "
					+ context
							.getString(R.string.TABLE_APP_FORM_BASIC_EDUCATION_INFO_DETAILS)
					+ " WHERE "
					+ context
							.getString(R.string.BASIC_DETAILS_EDUCATION_PED_PRSN_ID)
					+ "='" + orgPrsnId + "'", null);

			if (cursor != null && cursor.getCount() > 0) {
				for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
						.moveToNext()) {
					String edu = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_EDUCATION_PED_PRSN_EDU)));
					myAssrInfo.setEducation(edu);
				}
			}
		} catch (Exception e) {
			IpruLogger.e(TAG, "getDependentEducationInfoDetails:- " + e.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}

		try {
			/*
			 * Query. Retrieve occupation details by person id
			 */
			cursor = db.rawQuery("SELECT * FROM "
					+ context
							.getString(R.string.TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS)
					+ " WHERE "
					+ context
							.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ID)
					+ "='" + orgPrsnId + "'", null);

			if (cursor != null && cursor.getCount() > 0) {
				for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
						.moveToNext()) {
					String myOccu = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_OCCPTN)));
					String myOccuName = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_OCCPTN_DESC)));
					String nameOfOrg = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ORGNSTN_NM)));
					String nameOfOrgDesc = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_ORGNSTN_NAME_DESC)));

					myAssrInfo.setOcc(myOccu);
					myAssrInfo.setOccDesc(myOccuName);
					myAssrInfo.setNameOfOrg(nameOfOrg);
					myAssrInfo.setNameOfOrgDesc(nameOfOrgDesc);
				}
			}
		} catch (Exception e) {
			IpruLogger.e(TAG, "getDependentOccupationInfoDetails:- "
					+ e.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}

		try {
			/*
			 * Query. Retrieve financial details by person id
			 */
			cursor = db.rawQuery("SELECT * FROM "
					+ context
							.getString(R.string.TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS)
					+ " WHERE "
					+ context
							.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_PRSN_ID)
					+ "='" + orgPrsnId + "'", null);

			if (cursor != null && cursor.getCount() > 0) {
				for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
						.moveToNext()) {
					String annIncme = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_ANNL_INCOME)));
					myAssrInfo.setAnnIncme(annIncme);
				}
			}
		} catch (Exception e) {
			IpruLogger.e(TAG, "getDependentFinancialInfoDetails:- "
					+ e.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}

		try {
			/*
			 * Query. Retrieve family details by person id
			 */
			cursor = db.rawQuery("SELECT * FROM "
					+ context
							.getString(R.string.TABLE_APP_FORM_BASIC_FAMILY_INFO_DETAILS)
					+ " WHERE "
					+ context
							.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PRSN_ID)
					+ "='" + orgPrsnId + "'", null);

			if (cursor != null && cursor.getCount() > 0) {
				for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
						.moveToNext()) {
					String proffesion = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PROFSSION)));
					myAssrInfo.setMyProf(proffesion);
				}
			}
		} catch (Exception e) {
			IpruLogger.e(TAG, "getDependentFamilyInfoDetails:- "
					+ e.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}

		try {
			/*
			 * Query. Retrieve document details by person id
			 */
			cursor = db.rawQuery("SELECT * FROM "
					+ context
							.getString(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS)
					+ " WHERE "
					+ context
							.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_PRSN_ID)
					+ "='" + orgPrsnId + "'", null);

			if (cursor != null && cursor.getCount() > 0) {
				for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
						.moveToNext()) {
					String docNm = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_NM)));
					String docType = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_TYPE)));
					// Other document types may exist for this person id, but only age proof is
					// mapped.
					if (docType.equalsIgnoreCase("Age Proof")) {
						myAssrInfo.getKycDoc().setAgePrf(docNm);
					}
				}
			}
		} catch (Exception e) {
			IpruLogger.e(TAG, "getDependentDocumentInfoDetails:- "
					+ e.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}

		return myAssrInfo;
	}

	/**
	 * Reads the nominee link row stored under the proposer id, then the nominee and appointee
	 * person rows by the ids it holds. The ids were saved as text and are parsed with
	 * Integer.valueOf; a non-numeric value throws, is logged and leaves the ids at their defaults.
	 */
	private AppFormNomineeDetails getAppFormNomineeDetails(
			int baiscDtlsAppFormNo) {
		AppFormNomineeDetails nomineeDetails = new AppFormNomineeDetails();
		AppFormAppointeeData appointeeFormData = new AppFormAppointeeData();

		SQLiteDatabase db = read();
		Cursor cursor = null;

		try {
			/*
			 * Query. Retrieve nominee details by application form no
			 */
			cursor = db.rawQuery("SELECT * FROM "
					+ context
							.getString(R.string.TABLE_APP_FORM_BASIC_NOMINEE_INFO_DETAILS)
					+ " WHERE "
					+ context
							.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_APP_NO)
					+ "='" + baiscDtlsAppFormNo + "'", null);

			if (cursor != null && cursor.getCount() > 0) {
				// Every row updates the same objects, so with several link rows the last one wins.
				for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
						.moveToNext()) {
					/*
					 * Fetching nominee details
					 */
					int nomineePrsnId = Integer
							.valueOf(cursor
									.getString(cursor
											.getColumnIndex(context
													.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_NOMINE_PRSN_ID))));
					nomineeDetails.setNominee_PRSN_ID(nomineePrsnId);
					String nomineeRelationShipWithMe = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_NOMINEE_RELATIONSHIP)));
					nomineeDetails
							.setNomineeRelation(nomineeRelationShipWithMe);

					/*
					 * Fetching appointee details
					 */
					int appoineePrsnId = Integer
							.valueOf(cursor
									.getString(cursor
											.getColumnIndex(context
													.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_GUARDIAN_PRSN_ID))));

					// A stored '0' sets appointee id 0, which makes the appointee block below skip
					// its query.
					appointeeFormData.setAppointee_PRSN_ID(appoineePrsnId);

					String appoineeRelationShipWithMe = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_APPOINTEE_RELATIONSHIP)));

					appointeeFormData
							.setAppointeeRelation(appoineeRelationShipWithMe);
				}
			}
		} catch (Exception e) {
			IpruLogger.e(TAG, "getNomineeDetails:- " + e.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}

		try {
			/*
			 * Query. Retrieve nominee personal details by nominee person id
			 */
			cursor = db.rawQuery("SELECT * FROM "
					+ context
							.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS)
					+ " WHERE "
					+ context
							.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID)
					+ "='" + nomineeDetails.getNominee_PRSN_ID() + "'", null);

			if (cursor != null && cursor.getCount() > 0) {
				for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
						.moveToNext()) {
					/*
					 * Fetching nominee Personal details from PERSONAL TABLE
					 */
					String frstNm = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_FRST_NM)));
					nomineeDetails.setNomineeFirstName(frstNm);
					String lstNm = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_LST_NM)));
					nomineeDetails.setNomineeLastName(lstNm);
					String dob = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_DOB)));
					nomineeDetails.setNomineedob(dob);
					String gndr = cursor
							.getString(cursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_GENDER)));
					nomineeDetails.setNomineeGender(gndr);
				}
			}
		} catch (Exception e) {
			IpruLogger.e(TAG, "getNomineePersonalDetails:- " + e.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}

		try {
			/*
			 * Query. Retrieve appointee personal details by appointee person id
			 */
			if (appointeeFormData.getAppointee_PRSN_ID() != 0) {
				cursor = db.rawQuery("SELECT * FROM "
						+ context
								.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS)
						+ " WHERE "
						+ context
								.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID)
						+ "='" + appointeeFormData.getAppointee_PRSN_ID()
						+ "'", null);

				if (cursor != null && cursor.getCount() > 0) {
					for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
							.moveToNext()) {
						/*
						 * Fetching appointee Personal details from PERSONAL
						 * TABLE
						 */
						String frstNm = cursor
								.getString(cursor
										.getColumnIndex(context
												.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_FRST_NM)));
						appointeeFormData.setAppointeeFirstName(frstNm);
						String lstNm = cursor
								.getString(cursor
										.getColumnIndex(context
												.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_LST_NM)));
						appointeeFormData.setAppointeeLastName(lstNm);
						String dob = cursor
								.getString(cursor
										.getColumnIndex(context
												.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_DOB)));
						appointeeFormData.setAppointeedob(dob);
						String gndr = cursor
								.getString(cursor
										.getColumnIndex(context
												.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_GENDER)));
						appointeeFormData.setAppointeeGender(gndr);
					}
				}
				// The appointee data is attached whether or not its person row was found; with no
				// row, only the id and relationship are set.
				nomineeDetails.setAppFormAppointeeData(appointeeFormData);
			}
		} catch (Exception e) {
			IpruLogger.e(TAG, "getAppointeePersonalDetails:- " + e.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
		return nomineeDetails;
	}

	/**
	 * Fills the model's counts and twelve slot ids from the proposer's status row, then builds the
	 * beneficiary and trustee lists by reading each slot's person and beneficiary rows, plus the
	 * address row for trustees.
	 */
	private void setAppFormProposerBeneficiaryTrusteeDetails(
			AppFormBasicDetailData appFormBasicDetail) {

		SQLiteDatabase db = read();

		Cursor cursor = null;
		int beneficiaryCount = 0;
		int beneficiaryID_1 = 0;
		int beneficiaryID_2 = 0;
		int beneficiaryID_3 = 0;
		int beneficiaryID_4 = 0;
		int beneficiaryID_5 = 0;
		int beneficiaryID_6 = 0;
		int trusteeCount = 0;
		int trusteeID_1 = 0;
		int trusteeID_2 = 0;
		int trusteeID_3 = 0;
		int trusteeID_4 = 0;
		int trusteeID_5 = 0;
		int trusteeID_6 = 0;


		try {

			// The proposer id is passed as a bound argument here; the row is the one whose slots
			// insertBeneficiaryTrusteeDetails wrote through the lead id.
			String sql="SELECT * FROM "+context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS)+" WHERE "+context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID)+"=?";
			cursor = db.rawQuery(sql, new String[] { String.valueOf(appFormBasicDetail.getProposer_PRSN_ID()) });
            if(cursor != null && cursor.getCount() > 0)
            {
            	cursor.moveToFirst();
            	while (!cursor.isAfterLast()) {
            		beneficiaryCount=(cursor.getInt(cursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_COUNT))));
            		beneficiaryID_1=(cursor.getInt(cursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_1_ID))));
            		beneficiaryID_2=(cursor.getInt(cursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_2_ID))));
            		beneficiaryID_3=(cursor.getInt(cursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_3_ID))));
            		beneficiaryID_4=(cursor.getInt(cursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_4_ID))));
            		beneficiaryID_5=(cursor.getInt(cursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_5_ID))));
            		beneficiaryID_6=(cursor.getInt(cursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_6_ID))));
            		trusteeCount=(cursor.getInt(cursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_COUNT))));
            		trusteeID_1=(cursor.getInt(cursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_1_ID))));
            		trusteeID_2=(cursor.getInt(cursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_2_ID))));
            		trusteeID_3=(cursor.getInt(cursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_3_ID))));
            		trusteeID_4=(cursor.getInt(cursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_4_ID))));
            		trusteeID_5=(cursor.getInt(cursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_5_ID))));
            		trusteeID_6=(cursor.getInt(cursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_6_ID))));
            		
            		// Slot values are copied into the model inside the loop, so the last status
            		// row wins.
            		appFormBasicDetail.setBeneficiaryCount(beneficiaryCount);
            		appFormBasicDetail.setBeneficiaryID_1(beneficiaryID_1);
            		appFormBasicDetail.setBeneficiaryID_2(beneficiaryID_2);
            		appFormBasicDetail.setBeneficiaryID_3(beneficiaryID_3);
            		appFormBasicDetail.setBeneficiaryID_4(beneficiaryID_4);
            		appFormBasicDetail.setBeneficiaryID_5(beneficiaryID_5);
            		appFormBasicDetail.setBeneficiaryID_6(beneficiaryID_6);
            		appFormBasicDetail.setTrusteeCount(trusteeCount);
            		appFormBasicDetail.setTrusteeID_1(trusteeID_1);
            		appFormBasicDetail.setTrusteeID_2(trusteeID_2);
            		appFormBasicDetail.setTrusteeID_3(trusteeID_3);
            		appFormBasicDetail.setTrusteeID_4(trusteeID_4);
            		appFormBasicDetail.setTrusteeID_5(trusteeID_5);
            		appFormBasicDetail.setTrusteeID_6(trusteeID_6);
            		
					cursor.moveToNext();
				}
            	
            }
		} catch (Exception e) {
			IpruLogger.e(TAG, "getNomineePersonalDetails:- " + e.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
		
		

		// The counts drive the loops below, and the lists are rebuilt from nothing on every call.
		ArrayList<BeneficiaryDtls> alBeneficiaryDtls = new ArrayList<BeneficiaryDtls>();
		BeneficiaryDtls beneficiaryDtls;
		String personId;
		// The loop runs to the stored count; a position beyond the sixth has no slot and keeps
		// person id '0'. Example: count 2 reads slots 1 and 2 only.
		for (int i = 0; i < beneficiaryCount; i++) {
			beneficiaryDtls = new BeneficiaryDtls();
			personId = "0";
			if(i==0){
				personId = String.valueOf(beneficiaryID_1);
			}else if(i==1){
				personId = String.valueOf(beneficiaryID_2);
			}else if(i==2){
				personId = String.valueOf(beneficiaryID_3);
			}else if(i==3){
				personId = String.valueOf(beneficiaryID_4);
			}
			else if(i==4){
				personId = String.valueOf(beneficiaryID_5);
			}
			else if(i==5){
				personId = String.valueOf(beneficiaryID_6);
			}
			
			
			
			// Personal fields for the beneficiary are first name, last name and date of birth.
			try {
				StringBuilder builder = new StringBuilder();
				builder.append("SELECT * FROM ");
				builder.append(context
						.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS));
				builder.append(" WHERE ");
				builder.append(context
						.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID));
				builder.append("=" + "'" + personId);
				builder.append("'");
				String sql = builder.toString();
				cursor = db.rawQuery(sql, null);
				if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						beneficiaryDtls.setFrstNm(cursor.getString(cursor
								.getColumnIndex(context
										.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_FRST_NM))));
						beneficiaryDtls.setLstNm(cursor.getString(cursor
								.getColumnIndex(context
										.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_LST_NM))));
						beneficiaryDtls.setDob(cursor.getString(cursor
								.getColumnIndex(context
										.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_DOB))));
						cursor.moveToNext();
					}
				}
			} catch (Exception e) {
				IpruLogger.e(TAG,
						"getBeneficiaryPersonalInfoDetails:- " + e.getMessage());
			} finally {
				if (cursor != null && !cursor.isClosed()) {
					cursor.close();
				}
			}

			// The beneficiary row gives relationship and share; with several rows for the id, the
			// last wins.
			try {
				cursor = db
						.rawQuery(
								"SELECT * FROM "
										+ context
												.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS)
										+ " WHERE "
										+ context
												.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_PRSN_ID)
										+ "=" + "'" + personId + "'", null);
				if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						beneficiaryDtls.setRelationship(cursor.getString(cursor
								.getColumnIndex(context
										.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_RELATIONSHIP))));
						beneficiaryDtls
								.setShareOfBenefit(cursor
										.getString(cursor
												.getColumnIndex(context
														.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_SHARE_BENEFIT))));
						cursor.moveToNext();
					}
				}
			} catch (Exception e) {
				IpruLogger.e(TAG,
						"getNomineePersonalDetails:- " + e.getMessage());
			} finally {
				if (cursor != null && !cursor.isClosed()) {
					cursor.close();
				}
			}

			// Each beneficiary is added even when its rows were missing, so the list length always
			// equals the stored count.
			alBeneficiaryDtls.add(beneficiaryDtls);

		}

		appFormBasicDetail.setBeneficiaryDataList(alBeneficiaryDtls);

		ArrayList<TrusteeDtls> alTrusteeDtls = new ArrayList<TrusteeDtls>();
		TrusteeDtls trusteeDtls;
		String trustee_PersonId;
		// The same walk for trustees, reading up to three tables per entry.
		for (int i = 0; i < trusteeCount; i++) {
			trusteeDtls = new TrusteeDtls();
			trustee_PersonId = "0";
			
			if(i==0){
				trustee_PersonId = String.valueOf(trusteeID_1);
			}else if(i==1){
				trustee_PersonId = String.valueOf(trusteeID_2);
			}else if(i==2){
				trustee_PersonId = String.valueOf(trusteeID_3);
			}else if(i==3){
				trustee_PersonId = String.valueOf(trusteeID_4);
			}else if(i==4){
				trustee_PersonId = String.valueOf(trusteeID_5);
			}else if(i==5){
				trustee_PersonId = String.valueOf(trusteeID_6);
			}

			try {
				cursor = db
						.rawQuery(
								"SELECT * FROM "
										+ context
												.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS)
										+ " WHERE "
										+ context
												.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID)
										+ "=" + "'" + trustee_PersonId
										+ "'", null);
				if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						// The trustee name is taken from the first-name column, which the save
						// fills with the same name as the last-name column.
						trusteeDtls.setName(cursor.getString(cursor
								.getColumnIndex(context
										.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_FRST_NM))));
						trusteeDtls.setDob(cursor.getString(cursor
								.getColumnIndex(context
										.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_DOB))));
						cursor.moveToNext();
					}
				}
			} catch (Exception e) {
				IpruLogger.e(TAG,
						"getTrusteePersonalInfoDetails:- " + e.getMessage());
			} finally {
				if (cursor != null && !cursor.isClosed()) {
					cursor.close();
				}
			}

			try {
				cursor = db
						.rawQuery(
								"SELECT * FROM "
										+ context
												.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS)
										+ " WHERE "
										+ context
												.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_PRSN_ID)
										+ "=" + "'" + trustee_PersonId
										+ "'", null);
				if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						trusteeDtls
								.setTrusteeType(cursor.getString(cursor.getColumnIndex(context
										.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_TRUSTEE_TYPE))));
						cursor.moveToNext();
					}
				}
			} catch (Exception e) {
				IpruLogger.e(TAG,
						"getTrusteeInfoDetails:- " + e.getMessage());
			} finally {
				if (cursor != null && !cursor.isClosed()) {
					cursor.close();
				}
			}

			try {
				cursor = db
						.rawQuery(
								"SELECT * FROM "
										+ context
												.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS)
										+ " WHERE "
										+ context
												.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID)
										+ "=" + "'" + trustee_PersonId
										+ "'", null);
				// The address query filters by person id only; with several rows the last one
				// wins.
				if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						trusteeDtls
								.setAddress(cursor.getString(cursor
										.getColumnIndex(context
												.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE1))));
						trusteeDtls
								.setCity(cursor.getString(cursor
										.getColumnIndex(context
												.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_CITY))));
						trusteeDtls
								.setState(cursor.getString(cursor
										.getColumnIndex(context
												.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_STATE))));
						trusteeDtls
								.setPincode(cursor.getString(cursor
										.getColumnIndex(context
												.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_PIN))));
						cursor.moveToNext();
					}
				}
			} catch (Exception e) {
				IpruLogger.e(TAG,
						"getTrusteeAddressInfoDetails:- " + e.getMessage());
			} finally {
				if (cursor != null && !cursor.isClosed()) {
					cursor.close();
				}
			}
			alTrusteeDtls.add(trusteeDtls);
		}

		appFormBasicDetail.setTrusteeDataList(alTrusteeDtls);
	}

	/**
	 * True when a nominee link row exists for the proposer id, which is what that table's
	 * app-number column holds; LIMIT 1 trims only the single count row.
	 */
	private boolean isAppFormProposerNomineeInfoDetailsExists(final int proposerId) {

		final SQLiteDatabase db = this.read();

		String sql = "select count(*) from "
				+ context
						.getString(R.string.TABLE_APP_FORM_BASIC_NOMINEE_INFO_DETAILS)
				+ " where "
				+ context
						.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_APP_NO)
				+ "=? limit 1";

		// longForQuery returns the count value from the single result row.
		return (DatabaseUtils.longForQuery(db, sql,
				new String[] { String.valueOf(proposerId) }) > 0 ? true : false);
	}

	/**
	 * Judges existence from the counts in the proposer's status row, not from the beneficiary
	 * table: true when either count is non-zero, false when both are 0 or no row exists.
	 */
	private boolean isAppFormProposerBeneficiaryTrusteeExists(final int prn_id) {

		// stays true when the lookup fails
		boolean isTrusteBeneExist = true;

		final SQLiteDatabase db = this.read();

		Cursor dbCursor = null;

		try {
			dbCursor = db
					.rawQuery(
							"SELECT * FROM "
									+ context
											.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS)
									+ " WHERE "
									+ context
											.getString(R.string.APP_FORM_STATUS_PROPOSER_ID)
									+ "='" + prn_id + "'", null);

			int benCount = 0, trusCount = 0;

			if (dbCursor != null && dbCursor.getCount() > 0) {

				dbCursor.moveToFirst();

				while (!dbCursor.isAfterLast()) {

					benCount = dbCursor.getInt(dbCursor
							.getColumnIndex(context
									.getString(R.string.APP_FORM_STATUS_BENEFICIARY_COUNT)));
					trusCount = dbCursor
							.getInt(dbCursor
									.getColumnIndex(context
											.getString(R.string.APP_FORM_STATUS_TRUSTEE_COUNT)));

					dbCursor.moveToNext();
				}
			}

			// Both counts at 0 means no parties, including when the status row is absent, since
			// the counts start at 0.
			if (benCount == 0 && trusCount == 0)
				isTrusteBeneExist = false;
			else
				isTrusteBeneExist = true;

		} catch (Exception e) {
			IpruLogger.e(TAG,
					"isAppFormProposerBeneficiaryTrusteeExists:- "
							+ e.getMessage());
		} finally {
			if (dbCursor != null && !dbCursor.isClosed())
				dbCursor.close();
		}

		return isTrusteBeneExist;
	}

	/**
	 * Counts previous-policy rows for a person id. The query spells the table and column names
	 * directly, so they must stay in step with the resource names the writers use.
	 */
	private boolean isAppFormProposerInsuranceInfoExists(final int prn_id) {

		final SQLiteDatabase db = this.read();

		String sql = "select count(*) from "
				+ context
						.getString(R.string.TABLE_APP_FORM_BASIC_INSURANCE_INFO_DETAILS)
				+ " where APPFORM_PRSN_INSRNC_POLICY.PIP_PRSN_ID=? limit 1";

		return (DatabaseUtils.longForQuery(db, sql,
				new String[] { String.valueOf(prn_id) }) > 0 ? true : false);

	}

	/**
	 * Reads every previous-policy row of a person, in cursor order, into a new list that is empty
	 * rather than null when none exist.
	 */
	private ArrayList<InsuranceInfo> getAppFormProposerInsuranceInfoDetails(
			final String prn_id) {

		final SQLiteDatabase db = this.read();

		final ArrayList<InsuranceInfo> iilist = new ArrayList<InsuranceInfo>();

		Cursor dbCursor = null;

		try {
			// This SQL also spells table and column names directly, while values are read through
			// the resource column names, which must name the same columns.
			dbCursor = db
					.rawQuery(
							"SELECT APPFORM_PRSN_INSRNC_POLICY.PIP_INSRNC_CMPNY_NM, "
									+ "APPFORM_PRSN_INSRNC_POLICY.PIP_SUM_ASSRE, "
									+ "APPFORM_PRSN_INSRNC_POLICY.PIP_HUS_PRNT_INCOME "
									+ "FROM APPFORM_PRSN_INSRNC_POLICY "
									+ "WHERE APPFORM_PRSN_INSRNC_POLICY.PIP_PRSN_ID = ?",
							new String[] { prn_id });

			if (dbCursor != null && dbCursor.getCount() > 0) {

				dbCursor.moveToFirst();

				while (!dbCursor.isAfterLast()) {

					final InsuranceInfo ii = new InsuranceInfo();

					final String cm = dbCursor
							.getString(dbCursor.getColumnIndex(context
									.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_INSRNC_CMPNY_NM)));
					// Sum assured and income are read as ints.
					final int sum = dbCursor.getInt(dbCursor
							.getColumnIndex(context
									.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_SUM_ASSRE)));
					final int ph = dbCursor
							.getInt(dbCursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_HUS_PRNT_INCOME)));

					ii.setCmpany(cm);
					ii.setSum(sum);
					ii.setParentHusbandIncm(ph);

					iilist.add(ii);

					dbCursor.moveToNext();
				}
			}

		} catch (Exception e) {
			IpruLogger
					.e(TAG,
							"getAppFormProposerInsuranceInfoDetails:- "
									+ e.getMessage());
		} finally {
			if (dbCursor != null && !dbCursor.isClosed())
				dbCursor.close();
		}

		return iilist;
	}

	/* Contact Details Part */

	private AppFormData getAppFormProposerContactDetails(
			final AppFormData appFormData) {

		// Fills contact data into the passed object and returns that same object. It reads the
		// proposer's mailing and permanent rows, personal contact fields, NRI data and resident
		// status, and, when the status row names a dependent, that dependent's mobile number, NRI
		// data and resident status.
		AppFormData afd = appFormData;

		final SQLiteDatabase db = this.read();

		// Every read below is keyed by this proposer id from the basic detail data, which must
		// already be loaded.
		final int prn_id = appFormData.getAppFormBasicDetailData()
				.getProposer_PRSN_ID();

		final ContactDetailsData cdd = new ContactDetailsData();

		Cursor dbCursor = null;

		try {
			dbCursor = db
					.rawQuery(
							"SELECT * FROM "
									+ context
											.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS)
									+ " WHERE "
									+ context
											.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID)
									+ "='"
									+ prn_id
									+ "' AND "
									+ context
											.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_TYPE)
									+ "='Mailing'", null);

			if (dbCursor != null && dbCursor.getCount() > 0) {

				dbCursor.moveToFirst();

				while (!dbCursor.isAfterLast()) {

					// The mailing row's Yes/No flags become 'India' or an empty string; a NULL
					// flag throws here, and the logged exception leaves every mailing field unset.
					final String tinpanCountryIndia = dbCursor
							.getString(
									dbCursor.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_ADDRESS_TAX_RESIDENT_INDIAN)))
							.equalsIgnoreCase("Yes") ? "India" : "";
					final String birthCountryIndia = dbCursor
							.getString(
									dbCursor.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_ADDRESS_COUNTRY_OF_BIRTH_INDIA)))
							.equalsIgnoreCase("Yes") ? "India" : "";
					final String lineOne = dbCursor.getString(dbCursor
							.getColumnIndex(context
									.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE1)));
					final String lineTwo = dbCursor.getString(dbCursor
							.getColumnIndex(context
									.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE2)));
					final String lineThree = dbCursor.getString(dbCursor
							.getColumnIndex(context
									.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE3)));
					final String city = dbCursor.getString(dbCursor
							.getColumnIndex(context
									.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_CITY)));
					final String state = dbCursor.getString(dbCursor
							.getColumnIndex(context
									.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_STATE)));
					final String country = dbCursor.getString(dbCursor
							.getColumnIndex(context
									.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_COUNTRY)));
					final String pinCode = dbCursor.getString(dbCursor
							.getColumnIndex(context
									.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_PIN)));
					final String landMark = dbCursor.getString(dbCursor
							.getColumnIndex(context
									.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LANDMARK)));

					cdd.setTinpanCountryIndia(tinpanCountryIndia);
					cdd.setBirthCountry(birthCountryIndia);
					cdd.setLineOne(lineOne);
					cdd.setLineTwo(lineTwo);
					cdd.setLineThree(lineThree);
					cdd.setCity(city);
					cdd.setMailingState(state);
					cdd.setMailingCountry(country);
					cdd.setPincode(pinCode);
					cdd.setLandmark(landMark);

					dbCursor.moveToNext();
				}
			}

		} catch (Exception e) {
			IpruLogger.e(TAG,
					"getProposerMailingAddress:- " + e.getMessage());
		} finally {
			if (dbCursor != null && !dbCursor.isClosed())
				dbCursor.close();
		}

		try {
			dbCursor = db
					.rawQuery(
							"SELECT * FROM "
									+ context
											.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS)
									+ " WHERE "
									+ context
											.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID)
									+ "='"
									+ prn_id
									+ "' AND "
									+ context
											.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_TYPE)
									+ "='Permanent'", null);

			if (dbCursor != null && dbCursor.getCount() > 0) {

				dbCursor.moveToFirst();

				while (!dbCursor.isAfterLast()) {

					final String permanentLineOne = dbCursor
							.getString(dbCursor.getColumnIndex(context
									.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE1)));
					final String permanentLineTwo = dbCursor
							.getString(dbCursor.getColumnIndex(context
									.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE2)));
					final String permanentLineThree = dbCursor
							.getString(dbCursor.getColumnIndex(context
									.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE3)));
					final String permanentCity = dbCursor.getString(dbCursor
							.getColumnIndex(context
									.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_CITY)));
					final String permanentState = dbCursor
							.getString(dbCursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_STATE)));
					final String permanentCountry = dbCursor
							.getString(dbCursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_COUNTRY)));
					final String permanentPincode = dbCursor
							.getString(dbCursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_PIN)));
					final String permanentLandmark = dbCursor
							.getString(dbCursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LANDMARK)));

					cdd.setPermanentLineOne(permanentLineOne);
					cdd.setPermanentLineTwo(permanentLineTwo);
					cdd.setPermanentLineThree(permanentLineThree);
					cdd.setPermanentCity(permanentCity);
					cdd.setPermanentMailingState(permanentState);
					cdd.setPermanentMailingCountry(permanentCountry);
					cdd.setPermanentPincode(permanentPincode);
					cdd.setPermanentLandmark(permanentLandmark);

					dbCursor.moveToNext();
				}
			}

		} catch (Exception e) {
			IpruLogger.e(TAG,
					"getProposerPermanentAddress:- " + e.getMessage());
		} finally {
			if (dbCursor != null && !dbCursor.isClosed())
				dbCursor.close();
		}

		try {
			dbCursor = db
					.rawQuery(
							"SELECT * FROM "
									+ context
											.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS)
									+ " WHERE "
									+ context
											.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID)
									+ "='" + prn_id + "'", null);

			if (dbCursor != null && dbCursor.getCount() > 0) {

				dbCursor.moveToFirst();

				while (!dbCursor.isAfterLast()) {

					final String mobNo = dbCursor.getString(dbCursor
							.getColumnIndex(context
									.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_MOB_NO)));
					final String emailId = dbCursor.getString(dbCursor
							.getColumnIndex(context
									.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_EMAIL_ID)));
					final String pan = dbCursor.getString(dbCursor
							.getColumnIndex(context
									.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PAN_NO)));

					cdd.setMobNo(mobNo);
					cdd.setEmailId(emailId);
					// The personal PAN column is restored as the contact form's TIN/PAN number,
					// mirroring the save.
					cdd.setTinpanIndia(pan);

					dbCursor.moveToNext();
				}
			}

		} catch (Exception e) {
			IpruLogger.e(TAG,
					"getProposerMobileEmailIdDetails:- " + e.getMessage());
		} finally {
			if (dbCursor != null && !dbCursor.isClosed())
				dbCursor.close();
		}

		// Set NRI Data

		final NRI nri = getAppFormNRIData(prn_id);

		// The NRI data read for the proposer replaces the proposer's NRI object in the basic
		// detail data.
		if (nri != null) {
			afd.getAppFormBasicDetailData().setProposerNRI(nri);
		} else {
			afd.getAppFormBasicDetailData().setProposerNRI(new NRI());
		}

		/* Get Proposer Resident Status Details */

		try {
			// Resident status is read from the proposer's occupation row.
			dbCursor = db
					.rawQuery(
							"SELECT * FROM "
									+ context
											.getString(R.string.TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS)
									+ " WHERE "
									+ context
											.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ID)
									+ "='" + prn_id + "'", null);

			if (dbCursor != null && dbCursor.getCount() > 0) {

				dbCursor.moveToFirst();

				while (!dbCursor.isAfterLast()) {

					final String resStatus = dbCursor
							.getString(dbCursor
									.getColumnIndex(context
											.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_RSDNT_STAT)));

					afd.getAppFormBasicDetailData().setProposerResidentStatus(
							resStatus);

					dbCursor.moveToNext();
				}
			}

		} catch (Exception e) {
			IpruLogger.e(TAG, "getProposerNRIResidentStatusDetails:- "
					+ e.getMessage());
		} finally {
			if (dbCursor != null && !dbCursor.isClosed())
				dbCursor.close();
		}

		/* Dependent Mobile No */

		int dependentId = getDependentId(prn_id);

		// Dependent fields go into the LifeAssuredInfos set by the basic-details load, so that
		// object must exist before this call.
		if (dependentId != 0) {

			try {
				dbCursor = db
						.rawQuery(
								"SELECT * FROM "
										+ context
												.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS)
										+ " WHERE "
										+ context
												.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID)
										+ "='" + dependentId + "'", null);

				if (dbCursor != null && dbCursor.getCount() > 0) {

					dbCursor.moveToFirst();

					while (!dbCursor.isAfterLast()) {

						String dependentMobNo = dbCursor.getString(dbCursor
								.getColumnIndex(context
										.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_MOB_NO)));

						afd.getAppFormBasicDetailData().getLifeAssuredInfos()
								.setMobNo(dependentMobNo);

						dbCursor.moveToNext();
					}
				}

			} catch (Exception e) {
				IpruLogger.e(TAG,
						"getDependentContactDetails:- " + e.getMessage());
			} finally {
				if (dbCursor != null && !dbCursor.isClosed())
					dbCursor.close();
			}

			/*
			 * Get Dependent Resident status Details
			 */

			final NRI nri2 = getAppFormNRIData(dependentId);

			if (nri2 != null) {
				afd.getAppFormBasicDetailData().getLifeAssuredInfos()
						.setNri(nri2);
			} else {
				afd.getAppFormBasicDetailData().getLifeAssuredInfos()
						.setNri(new NRI());
			}

			try {
				dbCursor = db
						.rawQuery(
								"SELECT * FROM "
										+ context
												.getString(R.string.TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS)
										+ " WHERE "
										+ context
												.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ID)
										+ "='" + dependentId + "'", null);

				if (dbCursor != null && dbCursor.getCount() > 0) {

					dbCursor.moveToFirst();

					while (!dbCursor.isAfterLast()) {

						final String resStatus = dbCursor
								.getString(dbCursor
										.getColumnIndex(context
												.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_RSDNT_STAT)));

						afd.getAppFormBasicDetailData().getLifeAssuredInfos()
								.setRstSts(resStatus);

						dbCursor.moveToNext();
					}
				}

			} catch (Exception e) {
				IpruLogger.e(TAG,
						"getDependentNRIResidentStatusDetails:- "
								+ e.getMessage());
			} finally {
				if (dbCursor != null && !dbCursor.isClosed())
					dbCursor.close();
			}
		}

		// Contact data is attached last, after all reads, so a failure in any single read still
		// leaves the other fields in place.
		afd.setContactDetailsData(cdd);

		return afd;
	}

    // Reads the health answers of the dependent if there is one, otherwise of the given person
    private ArrayList<HealthInfo> getAppFormProposerHealthDetails(int personId) {
        // The dependent id is looked up first, and 0 falls back to the given person, matching how
        // insertHealthDetails chose whose answers to save.
        int proposerORInsuredId = getDependentId(personId);
        if(proposerORInsuredId == 0){
            proposerORInsuredId = personId;
        }
        SQLiteDatabase db = read();
        ArrayList<HealthInfo> listHealthInfo = new ArrayList<HealthInfo>();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM " + context.getString(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS) +
                            " WHERE " + context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID) + "='" + proposerORInsuredId + "'"
                    , null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    HealthInfo healthInfo = new HealthInfo();
                    // All fifteen answer columns are read whatever the question; columns a
                    // question never filled come back as whatever the row holds for them.
                    healthInfo.setCode(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID))));
                    healthInfo.setAnswer1(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1))));
                    healthInfo.setAnswer2(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2))));
                    healthInfo.setAnswer3(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3))));
                    healthInfo.setAnswer4(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC4))));
                    healthInfo.setAnswer5(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC5))));
                    healthInfo.setAnswer6(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC6))));
                    healthInfo.setAnswer7(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC7))));
                    healthInfo.setAnswer8(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC8))));
                    healthInfo.setAnswer9(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC9))));
                    healthInfo.setAnswer10(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC10))));
                    healthInfo.setAnswer11(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC11))));
                    healthInfo.setAnswer12(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC12))));
                    healthInfo.setAnswer13(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC13))));
                    healthInfo.setAnswer14(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC14))));
                    healthInfo.setAnswer15(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC15))));
                    listHealthInfo.add(healthInfo);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "getAppFormProposerHealthDetails:- "+e.getMessage());
        } finally {
            if(cursor!=null && !cursor.isClosed()){
                cursor.close();
            }
        }
        return listHealthInfo;
    }

    /**
     * Mirrors the person choice of insertHNCHealthDetails: self reads the proposer's primary rows,
     * dependent reads the dependent's primary rows, and joint or any other value reads the
     * proposer's primary rows and then the dependent's secondary rows. Example: joint with
     * proposer 30 and dependent 31 returns 30's primary answers followed by 31's secondary ones.
     */
    private ArrayList<HealthInfo> getAppFormHNCHealthDetails(int proposerId, String proposerRadioOption) {
        // proposerId selects the primary life answers, proposerORInsuredId the secondary ones (0 = none)
        int proposerORInsuredId = getDependentId(proposerId);
        if (proposerRadioOption.equalsIgnoreCase("policyForSelf"))
            proposerORInsuredId = 0;
        else if (proposerRadioOption.equalsIgnoreCase("policyForDependent")){
            // For a dependent policy the dependent becomes the primary life, and no second query
            // runs.
            proposerId = proposerORInsuredId;
            proposerORInsuredId = 0;
        }
        SQLiteDatabase db = read();
        ArrayList<HealthInfo> listHealthInfo = new ArrayList<HealthInfo>();
        Cursor cursor = null;
        try {
            // Rows are filtered by the life type in the first answer column, and answers are read
            // one column to the right, matching the HNC save layout.
            cursor = db.rawQuery("SELECT * FROM " + context.getString(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS) +
                            " WHERE " + context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID) + "='" + proposerId + "'"+
                            " AND "+context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1)+"='primary'"
                    , null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    HealthInfo healthInfo = new HealthInfo();
                    healthInfo.setCode(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID))));
                    healthInfo.setLifeType(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1))));
                    healthInfo.setAnswer1(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2))));
                    healthInfo.setAnswer2(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3))));
                    healthInfo.setAnswer3(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC4))));
                    healthInfo.setAnswer4(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC5))));
                    listHealthInfo.add(healthInfo);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "getAppFormHNCHealthDetailsPrimary:- "+e.getMessage());
        } finally {
            if(cursor!=null && !cursor.isClosed()){
                cursor.close();
            }
        }
        // Secondary answers are appended after the primary ones, and only for a non-zero second
        // life.
        if (proposerORInsuredId!=0) {
            try {
                cursor = db.rawQuery("SELECT * FROM " + context.getString(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS) +
                                " WHERE " + context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID) + "='" + proposerORInsuredId + "'" +
                                " AND " + context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1) + "='secondary'"
                        , null);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        HealthInfo healthInfo = new HealthInfo();
                        healthInfo.setCode(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID))));
                        healthInfo.setLifeType(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1))));
                        healthInfo.setAnswer1(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2))));
                        healthInfo.setAnswer2(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3))));
                        healthInfo.setAnswer3(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC4))));
                        healthInfo.setAnswer4(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC5))));
                        listHealthInfo.add(healthInfo);
                        cursor.moveToNext();
                    }
                }
            } catch (Exception e) {
                IpruLogger.e(TAG, "getAppFormHNCHealthDetailsJoint:- " + e.getMessage());
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        return listHealthInfo;
    }

    /**
     * Parses the payout JSON saved for a proposer id. With no row, the empty PaymentData created
     * first is returned, and a parse result of null is replaced by an empty object.
     */
    private PaymentData getAppFormProposerPayoutDetails( int proposerId) {
        SQLiteDatabase db = read();
        PaymentData paymentData  = new PaymentData();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM " + context.getString(R.string.TABLE_APP_FORM_PAYOUT_DETAILS_JSON) +
                            " WHERE " + context.getString(R.string.PAYOUT_DETAILS_PAYOUT_ID) + "='" + proposerId + "'"
                    , null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String paymentJson = cursor.getString(cursor.getColumnIndex(context.getString(R.string.PAYOUT_DETAILS_PAYOUT_JSON_STRING)));

                    Gson gson = new Gson();
                    // A new Gson instance parses each row, so with several rows the last one wins.
                    paymentData = gson.fromJson(paymentJson, PaymentData.class);
                    cursor.moveToNext();
                }
            }
            // Gson can yield null, for example from the stored text 'null'; an empty object
            // replaces it.
            if(paymentData == null){
                paymentData = new PaymentData();
            }
        } catch (Exception e) {
            IpruLogger.Log(TAG, "getAppFormProposerPayoutDetails:- "+e.getMessage());
        } finally {
            if(cursor!=null && !cursor.isClosed()){
                cursor.close();
            }
        }
        return paymentData;

    }

    /**
     * Lists one entry per status row with proposer id, lead id and progress, then fills proposer
     * names from the personal table and product name and created date from the pre-EBI table, one
     * query per entry. An error is logged and the list built so far is returned.
     */
    public ArrayList<AppFormExistingLead> getAllExistingLeads() {
        SQLiteDatabase db = read();
        ArrayList<AppFormExistingLead> listNavi = new ArrayList<AppFormExistingLead>();
        try {
            Cursor statusCursor = db.rawQuery("SELECT * FROM "+context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS)+""
                    , null );
            if (statusCursor != null && statusCursor.getCount() > 0) {
                statusCursor.moveToFirst();
                while (!statusCursor.isAfterLast()) {
                    AppFormExistingLead existingLead = new AppFormExistingLead();
                    int proposerID = statusCursor.getInt(statusCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID)));
                    int leadID = statusCursor.getInt(statusCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_LEAD_ID)));
                    String leadId = String.valueOf(leadID);
                    String status = statusCursor.getString(statusCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_PROGRESS)));
                    IpruLogger.Log(TAG, "Proposer PRSN_ID:- "+proposerID+", leadID:- "+leadID+", status:- "+status);
                    existingLead.setProposer_PRSN_ID(proposerID);
                    existingLead.setLeadID(leadId);
                    existingLead.setStatus(status);
                    listNavi.add(existingLead);
                    statusCursor.moveToNext();
                }
            }
            // The status cursor is closed before the per-entry queries start.
            if (statusCursor != null) {
                statusCursor.close();
            }

            // Proposer names by person id
            for (int index = 0; index < listNavi.size(); index++) {
                // This SQL spells the personal table and columns directly while reading columns
                // through resource names, so both must name the same columns.
                Cursor personCursor = db.rawQuery("SELECT APPFORM_PRSN_INFO.PRI_PRSN_ID, APPFORM_PRSN_INFO.PRI_FRST_NM, APPFORM_PRSN_INFO.PRI_LST_NM FROM " +
                                "APPFORM_PRSN_INFO " +
                                "WHERE APPFORM_PRSN_INFO.PRI_PRSN_ID = ?"
                        , new String[] {String.valueOf(listNavi.get(index).getProposer_PRSN_ID())} );
                if (personCursor != null && personCursor.getCount() > 0) {
                    personCursor.moveToFirst();
                    while (!personCursor.isAfterLast()) {
                        String firstName = personCursor.getString(personCursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_FRST_NM)));
                        String lastName = personCursor.getString(personCursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_LST_NM)));
                        listNavi.get(index).setProposerFirstName(firstName);
                        listNavi.get(index).setProposerLastName(lastName);
                        personCursor.moveToNext();
                    }
                }
                if (personCursor != null) {
                    personCursor.close();
                }
            }

            // Product name and creation date by lead id
            for (int index = 0; index < listNavi.size(); index++) {
                // Lead ids are matched as text taken from the status row's integer; a lead with no
                // pre-EBI row keeps its default product name and created date.
                Cursor leadCursor = db.rawQuery("SELECT APPFORM_PREEBI.PRE_EBI_LEAD_ID, APPFORM_PREEBI.PRE_EBI_PRODUCT_NAME, APPFORM_PREEBI.PRE_EBI_CREATED_DATE FROM " +
                                "APPFORM_PREEBI " +
                                "WHERE APPFORM_PREEBI.PRE_EBI_LEAD_ID = ?"
                        , new String[] {String.valueOf(listNavi.get(index).getLeadID())} );
                if (leadCursor != null && leadCursor.getCount() > 0) {
                    leadCursor.moveToFirst();
                    while (!leadCursor.isAfterLast()) {
                        String productName = leadCursor.getString(leadCursor.getColumnIndex(context.getString(R.string.PRE_EBI_PRODUCT_NAME)));
                        long createdDate = leadCursor.getLong(leadCursor.getColumnIndex(context.getString(R.string.PRE_EBI_CREATED_DATE)));
                        listNavi.get(index).setProductName(productName);
                        listNavi.get(index).setCreatedDate(createdDate);
                        leadCursor.moveToNext();
                    }
                }
                if (leadCursor != null) {
                    leadCursor.close();
                }
            }

        }
        catch (Exception e) {
            IpruLogger.Log(TAG," getAllExistingLeads  Exception: " + e.getMessage());
        }
        return listNavi;
    }

    /**
     * Returns every synced application row as number and date-of-birth text, in cursor order; an
     * error is logged and the rows read so far are returned.
     */
    public ArrayList<AppFormSyncedData> getAllSyncedApplications() {
        SQLiteDatabase db = read();
        ArrayList<AppFormSyncedData> listNavi = new ArrayList<AppFormSyncedData>();
        try {
            Cursor cursor = db.rawQuery("SELECT * FROM "+context.getString(R.string.TABLE_APP_FORM_SYNC_APP_DETAILS)+""
                    , null );
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    AppFormSyncedData syncedData = new AppFormSyncedData();
                    // Both values are read as text.
                    String appNo = cursor.getString(cursor.getColumnIndex(context.getString(R.string.SYNC_APP_DETAILS_APP_NO)));
                    String proposerDOB = cursor.getString(cursor.getColumnIndex(context.getString(R.string.SYNC_APP_DETAILS_PROPOSER_DOB)));
                    syncedData.setApplicationNumber(appNo);
                    syncedData.setDateOfBirthOfProposer(proposerDOB);
                    listNavi.add(syncedData);
                    cursor.moveToNext();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
          }
          catch (Exception e) {
            IpruLogger.Log(TAG,"getAllSyncedApplications Exception: " + e.getMessage());
          }
        return listNavi;
   }

	/**
	 * Removes a lead's rows table by table in one transaction. Ids of the dependent,
	 * beneficiaries, trustees, nominee and appointee are read from the status row first, because
	 * that row is deleted last. Each step has its own try, so a failing step is logged and the
	 * rest still run, but the commit happens only if the final status delete succeeds.
	 */
	public void deleteExistingLead(final AppFormData appFormData)
	{
		SQLiteDatabase database = write();
		database.beginTransaction();		
		
		final int proposerId;
		proposerId = appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID();
		// The proposer id and lead id come from the passed model, so it must hold the saved ids;
		// no other key is used to find the rows.
		final String leadId = String.valueOf(appFormData.getPreEBIData().getLeadId());
		
		int dependentId = 0;
		int beneficiary_1_PRSN_ID = 0;
		int beneficiary_2_PRSN_ID = 0;
		int beneficiary_3_PRSN_ID = 0;
		int beneficiary_4_PRSN_ID = 0;
		int beneficiary_5_PRSN_ID = 0;
		int beneficiary_6_PRSN_ID = 0;
		int trustee_1_PRSN_ID = 0;
		int trustee_2_PRSN_ID = 0;
		int trustee_3_PRSN_ID = 0;
		int trustee_4_PRSN_ID = 0;
		int trustee_5_PRSN_ID = 0;
		int trustee_6_PRSN_ID = 0;
		int nominee_PRSN_ID = 0;
		int appointee_PRSN_ID = 0;
		
		Cursor getAppFormStatusDetailsCursor = null;
		
		try
		{
			final String sqlquery = "SELECT * FROM "
									+ context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS) 
									+ " WHERE "
									+ context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) 
									+ "='" 
									+ proposerId 
									+ "'";
			// The status row is read through the write handle inside the transaction; with several
			// matching rows, the last row's ids are used.
			getAppFormStatusDetailsCursor = database.rawQuery(sqlquery, null);
			if ((getAppFormStatusDetailsCursor != null)
					&& (getAppFormStatusDetailsCursor.getCount() > 0)) 
			{
				getAppFormStatusDetailsCursor.moveToFirst();
				while (!getAppFormStatusDetailsCursor.isAfterLast()) 
				{
					dependentId = getAppFormStatusDetailsCursor
							.getInt(getAppFormStatusDetailsCursor
									.getColumnIndex(context
											.getString(R.string.APP_FORM_STATUS_DEPENDENT_ID)));
					beneficiary_1_PRSN_ID = getAppFormStatusDetailsCursor
							.getInt(getAppFormStatusDetailsCursor
									.getColumnIndex(context
											.getString(R.string.APP_FORM_STATUS_BENEFICIARY_1_ID)));
					beneficiary_2_PRSN_ID = getAppFormStatusDetailsCursor
							.getInt(getAppFormStatusDetailsCursor
									.getColumnIndex(context
											.getString(R.string.APP_FORM_STATUS_BENEFICIARY_2_ID)));
					beneficiary_3_PRSN_ID = getAppFormStatusDetailsCursor
							.getInt(getAppFormStatusDetailsCursor
									.getColumnIndex(context
											.getString(R.string.APP_FORM_STATUS_BENEFICIARY_3_ID)));
					beneficiary_4_PRSN_ID = getAppFormStatusDetailsCursor
							.getInt(getAppFormStatusDetailsCursor
									.getColumnIndex(context
											.getString(R.string.APP_FORM_STATUS_BENEFICIARY_4_ID)));
					beneficiary_5_PRSN_ID = getAppFormStatusDetailsCursor
							.getInt(getAppFormStatusDetailsCursor
									.getColumnIndex(context
											.getString(R.string.APP_FORM_STATUS_BENEFICIARY_5_ID)));
					beneficiary_6_PRSN_ID = getAppFormStatusDetailsCursor
							.getInt(getAppFormStatusDetailsCursor
									.getColumnIndex(context
											.getString(R.string.APP_FORM_STATUS_BENEFICIARY_6_ID)));
					trustee_1_PRSN_ID = getAppFormStatusDetailsCursor
							.getInt(getAppFormStatusDetailsCursor
									.getColumnIndex(context
											.getString(R.string.APP_FORM_STATUS_TRUSTEE_1_ID)));
					trustee_2_PRSN_ID = getAppFormStatusDetailsCursor
							.getInt(getAppFormStatusDetailsCursor
									.getColumnIndex(context
											.getString(R.string.APP_FORM_STATUS_TRUSTEE_2_ID)));
					trustee_3_PRSN_ID = getAppFormStatusDetailsCursor
							.getInt(getAppFormStatusDetailsCursor
									.getColumnIndex(context
											.getString(R.string.APP_FORM_STATUS_TRUSTEE_3_ID)));
					trustee_4_PRSN_ID = getAppFormStatusDetailsCursor
							.getInt(getAppFormStatusDetailsCursor
									.getColumnIndex(context
											.getString(R.string.APP_FORM_STATUS_TRUSTEE_4_ID)));
					trustee_5_PRSN_ID = getAppFormStatusDetailsCursor
							.getInt(getAppFormStatusDetailsCursor
									.getColumnIndex(context
											.getString(R.string.APP_FORM_STATUS_TRUSTEE_5_ID)));
					trustee_6_PRSN_ID = getAppFormStatusDetailsCursor
							.getInt(getAppFormStatusDetailsCursor
									.getColumnIndex(context
											.getString(R.string.APP_FORM_STATUS_TRUSTEE_6_ID)));
					nominee_PRSN_ID = getAppFormStatusDetailsCursor
							.getInt(getAppFormStatusDetailsCursor
									.getColumnIndex(context
											.getString(R.string.APP_FORM_STATUS_NOMINEE_ID)));
					appointee_PRSN_ID = getAppFormStatusDetailsCursor
							.getInt(getAppFormStatusDetailsCursor
									.getColumnIndex(context
											.getString(R.string.APP_FORM_STATUS_APPOINTEE_ID)));
					getAppFormStatusDetailsCursor.moveToNext();
				}
			}
		}
		catch (Exception e)
		{
			IpruLogger.Log(TAG, "get BTD ID Exception: " + e.getMessage());
		}
		finally
		{
			if ((getAppFormStatusDetailsCursor != null) && (!getAppFormStatusDetailsCursor.isClosed()))
			{
				getAppFormStatusDetailsCursor.close();
			}
		}
		
		//payout details
		try
		{
			// The payout JSON row is keyed by proposer id.
			database.delete(context.getString(R.string.TABLE_APP_FORM_PAYOUT_DETAILS_JSON), context.getString(R.string.PAYOUT_DETAILS_PAYOUT_ID)+"=?", new String[]{String.valueOf(proposerId)});
		}
		catch (Exception e)
		{
			IpruLogger.Log(TAG, "Delete payout Exception: " + e.getMessage());
		}
		
		
		//delete health details
		try
		{
			// Health answers may be stored for the proposer and, when one is recorded, for the
			// dependent, so both sets are deleted.
			database.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS), context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID)+"=?", new String[]{String.valueOf(proposerId)});
			if (dependentId != 0) {
				database.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS), context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID)+"=?", new String[]{String.valueOf(dependentId)});
			}
		}
		catch (Exception e)
		{
			IpruLogger.Log(TAG, "Delete health Exception: " + e.getMessage());
		}
		
		//delete contact details
		try
		{
			// All address rows of the proposer go at once, mailing, permanent and NRI alike, since
			// they share the person id; trustee addresses use the trustees' own ids and go below.
			database.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS), context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID)+"=?", new String[]{String.valueOf(proposerId)});
		}
		catch (Exception e)
		{
			IpruLogger.Log(TAG, "Delete contact Exception: " + e.getMessage());
		}
		
		//delete beneficiary and trustee details
		boolean isBeneficiaryExist = isAppFormProposerBeneficiaryTrusteeExists(proposerId);
		// The slot ids read above are used only when the status counts report beneficiaries or
		// trustees; the count check itself runs on the read handle.
		if(isBeneficiaryExist)
		{
			// Table and filter names are resolved once for the twelve slot deletions below.
			String personalTable = context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS);
			String personalWhere = context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID) + "=?";
			String beneficiaryTable = context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS);
			String beneficiaryWhere = context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_PRSN_ID) + "=?";
			String addressTable = context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS);
			String addressWhere = context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID) + "=?";
			try {
				if (beneficiary_1_PRSN_ID != 0) {
					String[] whereArgs = { String.valueOf(beneficiary_1_PRSN_ID) };
					database.delete(personalTable, personalWhere, whereArgs);
					database.delete(beneficiaryTable, beneficiaryWhere, whereArgs);
				}
				if (beneficiary_2_PRSN_ID != 0) {
					String[] whereArgs = { String.valueOf(beneficiary_2_PRSN_ID) };
					database.delete(personalTable, personalWhere, whereArgs);
					database.delete(beneficiaryTable, beneficiaryWhere, whereArgs);
				}
				if (beneficiary_3_PRSN_ID != 0) {
					String[] whereArgs = { String.valueOf(beneficiary_3_PRSN_ID) };
					database.delete(personalTable, personalWhere, whereArgs);
					database.delete(beneficiaryTable, beneficiaryWhere, whereArgs);
				}
				if (beneficiary_4_PRSN_ID != 0) {
					String[] whereArgs = { String.valueOf(beneficiary_4_PRSN_ID) };
					database.delete(personalTable, personalWhere, whereArgs);
					database.delete(beneficiaryTable, beneficiaryWhere, whereArgs);
				}
				if (beneficiary_5_PRSN_ID != 0) {
					String[] whereArgs = { String.valueOf(beneficiary_5_PRSN_ID) };
					database.delete(personalTable, personalWhere, whereArgs);
					database.delete(beneficiaryTable, beneficiaryWhere, whereArgs);
				}
				if (beneficiary_6_PRSN_ID != 0) {
					String[] whereArgs = { String.valueOf(beneficiary_6_PRSN_ID) };
					database.delete(personalTable, personalWhere, whereArgs);
					database.delete(beneficiaryTable, beneficiaryWhere, whereArgs);
				}
			} catch (Exception e) {
				IpruLogger.Log(TAG, "Delete Beneficiary Exception: " + e.getMessage());
			}
			try {
				// Trustee slots additionally remove the address row.
				if (trustee_1_PRSN_ID != 0) {
					String[] whereArgs = { String.valueOf(trustee_1_PRSN_ID) };
					database.delete(personalTable, personalWhere, whereArgs);
					database.delete(beneficiaryTable, beneficiaryWhere, whereArgs);
					database.delete(addressTable, addressWhere, whereArgs);
				}
				if (trustee_2_PRSN_ID != 0) {
					String[] whereArgs = { String.valueOf(trustee_2_PRSN_ID) };
					database.delete(personalTable, personalWhere, whereArgs);
					database.delete(beneficiaryTable, beneficiaryWhere, whereArgs);
					database.delete(addressTable, addressWhere, whereArgs);
				}
				if (trustee_3_PRSN_ID != 0) {
					String[] whereArgs = { String.valueOf(trustee_3_PRSN_ID) };
					database.delete(personalTable, personalWhere, whereArgs);
					database.delete(beneficiaryTable, beneficiaryWhere, whereArgs);
					database.delete(addressTable, addressWhere, whereArgs);
				}
				if (trustee_4_PRSN_ID != 0) {
					String[] whereArgs = { String.valueOf(trustee_4_PRSN_ID) };
					database.delete(personalTable, personalWhere, whereArgs);
					database.delete(beneficiaryTable, beneficiaryWhere, whereArgs);
					database.delete(addressTable, addressWhere, whereArgs);
				}
				if (trustee_5_PRSN_ID != 0) {
					String[] whereArgs = { String.valueOf(trustee_5_PRSN_ID) };
					database.delete(personalTable, personalWhere, whereArgs);
					database.delete(beneficiaryTable, beneficiaryWhere, whereArgs);
					database.delete(addressTable, addressWhere, whereArgs);
				}
				if (trustee_6_PRSN_ID != 0) {
					String[] whereArgs = { String.valueOf(trustee_6_PRSN_ID) };
					database.delete(personalTable, personalWhere, whereArgs);
					database.delete(beneficiaryTable, beneficiaryWhere, whereArgs);
					database.delete(addressTable, addressWhere, whereArgs);
				}
			} catch (Exception e) 
			{
				IpruLogger.Log(TAG, "Delete Trustee Exception: " + e.getMessage());
			}
		}
		
		//delete nominee and appointee details
		try {

			// Nominee deletion mirrors deleteExistingNomineeAppointeeDetails but runs inside this
			// transaction, and only when a link row exists.
			boolean isNomineeExist = isAppFormProposerNomineeInfoDetailsExists(proposerId);
			if(isNomineeExist)
			{
				// The link row is deleted by proposer id and the nominee person row by its own id.
				if (nominee_PRSN_ID != 0) {
					database.delete(
							context.getString(R.string.TABLE_APP_FORM_BASIC_NOMINEE_INFO_DETAILS),
							context.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_APP_NO)
									+ "=?",
							new String[] { String.valueOf(proposerId) });
					database.delete(
							context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS),
							context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID)
									+ "=?",
							new String[] { String.valueOf(nominee_PRSN_ID) });
				}
				// The appointee person row is removed independently of the nominee id.
				if (appointee_PRSN_ID != 0) {
					database.delete(
							context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS),
							context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID)
									+ "=?",
							new String[] { String.valueOf(appointee_PRSN_ID) });
				}
			}
			
		} catch (Exception e) 
		{
			IpruLogger.Log(TAG, "Delete Nominee Exception: " + e.getMessage());
		}

		//delete EBI Go DB
		try {

			// EBI detail rows are keyed by the lead id taken from the pre-EBI data, as are the
			// pre-EBI and SD rows deleted further down.
			database.delete(
					context.getString(R.string.TABLE_APP_FORM_EBI_DETAILS_JSON),
					context.getString(R.string.PAYOUT_DETAILS_EBI_GO_DB_APP_NO)
							+ "=?", new String[]{String.valueOf(leadId)});
		} catch (Exception e) {
			IpruLogger.Log(TAG, "Delete EBI Go DB Exception: " + e.getMessage());
		}

		// delete Dependent details
		try {
			// When there is no dependent, dependentId is 0 and these deletes target person id 0.
			database.delete(
					context.getString(R.string.TABLE_APP_FORM_BASIC_EDUCATION_INFO_DETAILS),
					context.getString(R.string.BASIC_DETAILS_EDUCATION_PED_PRSN_ID)
							+ "=?", new String[] { String.valueOf(dependentId) });
			database.delete(
					context.getString(R.string.TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS),
					context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ID)
							+ "=?", new String[] { String.valueOf(dependentId) });
			database.delete(
					context.getString(R.string.TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS),
					context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_PRSN_ID)
							+ "=?", new String[] { String.valueOf(dependentId) });
			database.delete(
					context.getString(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS),
					context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_PRSN_ID)
							+ "=?", new String[] { String.valueOf(dependentId) });
			database.delete(
					context.getString(R.string.TABLE_APP_FORM_BASIC_FAMILY_INFO_DETAILS),
					context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PRSN_ID)
							+ "=?", new String[] { String.valueOf(dependentId) });
			database.delete(
					context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS),
					context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID)
							+ "=?", new String[] { String.valueOf(dependentId) });
		} catch (Exception e) {
			IpruLogger.Log(TAG, "Delete Dependent Basic Details Exception: " + e.getMessage());
		}
		
		// delete Proposer details
		try {
			// The proposer's own rows go after every party linked to it, with the personal row
			// last in this group.
			database.delete(
					context.getString(R.string.TABLE_APP_FORM_BASIC_EDUCATION_INFO_DETAILS),
					context.getString(R.string.BASIC_DETAILS_EDUCATION_PED_PRSN_ID)
							+ "=?", new String[] { String.valueOf(proposerId) });
			database.delete(
					context.getString(R.string.TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS),
					context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ID)
							+ "=?", new String[] { String.valueOf(proposerId) });
			database.delete(
					context.getString(R.string.TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS),
					context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_PRSN_ID)
							+ "=?", new String[] { String.valueOf(proposerId) });
			database.delete(
					context.getString(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS),
					context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_PRSN_ID)
							+ "=?", new String[] { String.valueOf(proposerId) });
			database.delete(
					context.getString(R.string.TABLE_APP_FORM_BASIC_FAMILY_INFO_DETAILS),
					context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PRSN_ID)
							+ "=?", new String[] { String.valueOf(proposerId) });
			database.delete(
					context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS),
					context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID)
							+ "=?", new String[] { String.valueOf(proposerId) });
		} catch (Exception e) {
			IpruLogger.Log(TAG, "Delete Proposer Basic Details Exception: " + e.getMessage());
		}

		//Delete Pre-EBI and SD
		try {

			// Pre-EBI and SD rows are keyed by the lead id text from the model.
			database.delete(
					context.getString(R.string.TABLE_PRE_EBI),
					context.getString(R.string.PRE_EBI_LEAD_ID)
							+ "=?", new String[] { String.valueOf(leadId) });
			database.delete(
					context.getString(R.string.TABLE_SD),
					context.getString(R.string.SD_LEAD_ID)
							+ "=?", new String[] { String.valueOf(leadId) });
		}
		catch (Exception e) 
		{
			IpruLogger.Log(TAG, "Delete Pre EBI and SD Exception: " + e.getMessage());
		}
		
		//Delete Status
		try 
		{	
			// The status row goes last, after every id read from it has been used.
			database.delete(
					context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS),
					context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID)
							+ "=?", new String[] { String.valueOf(proposerId) });
			// The commit mark is inside this try, so an exception in the status delete leaves the
			// transaction unmarked and endTransaction rolls back every delete above.
			database.setTransactionSuccessful();
		} catch (Exception e) {
			IpruLogger.Log(TAG, "Delete Status Table Exception: " + e.getMessage());
		}
		
		// endTransaction is not in a finally block; it is still reached because every step above
		// catches its own exceptions.
		database.endTransaction();
	}
	
	/**
	 * Deletes all previous-policy rows stored under one person id in its own transaction; a
	 * failure is logged and rolled back.
	 */
	private void deletePreviousPolicies(int parentID)
	{
		SQLiteDatabase database = write();
		database.beginTransaction();
		try
		{
			database.delete(
					context.getString(R.string.TABLE_APP_FORM_BASIC_INSURANCE_INFO_DETAILS),
					context.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_PRSN_ID)+ "=?",
					new String[]{String.valueOf(parentID)});					
			database.setTransactionSuccessful();
		}
		catch(Exception e)
		{
			IpruLogger.e(TAG, "deletePreviousPolicies: "+e.getMessage());
		}
		finally {
			database.endTransaction();
		}
	}

	/**
	 * Deletes the proposer's payout JSON when one exists, then sets progress to the payout step
	 * unless it already is. On success the delete count is always overwritten: the result is the
	 * status update count, the new status row id, or 0 when progress was already payout; -1 means
	 * an exception before that point.
	 */
	public int deleteAppFormPaymentData(final int parentID) {
		int recordStatus = -1;
		// Existence is checked through the read handle before the transaction begins.
		final boolean isAppFormPaymentDetailsExists = isAppFormPaymentDetailsExists(parentID);
		final SQLiteDatabase database = write();
		database.beginTransaction();

		try {

			// The delete runs only when a payout row exists; recordStatus then holds the deleted
			// row count until the status step overwrites it.
			if (isAppFormPaymentDetailsExists) {

				recordStatus = database.delete(
						context.getString(R.string.TABLE_APP_FORM_PAYOUT_DETAILS_JSON),
						context.getString(R.string.PAYOUT_DETAILS_PAYOUT_ID)
								+ "=?",
						new String[] { String.valueOf(parentID) });

			}
			// The payout check runs after the delete and looks at the status row, which the delete
			// does not touch.
			boolean isAppFormStatusPayout = isAppFormStatusPayout(parentID);
			if (!isAppFormStatusPayout) {
				String whereClause = context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "=? COLLATE NOCASE";
				String[] whereArgsValues = { String.valueOf(parentID) };
				final ContentValues values = new ContentValues();
				values.put(context.getString(R.string.APP_FORM_STATUS_PROGRESS), context.getString(R.string.status_payout_details));
				long recordId = database.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), values, whereClause, whereArgsValues);
				// insert the status row when no existing row was updated
				recordStatus = (int) (recordId != 0 ? recordId : database.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, values));
				values.clear();
			} 
			else 
				recordStatus = 0;
			
			database.setTransactionSuccessful();
		} catch (Exception e) {
			IpruLogger.e(TAG, "deleteAppFormPaymentData: " + e.getMessage());
		} finally {
			database.endTransaction();
		}
		
		return recordStatus;
	}
}
