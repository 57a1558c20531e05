package com.valletra.iNeo.components.appForm.dao;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.dao.BaseDAO;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.ContactDetailsData;
import com.valletra.iNeo.components.appForm.model.json.InsuranceInfo;
import com.valletra.iNeo.components.appForm.model.json.NRI;

import java.util.ArrayList;

import net.sqlcipher.Cursor;
import net.sqlcipher.DatabaseUtils;
import net.sqlcipher.database.SQLiteDatabase;

public class AppFormDAO extends BaseDAO {

	/**
	 * getClass() gives the runtime class, so a subclass logs under its own name.
	 */
	private final String TAG = this.getClass().getSimpleName();

	/**
	 * count(*) yields a single row, so limit 1 does not cap the count. Any number of matching
	 * nominee rows gives true.
	 */
	private boolean isAppFormProposerNomineeInfoDetailsExists(final int appNo) {

		final SQLiteDatabase db = this.read();

		String sql = "select count(*) from "
				+ context
						.getString(R.string.TABLE_APP_FORM_BASIC_NOMINEE_INFO_DETAILS)
				+ " where "
				+ context
						.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_APP_NO)
				+ "=? limit 1";

		return (DatabaseUtils.longForQuery(db, sql,
				new String[] { String.valueOf(appNo) }) > 0 ? true : false);
	}

	/**
	 * The counts come from the status row of this proposer. With several matching rows, only the
	 * last row's counts decide the result.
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

			// With no matching row both counts stay 0, so the result is false, the same as a row
			// holding zero beneficiaries and zero trustees.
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
	 * The where clause names APPFORM_PRSN_INSRNC_POLICY directly, so the table resource must
	 * resolve to that same table for the qualified column to resolve.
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

	private ArrayList<InsuranceInfo> getAppFormProposerInsuranceInfoDetails(
			final String prn_id) {

		final SQLiteDatabase db = this.read();

		final ArrayList<InsuranceInfo> iilist = new ArrayList<InsuranceInfo>();

		Cursor dbCursor = null;

		try {
			// The select list uses literal column names, while the reads below look columns up
			// through string resources. Those resources must name the same three columns, because
			// only these are returned.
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

		// afd is the caller's own object, not a copy: every setter below changes appFormData in
		// place, and that same instance is returned.
		AppFormData afd = appFormData;

		final SQLiteDatabase db = this.read();

		// Both appFormData and its basic detail data must be non-null; nothing here guards against
		// a missing one.
		final int prn_id = appFormData.getAppFormBasicDetailData()
				.getProposer_PRSN_ID();

		final ContactDetailsData cdd = new ContactDetailsData();

		Cursor dbCursor = null;

		try {
			// Address type is compared with the literal 'Mailing', so the stored value must match
			// it exactly.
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

				// Each row overwrites the same cdd fields, so with several mailing rows the last
				// one wins.
				while (!dbCursor.isAfterLast()) {

					// A "Yes" in any letter case becomes "India", and any other value becomes an
					// empty string. A null column throws here, which skips the whole mailing row,
					// so none of its setters run.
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

		// Each lookup has its own try block, so a failure in one keeps the values already set and
		// still runs the later lookups. The shared cursor is closed in each finally before it is
		// reassigned.
		try {
			// Same address table as above, filtered on 'Permanent'. The results fill the separate
			// permanent fields, so the mailing values are not overwritten.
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

				// The proposer's PAN is stored as the Indian TIN/PAN value. With no personal row,
				// the mobile, email and PAN fields stay unset.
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

		// A missing NRI record is replaced with an empty NRI, so the proposer NRI is never left
		// null by this method.
		if (nri != null) {
			afd.getAppFormBasicDetailData().setProposerNRI(nri);
		} else {
			afd.getAppFormBasicDetailData().setProposerNRI(new NRI());
		}

		/* Get Proposer Resident Status Details */

		try {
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

					// With several occupation rows, the resident status of the last row is kept.
					// With none, the previous value on the basic detail data is left as it was.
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

		// A dependent id of 0 is treated as no dependent. Every life-assured lookup is skipped,
		// and those fields keep whatever they held.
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

						// getLifeAssuredInfos() must be non-null whenever a dependent id is found,
						// since it is dereferenced without a check here and below.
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

			// As for the proposer, a null NRI for the dependent becomes an empty NRI.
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

		// cdd is attached even when every lookup failed or matched nothing, so the contact details
		// are always a non-null object, possibly with every field unset.
		afd.setContactDetailsData(cdd);

		return afd;
	}

}
