/*
 * Lets a nested form fragment ask its host to move forward, passing the current form data, or to
 * go back, both named by the current fragment.
 */
package com.valletra.iNeo.components.appForm.interfaces;

import com.valletra.iNeo.components.appForm.model.AppFormData;

public interface AppFormNestedFragmentListener {
    void onContinueAction(String currentFragmentName, AppFormData appFormData);

    void onBackAction(String currentFragmentName);
}
