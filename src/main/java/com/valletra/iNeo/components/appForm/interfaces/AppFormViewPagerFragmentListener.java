/*
 * Lets view-pager fragments ask their host to advance with the form data or to select an existing
 * lead. The host can also open the personal info screen for a product. onSync is overloaded,
 * taking either in-progress AppFormData or AppFormSyncedData.
 */
package com.valletra.iNeo.components.appForm.interfaces;

import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.AppFormExistingLead;
import com.valletra.iNeo.components.appForm.model.AppFormProduct;
import com.valletra.iNeo.components.appForm.model.AppFormSyncedData;

public interface AppFormViewPagerFragmentListener {
    void onSwitchToNextFragment(String currentFragmentName, AppFormData appFormData);

    void onSync(AppFormData appFormData);

    void onSync(AppFormSyncedData appFormSyncedData);

    void onSelectingLead(AppFormExistingLead appFormExistingLead);

    void onSwitchToPersonalInfoFromProductList(AppFormProduct appFormProduct);

}
