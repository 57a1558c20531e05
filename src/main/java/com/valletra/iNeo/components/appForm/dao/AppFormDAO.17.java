package com.valletra.iNeo.components.appForm.dao;

import android.content.ContentValues;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.dao.BaseDAO;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.model.AppFormData;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class AppFormDAO extends BaseDAO {

	private final String TAG = this.getClass().getSimpleName();

	/**
	 * Deletes all local rows of one lead in a single transaction. The person ids of dependent,
	 * beneficiaries, trustees, nominee and appointee are read from the status row, so that row
	 * must be read first and deleted last.
	 */
	public void deleteExistingLead(final AppFormData appFormData)
	{
		SQLiteDatabase database = write();
		database.beginTransaction();		
		
		final int proposerId;
		proposerId = appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID();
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
			// proposerId is an int, so the quoted value is digits only. For example 1234 gives
			// "...='1234'".
			final String sqlquery = "SELECT * FROM "
									+ context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS) 
									+ " WHERE "
									+ context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) 
									+ "='" 
									+ proposerId 
									+ "'";
			getAppFormStatusDetailsCursor = database.rawQuery(sqlquery, null);
			if ((getAppFormStatusDetailsCursor != null)
					&& (getAppFormStatusDetailsCursor.getCount() > 0)) 
			{
				getAppFormStatusDetailsCursor.moveToFirst();
				// With several status rows for the proposer, each pass overwrites the ids, so only
				// the last row's values are used. With no row, every id stays 0 and the id-guarded
				// deletes below are skipped.
				while (!getAppFormStatusDetailsCursor.isAfterLast()) 
				{
					// If a column is absent, getColumnIndex gives -1 and getInt throws. The catch
					// below then ends the read, and ids not yet read keep their previous value (0
					// on the first row).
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
			database.delete(context.getString(R.string.TABLE_APP_FORM_PAYOUT_DETAILS_JSON), context.getString(R.string.PAYOUT_DETAILS_PAYOUT_ID)+"=?", new String[]{String.valueOf(proposerId)});
		}
		catch (Exception e)
		{
			IpruLogger.Log(TAG, "Delete payout Exception: " + e.getMessage());
		}
		
		
		//delete health details
		try
		{
			// Health answers belong to the life assured: the dependent when one is recorded, else
			// the proposer. For example, dependentId 0 deletes by the proposer id, and dependentId
			// 57 deletes by 57.
			database.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS), context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID)+"=?", dependentId == 0 ? new String[]{String.valueOf(proposerId)}:new String[]{String.valueOf(dependentId)});
		}
		catch (Exception e)
		{
			IpruLogger.Log(TAG, "Delete health Exception: " + e.getMessage());
		}
		
		//delete contact details
		try
		{
			database.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS), context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID)+"=?", new String[]{String.valueOf(proposerId)});
		}
		catch (Exception e)
		{
			IpruLogger.Log(TAG, "Delete contact Exception: " + e.getMessage());
		}
		
		//delete beneficiary and trustee details
		boolean isBeneficiaryExist = isAppFormProposerBeneficiaryTrusteeExists(proposerId);
		// These per-person deletes depend both on this check and on each id being non-zero. An id
		// of 0 means no such person was recorded.
		if(isBeneficiaryExist)
		{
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
				// Trustees also lose their address rows. Beneficiaries above lose only their
				// personal and beneficiary rows.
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

			boolean isNomineeExist = isAppFormProposerNomineeInfoDetailsExists(proposerId);
			if(isNomineeExist)
			{
				if (nominee_PRSN_ID != 0) {
					// Nominee rows are matched on the proposer id, while the nominee's and
					// appointee's personal rows are matched on their own person ids.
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

			// EBI detail rows are keyed by the lead id taken from the pre-EBI data. The pre-EBI
			// and SD deletes further down are keyed by proposerId instead.
			database.delete(
					context.getString(R.string.TABLE_APP_FORM_EBI_DETAILS_JSON),
					context.getString(R.string.PAYOUT_DETAILS_EBI_GO_DB_APP_NO)
							+ "=?", new String[]{String.valueOf(leadId)});
		} catch (Exception e) {
			IpruLogger.Log(TAG, "Delete EBI Go DB Exception: " + e.getMessage());
		}

		// delete Dependent details
		try {
			// These run whatever dependentId holds, so with no dependent the argument is "0".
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
			// The proposer's personal row is removed after the other proposer tables, matching the
			// order used for the dependent.
			database.delete(
					context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS),
					context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID)
							+ "=?", new String[] { String.valueOf(proposerId) });
		} catch (Exception e) {
			IpruLogger.Log(TAG, "Delete Proposer Basic Details Exception: " + e.getMessage());
		}

		//Delete Pre-EBI and SD
		try {

			database.delete(
					context.getString(R.string.TABLE_PRE_EBI),
					context.getString(R.string.PRE_EBI_LEAD_ID)
							+ "=?", new String[] { String.valueOf(proposerId) });
			database.delete(
					context.getString(R.string.TABLE_SD),
					context.getString(R.string.SD_LEAD_ID)
							+ "=?", new String[] { String.valueOf(proposerId) });
		}
		catch (Exception e) 
		{
			IpruLogger.Log(TAG, "Delete Pre EBI and SD Exception: " + e.getMessage());
		}
		
		//Delete Status
		try 
		{	
			database.delete(
					context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS),
					context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID)
							+ "=?", new String[] { String.valueOf(proposerId) });
			// Commit is flagged only here, after the status row is gone. If this last delete
			// throws, endTransaction rolls back every earlier delete. Failures in the earlier
			// blocks are only logged and do not stop the commit.
			database.setTransactionSuccessful();
		} catch (Exception e) {
			IpruLogger.Log(TAG, "Delete Status Table Exception: " + e.getMessage());
		}
		
		database.endTransaction();
	}
	
	/**
	 * Removes the insurance rows of one person in its own transaction. On failure the error is
	 * logged and the delete is rolled back.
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
	 * Returns the payout delete count only when the status is already at payout; in that case
	 * recordStatus is then forced to 0. Otherwise it returns the status update count or the
	 * inserted row id. It returns -1 if an exception is thrown before recordStatus is set.
	 */
	public int deleteAppFormPaymentData(final int parentID) {
		int recordStatus = -1;
		// The existence check runs before the transaction begins, so it reads the state as
		// committed before this call.
		final boolean isAppFormPaymentDetailsExists = isAppFormPaymentDetailsExists(parentID);
		final SQLiteDatabase database = write();
		database.beginTransaction();

		try {

			if (isAppFormPaymentDetailsExists) {

				recordStatus = database.delete(
						context.getString(R.string.TABLE_APP_FORM_PAYOUT_DETAILS_JSON),
						context.getString(R.string.PAYOUT_DETAILS_PAYOUT_ID)
								+ "=?",
						new String[] { String.valueOf(parentID) });

			}
			// When the status already shows payout, it is left as is and no status row is written.
			boolean isAppFormStatusPayout = isAppFormStatusPayout(parentID);
			if (!isAppFormStatusPayout) {
				// The argument is the decimal string of parentID, so NOCASE makes no difference to
				// which rows match.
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
