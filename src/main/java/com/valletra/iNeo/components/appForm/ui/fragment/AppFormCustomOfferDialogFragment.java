/*
 * Shows a dialog table that compares the applied and the revised-offer values for heart and cancer
 * cover, for one or two lives, plus the premium. The data must be supplied through
 * setCustomOfferDetails before the dialog is created, because it is read only in onCreateDialog.
 * The coverage option hides the heart rows or the cancer rows. The policy-for value decides
 * whether the second life's rows are filled or hidden. The close, accept and not-now buttons each
 * just dismiss the dialog and return no result.
 */
package com.valletra.iNeo.components.appForm.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.appForm.model.AppFormHNCRevisedOfferData;

public class AppFormCustomOfferDialogFragment extends DialogFragment {

    private Button acceptButton, notNowButton;
    private ImageButton closeButton;

    private TableRow heartJointLifeOneRow, cancerJointLifeOneRow;
    private TableRow heartJointLifeTwoRow, cancerJointLifeTwoRow;

    private TextView heartJointLifeOneName, heartJointLifeOneApplication, heartJointLifeOneRevisedOffer;
    private TextView cancerJointLifeOneName, cancerJointLifeOneApplication, cancerJointLifeOneRevisedOffer;

    private TextView heartJointLifeTwoName, heartJointLifeTwoApplication, heartJointLifeTwoRevisedOffer;
    private TextView cancerJointLifeTwoName, cancerJointLifeTwoApplication, cancerJointLifeTwoRevisedOffer;

    private TextView premiumApplication, premiumRevisedOffer;

    /**
     * Starts as an empty object and is replaced by the setter; it is not stored in saved state.
     */
    AppFormHNCRevisedOfferData appFormHNCRevisedOfferData = new AppFormHNCRevisedOfferData();

    public void setCustomOfferDetails(AppFormHNCRevisedOfferData appFormHNCRevisedOfferData){
        this.appFormHNCRevisedOfferData = appFormHNCRevisedOfferData;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        // The inflater is taken from the activity, so the activity must be attached when the
        // dialog is built.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The lint suppression silences the warning about inflating with a null root.
        @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.hnc_custom_offer_dialog, null);
        // Inflate and set the layout for the dialog

        // Pass null as the parent view because its going in the dialog layout
        heartJointLifeOneRow = layout.findViewById(R.id.heart_jl1_row);
        heartJointLifeOneName = layout.findViewById(R.id.heart_jl1_name);
        heartJointLifeOneApplication = layout.findViewById(R.id.heart_jl1_app);
        heartJointLifeOneRevisedOffer = layout.findViewById(R.id.heart_jl1_offer);

        cancerJointLifeOneRow = layout.findViewById(R.id.cancer_jl1_row);
        cancerJointLifeOneName = layout.findViewById(R.id.cancer_jl1_name);
        cancerJointLifeOneApplication = layout.findViewById(R.id.cancer_jl1_app);
        cancerJointLifeOneRevisedOffer = layout.findViewById(R.id.cancer_jl1_offer);

        heartJointLifeTwoRow = layout.findViewById(R.id.heart_jl2_row);
        heartJointLifeTwoName = layout.findViewById(R.id.heart_jl2_name);
        heartJointLifeTwoApplication = layout.findViewById(R.id.heart_jl2_app);
        heartJointLifeTwoRevisedOffer = layout.findViewById(R.id.heart_jl2_offer);

        cancerJointLifeTwoRow = layout.findViewById(R.id.cancer_jl2_row);
        cancerJointLifeTwoName = layout.findViewById(R.id.cancer_jl2_name);
        cancerJointLifeTwoApplication = layout.findViewById(R.id.cancer_jl2_app);
        cancerJointLifeTwoRevisedOffer = layout.findViewById(R.id.cancer_jl2_offer);

        premiumApplication = layout.findViewById(R.id.premium_app);
        premiumRevisedOffer = layout.findViewById(R.id.premium_offer);

        // The names are trimmed because they are appended straight after the row labels below.
        String JL1 = appFormHNCRevisedOfferData.getJointLifeOneName().trim();
        String JL2 = appFormHNCRevisedOfferData.getJointLifeTwoName().trim();

        // Compared without case: "Cancer" hides both heart rows, "Heart" hides both cancer rows,
        // and any other value keeps all four.
        if(appFormHNCRevisedOfferData.getCoverageOption().equalsIgnoreCase("Cancer")){
            heartJointLifeOneRow.setVisibility(View.GONE);
            heartJointLifeTwoRow.setVisibility(View.GONE);
        }
        else if(appFormHNCRevisedOfferData.getCoverageOption().equalsIgnoreCase("Heart")){
            cancerJointLifeOneRow.setVisibility(View.GONE);
            cancerJointLifeTwoRow.setVisibility(View.GONE);
        }

