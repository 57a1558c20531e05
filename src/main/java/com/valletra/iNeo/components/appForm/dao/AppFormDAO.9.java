package com.valletra.iNeo.components.appForm.dao;

import android.content.ContentValues;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.dao.BaseDAO;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.json.HealthInfo;

import java.util.ArrayList;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Writes application form health answers and the form status. It uses context, write() and
 * isAppFormStatusPayout, which are inherited rather than declared here.
 */
public class AppFormDAO extends BaseDAO {
    /**
     * Taken from the runtime class, so a subclass logs under its own simple name.
     */
    private final String TAG = this.getClass().getSimpleName();

	/**
	 * Upserts the health answers for the life assured and, when there is a dependant id, for the
	 * dependant. It then moves the form status to the life assured health details step, all inside
	 * one transaction. It returns what the last write returned: a row count from update, a row id
	 * from insert, or -1 if no write was reached. After an exception every write is rolled back,
	 * while id keeps whatever the last write returned.
	 */
	public long insertHNCHealthDetails(AppFormData formData) {
		ContentValues contentValues;
		final SQLiteDatabase database = write();
		contentValues = new ContentValues();

		// Stays -1 when an exception is thrown before the first update, for example on a null form
		// or policyFor.
		long id = -1;
		/** Start:Begin DB Transaction **/
		database.beginTransaction();

		// beginTransaction is called before the try, so the finally block only ever ends a
		// transaction that was actually begun.
		try {
		    int preEBILifeAssrID = 0;
			int preEBIDependantID = 0;

			// "policyForSelf" makes the proposer the life assured with no dependant.
			// "policyForJoint" makes the proposer the life assured and the dependent person the
			// dependant. Any other value makes the dependent person the life assured, still with
			// no dependant. The match ignores case. A null policyFor throws inside the try and is
			// rolled back like any other failure.
			if(formData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForSelf")) {
				preEBILifeAssrID = formData.getAppFormBasicDetailData().getProposer_PRSN_ID();
			}
			else {
				// Set for every policy that is not for self, then replaced just below when the
				// policy is joint.
				preEBILifeAssrID = formData.getAppFormBasicDetailData().getDependent_PRSN_ID();

				if(formData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForJoint")) {
					preEBILifeAssrID = formData.getAppFormBasicDetailData().getProposer_PRSN_ID();
					preEBIDependantID = formData.getAppFormBasicDetailData().getDependent_PRSN_ID();
				}
			}

			String preEBILifeAssrID_Str = String.valueOf(preEBILifeAssrID);
			// Remains "0" unless the policy is joint. A dependant id of 0 is what skips the
			// dependant loop below.
			String preEBIDependantID_Str = String.valueOf(preEBIDependantID);
			String appNo = String.valueOf(formData.getPreEBIData().getLeadId());

			/***************** HealthInfo List *****************/
			// Entries 0..16 belong to the life assured, entries 17..33 to the dependant
			ArrayList<HealthInfo> healthInfoList = formData.getAppFormHealthInfoList();

			/************** PreEBI Life Assured Details ***************/
			for (int qstnNo = 0; qstnNo < 17; qstnNo++) {
				// The list needs at least 17 entries, or 34 when dependant answers are written. A
				// shorter list throws IndexOutOfBoundsException, which ends in the catch, and the
				// whole transaction is rolled back.
				HealthInfo healthInfo = healthInfoList.get(qstnNo);
				String qstnCode = healthInfo.getCode();

				// For every question, DESC1 gets the life type and DESC2 gets answer1. DESC3
				// (answer2) is set only for questions 0, 1, 4, 7, 15 and 16. DESC4 (answer3) is
				// set for 15 and 16, and DESC5 (answer4) for 15 only. The dependant block repeats
				// this pattern with each index shifted by 17, so 21 mirrors 4 and 32 mirrors 15.
				if(qstnNo == 0) {
					contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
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
					// This question sets no DESC3. On update, a DESC3 already stored in the row is
					// left as it was; on insert, the column takes its default.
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

				// Rows are matched on person id and question code only. The app number is not part
				// of the match, so an existing row for that person and code is rewritten,
				// including its app number.
				String whereClause = context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID) + "=? AND " +
						context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID) +
						 "=?";
				String[] whereArgs = { String.valueOf(preEBILifeAssrID_Str), qstnCode };

				// update returns the number of rows changed, and that count is stored in id.
				id = database.update(context.getString(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS), contentValues, whereClause, whereArgs);

				// No row matched this person and code, so the same values are inserted. Updating
				// first, rather than replacing, keeps any stored columns this question does not
				// set.
				if (id == 0) {
					id = database.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS), null, contentValues);
				}

				// The same ContentValues object is reused for every question. Without this clear,
				// question 16 would carry question 15's DESC5 (answer4) and store it as its own.
				// The clear also leaves the object empty for the status step, so only the progress
				// column is written there.
				contentValues.clear();

			}

			// This is nonzero only for a joint policy whose dependent id is itself nonzero.
			// Otherwise the dependant answers are not written at all.
			if(preEBIDependantID != 0) {

				/************** PreEBI Dependant Details ***************/
				for (int qstnNo = 17; qstnNo < 34; qstnNo++) {
					// Index 17 holds the dependant's copy of question 0, and index 33 the copy of
					// question 16.
					HealthInfo healthInfo = healthInfoList.get(qstnNo);
					String qstnCode = healthInfo.getCode();

					if (qstnNo == 17) {
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID), qstnCode); //QuestionId
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1), healthInfo.getLifeType());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2), healthInfo.getAnswer1());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3), healthInfo.getAnswer2());
						contentValues.put(context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO), appNo); //AppNo
						// The dependant's rows go into the same person id column as the life
						// assured's. The two answer sets share the table and differ only by that
						// id.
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
				// The status row is keyed on the proposer id even when the dependent person is the
				// life assured. The id is compared as text, ignoring case.
				String whereClause = context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "=? COLLATE NOCASE";
				String[] whereArgs = {String.valueOf(formData.getAppFormBasicDetailData().getProposer_PRSN_ID())};

				// contentValues is empty here because both loops clear it after each write. So
				// this update sets only the progress column, and a fallback insert writes only
				// that column too.
				contentValues.put(context.getString(R.string.APP_FORM_STATUS_PROGRESS), context.getString(R.string.status_life_assured_health_details));
				id = database.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), contentValues, whereClause, whereArgs);

				if (id == 0) {
					id = database.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, contentValues);
				}
			}

			// The transaction is marked for commit only after all answers and the status are
			// written. Any exception before this point leaves it unmarked.
			database.setTransactionSuccessful();
			contentValues.clear();

		} catch (Exception e) {
			// The exception is logged and not rethrown. Callers only see the returned id.
			IpruLogger.Log(TAG, "insertHealthHNCDetailsInDB Exception: " + e.getMessage());
		} finally {
			// Commits if setTransactionSuccessful ran; otherwise rolls back every update and
			// insert made in this call, including the status change.
			database.endTransaction();
			/**
			 * End: END DB Transaction
			 **/
		}

		return id;
	}
}
