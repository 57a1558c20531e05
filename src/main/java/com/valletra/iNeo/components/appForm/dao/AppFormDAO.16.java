package com.valletra.iNeo.components.appForm.dao;

import com.google.gson.Gson;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.dao.BaseDAO;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.model.AppFormExistingLead;
import com.valletra.iNeo.components.appForm.model.AppFormSyncedData;
import com.valletra.iNeo.components.appForm.model.json.HealthInfo;
import com.valletra.iNeo.components.appForm.model.json.PaymentData;

import java.util.ArrayList;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Read-only queries over the application form tables. Each method catches its own exceptions, logs
 * them, and returns an empty or partly filled result instead of throwing.
 */
public class AppFormDAO extends BaseDAO {

    private final String TAG = getClass().getSimpleName();

    // Reads the health answers of the dependent if there is one, otherwise of the given person
    private ArrayList<HealthInfo> getAppFormProposerHealthDetails(int personId) {
        int proposerORInsuredId = getDependentId(personId);
        if(proposerORInsuredId == 0){
            proposerORInsuredId = personId;
        }
        SQLiteDatabase db = read();
        ArrayList<HealthInfo> listHealthInfo = new ArrayList<HealthInfo>();
        Cursor c5 = null;
        try {
            c5 = db.rawQuery("SELECT * FROM " + context.getString(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS) +
                            " WHERE " + context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID) + "='" + proposerORInsuredId + "'"
                    , null);
            // With no matching rows the list stays empty. The method never returns null.
            if (c5 != null && c5.getCount() > 0) {
                c5.moveToFirst();
                while (!c5.isAfterLast()) {
                    HealthInfo healthInfo = new HealthInfo();
                    // Question code comes from QSTN_ID, and DESC1 to DESC15 map one to one onto
                    // answer1 to answer15.
                    healthInfo.setCode(c5.getString(c5.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID))));
                    healthInfo.setAnswer1(c5.getString(c5.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1))));
                    healthInfo.setAnswer2(c5.getString(c5.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2))));
                    healthInfo.setAnswer3(c5.getString(c5.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3))));
                    healthInfo.setAnswer4(c5.getString(c5.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC4))));
                    healthInfo.setAnswer5(c5.getString(c5.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC5))));
                    healthInfo.setAnswer6(c5.getString(c5.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC6))));
                    healthInfo.setAnswer7(c5.getString(c5.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC7))));
                    healthInfo.setAnswer8(c5.getString(c5.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC8))));
                    healthInfo.setAnswer9(c5.getString(c5.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC9))));
                    healthInfo.setAnswer10(c5.getString(c5.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC10))));
                    healthInfo.setAnswer11(c5.getString(c5.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC11))));
                    healthInfo.setAnswer12(c5.getString(c5.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC12))));
                    healthInfo.setAnswer13(c5.getString(c5.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC13))));
                    healthInfo.setAnswer14(c5.getString(c5.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC14))));
                    healthInfo.setAnswer15(c5.getString(c5.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC15))));
                    listHealthInfo.add(healthInfo);
                    c5.moveToNext();
                }
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "getAppFormProposerHealthDetails:- "+e.getMessage());
        } finally {
            if(c5!=null && !c5.isClosed()){
                c5.close();
            }
        }
        return listHealthInfo;
    }

    /**
     * Returns health answers tagged by life type for the person or people the radio option
     * selects. The result is empty when nothing matches.
     */
    private ArrayList<HealthInfo> getAppFormHNCHealthDetails(int proposerId, String proposerRadioOption) {
        // proposerId selects the primary life answers, proposerORInsuredId the secondary ones (0 = none)
        int proposerORInsuredId = getDependentId(proposerId);
        // proposerRadioOption must not be null, because equalsIgnoreCase is called on it.
        // "policyForSelf" gives only the proposer's primary rows. "policyForDependent" gives only
        // the dependent's primary rows. Any other value gives the proposer's primary rows followed
        // by the dependent's secondary rows.
        if (proposerRadioOption.equalsIgnoreCase("policyForSelf"))
            proposerORInsuredId = 0;
        else if (proposerRadioOption.equalsIgnoreCase("policyForDependent")){
            // The dependent takes the primary slot, so zeroing the second id skips the 'secondary'
            // query below.
            proposerId = proposerORInsuredId;
            proposerORInsuredId = 0;
        }
        SQLiteDatabase db = read();
        ArrayList<HealthInfo> listHealthInfo = new ArrayList<HealthInfo>();
        Cursor c6 = null;
        try {
            c6 = db.rawQuery("SELECT * FROM " + context.getString(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS) +
                            " WHERE " + context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID) + "='" + proposerId + "'"+
                            " AND "+context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1)+"='primary'"
                    , null);
            if (c6 != null && c6.getCount() > 0) {
                c6.moveToFirst();
                while (!c6.isAfterLast()) {
                    HealthInfo healthInfo = new HealthInfo();
                    healthInfo.setCode(c6.getString(c6.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID))));
                    // In these rows DESC1 holds the life type ('primary' or 'secondary'), so the
                    // answers are shifted by one column. answer1 comes from DESC2 and answer4 from
                    // DESC5, unlike the fifteen-answer mapping in getAppFormProposerHealthDetails.
                    healthInfo.setLifeType(c6.getString(c6.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1))));
                    healthInfo.setAnswer1(c6.getString(c6.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2))));
                    healthInfo.setAnswer2(c6.getString(c6.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3))));
                    healthInfo.setAnswer3(c6.getString(c6.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC4))));
                    healthInfo.setAnswer4(c6.getString(c6.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC5))));
                    listHealthInfo.add(healthInfo);
                    c6.moveToNext();
                }
            }
        } catch (Exception e) {
            // A separate log text for each query shows which of the two failed.
            IpruLogger.e(TAG, "getAppFormHNCHealthDetailsPrimary:- "+e.getMessage());
        } finally {
            if(c6!=null && !c6.isClosed()){
                c6.close();
            }
        }
        // This runs even if the primary query failed, so the list may hold secondary rows only.
        // When both queries succeed, primary rows always come before secondary rows.
        if (proposerORInsuredId!=0) {
            try {
                c6 = db.rawQuery("SELECT * FROM " + context.getString(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS) +
                                " WHERE " + context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID) + "='" + proposerORInsuredId + "'" +
                                " AND " + context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1) + "='secondary'"
                        , null);
                if (c6 != null && c6.getCount() > 0) {
                    c6.moveToFirst();
                    while (!c6.isAfterLast()) {
                        HealthInfo healthInfo = new HealthInfo();
                        healthInfo.setCode(c6.getString(c6.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID))));
                        healthInfo.setLifeType(c6.getString(c6.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1))));
                        healthInfo.setAnswer1(c6.getString(c6.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2))));
                        healthInfo.setAnswer2(c6.getString(c6.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3))));
                        healthInfo.setAnswer3(c6.getString(c6.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC4))));
                        healthInfo.setAnswer4(c6.getString(c6.getColumnIndex(context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC5))));
                        listHealthInfo.add(healthInfo);
                        c6.moveToNext();
                    }
                }
            } catch (Exception e) {
                IpruLogger.e(TAG, "getAppFormHNCHealthDetailsJoint:- " + e.getMessage());
            } finally {
                if (c6 != null && !c6.isClosed()) {
                    c6.close();
                }
            }
        }
        return listHealthInfo;
    }

    private PaymentData getAppFormProposerPayoutDetails( int proposerId) {
        SQLiteDatabase db = read();
        PaymentData page1InfoDTO  = new PaymentData();
        Cursor c6 = null;
        try {
            c6 = db.rawQuery("SELECT * FROM " + context.getString(R.string.TABLE_APP_FORM_PAYOUT_DETAILS_JSON) +
                            " WHERE " + context.getString(R.string.PAYOUT_DETAILS_PAYOUT_ID) + "='" + proposerId + "'"
                    , null);
            if (c6 != null && c6.getCount() > 0) {
                c6.moveToFirst();
                // When several rows share the payout id, each one is parsed and the last row's
                // JSON is the one returned.
                while (!c6.isAfterLast()) {
                    String page1_jsonString = c6.getString(c6.getColumnIndex(context.getString(R.string.PAYOUT_DETAILS_PAYOUT_JSON_STRING)));

                    Gson gson = new Gson();
                    page1InfoDTO = gson.fromJson(page1_jsonString, PaymentData.class);
                    c6.moveToNext();
                }
            }
            // Gson returns null for a null or empty JSON string. Resetting to an empty PaymentData
            // keeps the return value non-null in that case.
            if(page1InfoDTO == null){
                page1InfoDTO = new PaymentData();
            }
        } catch (Exception e) {
            // On failure the caller gets whatever PaymentData was assigned last, which is the
            // empty default if nothing was parsed.
            IpruLogger.Log(TAG, "getAppFormProposerPayoutDetails:- "+e.getMessage());
        } finally {
            if(c6!=null && !c6.isClosed()){
                c6.close();
            }
        }
        return page1InfoDTO;

    }

    public ArrayList<AppFormExistingLead> getAllExistingLeads() {
        SQLiteDatabase db = read();
        ArrayList<AppFormExistingLead> listNavi = new ArrayList<AppFormExistingLead>();
        try {
            Cursor c9 = db.rawQuery("SELECT * FROM "+context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS)+""
                    , null );
            if (c9 != null && c9.getCount() > 0) {
                c9.moveToFirst();
                while (!c9.isAfterLast()) {
                    AppFormExistingLead existingLead = new AppFormExistingLead();
                    // The lead id is stored as an int and turned into a string. That string is the
                    // value matched against PRE_EBI_LEAD_ID further down.
                    int proposerID = c9.getInt(c9.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID)));
                    int leadID = c9.getInt(c9.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_LEAD_ID)));
                    String leadId = String.valueOf(leadID);
                    String status = c9.getString(c9.getColumnIndex(context.getString(R.string.APP_FORM_STATUS_PROGRESS)));
                    IpruLogger.Log(TAG, "Proposer PRSN_ID:- "+proposerID+", leadID:- "+leadID+", status:- "+status);
                    existingLead.setProposer_PRSN_ID(proposerID);
                    existingLead.setLeadID(leadId);
                    existingLead.setStatus(status);
                    listNavi.add(existingLead);
                    c9.moveToNext();
                }
            }
            // The status cursor is closed before the per-lead lookups, so at most one cursor is
            // open at a time.
            if (c9 != null) {
                c9.close();
            }

            // Proposer names by person id
            for (int index = 0; index < listNavi.size(); index++) {
                // One query per lead. If several person rows match, the last row's names win. If
                // none match, the names stay unset on that lead.
                Cursor c10 = db.rawQuery("SELECT APPFORM_PRSN_INFO.PRI_PRSN_ID, APPFORM_PRSN_INFO.PRI_FRST_NM, APPFORM_PRSN_INFO.PRI_LST_NM FROM " +
                                "APPFORM_PRSN_INFO " +
                                "WHERE APPFORM_PRSN_INFO.PRI_PRSN_ID = ?"
                        , new String[] {String.valueOf(listNavi.get(index).getProposer_PRSN_ID())} );
                if (c10 != null && c10.getCount() > 0) {
                    c10.moveToFirst();
                    while (!c10.isAfterLast()) {
                        // These resource column names must match the columns selected in the
                        // literal SQL above, or getColumnIndex fails for them.
                        String firstName = c10.getString(c10.getColumnIndex(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_FRST_NM)));
                        String lastName = c10.getString(c10.getColumnIndex(context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_LST_NM)));
                        listNavi.get(index).setProposerFirstName(firstName);
                        listNavi.get(index).setProposerLastName(lastName);
                        c10.moveToNext();
                    }
                }
                if (c10 != null) {
                    c10.close();
                }
            }

            // Product name and creation date by lead id
            for (int index = 0; index < listNavi.size(); index++) {
                // Same per-lead pattern as the name lookup. Leads with no APPFORM_PREEBI row keep
                // no product name and no created date.
                Cursor c11 = db.rawQuery("SELECT APPFORM_PREEBI.PRE_EBI_LEAD_ID, APPFORM_PREEBI.PRE_EBI_PRODUCT_NAME, APPFORM_PREEBI.PRE_EBI_CREATED_DATE FROM " +
                                "APPFORM_PREEBI " +
                                "WHERE APPFORM_PREEBI.PRE_EBI_LEAD_ID = ?"
                        , new String[] {String.valueOf(listNavi.get(index).getLeadID())} );
                if (c11 != null && c11.getCount() > 0) {
                    c11.moveToFirst();
                    while (!c11.isAfterLast()) {
                        String productName = c11.getString(c11.getColumnIndex(context.getString(R.string.PRE_EBI_PRODUCT_NAME)));
                        // The created date is read as a long, so the column is expected to hold a
                        // numeric timestamp.
                        long createdDate = c11.getLong(c11.getColumnIndex(context.getString(R.string.PRE_EBI_CREATED_DATE)));
                        listNavi.get(index).setProductName(productName);
                        listNavi.get(index).setCreatedDate(createdDate);
                        c11.moveToNext();
                    }
                }
                if (c11 != null) {
                    c11.close();
                }
            }

        }
        catch (Exception e) {
            IpruLogger.Log(TAG," getAllExistingLeads  Exception: " + e.getMessage());
        }
        return listNavi;
    }

    public ArrayList<AppFormSyncedData> getAllSyncedApplications() {
        SQLiteDatabase db = read();
        ArrayList<AppFormSyncedData> listNavi = new ArrayList<AppFormSyncedData>();
        try {
            Cursor c12 = db.rawQuery("SELECT * FROM "+context.getString(R.string.TABLE_APP_FORM_SYNC_APP_DETAILS)+""
                    , null );
            // An empty sync table yields an empty list, never null.
            if (c12 != null && c12.getCount() > 0) {
                c12.moveToFirst();
                while (!c12.isAfterLast()) {
                    AppFormSyncedData syncedData = new AppFormSyncedData();
                    String appNo = c12.getString(c12.getColumnIndex(context.getString(R.string.SYNC_APP_DETAILS_APP_NO)));
                    String proposerDOB = c12.getString(c12.getColumnIndex(context.getString(R.string.SYNC_APP_DETAILS_PROPOSER_DOB)));
                    syncedData.setApplicationNumber(appNo);
                    syncedData.setDateOfBirthOfProposer(proposerDOB);
                    listNavi.add(syncedData);
                    c12.moveToNext();
                }
            }
            if (c12 != null) {
                c12.close();
            }
          }
          catch (Exception e) {
            IpruLogger.Log(TAG,"getAllSyncedApplications Exception: " + e.getMessage());
          }
        return listNavi;
   }
}
