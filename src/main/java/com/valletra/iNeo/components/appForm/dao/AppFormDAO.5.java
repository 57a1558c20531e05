package com.valletra.iNeo.components.appForm.dao;

import android.content.ContentValues;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.dao.BaseDAO;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.json.InsuranceInfo;

import java.util.ArrayList;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Data access for application form tables. Table and column names come from string resources
 * through context, and connections come from read() and write().
 */
public class AppFormDAO extends BaseDAO {

    /**
     * Uses the runtime class name, so a subclass logs under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Delete Nominee and Appointee info linked to the proposer
     *
     * @param prsnID : Proposer PRSN ID
     */
    private void deleteExistingNomineeAppointeeDetails(int prsnID) {
        // get nominee and appointee IDs from the status table
        int nomineeID = 0;
        // An ID of 0 means no linked person. Both IDs stay 0 when there is no status row or the
        // lookup throws, and then nothing is deleted.
        int appointeeID = 0;

        SQLiteDatabase objdb = read();
        Cursor cursor = null;
        try {
            // prsnID is an int, so only digits are concatenated into this query.
            cursor = objdb.rawQuery("SELECT * FROM " + context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS) + " WHERE " + context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "='" + prsnID + "'", null);
            if ((cursor != null) && (cursor.getCount() > 0)) {
                cursor.moveToFirst();
                // If several status rows match, the IDs from the last row win.
                while (!cursor.isAfterLast()) {
                    nomineeID = cursor.getInt(cursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_NOMINEE_ID)));
                    appointeeID = cursor.getInt(cursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_APPOINTEE_ID)));
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            IpruLogger.Log(TAG, "get Nominee/Appointee ID:- " + e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed())
                cursor.close();
        }

        SQLiteDatabase objwDb = write();
        // Both deletes run in one transaction. If either throws, the commit is skipped and
        // endTransaction undoes any delete already made.
        objwDb.beginTransaction();

        try {
            String strFilter = context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID) + "=?";
            if (nomineeID != 0) {
                // Nominee info rows are keyed by the proposer's ID, while the nominee's personal
                // row is keyed by the nominee's own ID. The two deletes therefore bind different
                // values.
                String strFilterNominee = context.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_APP_NO) + "=?";
                String[] argsNom = {String.valueOf(prsnID)};
                objwDb.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_NOMINEE_INFO_DETAILS), strFilterNominee, argsNom);

                String[] argsPer = {String.valueOf(nomineeID)};
                objwDb.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilter, argsPer);
            }

            if (appointeeID != 0) {
                String[] argsApp = {String.valueOf(appointeeID)};
                objwDb.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilter, argsApp);
            }

            objwDb.setTransactionSuccessful();
        } catch (Exception e) {
            IpruLogger.Log(TAG, "deleteExistingNomineeAppointeeDetails:- " + e.getMessage());
        } finally {
            objwDb.endTransaction();
        }
    }

    /**
     * Delete old Beneficiary and Trustee Details for Clients
     *
     * @param prsnID : Client ID
     */
    private void deleteExistingBeneficiaryTrusteeDetails(int prsnID) {
        SQLiteDatabase objdb1;
        Cursor objCursor;
        String strFilterBTD;
        String strFilterPAD;
        // A proposer has up to six beneficiary slots and six trustee slots. An ID left at 0 is
        // skipped below.
        int beneficiaryID1 = 0, beneficiaryID2 = 0, beneficiaryID3 = 0, beneficiaryID4 = 0, beneficiaryID5 = 0, beneficiaryID6 = 0;
        int trusteeID1 = 0, trusteeID2 = 0, trusteeID3 = 0, trusteeID4 = 0, trusteeID5 = 0, trusteeID6 = 0;

        objdb1 = read();
        objCursor = null;
        try {
            objCursor = objdb1.rawQuery("SELECT * FROM " + context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS) + " WHERE " + context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "='" + prsnID + "'", null);
            if (objCursor != null && objCursor.getCount() > 0) {
                objCursor.moveToFirst();
                // If several status rows match, the IDs from the last row win.
                while (!objCursor.isAfterLast()) {
                    beneficiaryID1 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_1_ID)));
                    beneficiaryID2 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_2_ID)));
                    beneficiaryID3 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_3_ID)));
                    beneficiaryID4 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_4_ID)));
                    beneficiaryID5 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_5_ID)));
                    beneficiaryID6 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_6_ID)));
                    trusteeID1 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_1_ID)));
                    trusteeID2 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_2_ID)));
                    trusteeID3 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_3_ID)));
                    trusteeID4 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_4_ID)));
                    trusteeID5 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_5_ID)));
                    trusteeID6 = objCursor.getInt(objCursor.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_TRUSTEE_6_ID)));
                    objCursor.moveToNext();
                }
            }
        } catch (Exception e) {
            IpruLogger.Log(TAG, "get all BT ID's:- " + e.getMessage());
        } finally {
            if (objCursor != null && !objCursor.isClosed()) {
                objCursor.close();
            }
        }

        objdb1 = write();
        objdb1.beginTransaction();
        // The same filters serve every slot. Only the bound ID changes, one value per delete.
        strFilterBTD = context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID) + "=?";

        String strFilterB = context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_PRSN_ID) + "=?";
        strFilterPAD = context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID) + "=?";

        // The beneficiary and trustee deletes share one transaction but sit in separate try
        // blocks. A failure among the beneficiary deletes is only logged, the trustee deletes
        // still run, and the transaction is still marked successful at the end of the trustee
        // block.
        try {
            // Beneficiary
            if (beneficiaryID1 != 0) {
                String[] argsBeneficiary1 = {String.valueOf(beneficiaryID1)};
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsBeneficiary1);
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsBeneficiary1);
            }
            if (beneficiaryID2 != 0) {
                String[] argsBeneficiary2 = {String.valueOf(beneficiaryID2)};
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsBeneficiary2);
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsBeneficiary2);
            }
            if (beneficiaryID3 != 0) {
                String[] argsBeneficiary3 = {String.valueOf(beneficiaryID3)};
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsBeneficiary3);
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsBeneficiary3);
            }
            if (beneficiaryID4 != 0) {
                String[] argsBeneficiary4 = {String.valueOf(beneficiaryID4)};
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsBeneficiary4);
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsBeneficiary4);
            }
            if (beneficiaryID5 != 0) {
                String[] argsBeneficiary5 = {String.valueOf(beneficiaryID5)};
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsBeneficiary5);
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsBeneficiary5);
            }
            if (beneficiaryID6 != 0) {
                String[] argsBeneficiary6 = {String.valueOf(beneficiaryID6)};
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsBeneficiary6);
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsBeneficiary6);
            }
        } catch (Exception e) {
            IpruLogger.Log(TAG, "Delete Beneficiary:- " + e.getMessage());
        }

        // Trustee
        try {
            if (trusteeID1 != 0) {
                String[] argsTrustee1 = {String.valueOf(trusteeID1)};
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsTrustee1);
                // Trustee IDs are removed from the beneficiary info table as well, using the same
                // key column as beneficiaries.
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsTrustee1);
                // Trustees also lose their address row, while beneficiaries keep the address table
                // untouched.
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS), strFilterPAD, argsTrustee1);
            }
            if (trusteeID2 != 0) {
                String[] argsTrustee2 = {String.valueOf(trusteeID2)};
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsTrustee2);
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsTrustee2);
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS), strFilterPAD, argsTrustee2);
            }
            if (trusteeID3 != 0) {
                String[] argsTrustee3 = {String.valueOf(trusteeID3)};
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsTrustee3);
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsTrustee3);
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS), strFilterPAD, argsTrustee3);
            }
            if (trusteeID4 != 0) {
                String[] argsTrustee4 = {String.valueOf(trusteeID4)};
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsTrustee4);
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsTrustee4);
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS), strFilterPAD, argsTrustee4);
            }
            if (trusteeID5 != 0) {
                String[] argsTrustee5 = {String.valueOf(trusteeID5)};
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsTrustee5);
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsTrustee5);
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS), strFilterPAD, argsTrustee5);
            }
            if (trusteeID6 != 0) {
                String[] argsTrustee6 = {String.valueOf(trusteeID6)};
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), strFilterBTD, argsTrustee6);
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS), strFilterB, argsTrustee6);
                objdb1.delete(context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS), strFilterPAD, argsTrustee6);
            }
            objdb1.setTransactionSuccessful();
        } catch (Exception e) {
            IpruLogger.Log(TAG, "Delete Trustee:- " + e.getMessage());
        } finally {
            objdb1.endTransaction();
        }
    }

    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public long insertPreviousPolicyDetails(AppFormData objAppFormData) {
        long returnValue = -1;
        SQLiteDatabase objdb = write();
        objdb.beginTransaction();

        if (isAppFormProposerInsuranceInfoExists(objAppFormData.getAppFormBasicDetailData().getProposer_PRSN_ID()))
            deletePreviousPolicies(objAppFormData.getAppFormBasicDetailData().getProposer_PRSN_ID());
        if (isAppFormProposerInsuranceInfoExists(objAppFormData.getAppFormBasicDetailData().getDependent_PRSN_ID()))
            deletePreviousPolicies(objAppFormData.getAppFormBasicDetailData().getDependent_PRSN_ID());

        if (isAppFormProposerInsuranceInfoExists(objAppFormData.getAppFormBasicDetailData().getDependent_PRSN_ID()))
            deletePreviousPolicies(objAppFormData.getAppFormBasicDetailData().getDependent_PRSN_ID());

        try {
            try {
                // A single ContentValues is reused for every row, so it must be cleared after each
                // insert to keep columns from carrying over. An empty list inserts nothing, and a
                // null list throws and rolls back.
                ContentValues cv = new ContentValues();
                ArrayList<InsuranceInfo> insuranceInfoArrayList = objAppFormData.getAppFormBasicDetailData().getInsuranceInfo();
                for (int index = 0; index < insuranceInfoArrayList.size(); index++) {
                    InsuranceInfo objInsuranceInfo = insuranceInfoArrayList.get(index);
                    // Rows from the first list are always keyed to the proposer.
                    cv.put(context.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_PRSN_ID), objAppFormData.getAppFormBasicDetailData().getProposer_PRSN_ID());
                    cv.put(context.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_INSRNC_CMPNY_NM), objInsuranceInfo.getCmpany());
                    cv.put(context.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_SUM_ASSRE), objInsuranceInfo.getSum());
                    cv.put(context.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_HUS_PRNT_INCOME), objInsuranceInfo.getParentHusbandIncm());

                    returnValue = objdb.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_INSURANCE_INFO_DETAILS), null, cv);
                    cv.clear();
                }

                // The second list goes to the dependent only when the policy type is
                // "policyForJoint", compared without case. Otherwise it is stored under the
                // proposer, like the first list. A null policy type throws here and rolls back the
                // first list's inserts.
                int propId = objAppFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForJoint")
                        ? objAppFormData.getAppFormBasicDetailData().getDependent_PRSN_ID()
                        : objAppFormData.getAppFormBasicDetailData().getProposer_PRSN_ID();

                insuranceInfoArrayList = objAppFormData.getAppFormBasicDetailData().getInsuranceInfoSecond();
                for (int index = 0; index < insuranceInfoArrayList.size(); index++) {
                    InsuranceInfo objInsuranceInfo = insuranceInfoArrayList.get(index);
                    cv.put(context.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_PRSN_ID), propId);
                    cv.put(context.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_INSRNC_CMPNY_NM), objInsuranceInfo.getCmpany());
                    cv.put(context.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_SUM_ASSRE), objInsuranceInfo.getSum());
                    cv.put(context.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_HUS_PRNT_INCOME), objInsuranceInfo.getParentHusbandIncm());

                    returnValue = objdb.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_INSURANCE_INFO_DETAILS), null, cv);
                    cv.clear();
                }

                // Update the form progress unless the status check for payout holds
                if (!isAppFormStatusPayout(objAppFormData.getAppFormBasicDetailData().getProposer_PRSN_ID())) {
                    // The proposer ID is bound as text, and NOCASE applies to that text
                    // comparison.
                    String strFilter = context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "=? COLLATE NOCASE";
                    String[] args = {String.valueOf(objAppFormData.getAppFormBasicDetailData().getProposer_PRSN_ID())};

                    // Only the progress column is set here, because the values were cleared after
                    // each insert above.
                    cv.put(context.getString(R.string.APP_FORM_STATUS_PROGRESS), context.getString(R.string.status_previous_policy_details));
                    returnValue = objdb.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), cv, strFilter, args);
                    // Update returns the number of rows changed, so 0 means this proposer has no
                    // status row. In that case the same values are inserted as a new row.
                    if (returnValue == 0) {
                        objdb.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, cv);
                    }
                }

                // This line is reached only if every insert and the status update ran without
                // throwing. Any exception is logged, the commit is skipped, and endTransaction
                // rolls back all rows written in this block.
                objdb.setTransactionSuccessful();
                cv.clear();
            } catch (Exception e) {
                IpruLogger.Log(TAG, "insertPreviousPolicyDetails:- " + e.getMessage());
            }
        } finally {
            objdb.endTransaction();
        }
        return returnValue;
    }

}
