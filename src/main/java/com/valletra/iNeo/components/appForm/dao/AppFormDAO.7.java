package com.valletra.iNeo.components.appForm.dao;

import android.content.ContentValues;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.dao.BaseDAO;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.json.LifeAssuredInfos;
import net.sqlcipher.database.SQLiteDatabase;

public class AppFormDAO extends BaseDAO {
	private final String TAG = getClass().getSimpleName();

	// Inserting or updating the dependent's NRI details in the address, occupation, personal, financial and status tables
	private long insertDependentContactDetails(AppFormData appFormNRIData) {
		// Stays -1 only if an exception is thrown before the first write. Otherwise it holds the
		// result of the last write that ran: the status step, or the financial step when the
		// status is skipped. It does not cover every table.
		long insertCount = -1L;
		final SQLiteDatabase database = write();
		try {
			LifeAssuredInfos lifeAssuredInfos = appFormNRIData.getAppFormBasicDetailData().getLifeAssuredInfos();
			ContentValues contentValues = new ContentValues();
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID), appFormNRIData.getAppFormBasicDetailData().getDependent_PRSN_ID());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_TYPE), "NRI");
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN_ISSUE_COUNTRY), lifeAssuredInfos.getNri().getNriTINIssuingCountry());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN), lifeAssuredInfos.getNri().getTinNum());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_COUNTRY_OF_BIRTH), lifeAssuredInfos.getNri().getNriBirthCountry());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_BIRTH_PLACE), lifeAssuredInfos.getNri().getNriBirthCountry());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_COUNTRY_OF_NATIONALITY), lifeAssuredInfos.getNri().getCountryOfNationality());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ARRIVING_DATE), lifeAssuredInfos.getNri().getDateOfArrivingIndia());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_LEAVING_DATE), lifeAssuredInfos.getNri().getDateOfLeavingIndia());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_RES_COUNTRY2), lifeAssuredInfos.getNri().getCountryOfResidence2());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN2), lifeAssuredInfos.getNri().getTinNum2());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_RES_COUNTRY3), lifeAssuredInfos.getNri().getCountryOfResidence3());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN3), lifeAssuredInfos.getNri().getTinNum3());

			String durationYear = lifeAssuredInfos.getNri().getDurationOfStayInYear();
			int durationofStayInYear = 0;
			// Null, empty or non-integer text such as "" or "2.5" is stored as 0. For example, "3"
			// is stored as 3.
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

			String[] whereArgs = { String.valueOf(appFormNRIData.getAppFormBasicDetailData().getDependent_PRSN_ID()), "NRI" };
			// Update-then-insert keyed on person id plus address type "NRI". The person's other
			// address types are never touched. Update returns the number of rows changed, so 0
			// means no NRI row exists yet.
			insertCount = database.update(context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS), contentValues, whereClause, whereArgs);
			// Insert returns the new row id, or -1 if it fails. From here on, insertCount is no
			// longer a row count.
			if (insertCount == 0)
				insertCount = database.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS), null, contentValues);

			// The same ContentValues is reused for every table. Clearing it stops one table's
			// columns leaking into the next table's update or insert.
			contentValues.clear();

			//occupation details
			String whereOccupationClause = context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ID) + "=? COLLATE NOCASE";
			String[] whereOccupationArgs = { String.valueOf(appFormNRIData.getAppFormBasicDetailData().getDependent_PRSN_ID()) };
			contentValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_RSDNT_STAT), lifeAssuredInfos.getRstSts());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_TRVL_DTLS), lifeAssuredInfos.getNri().getTravelDetails());
			contentValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_NRI_EMPLOYER), lifeAssuredInfos.getNri().getNameOfEmployer());
			// Only these three occupation columns change on update. On insert, every other column
			// of the new row takes its default.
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

			// Only the bank type is written. A newly inserted financial row gets nothing else from
			// this method.
			insertCount = database.update(context.getString(R.string.TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS),
					contentValues, whereClauseFinancialDetails, whereArgsFinancialDetails);
			if (insertCount == 0) {
				insertCount = database.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS),
						null, contentValues);
			}
			contentValues.clear();

			//status
			boolean checkStatus = true;
			// The progress marker is written only when isAppFormStatusPayout returns false for the
			// proposer.
			if (isAppFormStatusPayout(appFormNRIData.getAppFormBasicDetailData().getProposer_PRSN_ID())) {
				checkStatus = false;
			}

			if (checkStatus) {
				// Status rows are keyed by the proposer's id, not the dependent's.
				String whereClauseStatus = context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "=? COLLATE NOCASE";
				String[] whereArgsStatus = { String.valueOf(appFormNRIData.getAppFormBasicDetailData().getProposer_PRSN_ID()) };
				contentValues.put(context.getString(R.string.APP_FORM_STATUS_PROGRESS), context.getString(R.string.status_life_assured_contact_details));
				insertCount = database.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), contentValues, whereClauseStatus, whereArgsStatus);
				if (insertCount == 0) {
					insertCount = database.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, contentValues);
				}
			}
			contentValues.clear();

			IpruLogger.Log(TAG, "insertDependentContactDetails: status");
			// The re-read result is discarded here.
			getAppFormNRIData(appFormNRIData.getAppFormBasicDetailData().getDependent_PRSN_ID());
			IpruLogger.Log(TAG, "insertDependentContactDetails: status");

		} catch (Exception e) {
			// Every exception, including a null NRI block, is logged and swallowed here. Tables
			// written before the failure keep their changes, and the caller gets the last count or
			// -1.
			IpruLogger.e(TAG, "insertDependentContactDetails:- " + e.getMessage());
		}
		return insertCount;
	}

}
