package com.valletra.iNeo.components.appForm.dao;

import android.content.ContentValues;
import android.content.Context;

import com.google.gson.Gson;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.dao.BaseDAO;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.PreEBIData;
import com.valletra.iNeo.components.appForm.model.SDData;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Stores the app form's pre-EBI, SD and EBI JSON rows. Each write runs in its own transaction, and
 * any exception is logged rather than thrown.
 */
public class AppFormDAO extends BaseDAO {

    private final String TAG = this.getClass().getSimpleName();

    public AppFormDAO(Context context) {
        super(context);
    }

    /**
     * Returns the new row id when inserting, or the count of updated rows when updating. A -1
     * means nothing was written.
     */
    public long insertPreEBIDetails(AppFormData data) {
        SQLiteDatabase db = write();
        long saved = -1;

        db.beginTransaction();
        try {
            ContentValues contentValues = new ContentValues();
            PreEBIData preEBIData = data.getPreEBIData();

            int iLeadId = data.getPreEBIData().getLeadId();

            contentValues.put(context.getString(R.string.PRE_EBI_PRODUCT_NAME), preEBIData.getProductName());
            contentValues.put(context.getString(R.string.PRE_EBI_PRODUCT_CODE), preEBIData.getProductCode());
            contentValues.put(context.getString(R.string.PRE_EBI_PROPOSER_TYPE), preEBIData.getTypeOfProposer());
            contentValues.put(context.getString(R.string.PRE_EBI_PROPOSER_GENDER), preEBIData.getGenderOfProposer());
            contentValues.put(context.getString(R.string.PRE_EBI_PROPOSER_DOB), preEBIData.getDateOfBirthOfProposer());
            contentValues.put(context.getString(R.string.PRE_EBI_POLICY_FOR), preEBIData.getPolicyFor());
            contentValues.put(context.getString(R.string.PRE_EBI_ICICI_EMPLOYEE), preEBIData.isIciciEmployee());
            contentValues.put(context.getString(R.string.PRE_EBI_ORGANISATION_TYPE), preEBIData.getTypeOfOrganization());
            contentValues.put(context.getString(R.string.PRE_EBI_ORGANISATION_DATE), preEBIData.getDateOfIncorporationOfOrganization());
            contentValues.put(context.getString(R.string.PRE_EBI_DEPENDENT_GENDER), preEBIData.getGenderOfDependent());
            contentValues.put(context.getString(R.string.PRE_EBI_DEPENDENT_DOB), preEBIData.getDateOfBirthOfDependent());
            contentValues.put(context.getString(R.string.PRE_EBI_JOINT_SELF_GENDER), preEBIData.getGenderOfJointSelf());
            contentValues.put(context.getString(R.string.PRE_EBI_JOINT_SELF_DOB), preEBIData.getDateOfBirthOfJointSelf());
            contentValues.put(context.getString(R.string.PRE_EBI_CREATED_DATE), preEBIData.getCreatedDate());
            contentValues.put(context.getString(R.string.PRE_EBI_BUYER_PINCODE), preEBIData.getBuyersPinCode());

            // A lead id of -1 marks a record not yet saved. Since the lead id is not among the
            // values, a new row never receives it from here.
            if (iLeadId == -1) {
                saved = db.insert(context.getString(R.string.TABLE_PRE_EBI), null, contentValues);
            } else {
                saved = db.update(context.getString(R.string.TABLE_PRE_EBI), contentValues, context.getString(R.string.PRE_EBI_LEAD_ID) + "=? COLLATE NOCASE", new String[]{String.valueOf(iLeadId)});
            }
            db.setTransactionSuccessful();
            contentValues.clear();
        } catch (Exception e) {
            IpruLogger.Log(TAG, "insertPreEBIData:- " + e.getMessage());
        } finally {
            db.endTransaction();
        }
        return saved;
    }

    /**
     * Finds the pre-EBI row by its created date, because the insert path does not write the lead
     * id back into the caller's data. Returns 0 when no row matches or the query fails. If several
     * rows share the date, the last one read wins.
     */
    private int getLeadId(long createdDate) {
        SQLiteDatabase db = read();
        int leadID = 0;
        Cursor cursor = db.rawQuery("SELECT APPFORM_PREEBI.PRE_EBI_LEAD_ID, APPFORM_PREEBI.PRE_EBI_CREATED_DATE FROM APPFORM_PREEBI WHERE APPFORM_PREEBI.PRE_EBI_CREATED_DATE = ?", new String[]{String.valueOf(createdDate)});
        try {
            if (cursor != null && cursor.getCount() > 0) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    leadID = cursor.getInt(cursor.getColumnIndex(context.getString(R.string.PRE_EBI_LEAD_ID)));
                    IpruLogger.Log(TAG, "Lead Id:- " + leadID);
                }
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, " getLeadIDFromCreatedDate:- " + e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return leadID;
    }


