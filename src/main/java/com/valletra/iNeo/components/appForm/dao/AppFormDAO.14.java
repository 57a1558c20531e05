package com.valletra.iNeo.components.appForm.dao;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.dao.BaseDAO;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.model.AppFormBasicDetailData;
import com.valletra.iNeo.components.appForm.model.json.BeneficiaryDtls;
import com.valletra.iNeo.components.appForm.model.json.TrusteeDtls;

import java.util.ArrayList;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class AppFormDAO extends BaseDAO {

	/**
	 * This uses the runtime class, so a subclass logs under its own simple name.
	 */
	private final String TAG = this.getClass().getSimpleName();

	/**
	 * Loads the proposer's status row to get beneficiary and trustee counts and IDs. For each ID
	 * it reads personal details, and for trustees also the address, then stores the built lists on
	 * appFormBasicDetail.
	 */
	private void setAppFormProposerBeneficiaryTrusteeDetails(
			AppFormBasicDetailData appFormBasicDetail) {
		// anything not caught below is passed on unchecked
		try {

		SQLiteDatabase db = read();

		Cursor cursor = null;
		// These zeros stay in place when no status row exists or the query throws. Both counts are
		// then 0, so both loops are skipped and empty lists are stored.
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

			// The proposer ID is passed as a bound argument in its string form.
			String sql="SELECT * FROM "+context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS)+" WHERE "+context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID)+"=?";
			cursor = db.rawQuery(sql, new String[] { String.valueOf(appFormBasicDetail.getProposer_PRSN_ID()) });
            if(cursor != null && cursor.getCount() > 0)
            {
            	cursor.moveToFirst();
            	// Each row overwrites every value read so far. If more than one status row matches
            	// the proposer, the last row's values are the ones used.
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
			// Every query reuses the same cursor variable. Closing it in each finally block means
			// the next query never replaces a cursor that is still open.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
		
		

		ArrayList<BeneficiaryDtls> alBeneficiaryDtls = new ArrayList<BeneficiaryDtls>();
		BeneficiaryDtls beneficiaryDtls;
		String personId;
		// With more than six beneficiaries, entries past the sixth still run the lookups, but with
		// person ID "0", and are still added to the list. So the list size always equals
		// beneficiaryCount.
		for (int i = 0; i < beneficiaryCount; i++) {
			beneficiaryDtls = new BeneficiaryDtls();
			// This is the default for indexes past the sixth slot.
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
			
			
			
			// Each lookup has its own try block. A failed query is only logged, so the other
			// lookups for the same person still fill their fields.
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
					// If several rows match the person ID, the last row's values win.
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

			// The entry is added even when both lookups found nothing or failed. It then keeps
			// whatever fields were left unset, and the list still lines up one to one with the
			// beneficiary IDs.
			alBeneficiaryDtls.add(beneficiaryDtls);

		}

		// This is set even when the list is empty, so any earlier list on the object is replaced.
		appFormBasicDetail.setBeneficiaryDataList(alBeneficiaryDtls);

		ArrayList<TrusteeDtls> alTrusteeDtls = new ArrayList<TrusteeDtls>();
		TrusteeDtls trusteeDtls;
		String trustee_PersonId;
		for (int i = 0; i < trusteeCount; i++) {
			trusteeDtls = new TrusteeDtls();
			// This is the default for indexes past the sixth slot, as with beneficiaries.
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
						// The trustee name comes from the first-name column only. The last name is
						// not read.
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

			// Trustee type is read from the beneficiary info table, looked up by the trustee's
			// person ID.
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

		// This is set even when the list is empty, so any earlier list on the object is replaced.
		appFormBasicDetail.setTrusteeDataList(alTrusteeDtls);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

}
