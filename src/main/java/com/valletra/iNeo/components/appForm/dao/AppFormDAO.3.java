package com.valletra.iNeo.components.appForm.dao;

import android.content.ContentValues;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.dao.BaseDAO;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.AppFormNomineeDetails;
import com.valletra.iNeo.components.appForm.model.json.LifeAssuredInfos;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Writes app form person, detail, nominee and status rows through the database from write(). Table
 * and column names come from string resources.
 */
public class AppFormDAO extends BaseDAO {

    private final String TAG = getClass().getSimpleName();

    /**
     * Saves the dependent's personal row, then upserts the education, occupation, financial,
     * family and age proof rows and the form status, all in one transaction.
     */
    public long insertAppFormDependentBasicDetails(AppFormData appFormData) {
        final SQLiteDatabase w = write();
        long id = -1;
        w.beginTransaction();
        try {
            LifeAssuredInfos lifeAssuredInfos = appFormData.getAppFormBasicDetailData().getLifeAssuredInfos();
            ContentValues contentValues = new ContentValues();
            // Read up front because only the status row near the end is keyed by the proposer.
            int inserted_must_update_prsn_id_proposer = appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID();
            contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_REF_APP_NO), appFormData.getPreEBIData().getLeadId());
            contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_FRST_NM), lifeAssuredInfos.getFrstNm());
            contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_LST_NM), lifeAssuredInfos.getLstNm());
            contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_GENDER), lifeAssuredInfos.getGender());
            contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_DOB), lifeAssuredInfos.getDob());
            contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_MARITL_STS), lifeAssuredInfos.getMrtlSts());
            contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_AADHAR_NO), lifeAssuredInfos.getAadharCardNo());
            int inserted_must_update_prsn_id = appFormData.getAppFormBasicDetailData().getDependent_PRSN_ID();
            if (inserted_must_update_prsn_id != 0) {
                String whereClause = context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID) + "=? COLLATE NOCASE";
                String[] whereArgs = {String.valueOf(inserted_must_update_prsn_id)};
                // The count is only logged. When no person row matches the stored id, no row is
                // inserted, and the detail tables below are still keyed to that id.
                boolean updated = w.update(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), contentValues, whereClause, whereArgs) != 0;
                IpruLogger.Log(TAG, "Dependent UpdateId:- " + inserted_must_update_prsn_id + ", Updated:- " + updated);
            } else {
                // insertOrThrow turns a failed insert into an exception, which goes to the catch
                // below and rolls the transaction back.
                id = w.insertOrThrow(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), null, contentValues);
                // The rowid is narrowed to int. It is written back to appFormData so that a later
                // call for the same form takes the update branch.
                appFormData.getAppFormBasicDetailData().setDependent_PRSN_ID((int) id);
                inserted_must_update_prsn_id = (int) id;
                IpruLogger.Log(TAG, "Dependent InsertId:- " + inserted_must_update_prsn_id);
            }
            // Cleared before each table so that columns meant for the previous table are not sent
            // with the next update or insert.
            contentValues.clear();
            if (inserted_must_update_prsn_id != 0) {
                // Each detail table is updated first and gets a new row when nothing was updated
                contentValues.put(context.getString(R.string.BASIC_DETAILS_EDUCATION_PED_PRSN_ID), inserted_must_update_prsn_id);
                contentValues.put(context.getString(R.string.BASIC_DETAILS_EDUCATION_PED_PRSN_EDU), lifeAssuredInfos.getEducation());
                String pather = context.getString(R.string.BASIC_DETAILS_EDUCATION_PED_PRSN_ID);
                String whereClause = pather + "=? COLLATE NOCASE";
                String[] whereArgs = {String.valueOf(inserted_must_update_prsn_id)};
                id = w.update(context.getString(R.string.TABLE_APP_FORM_BASIC_EDUCATION_INFO_DETAILS), contentValues, whereClause, whereArgs);
                if (id == 0) {
                    id = w.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_EDUCATION_INFO_DETAILS), null, contentValues);
                }
                contentValues.clear();
                contentValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ID), inserted_must_update_prsn_id);
                contentValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_OCCPTN), lifeAssuredInfos.getOcc());
                contentValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_OCCPTN_DESC), lifeAssuredInfos.getOccDesc());
                contentValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ORGNSTN_NM), lifeAssuredInfos.getNameOfOrg());
                contentValues.put(context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_ORGNSTN_NAME_DESC), lifeAssuredInfos.getNameOfOrgDesc());
                whereClause = context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ID) + "=? COLLATE NOCASE";
                String[] whereArgs2 = {String.valueOf(inserted_must_update_prsn_id)};
                id = w.update(context.getString(R.string.TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS), contentValues, whereClause, whereArgs2);
                if (id == 0) {
                    id = w.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS), null, contentValues);
                }
                contentValues.clear();
                contentValues.put(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_PRSN_ID), inserted_must_update_prsn_id);
                contentValues.put(context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_ANNL_INCOME), lifeAssuredInfos.getAnnIncme());
                whereClause = context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_PRSN_ID) + "=? COLLATE NOCASE";
                String[] whereArgs3 = {String.valueOf(inserted_must_update_prsn_id)};
                id = w.update(context.getString(R.string.TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS), contentValues, whereClause, whereArgs3);
                if (id == 0) {
                    id = w.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS), null, contentValues);
                }
                contentValues.clear();
                contentValues.put(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PRSN_ID), inserted_must_update_prsn_id);
                contentValues.put(context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PROFSSION), lifeAssuredInfos.getMyProf());
                whereClause = context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PRSN_ID) + "=? COLLATE NOCASE";
                String[] whereArgs4 = {String.valueOf(inserted_must_update_prsn_id)};
                id = w.update(context.getString(R.string.TABLE_APP_FORM_BASIC_FAMILY_INFO_DETAILS), contentValues, whereClause, whereArgs4);
                if (id == 0) {
                    id = w.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_FAMILY_INFO_DETAILS), null, contentValues);
                }
                contentValues.clear();
                contentValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_PRSN_ID), inserted_must_update_prsn_id);
                contentValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_TYPE), "Age Proof");
                contentValues.put(context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_NM), lifeAssuredInfos.getKycDoc().getAgePrf());
                // Age proof rows match on person id and document type together, so rows of other
                // document types for the same person are not overwritten.
                whereClause = context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_PRSN_ID) + "=? AND " + context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_TYPE) + "=?";
                String[] whereArgs5 = {String.valueOf(inserted_must_update_prsn_id), "Age Proof"};
                id = w.update(context.getString(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS), contentValues, whereClause, whereArgs5);
                if (id == 0) {
                    id = w.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS), null, contentValues);
                }
                contentValues.clear();
                // While isAppFormStatusPayout is true for the dependent id, the status row keeps
                // its dependent id and progress.
                if (!isAppFormStatusPayout(inserted_must_update_prsn_id)) {
                    contentValues.put(context.getString(R.string.APP_FORM_STATUS_DEPENDENT_ID), inserted_must_update_prsn_id);
                    contentValues.put(context.getString(R.string.APP_FORM_STATUS_PROGRESS), context.getString(R.string.dependent_basic_details));
                    // The status row is found by the proposer id, not the dependent id. A row
                    // inserted below holds only the columns put above.
                    whereClause = context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "=? COLLATE NOCASE";
                    String[] whereArgs6 = {String.valueOf(inserted_must_update_prsn_id_proposer)};
                    id = w.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), contentValues, whereClause, whereArgs6);
                    if (id == 0) {
                        id = w.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, contentValues);
                    }
                }
                contentValues.clear();
            }
            w.setTransactionSuccessful();
        } catch (Exception e) {
            IpruLogger.Log(TAG, "insertAppFormDependentBasicDetails:- " + e.getMessage());
            // Returning here skips setTransactionSuccessful, so endTransaction in finally rolls
            // back every write of this call; the returned id is whatever was last assigned before
            // the failure.
            return id;
        } finally {
            w.endTransaction();
        }
        // The result comes from whichever step ran last: a row count from an update or a rowid
        // from an insert. It is -1 only if the call failed before any write.
        return id;
    }

    /**
     * Clears earlier beneficiary trustee rows for the proposer. Then, in one transaction, saves
     * the nominee, an appointee when the nominee is under 18, the nominee link row and the form
     * status.
     */
    public long insertAppFormNomineeDetails(AppFormData appFormData) {
        try {
            long id = -1;
            // The delete runs before the transaction begins, so it stays in effect even when the
            // nominee writes below are rolled back.
            if (isAppFormProposerBeneficiaryTrusteeExists(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID())) {
                deleteExistingBeneficiaryTrusteeDetails(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID());
            }
            final SQLiteDatabase w = write();
            w.beginTransaction();
            try {
                AppFormNomineeDetails nomineeDetails = appFormData.getAppFormBasicDetailData().getAppFormNomineeDetails();
                ContentValues contentValues = new ContentValues();
                contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_FRST_NM), nomineeDetails.getNomineeFirstName());
                contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_LST_NM), nomineeDetails.getNomineeLastName());
                contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_DOB), nomineeDetails.getNomineedob());
                contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_GENDER), nomineeDetails.getNomineeGender());
                contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_REF_APP_NO), appFormData.getPreEBIData().getLeadId());
                int inserted_must_update_prsn_id = appFormData.getAppFormBasicDetailData().getAppFormNomineeDetails().getNominee_PRSN_ID();
                if (inserted_must_update_prsn_id != 0) {
                    String whereClause = context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID) + "=? COLLATE NOCASE";
                    String[] whereArgs = {String.valueOf(inserted_must_update_prsn_id)};
                    boolean updated = w.update(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), contentValues, whereClause, whereArgs) != 0;
                    IpruLogger.Log(TAG, "Nominee UpdateId:- " + inserted_must_update_prsn_id + ", Updated:- " + updated);
                } else {
                    // Plain insert does not throw when it fails. Whatever it returns is stored as
                    // the nominee id and used for the rows below.
                    id = w.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), null, contentValues);
                    appFormData.getAppFormBasicDetailData().getAppFormNomineeDetails().setNominee_PRSN_ID((int) id);
                    inserted_must_update_prsn_id = (int) id;
                    IpruLogger.Log(TAG, "Nominee InsertId:- " + inserted_must_update_prsn_id);
                }
                contentValues.clear();
                // Stays 0 for a nominee aged 18 or more. The 0 is then stored as the guardian id
                // and the status appointee id.
                int prsn_id_appointee = 0;
                // A nominee under 18 needs an appointee
                if (Utils.getAgeFromDate(Utils.getDateFromString(nomineeDetails.getNomineedob(), "dd-MMM-yyyy")) < 18) {
                    contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_FRST_NM), nomineeDetails.getAppFormAppointeeData().getAppointeeFirstName());
                    contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_LST_NM), nomineeDetails.getAppFormAppointeeData().getAppointeeLastName());
                    contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_DOB), nomineeDetails.getAppFormAppointeeData().getAppointeedob());
                    contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_GENDER), nomineeDetails.getAppFormAppointeeData().getAppointeeGender());
                    contentValues.put(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_REF_APP_NO), appFormData.getPreEBIData().getLeadId());
                    prsn_id_appointee = appFormData.getAppFormBasicDetailData().getAppFormNomineeDetails().getAppFormAppointeeData().getAppointee_PRSN_ID();
                    if (prsn_id_appointee == 0) {
                        id = w.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), null, contentValues);
                        prsn_id_appointee = (int) id;
                        appFormData.getAppFormBasicDetailData().getAppFormNomineeDetails().getAppFormAppointeeData().setAppointee_PRSN_ID(prsn_id_appointee);
                        IpruLogger.Log(TAG, "Appointee InsertId:- " + prsn_id_appointee);
                    } else {
                        String whereClause2 = context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID) + "=? COLLATE NOCASE";
                        String[] whereArgs2 = {String.valueOf(prsn_id_appointee)};
                        boolean updated = w.update(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), contentValues, whereClause2, whereArgs2) != 0;
                        IpruLogger.Log(TAG, "Appointee UpdateId:- " + prsn_id_appointee + ", Updated:- " + updated);
                    }
                    contentValues.clear();
                }
                // There is one nominee row per proposer, matched on the proposer id held in the
                // APP_NO column. The nominee and guardian ids are stored as strings.
                contentValues.put(context.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_APP_NO), appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID());
                contentValues.put(context.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_NOMINE_PRSN_ID), String.valueOf(inserted_must_update_prsn_id));
                contentValues.put(context.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_GUARDIAN_PRSN_ID), String.valueOf(prsn_id_appointee));
                contentValues.put(context.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_NOMINEE_RELATIONSHIP), nomineeDetails.getNomineeRelation());
                // This is read even for an adult nominee, so the appointee data object must be
                // present; otherwise the whole call rolls back.
                contentValues.put(context.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_APPOINTEE_RELATIONSHIP), nomineeDetails.getAppFormAppointeeData().getAppointeeRelation());
                String whereClause3 = context.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_APP_NO) + "=? COLLATE NOCASE";
                String[] whereArgs3 = {String.valueOf(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID())};
                id = w.update(context.getString(R.string.TABLE_APP_FORM_BASIC_NOMINEE_INFO_DETAILS), contentValues, whereClause3, whereArgs3);
                if (id == 0) {
                    id = w.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_NOMINEE_INFO_DETAILS), null, contentValues);
                }
                contentValues.clear();
                // Checked with the proposer id. While it reports payout, the status row keeps its
                // nominee id, appointee id and progress.
                if (!isAppFormStatusPayout(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID())) {
                    String whereClause4 = context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "=? COLLATE NOCASE";
                    String[] whereArgs4 = {String.valueOf(appFormData.getAppFormBasicDetailData().getProposer_PRSN_ID())};
                    contentValues.put(context.getString(R.string.APP_FORM_STATUS_NOMINEE_ID), inserted_must_update_prsn_id);
                    contentValues.put(context.getString(R.string.APP_FORM_STATUS_APPOINTEE_ID), prsn_id_appointee);
                    contentValues.put(context.getString(R.string.APP_FORM_STATUS_PROGRESS), context.getString(R.string.status_nominee_details));
                    id = w.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), contentValues, whereClause4, whereArgs4);
                    if (id == 0) {
                        id = w.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, contentValues);
                    }
                }
                w.setTransactionSuccessful();
                contentValues.clear();
            } catch (Exception e) {
                IpruLogger.Log(TAG, " insertAppFormNomineeDetails:- " + e.getMessage());
                return id;
            } finally {
                w.endTransaction();
            }
            return id;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