    /**
     * Does nothing and returns -1 when no pre-EBI row carries this created date, so the pre-EBI
     * details must be saved first.
     */
    public long insertSDDetails(AppFormData data) {
        SQLiteDatabase db;
        long saved = -1;
        int leadId = getLeadId(data.getPreEBIData().getCreatedDate());
        if (leadId != 0) {
            // insertEBIDetails keys its row by this lead id, so for a new record it needs this
            // call to have run on the same data object first.
            data.getPreEBIData().setLeadId(leadId);
            db = write();
            db.beginTransaction();
            try {
                ContentValues contentValues = new ContentValues();
                SDData sdData = data.getSdData();

                contentValues.put(context.getString(R.string.SD_LEAD_ID), leadId);
                contentValues.put(context.getString(R.string.SD_ADVISOR_AGENT_CODE), sdData.getAdvData().getAdvisorCode());
                contentValues.put(context.getString(R.string.SD_ADVISOR_OPPORTUNITY_ID), sdData.getAdvData().getOppId());
                // The sub-channel is taken from the advisor data, then RTG, then S2S. If all three
                // are empty the column is left out, so an update keeps the stored value.
                if (!sdData.getAdvData().getSubChannel().isEmpty()) {
                    contentValues.put(context.getString(R.string.SD_SUB_CHANNEL), sdData.getAdvData().getSubChannel());
                } else if (!sdData.getRtgData().getSubChannel().isEmpty()) {
                    contentValues.put(context.getString(R.string.SD_SUB_CHANNEL), sdData.getRtgData().getSubChannel());
                } else if (!sdData.getS2sData().getSubChannel().isEmpty()) {
                    contentValues.put(context.getString(R.string.SD_SUB_CHANNEL), sdData.getS2sData().getSubChannel());
                }
                contentValues.put(context.getString(R.string.SD_S2S_AGENT_CODE), sdData.getS2sData().getAdvisorCode());
                contentValues.put(context.getString(R.string.SD_S2S_BANK), sdData.getS2sData().getBank());
                contentValues.put(context.getString(R.string.SD_S2S_BRANCH), sdData.getS2sData().getBranch());
                contentValues.put(context.getString(R.string.SD_S2S_SOURCE), sdData.getS2sData().getSource());
                contentValues.put(context.getString(R.string.SD_S2S_OPPORTUNITY_ID), sdData.getS2sData().getOppId());
                contentValues.put(context.getString(R.string.SD_S2S_EMPLOYEE_CODE), sdData.getS2sData().getEmpCode());
                contentValues.put(context.getString(R.string.SD_S2S_LEAD_ID), sdData.getS2sData().getLeadId());
                contentValues.put(context.getString(R.string.SD_RTG_AGENT_CODE), sdData.getRtgData().getAdvisorCode());
                contentValues.put(context.getString(R.string.SD_RTG_OPPORTUNITY_ID), sdData.getRtgData().getOppId());
                contentValues.put(context.getString(R.string.SD_RTG_EMPLOYEE_CODE), sdData.getRtgData().getEmpCode());

                // Update first, then insert when no row matched, so there is at most one SD row
                // per lead. The result is either the updated count or the new row id.
                saved = db.update(context.getString(R.string.TABLE_SD), contentValues, context.getString(R.string.SD_LEAD_ID) + "=? COLLATE NOCASE", new String[]{String.valueOf(leadId)});
                if (saved == 0) {
                    saved = db.insert(context.getString(R.string.TABLE_SD), null, contentValues);
                }
                db.setTransactionSuccessful();
                contentValues.clear();
            } catch (Exception e) {
                IpruLogger.Log(TAG, "insertSDData:- " + e.getMessage());
            } finally {
                db.endTransaction();
            }
        }
        return saved;
    }

    /**
     * Saves the product selection info as one JSON string keyed by the lead id as text.
     */
    public long insertEBIDetails(AppFormData data) {
        SQLiteDatabase database = write();
        long iSaveResult = -1;
        database.beginTransaction();

        Gson gsonObj = new Gson();
        String sProductSelectionInfo = gsonObj.toJson(data.getProductSelectionInfo());

        try {
            ContentValues cv = new ContentValues();
            cv.put(context.getString(R.string.PAYOUT_DETAILS_EBI_GO_DB_APP_NO), String.valueOf(data.getPreEBIData().getLeadId()));
            cv.put(context.getString(R.string.PAYOUT_DETAILS_EBI_GO_DB_JSON_STRING), sProductSelectionInfo);
            // Unlike the other lookups this match has no COLLATE NOCASE. The same
            // update-then-insert step as in insertSDDetails keeps one row per application number.
            iSaveResult = database.update(context.getString(R.string.TABLE_APP_FORM_EBI_DETAILS_JSON), cv, context.getString(R.string.PAYOUT_DETAILS_EBI_GO_DB_APP_NO) + "=?", new String[]{String.valueOf(data.getPreEBIData().getLeadId())});

            if (iSaveResult == 0) {
                iSaveResult = database.insert(context.getString(R.string.TABLE_APP_FORM_EBI_DETAILS_JSON), null, cv);
            }
            database.setTransactionSuccessful();
            cv.clear();
        } catch (Exception e) {
            IpruLogger.e(TAG, "insertEBIGoDBDetailsInDB  Exception: " + e.getMessage());
        } finally {
            database.endTransaction();
        }
        return iSaveResult;
    }

}
