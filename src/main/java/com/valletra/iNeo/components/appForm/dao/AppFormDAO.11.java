package com.valletra.iNeo.components.appForm.dao;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.dao.BaseDAO;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.model.AppFormBasicDetailData;
import com.valletra.iNeo.components.appForm.model.json.LifeAssuredInfos;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Reads application form data from the local database; the context and read() it relies on come
 * from BaseDAO.
 */
public class AppFormDAO extends BaseDAO {

	private final String TAG = getClass().getSimpleName();


	/**
	 * Get App Form Basic Detail Data for the given proposer person id,
	 * together with its dependent, nominee, beneficiary/trustee and insurance details
	 */
	private AppFormBasicDetailData getAppFormProposerDependentBasicDetails(int _Dependent_Id) {
		try {
			AppFormBasicDetailData data = new AppFormBasicDetailData();
			// The proposer id is set before any query, so the returned object carries it even if
			// every table lookup fails.
			data.setProposer_PRSN_ID(_Dependent_Id);
			SQLiteDatabase dbase = read();
			// One cursor is reused by every section; each finally block closes it before the next
			// query reassigns it.
			Cursor cursor = null;

			// Each table is read in its own try block, so a failure is logged and the remaining
			// sections still load, which can leave only some fields set.
			try {
				// query to get Personal Detail For  proposer
				String sql = "SELECT * FROM "
					+ context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS) + " WHERE "
					+ context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID) + "="
					+ "'" + _Dependent_Id + "'";
				cursor = dbase.rawQuery(sql, null);
				if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();
					// If several rows match, each row overwrites the same fields and the last
					// row's values are the ones kept.
					while (!cursor.isAfterLast()) {
						data.setFirstName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_FRST_NM))));
						data.setLastName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_LST_NM))));
						data.setMaritalStatus(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_MARITL_STS))));
						data.setAadharNo(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_AADHAR_NO))));
						data.setCkycNumber(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_CKYC_NUMBER))));
						data.setRelationWithLa(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_PERSONAL_PI_RELATIONSHIP_WITH_ASSURED))));
						cursor.moveToNext();
					}
				}

			} catch (Exception e) {
				IpruLogger.e(TAG, "getAppFormProposerPersonalInfo:- " + e.getMessage());
			} finally {
				if (cursor != null && !cursor.isClosed())
					cursor.close();
			}


			try {
				// query to get Education Info Details
				String sql = "SELECT * FROM "
					+ context.getString(R.string.TABLE_APP_FORM_BASIC_EDUCATION_INFO_DETAILS) + " WHERE "
					+ context.getString(R.string.BASIC_DETAILS_EDUCATION_PED_PRSN_ID) + "="
					+ "'" + _Dependent_Id + "'";
				cursor = dbase.rawQuery(sql, null);
				if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						data.setEducation(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_EDUCATION_PED_PRSN_EDU))));
						cursor.moveToNext();
					}
				}
			} catch (Exception ee) {
				IpruLogger.e(TAG, "getAppFormProposerEducationInfo:- " + ee.getMessage());
			} finally {
				if (cursor != null && !cursor.isClosed())
					cursor.close();
			}

			try {
				// query to get Occupation Info Details
				String sql = "SELECT * FROM "
					+ context.getString(R.string.TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS) + " WHERE "
					+ context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ID) + "="
					+ "'" + _Dependent_Id + "'";
				cursor = dbase.rawQuery(sql, null);
				if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						data.setOccupation(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_OCCPTN))));
						data.setOccupationDescription(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_OCCPTN_DESC))));
						data.setNameOfOrganisation(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ORGNSTN_NM))));
						data.setOrganisationType(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ORGNSTN))));
						data.setOrganisationNameDescription(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_ORGNSTN_NAME_DESC))));
						data.setOrganisationDescription(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ORGNSTN_DESC))));
						data.setIndustryType(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_INDUSTRY_TYPE))));
						data.setQueOfIndustry(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_INDUSTRY_TYPE_QSTN))));
						// Only the value "Yes", in any letter case, makes this flag true; any
						// other text makes it false.
						data.setQueOfPoliticallyExposed(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_POLITICALLY_EXPOSED))).equalsIgnoreCase("Yes"));
						cursor.moveToNext();
					}
				}

			} catch (Exception ee) {
				IpruLogger.e(TAG, "getAppFormProposerOccupationInfo:- " + ee.getMessage());
			} finally {
				if (cursor != null && !cursor.isClosed())
					cursor.close();
			}

			try {
				// query to get Financial Info Details
				String sql = "SELECT * FROM "
					+ context.getString(R.string.TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS) + " WHERE "
					+ context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_PRSN_ID) + "="
					+ "'" + _Dependent_Id + "'";
				cursor = dbase.rawQuery(sql, null);
				if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						data.setAnnualIncome(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_ANNL_INCOME))));
						data.setPan(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_PRSN_PAN_NUM))));
						data.setObjectiveOfPolicy(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_OBJCTVE_OF_POLICY))));
						data.setObjectiveDescription(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_OBCTVE_OF_POLICY_DESC))));
						cursor.moveToNext();
					}
				}
			} catch (Exception e) {
				IpruLogger.e(TAG, "getAppFormProposerFinancialInfo:- " + e.getMessage());
			} finally {
				if (cursor != null && !cursor.isClosed())
					cursor.close();
			}

			try {
				// query to get Document Info Details
				String sql = "SELECT * FROM "
					+ context.getString(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS) + " WHERE "
					+ context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_PRSN_ID) + "="
					+ "'" + _Dependent_Id + "'";
				cursor = dbase.rawQuery(sql, null);
				if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						String docName = cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_NM)));
						String docType = cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_TYPE)));
						// Document types are matched ignoring case. A row whose type matches none
						// of these branches is skipped, and a later row of the same type replaces
						// an earlier one.
						if (docType.equalsIgnoreCase("Income Tax Proof")) {
							data.setIncometaxProof(docName);
						} else if (docType.equalsIgnoreCase("Age Proof")) {
							data.setAgeProof(docName);
						} else if (docType.equalsIgnoreCase("Income Proof")) {
							data.setIncomeProof(docName);
						} else if (docType.equalsIgnoreCase("Add Proof")) {
							data.setAddressProof(docName);
						} else if (docType.equalsIgnoreCase("Id Proof")) {
							data.setIdProof(docName);
							// Only the ID proof row also supplies an ID number and expiry date.
							data.setLddIdNumber(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_ID_NUMBER))));
							data.setLddIdExpiryDate(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_ID_EXPIRY_DATE))));
						}
						cursor.moveToNext();
					}
				}


			} catch (Exception e) {
				IpruLogger.e(TAG, "getAppFormProposerDocumentInfo:- " + e.getMessage());
			} finally {
				if (cursor != null && !cursor.isClosed())
					cursor.close();
			}

			try {
				// query to get Family Info Details
				String sql = "SELECT * FROM "
					+ context.getString(R.string.TABLE_APP_FORM_BASIC_FAMILY_INFO_DETAILS) + " WHERE "
					+ context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PRSN_ID) + "="
					+ "'" + _Dependent_Id + "'";
				cursor = dbase.rawQuery(sql, null);
				if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						// All four family fields are reset to empty strings for every row.
						String profession = "", fathersName = "", mothersName = "", spouseName = "";
						// The parent and spouse names are read only when profession is non-null;
						// otherwise all four fields are stored as empty strings.
						if (cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PROFSSION))) != null) {
							profession = cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PROFSSION)));
							fathersName = cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_FATHERSNM)));
							mothersName = cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PFD_MOTHERSNM)));
							spouseName = cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_SPOUSENM)));
						}
						data.setMyProfession(profession);
						data.setFathersName(fathersName);
						data.setMothersName(mothersName);
						data.setSpouseName(spouseName);

						cursor.moveToNext();
					}
				}


			} catch (Exception e) {
				IpruLogger.e(TAG, "getAppFormProposerFamilyInfo:- " + e.getMessage());
			} finally {
				if (cursor != null && !cursor.isClosed())
					cursor.close();
			}

			try {
				// query to get EIA Details
				String sql = "SELECT * FROM "
					+ context.getString(R.string.TABLE_APP_FORM_BASIC_EIA_DETAILS) + " WHERE "
					+ context.getString(R.string.BASIC_DETAILS_ALM_LIFE_ASSRE_PRSN_ID) + "="
					+ "'" + _Dependent_Id + "'";
				cursor = dbase.rawQuery(sql, null);
				if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						data.seteIARepository(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_EIA_INSURANCE_REPOSITORY))));
						data.seteIAAccount(cursor.getString(cursor.getColumnIndex(context.getString(R.string.BASIC_DETAILS_EIA_EIACCOUNT_NO))));
						cursor.moveToNext();
					}
				}

			} catch (Exception e) {
				IpruLogger.e(TAG, "getAppFormProposerEIA:- " + e.getMessage());
			} finally {
				if (cursor != null && !cursor.isClosed())
					cursor.close();
			}
			boolean isDependent = false;
			// A result of 0 is treated as "no dependent" for this proposer.
			int dependentId = getDependentId(_Dependent_Id);
			if (dependentId != 0) {
				isDependent = true;
				// The dependent's id and details are stored only when a non-zero dependent id was
				// found.
				LifeAssuredInfos appFormDependentBasicDetails = getAppFormDependentBasicDetails(dependentId);
				data.setDependent_PRSN_ID(dependentId);
				data.setLifeAssuredInfos(appFormDependentBasicDetails);
			}
			// When a dependent exists, that dependent's insurance info goes into the second
			// insurance slot and nominee or beneficiary details are not loaded.
			if (isDependent) {
				if (isAppFormProposerInsuranceInfoExists(dependentId)) {
					data.setInsuranceInfoSecond(getAppFormProposerInsuranceInfoDetails(String.valueOf(dependentId)));
				}
			} else {
				// Nominee details take precedence: beneficiary or trustee details are loaded only
				// when no nominee record exists.
				if (isAppFormProposerNomineeInfoDetailsExists(_Dependent_Id)) {
					data.setAppFormNomineeDetails(getAppFormNomineeDetails(_Dependent_Id));
				} else if (isAppFormProposerBeneficiaryTrusteeExists(_Dependent_Id)) {
					setAppFormProposerBeneficiaryTrusteeDetails(data);
				}
			}

			// The proposer's own insurance info is looked up whether or not a dependent was found.
			if (isAppFormProposerInsuranceInfoExists(_Dependent_Id)) {
				data.setInsuranceInfo(getAppFormProposerInsuranceInfoDetails(String.valueOf(_Dependent_Id)));
			}
			return data;
		} catch (Throwable thrown) {
			// Any throwable that escapes the per-section handlers is passed to rethrow$, and what
			// it returns is thrown.
			throw rethrow$(thrown);
		}
	}


}
