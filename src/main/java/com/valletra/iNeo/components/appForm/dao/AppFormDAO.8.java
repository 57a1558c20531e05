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
 * Data access for application form records, read and written through the encrypted SQLCipher
 * database.
 */
public class AppFormDAO extends BaseDAO {

	private final String TAG = getClass().getSimpleName();

	// Writes the 16 health question answers and updates the app form progress status in one transaction.
	public long insertHealthDetails(AppFormData appFormData) {
		// This runs before the transaction begins, so whatever it writes is not undone if the
		// health answers fail to save.
		createHealthQuestionMaster();
		long id = -1;		
		SQLiteDatabase db = write(); // Getting the DB
		db.beginTransaction();
		try {
			int dependentId;
			// A dependent id of 0 means there is no separate dependent, so the answers are stored
			// against the proposer.
			if(appFormData.getAppFormBasicDetailData().getDependent_PRSN_ID()==0){
				dependentId = appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID();
			}else{
				dependentId = appFormData.getAppFormBasicDetailData().getDependent_PRSN_ID();
			}			
			String depId = String.valueOf(dependentId);
			String appNo = String.valueOf(appFormData.getPreEBIData().getLeadId());

			String whereClause;
			String[] whereArgs;
			ContentValues values = new ContentValues();
			ArrayList<HealthInfo> healthDetailsList = appFormData.getAppFormHealthInfoList();

			// The list must hold at least 16 entries. A shorter one throws
			// IndexOutOfBoundsException, and the catch below then rolls back every row written so
			// far.
			for (int i = 0; i < 16; ++i) {				
				HealthInfo healthInfo = healthDetailsList.get(i);				
				String qsnId = healthInfo.getCode();

				// The branches differ only in how many answer columns they fill. Index 15 fills
				// fifteen, indexes 3 and 4 fill four, indexes 0, 1 and 7 fill two, and the rest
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
				// Rows are matched on person id and question id only, so each person keeps one row
				// per question code. A second application for the same person overwrites that row
				// and its app number.
				whereClause = context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID) + "=? AND " + context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID) + "=?";
				whereArgs = new String[] { String.valueOf(depId),qsnId};
				// Update returns the number of rows changed, so 0 means no row exists yet for this
				// person and question. In that case the insert below adds it, and id then holds
				// the new rowid rather than a count.
				id = db.update(context.getString(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS), values,whereClause, whereArgs);
				if (id == 0) { // if zero no record updated. So insert data
					id = db.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS),null, values);
				}
				// Clearing matters because later questions write fewer columns than earlier ones.
				// Index 2 has no DESC2, but index 1 set it, so without this step question 1's
				// second answer would be saved against question 2.
				values.clear();
			}

			// Once the form has reached payout status, its progress is left alone so it is not
			// moved back to the health details stage.
			if (!isAppFormStatusPayout(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID())) {//Condition to check the Status as payout		        
		        ContentValues valuesTwo = new ContentValues();		        
				// The proposer id is compared as text without regard to case.
				whereClause = context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "=? COLLATE NOCASE";
				whereArgs = new String[] { String.valueOf(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID()) };
				valuesTwo.put(context.getString(R.string.APP_FORM_STATUS_PROGRESS),context.getString(R.string.status_life_assured_health_details));
				id = db.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), valuesTwo,whereClause, whereArgs);
				if (id == 0) { // if zero no record updated. So insert data
					id = db.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS),null, valuesTwo);
				}
			}

			// Committing here, before the finally block ends the transaction, keeps the answer
			// rows and the status row together. If anything throws first, none of them are kept.
			db.setTransactionSuccessful();
			values.clear();
			// The result comes from the last statement run. That is the status update or insert
			// when it ran, otherwise the question at index 15.
			return id;
		} catch (Exception e) {
			IpruLogger.Log(TAG, "insertHealthDetailsInDB Exception: "+ e.getMessage());
			return id;
		} finally {
			// Always ending the transaction releases the database lock, whether the work committed
			// or failed.
			db.endTransaction();
		}
	}	
}
