package com.valletra.iNeo.components.appForm.dao;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.dao.BaseDAO;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.model.json.NRI;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Reads application form data by person id; table and column names come from string resources, so
 * renaming a resource changes the SQL.
 */
public class AppFormDAO extends BaseDAO {

	private final String TAG = getClass().getSimpleName();

	/**
	 * Builds one NRI object from four tables read in turn: address, occupation, financial and
	 * personal. Each table has its own try block, so a failure in one is logged and the rest still
	 * fill the object. The result is never null; with no matching rows every field stays unset.
	 */
	private NRI getAppFormNRIData(int personId) {
		NRI nri = new NRI();
		SQLiteDatabase database = read();
		Cursor cursor = null;
		try {
			// personId is an int, so only digits go between the quotes. Only address rows of type
			// 'NRI' are read.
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
				// Each row overwrites the same NRI fields, so with several matching rows the last
				// row's values win.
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
					// Read as a number and turned into text further down, unlike the months
					// column, which is read as text.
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
					// This value is kept only if the personal details section finds no row,
					// because that section sets country of nationality again.
					nri.setCountryOfNationality(countryOfNationality);
					IpruLogger.Log(TAG, "countryOfNationality: "
							+ countryOfNationality);
					nri.setDateOfArrivingIndia(arrivingDate);
					IpruLogger.Log(TAG, "arrivingDate: " + arrivingDate);
					nri.setDateOfLeavingIndia(leavingDate);
					IpruLogger.Log(TAG, "leavingDate: " + leavingDate);
					// The stored year count becomes text, e.g. 3 becomes "3".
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
			// Closing here matters because the same cursor variable is reassigned by the next
			// query. The null check covers a query that threw before returning.
			if (cursor != null && !cursor.isClosed())
				cursor.close();
		}
		// 2 Occupation Details
		try {
			// Only travel details and employer name are taken from the occupation rows.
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

			// Only the bank account type is taken from the financial rows.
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

			// Runs last, so its nationality replaces the one taken from the address table whenever
			// a personal row exists.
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
					// Both the address and personal sections call this setter. Moving this block
					// ahead of the address section would change which value is kept.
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

		// A field may be unset because its table had no row or because its section threw; the
		// caller cannot tell which.
		return nri;
	}

	/**
	 * Looks up the dependent id stored against this proposer in the status table. It returns 0
	 * when there is no row or the read throws. With several rows, the last row's id is returned.
	 */
	private int getDependentId(int personId) {
		int dependentId = 0;
		SQLiteDatabase database = read();
		Cursor cursor = null;
		try {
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

}