        // Both "policyForSelf" and "policyForDependent" fill only life one and hide the life-two
        // rows; any other value fills both lives. Combined with the check above, coverage "Heart"
        // with "policyForSelf" leaves only the heart row for life one visible.
        if(appFormHNCRevisedOfferData.getPolicyFor().equalsIgnoreCase("policyForSelf")) {
            // Each label is the resource text followed directly by the trimmed name.
            heartJointLifeOneName.setText(getString(R.string.heart_cover_jl1) + JL1);
            cancerJointLifeOneName.setText(getString(R.string.cancer_cover_jl1) + JL1);
            heartJointLifeOneApplication.setText(appFormHNCRevisedOfferData.getHeartJointLifeOneApplication());
            heartJointLifeOneRevisedOffer.setText(appFormHNCRevisedOfferData.getHeartJointLifeOneRevisedOffer());
            cancerJointLifeOneApplication.setText(appFormHNCRevisedOfferData.getCancerJointLifeOneApplication());
            cancerJointLifeOneRevisedOffer.setText(appFormHNCRevisedOfferData.getCancerJointLifeOneRevisedOffer());
            heartJointLifeTwoRow.setVisibility(View.GONE);
            cancerJointLifeTwoRow.setVisibility(View.GONE);
        }
        else if(appFormHNCRevisedOfferData.getPolicyFor().equalsIgnoreCase("policyForDependent")){
            heartJointLifeOneName.setText(getString(R.string.heart_cover_jl1) + JL1);
            cancerJointLifeOneName.setText(getString(R.string.cancer_cover_jl1) + JL1);
            heartJointLifeOneApplication.setText(appFormHNCRevisedOfferData.getHeartJointLifeOneApplication());
            heartJointLifeOneRevisedOffer.setText(appFormHNCRevisedOfferData.getHeartJointLifeOneRevisedOffer());
            cancerJointLifeOneApplication.setText(appFormHNCRevisedOfferData.getCancerJointLifeOneApplication());
            cancerJointLifeOneRevisedOffer.setText(appFormHNCRevisedOfferData.getCancerJointLifeOneRevisedOffer());
            heartJointLifeTwoRow.setVisibility(View.GONE);
            cancerJointLifeTwoRow.setVisibility(View.GONE);
        }
        else {
            heartJointLifeOneName.setText(getString(R.string.heart_cover_jl1) + JL1);
            cancerJointLifeOneName.setText(getString(R.string.cancer_cover_jl1) + JL1);

            // Only this branch sets the life-two names, so these rows are filled only when they
            // stay visible.
            heartJointLifeTwoName.setText(getString(R.string.heart_cover_jl2) + JL2);
            cancerJointLifeTwoName.setText(getString(R.string.cancer_cover_jl2) + JL2);

            heartJointLifeOneApplication.setText(appFormHNCRevisedOfferData.getHeartJointLifeOneApplication());
            heartJointLifeOneRevisedOffer.setText(appFormHNCRevisedOfferData.getHeartJointLifeOneRevisedOffer());
            cancerJointLifeOneApplication.setText(appFormHNCRevisedOfferData.getCancerJointLifeOneApplication());
            cancerJointLifeOneRevisedOffer.setText(appFormHNCRevisedOfferData.getCancerJointLifeOneRevisedOffer());

            heartJointLifeTwoApplication.setText(appFormHNCRevisedOfferData.getHeartJointLifeTwoApplication());
            heartJointLifeTwoRevisedOffer.setText(appFormHNCRevisedOfferData.getHeartJointLifeTwoRevisedOffer());
            cancerJointLifeTwoApplication.setText(appFormHNCRevisedOfferData.getCancerJointLifeTwoApplication());
            cancerJointLifeTwoRevisedOffer.setText(appFormHNCRevisedOfferData.getCancerJointLifeTwoRevisedOffer());
        }

        // The premium row is filled in every case, whatever the coverage or policy type.
        premiumApplication.setText(appFormHNCRevisedOfferData.getPremiumApplication());
        premiumRevisedOffer.setText(appFormHNCRevisedOfferData.getPremiumRevisedOffer());

        acceptButton = layout.findViewById(R.id.accept_btn);
        notNowButton = layout.findViewById(R.id.not_now_btn);
        closeButton = layout.findViewById(R.id.cancel_btn);

        // All three buttons only call dismiss; nothing is reported back to the caller.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        notNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The layout is attached after create, through the overload that takes padding.
        AlertDialog dialog1 = dialog.create();
        // Zero spacing on all four sides lets the custom layout fill the dialog without the
        // default inset.
        dialog1.setView(layout, 0, 0, 0, 0);

        return dialog1;
    }

}
