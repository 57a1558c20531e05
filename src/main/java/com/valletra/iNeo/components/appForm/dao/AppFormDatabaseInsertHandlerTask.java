/*
 * Chooses and runs one AppFormDAO write on a background thread for a single AppFormData, picked by
 * the data's module string. The module is checked case-insensitively against a fixed chain of
 * labels, and the first match decides which insert or delete runs. Most branches count a DAO
 * return of -1 as failure. The lead-delete branch and an unrecognised module both leave the status
 * true. onPostExecute only calls the superclass, so callers read the Boolean through
 * AsyncTask.get().
 */
package com.valletra.iNeo.components.appForm.dao;

import android.content.Context;
import android.os.AsyncTask;

import com.valletra.iNeo.components.appForm.model.AppFormData;

public class AppFormDatabaseInsertHandlerTask extends AsyncTask<AppFormData, Void, Boolean> {
    /**
     * Built in the constructor from the caller's context, so each task instance has its own DAO.
     */
    private AppFormDAO appFormDAO;

    public AppFormDatabaseInsertHandlerTask(Context context) {
        appFormDAO = new AppFormDAO(context);
    }

    @Override
    protected Boolean doInBackground(AppFormData... appFormData) {
        // Starts true, so a module matching no label, or the lead-delete branch, reports success.
        boolean status = true;
        // appFormData[0] and its module string must be non-null; otherwise this first comparison
        // throws a NullPointerException on the background thread.
        if (appFormData[0].getAppFormModule().equalsIgnoreCase("pre-ebi")) {
            if (appFormDAO.insertPreEBIDetails(appFormData[0]) == -1) {
                status = false;
            }
        } else if (appFormData[0].getAppFormModule().equalsIgnoreCase("sd")) {
            if (appFormDAO.insertSDDetails(appFormData[0]) == -1) {
                status = false;
            }
        } else if (appFormData[0].getAppFormModule().equalsIgnoreCase("ebi")) {
            if (appFormDAO.insertEBIDetails(appFormData[0]) == -1) {
                status = false;
            }
        } else if (appFormData[0].getAppFormModule().equalsIgnoreCase("proposer-basic-details")) {
            if (appFormDAO.insertAppFormProposerBasicDetails(appFormData[0]) == -1) {
                status = false;
            }
        } else if (appFormData[0].getAppFormModule().equalsIgnoreCase("dependent-basic-details")) {
            if (appFormDAO.insertAppFormDependentBasicDetails(appFormData[0]) == -1) {
                status = false;
            }
        } else if (appFormData[0].getAppFormModule().equalsIgnoreCase("nominee-details")) {
            if (appFormDAO.insertAppFormNomineeDetails(appFormData[0]) == -1) {
                status = false;
            }
        } else if (appFormData[0].getAppFormModule().equalsIgnoreCase("beneficiary-trustee-details")) {
            if (appFormDAO.insertBeneficiaryTrusteeDetails(appFormData[0]) == -1) {
                status = false;
            }
        } else if (appFormData[0].getAppFormModule().equalsIgnoreCase("previous-policy-details")) {
            if (appFormDAO.insertPreviousPolicyDetails(appFormData[0]) == -1) {
                status = false;
            }
        } else if (appFormData[0].getAppFormModule().equalsIgnoreCase("contact-details")) {
            if (appFormDAO.insertProposerContactDetails(appFormData[0]) == -1) {
                status = false;
            }
        } else if (appFormData[0].getAppFormModule().equalsIgnoreCase("health-details")) {
            if (appFormDAO.insertHealthDetails(appFormData[0]) == -1) {
                status = false;
            }
        } else if (appFormData[0].getAppFormModule().equalsIgnoreCase("health-hnc-details")) {
            if (appFormDAO.insertHNCHealthDetails(appFormData[0]) == -1) {
                status = false;
            }
        } else if (appFormData[0].getAppFormModule().equalsIgnoreCase("pay-out-details")) {
            if (appFormDAO.insertPayoutDetails(appFormData[0]) == -1) {
                status = false;
            }
        } else if (appFormData[0].getAppFormModule().equalsIgnoreCase("pay-out-details-delete")) {
            // This delete is keyed only by the proposer PRSN id taken from the basic detail data,
            // not by the whole form object.
            if (appFormDAO.deleteAppFormPaymentData(appFormData[0].getAppFormBasicDetailData().getProposer_PRSN_ID()) == -1) {
                status = false;
            }
        } else if (appFormData[0].getAppFormModule().equalsIgnoreCase("app-form-lead-delete")) {
            // The result of this delete is not checked, so status stays true whatever the DAO
            // does.
            appFormDAO.deleteExistingLead(appFormData[0]);
        } else if (appFormData[0].getAppFormModule().equalsIgnoreCase("app-form-synced-lead")) {
            // Only the synced-data sub-object is passed to the DAO here, not the whole form data.
            if (appFormDAO.insertSyncedApplications(appFormData[0].getAppFormSyncedData()) == -1) {
                status = false;
            }
        }
        return status;
    }

    @Override
    protected void onPostExecute(Boolean status) {
        super.onPostExecute(status);
    }
}
