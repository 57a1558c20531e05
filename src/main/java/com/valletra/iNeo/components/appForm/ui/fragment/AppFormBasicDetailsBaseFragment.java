/*
 * Hosts one basic-details child page at a time inside its child container and swaps between these
 * pages as the children report back or continue. The first page is picked by flipPage once the
 * view exists. Later switches come through onBackAction and onContinueAction, which match the
 * message against string resources. Only the contact-details message is passed up to the pager
 * listener. The hosting activity must implement AppFormViewPagerFragmentListener, or attaching
 * fails. The setter should be called before the activity-created callback so that the first child
 * gets the form data.
 */
package com.valletra.iNeo.components.appForm.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.interfaces.AppFormNestedFragmentListener;
import com.valletra.iNeo.components.appForm.interfaces.AppFormViewPagerFragmentListener;
import com.valletra.iNeo.components.appForm.model.AppFormData;

public class AppFormBasicDetailsBaseFragment extends Fragment implements AppFormNestedFragmentListener {

    private final String TAG = this.getClass().getSimpleName();
    private AppFormData appFormData;
    /**
     * Page index 0 to 3; any other value leaves the container empty.
     */
    private int flipPage;
    private AppFormViewPagerFragmentListener appFormViewPagerFragmentListener;

    /**
     * A null form leaves both the data and flipPage unchanged.
     */
    public void setAppFormBasicDetailsBaseFragment(AppFormData appFormData,  int flipPage){
        if (appFormData != null) {
            this.appFormData = appFormData;
            this.flipPage = flipPage;
        }
    }
    //****************************** Life Cycle Methods ***********************//

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain the child_fragment container that setChildFragment replaces
        // into.
        return inflater.inflate(R.layout.app_form_basic_details_base_fragment_layout, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first child is chosen here, after the view hierarchy is created.
        prePopulateAppFormBasicFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException, so a host without the listener breaks at attach time
        // and not later.
        if(context instanceof AppFormViewPagerFragmentListener){
            appFormViewPagerFragmentListener = (AppFormViewPagerFragmentListener) context;
        }else{
            throw new RuntimeException(TAG + " Must implement AppFormViewPagerFragment Listener.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that no reference to the detached activity is kept; the null check in
        // onContinueAction relies on this.
        appFormViewPagerFragmentListener = null;
    }

    //***************************** Basic Methods *****************************//
    private void prePopulateAppFormBasicFragment(){
        try{
            // 0 shows proposer, 1 dependent, 2 nominee and 3 previous policy.
            if(flipPage == 0){
                setAppFormProposerBasicDetailsFragment();

            }else if(flipPage == 1){
                setDependentBasicDetailsFragment();

            }else if(flipPage == 2){
                setAppFormNomineeDetailsFragment();

            }else if(flipPage == 3) {
                setAppFormPreviousPolicyFragment();
            }

        }catch (Exception e){
            // Errors while choosing or committing the child are logged, and the container may stay
            // empty.
            IpruLogger.e(TAG, "prePopulate:- " + e.getMessage());
        }
    }

    private void setAppFormProposerBasicDetailsFragment() {
        AppFormProposerBasicDetailsFragment appFormProposerBasicDetailsFragment = new AppFormProposerBasicDetailsFragment();
        // Each switch builds a new child instance that receives the current appFormData.
        appFormProposerBasicDetailsFragment.setAppFormProposerBasicDetailsFragment(appFormData);
        setChildFragment(appFormProposerBasicDetailsFragment);
    }

    private void setAppFormNomineeDetailsFragment() {
        AppFormNomineeDetailsFragment appFormNomineeDetailsFragment = new AppFormNomineeDetailsFragment();
        appFormNomineeDetailsFragment.setAppFormNomineeDetailsFragment(appFormData);
        setChildFragment(appFormNomineeDetailsFragment);
    }

    private void setAppFormPreviousPolicyFragment() {
        AppFormPreviousPolicyFragment appFormPreviousPolicyFragment = new AppFormPreviousPolicyFragment();
        appFormPreviousPolicyFragment.setAppFormPreviousPolicyFragment(appFormData);
        setChildFragment(appFormPreviousPolicyFragment);
    }

    private void setDependentBasicDetailsFragment(){
        AppFormDependentBasicDetailsFragment appFormDependentBasicDetailsFragment = new AppFormDependentBasicDetailsFragment();
        appFormDependentBasicDetailsFragment.setAppFormDependentBasicDetailsFragment(appFormData);
        setChildFragment(appFormDependentBasicDetailsFragment);
    }

    @Override
    public void onBackAction(String currentFragmentSwitchMsg) {
        // Back can return only to the proposer, dependent or nominee pages; any other message does
        // nothing.
        if(currentFragmentSwitchMsg.equals(getString(R.string.fragment_switch_proposer_basic_app_form_page))){
            setAppFormProposerBasicDetailsFragment();

        }else if(currentFragmentSwitchMsg.equals(getString(R.string.fragment_switch_dependent_basic_app_form_page))){
            setDependentBasicDetailsFragment();

        }else if(currentFragmentSwitchMsg.equals(getString(R.string.fragment_switch_basic_app_form_nominee_btd_page))){
            setAppFormNomineeDetailsFragment();
        }
    }

    @Override
    public void onContinueAction(String fragmentSwitchMsg ,AppFormData appFormData) {
        // The child's updated data is stored first, so the next child, or the pager, receives it.
        this.appFormData = appFormData;

        if (fragmentSwitchMsg.equals(getString(R.string.fragment_switch_dependent_basic_app_form_page))) {
            setDependentBasicDetailsFragment();

        } else if (fragmentSwitchMsg.equals(getString(R.string.fragment_switch_basic_app_form_nominee_btd_page))) {
            setAppFormNomineeDetailsFragment();

        } else if (fragmentSwitchMsg.equals(getString(R.string.fragment_switch_basic_app_form_policy_page))) {
            setAppFormPreviousPolicyFragment();
        } else if (fragmentSwitchMsg.equals(getString(R.string.fragment_switch_contact_details))) {
            // Skipped while detached, so the request to move on to contact details is dropped in
            // that state.
            if (appFormViewPagerFragmentListener != null) {
                appFormViewPagerFragmentListener.onSwitchToNextFragment(fragmentSwitchMsg, this.appFormData);
            }
        }
    }

    private void setChildFragment(Fragment child) {
        try {
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction childFragTrans = childFragmentManager.beginTransaction();
            // replace removes whichever child is in the container; commit schedules the change and
            // does not apply it at once.
            childFragTrans.replace(R.id.child_fragment, child);
            childFragTrans.commit();

        } catch (Exception e) {
            IpruLogger.e(TAG, "setChildFragment:- " + e.getMessage());
        }
    }

}
