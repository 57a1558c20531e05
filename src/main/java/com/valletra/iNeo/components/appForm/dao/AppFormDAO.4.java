package com.valletra.iNeo.components.appForm.dao;

import android.content.ContentValues;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.dao.BaseDAO;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.json.BeneficiaryDtls;
import com.valletra.iNeo.components.appForm.model.json.TrusteeDtls;

import java.util.ArrayList;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Data access for the application form's beneficiary and trustee rows, reached through the shared
 * write() connection from BaseDAO.
 */
public class AppFormDAO extends BaseDAO {
	private final String TAG = this.getClass().getSimpleName();


	/**
	 * Replaces all beneficiary and trustee rows for the proposer with those in appFormData.
	 * Returns whatever the last insert or update produced: a row ID from an insert, or a
	 * changed-row count from an update. With an existing status row this is usually 1.
	 */
	public long insertBeneficiaryTrusteeDetails(AppFormData appFormData) {

		long iid = -1;
		// These deletes run before the transaction begins, so they are not undone if the inserts
		// below fail. Nominee and appointee rows are removed as well as beneficiary and trustee
		// rows.
		if(isAppFormProposerNomineeInfoDetailsExists(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID())) {
			deleteExistingNomineeAppointeeDetails(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID());
		}
		if(isAppFormProposerBeneficiaryTrusteeExists(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID())){
			deleteExistingBeneficiaryTrusteeDetails(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID());
		}

		SQLiteDatabase database = this.write();
		database.beginTransaction();
		// One ContentValues is reused for every statement and cleared after each. Without a clear,
		// columns from one table would carry into the next insert.
		ContentValues cv = new ContentValues();

		try {
			int beneficiaryID = 0;

			// Status rows are matched on lead ID case-insensitively. The same clause and arguments
			// serve every status update in this method.
			String clause = context.getString(R.string.APP_FORM_STATUS_LEAD_ID)+ "=? COLLATE NOCASE";
			String[] whereArgs = new String[] { String.valueOf(appFormData.getPreEBIData().getLeadId())};


			ArrayList<BeneficiaryDtls> beneficiaryDtls = appFormData.getAppFormBasicDetailData().getBeneficiaryDataList();

			for (int i = 0; i < beneficiaryDtls.size(); i++) {


				cv.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_FRST_NM),beneficiaryDtls.get(i).getFrstNm());
				cv.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_LST_NM),beneficiaryDtls.get(i).getLstNm());
				cv.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_DOB),beneficiaryDtls.get(i).getDob());
				cv.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_REF_APP_NO),appFormData.getPreEBIData().getLeadId());

				// insert returns the new row ID, or -1 on error. That value is cast to int and
				// becomes the person ID in the linking row below, so a -1 is written through
				// unchanged.
				iid = database.insert(context
								.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS),null, cv);
				beneficiaryID = (int) iid;
				IpruLogger.Log(TAG, "Beneficiary InsertId:- " + beneficiaryID);
				cv.clear();
				cv.put(context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_PRSN_ID), beneficiaryID);
				cv.put(context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_APP_NO), String.valueOf(appFormData.getPreEBIData().getLeadId()));
				cv.put(context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_RELATIONSHIP), beneficiaryDtls.get(i).getRelationship());
				cv.put(context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_SHARE_BENEFIT), beneficiaryDtls.get(i).getShareOfBenefit());
				// The same beneficiary table holds trustees too. This flag tells the two kinds
				// apart.
				cv.put(context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_TRSTE_BNFCRY_FLAG), "Beneficiary");

				iid = database.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS),null, cv);
				cv.clear();
				// Only the first six beneficiaries get an ID column in the status row. Any further
				// ones are still stored and counted, but have no slot.
				if (i==0) {
					appFormData.getAppFormBasicDetailData().setBeneficiaryID_1(beneficiaryID);
					cv.put(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_1_ID), beneficiaryID);
					// update returns the number of rows changed. Zero means no row matched, and an
					// insert then adds a status row holding only this one column.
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

			// The count is the full list size, so it can exceed six. An empty list stores 0 and
			// inserts nothing.
			appFormData.getAppFormBasicDetailData().setBeneficiaryCount(beneficiaryDtls.size());
			cv.put(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_COUNT), beneficiaryDtls.size());
			iid = database.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), cv, clause, whereArgs);
			if (iid == 0) {
				iid = database.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, cv);
			}
			cv.clear();
			ArrayList<TrusteeDtls> trusteeDtls = appFormData.getAppFormBasicDetailData().getTrusteeDataList();
			for(int i = 0; i < trusteeDtls.size(); i++){

				// Trustees carry a single name, so it fills both the first-name and last-name
				// columns.
				cv.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_FRST_NM),trusteeDtls.get(i).getName());
				cv.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_LST_NM),trusteeDtls.get(i).getName());
				cv.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_DOB),trusteeDtls.get(i).getDob());
				cv.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_REF_APP_NO),appFormData.getPreEBIData().getLeadId());
				// Each trustee produces three rows: personal info, a "Trustee" link row and an
				// address row. All three share the personal-info row ID.
				iid = database.insert(context
								.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS),null, cv);
				int trusteePrsnID = (int) iid;
				cv.clear();
				cv.put(context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_PRSN_ID), trusteePrsnID);
				cv.put(context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_APP_NO), String.valueOf(appFormData.getPreEBIData().getLeadId()));
				cv.put(context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_TRUSTEE_TYPE), trusteeDtls.get(i).getTrusteeType());
				cv.put(context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_TRSTE_BNFCRY_FLAG), "Trustee");
				iid = database.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS),null, cv);

				cv.clear();
				cv.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID), trusteePrsnID );
				cv.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE1), trusteeDtls.get(i).getAddress());
				cv.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_CITY), trusteeDtls.get(i).getCity());
				cv.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_STATE), trusteeDtls.get(i).getState());
				cv.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_PIN), trusteeDtls.get(i).getPincode());
				iid = database.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS), null, cv);
				cv.clear();
				// As with beneficiaries, only the first six trustees are recorded by ID in the
				// status row.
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
			appFormData.getAppFormBasicDetailData().setTrusteeCount(trusteeDtls.size());
			// The trustee IDs above are written to the status row even when this branch leaves the
			// count and progress untouched.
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
			// Marking success before endTransaction in the finally block is what commits the work.
			// Any exception skips this, so everything after beginTransaction is rolled back.
			database.setTransactionSuccessful();
			cv.clear();
			return iid ;

		}catch (Exception e){
			// Exceptions are logged and swallowed. The method then returns the value from the last
			// step before the failure, which need not be -1 even though that work was rolled back.
			IpruLogger.Log(TAG, "insertBeneficiaryTrusteeDetails:- " +e.getMessage());
		}
		finally {
			database.endTransaction();
		}
		return iid;
	}
}
