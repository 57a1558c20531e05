package com.valletra.iNeo.components.appForm.dao;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.dao.BaseDAO;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.model.AppFormAppointeeData;
import com.valletra.iNeo.components.appForm.model.AppFormNomineeDetails;
import com.valletra.iNeo.components.appForm.model.json.LifeAssuredInfos;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Data access for application form details. Table and column names come from string resources, so
 * renaming a resource changes the SQL.
 */
public class AppFormDAO extends BaseDAO {

	private final String TAG = this.getClass().getSimpleName();

	/**
	 * Builds one LifeAssuredInfos for a person from six tables keyed on the same person id. Each
	 * table has its own try/catch, so a failing or empty table leaves its fields unset while the
	 * other tables are still read. It never returns null.
	 */
	private LifeAssuredInfos getAppFormDependentBasicDetails(int orgPrsnId) {

		LifeAssuredInfos myAssrInfo = new LifeAssuredInfos();

		// The database from read() is only queried and is not closed in this method.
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
				// Every row overwrites the same fields, so with several matching rows only the
				// last row's values are kept.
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
			// The cursor variable is reused by every query below, so each section closes its own
			// cursor before the next rawQuery replaces it.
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
					// docType is read without a null check, so a row with no type throws, the
					// catch ends this loop, and later rows are never read. The match ignores case,
					// and only "Age Proof" rows are used; if several match, the last one wins.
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
	 * Reads the nominee row for an application form, then the personal rows of the nominee and of
	 * the appointee. Each step catches its own failure, so the result can be partly filled, but it
	 * is never null.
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
				// With several nominee rows, the last row's nominee and appointee ids are the ones
				// used by the lookups below.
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
					// The id is stored before the relationship is read, so a failure later in this
					// row still leaves the id in place for the next query.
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

					// The id is stored before the relationship is read, so the non-zero check
					// below still sees it if reading the relationship fails.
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
				// The appointee is attached even when no personal row matched, so it may carry
				// only its id and relationship. If rawQuery throws, this line is skipped and
				// nothing is attached.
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

}
