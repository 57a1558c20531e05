package com.valletra.iNeo.components.appForm.dao;

import android.content.ContentValues;

import com.google.gson.Gson;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.dao.BaseDAO;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.model.AdvisorSDData;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.AppFormExistingLead;
import com.valletra.iNeo.components.appForm.model.AppFormSyncedData;
import com.valletra.iNeo.components.appForm.model.PreEBIData;
import com.valletra.iNeo.components.appForm.model.RTGSDData;
import com.valletra.iNeo.components.appForm.model.S2SSDData;
import com.valletra.iNeo.components.appForm.model.SDData;
import com.valletra.iNeo.components.appForm.model.json.ProductSelectionInfo;

import net.sqlcipher.Cursor;
import net.sqlcipher.DatabaseUtils;
import net.sqlcipher.database.SQLiteDatabase;

public class AppFormDAO extends BaseDAO {
	private final String TAG = getClass().getSimpleName();

	/**
	 * Seeds the 16 question rows only when the master table is empty, so running it again adds no
	 * duplicates. Both string arrays need at least 16 entries. There is no transaction, so rows
	 * inserted before a failure stay, and the failure is only logged.
	 */
	private void createHealthQuestionMaster() {
		SQLiteDatabase dbWrite = write();
		try {
			ContentValues cv = new ContentValues();
			if ((int) DatabaseUtils.queryNumEntries(dbWrite,
					context.getString(R.string.TABLE_APP_FORM_BASIC_QSTN_MST_DETAILS)) == 0) {
				String[] qDesc = context.getResources().getStringArray(R.array.app_form_health_question_desc_array);
				String[] qId = context.getResources().getStringArray(R.array.app_form_health_question_id_array);
				for (int i = 0; i < 16; i++) {
					cv.put(context.getString(R.string.BASIC_DETAILS_QSTN_QSM_QSTN_ID), qId[i]);
					cv.put(context.getString(R.string.BASIC_DETAILS_QSTN_QSM_QSTN_DESC), qDesc[i]);
					dbWrite.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_QSTN_MST_DETAILS), null, cv);
					// The same ContentValues is reused for every row, so it is cleared after each
					// insert to keep one question's values out of the next.
					cv.clear();
				}
			}
		} catch (Exception e) {
			IpruLogger.Log(TAG, "createHealthQuestionMaster:- " + e.getMessage());
		}
	}

	public long insertPayoutDetails(AppFormData afData) {
		SQLiteDatabase dbWrite = write();
		// The payout JSON write and the status change are committed together. Any exception skips
		// setTransactionSuccessful, so endTransaction rolls back both.
		dbWrite.beginTransaction();
		long result = -1;
		try {
			ContentValues cv = new ContentValues();
			Gson gson = new Gson();
			String djs = gson.toJson(afData.getPaymentData());
			cv.put(context.getString(R.string.PAYOUT_DETAILS_PAYOUT_ID),
					afData.getAppFormBasicDetailData().getProposer_PRSN_ID());
			cv.put(context.getString(R.string.PAYOUT_DETAILS_PAYOUT_APP_NO), String.valueOf(afData.getPreEBIData().getLeadId()));
			cv.put(context.getString(R.string.PAYOUT_DETAILS_PAYOUT_JSON_STRING), djs);
			// Update-then-insert upsert keyed on PAYOUT_ID, which holds the proposer id. An update
			// count of 0 means no row exists yet.
			String where = context.getString(R.string.PAYOUT_DETAILS_PAYOUT_ID) + "=?";
			String[] whereArgs = { String.valueOf(afData.getAppFormBasicDetailData().getProposer_PRSN_ID()) };
			result = dbWrite.update(context.getString(R.string.TABLE_APP_FORM_PAYOUT_DETAILS_JSON), cv, where, whereArgs);
			if (result == 0) {
				result = dbWrite.insert(context.getString(R.string.TABLE_APP_FORM_PAYOUT_DETAILS_JSON), null, cv);
			}
			// Cleared so the payout columns are not written into the status table below.
			cv.clear();
			// The status moves to payout details only once. The existence check matches the
			// progress value exactly, while this update matches the proposer id with NOCASE.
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
		// The return value comes from whichever write ran last. It is the status step's count or
		// row id when that step runs, otherwise the payout write's, and -1 if the first write
		// failed.
		return result;
	}

	private boolean isAppFormPaymentDetailsExists(int proposerId) {
		SQLiteDatabase dbRead = read();
		boolean isExists = false;
		// The column is qualified with a literal table name, which must match the
		// TABLE_APP_FORM_PAYOUT_DETAILS_JSON string. LIMIT 1 limits the single COUNT row, not the
		// rows counted.
		String query = "select count(*) from " + context.getString(R.string.TABLE_APP_FORM_PAYOUT_DETAILS_JSON)
				+ " where APPFORM_PAYOUT_JSON.PAYOUT_ID=? limit 1";
		String[] whereArgs = { String.valueOf(proposerId) };
		long count = DatabaseUtils.longForQuery(dbRead, query, whereArgs);
		if (count > 0)
			isExists = true;
		return isExists;
	}

	/**
	 * Plain insert with no duplicate check. Returns the new row id, or -1 when the insert fails or
	 * throws.
	 */
	public long insertSyncedApplications(AppFormSyncedData syncedData) {
		SQLiteDatabase dbWrite = write();
		dbWrite.beginTransaction();
		long result = -1;
		try {
			ContentValues cv = new ContentValues();
			cv.put(context.getString(R.string.SYNC_APP_DETAILS_APP_NO), syncedData.getApplicationNumber());
			cv.put(context.getString(R.string.SYNC_APP_DETAILS_PROPOSER_DOB), syncedData.getDateOfBirthOfProposer());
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

	private boolean isAppFormStatusPayout(int proposerId) {
		SQLiteDatabase dbRead = read();
		boolean isAppFromPayoutExists = false;
		// The trailing LIMIT 1 sits after the WHERE clause and caps only the one COUNT row. The
		// progress value must match exactly, including case.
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
	 * LeadID must parse as an int, and status and product name must be non-null. Otherwise the
	 * exception reaches the caller, since nothing here catches it. Each later status loads
	 * everything the earlier ones do: contact, then health, then payout. Any other status gets
	 * only the base PRE-EBI, SD, EBI and basic details.
	 */
	public AppFormData getAppFormExistingLead(AppFormExistingLead existingLead) {
		AppFormData afData = new AppFormData();
		String productName = existingLead.getProductName();
		afData.setPreEBIData(getAppFormPreEBIDetails(Integer.parseInt(existingLead.getLeadID())));
		afData.setSdData(getAppFormSDDetails(Integer.parseInt(existingLead.getLeadID())));
		afData.setProductSelectionInfo(getEBIDetails(existingLead.getLeadID()));
		afData.setAppFormBasicDetailData(getAppFormProposerDependentBasicDetails(existingLead.getProposer_PRSN_ID()));
		String status = existingLead.getStatus();
		if (status.equalsIgnoreCase(context.getString(R.string.status_proposer_contact_details))
				|| status.equalsIgnoreCase(context.getString(R.string.status_life_assured_contact_details))) {
			afData = getAppFormProposerContactDetails(afData);
		} else if (status.equalsIgnoreCase(context.getString(R.string.status_life_assured_health_details))) {
			afData = getAppFormProposerContactDetails(afData);
			// The HNC product reads its health details by the PRE-EBI policyFor value, so the
			// PRE-EBI data must be loaded first.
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
			afData.setPaymentData(getAppFormProposerPayoutDetails(existingLead.getProposer_PRSN_ID()));
		}
		return afData;
	}

	private PreEBIData getAppFormPreEBIDetails(int leadId) {
		SQLiteDatabase dbRead = read();
		Cursor cursor = null;
		PreEBIData result = new PreEBIData();
		// The lead id is set before the query, so the result carries it even when no row matches
		// or the read fails.
		result.setLeadId(leadId);
		try {
			StringBuilder query = new StringBuilder();
			query.append("SELECT * FROM ").append(context.getString(R.string.TABLE_PRE_EBI)).append(" WHERE ")
					.append(context.getString(R.string.PRE_EBI_LEAD_ID)).append("=").append("'").append(leadId)
					.append("'");
			cursor = dbRead.rawQuery(query.toString(), null);
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				// Every matching row overwrites the same object, so the last row wins.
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
	 * Returns an empty SDData when no row matches. If a read throws, the object keeps whatever was
	 * set before the failure.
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
					// There is one shared sub-channel column. It goes to each of advisor, S2S and
					// RTG whose own code is non-empty. A null code throws here and ends the read
					// early through the catch.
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
					// With several rows, each pass replaces the advisor, S2S and RTG objects, so
					// the last row wins.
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
			// Stays "" when no row matches. Gson parses empty input as null, so this method then
			// returns null instead of an empty instance.
			String ebiDetailJ = "";
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				// The last matching row's JSON is the one parsed.
				while (!cursor.isAfterLast()) {
					ebiDetailJ = cursor.getString(cursor
							.getColumnIndex(context.getString(R.string.PAYOUT_DETAILS_EBI_GO_DB_JSON_STRING)));
					cursor.moveToNext();
				}
			}
			Gson gson = new Gson();
			ebiDetail = gson.fromJson(ebiDetailJ, ProductSelectionInfo.class);
		} catch (Exception e) {
			IpruLogger.e(TAG, "getEBIDetails:- " + e.getMessage());
		} finally {
			if (!(cursor == null || cursor.isClosed()))
				cursor.close();
		}
		// On an exception, the default empty instance created above is returned.
		return ebiDetail;
	}

}
