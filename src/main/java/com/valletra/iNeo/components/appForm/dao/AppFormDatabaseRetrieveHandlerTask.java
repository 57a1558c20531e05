/*
 * Loads the saved form data for an existing lead from AppFormDAO on a background thread, then
 * gives it to the context on the main thread. The constructor requires the context to implement
 * AppFormDatabaseRetrieveCallback and otherwise throws a RuntimeException. doInBackground copies
 * the lead's editable flag and status onto the loaded data. If the DAO returns null, setEditable
 * throws; the exception is caught and logged, and the callback receives null.
 */
package com.valletra.iNeo.components.appForm.dao;

import android.content.Context;
import android.os.AsyncTask;

import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.AppFormExistingLead;

public class AppFormDatabaseRetrieveHandlerTask extends AsyncTask<AppFormExistingLead, Void, AppFormData> {

    private final String TAG = getClass().getSimpleName();
    private AppFormDAO appFormDAO;
    private AppFormDatabaseRetrieveCallback appFormDatabaseRetrieveCallback;

    public interface AppFormDatabaseRetrieveCallback {
        void onExistingLeadRetrieve(AppFormData appFormData);
    }

    public AppFormDatabaseRetrieveHandlerTask(Context context) {
        appFormDAO = new AppFormDAO(context);
        // Checked once at construction, so a context that lacks the callback fails before any
        // database work begins.
        if (context instanceof AppFormDatabaseRetrieveCallback)
            appFormDatabaseRetrieveCallback = (AppFormDatabaseRetrieveCallback) context;
        else
            throw new RuntimeException(TAG + " Must implement AppFormDatabaseRetrieveCallback.");
    }

    @Override
    protected AppFormData doInBackground(AppFormExistingLead... appFormExistingLead) {
        AppFormData appFormData = null;
        try {
            appFormData = appFormDAO.getAppFormExistingLead(appFormExistingLead[0]);
            appFormData.setEditable(appFormExistingLead[0].isEditable());
            appFormData.setStatus(appFormExistingLead[0].getStatus());
        } catch (Exception e) {
            IpruLogger.e(TAG, "doInBackground:- " + e.getMessage());
        }
        return appFormData;
    }

    @Override
    protected void onPostExecute(AppFormData appFormData) {
        super.onPostExecute(appFormData);
        if (appFormDatabaseRetrieveCallback != null) {
            appFormDatabaseRetrieveCallback.onExistingLeadRetrieve(appFormData);
        }
    }
}
