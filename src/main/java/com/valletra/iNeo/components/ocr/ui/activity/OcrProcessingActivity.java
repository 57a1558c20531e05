package com.valletra.iNeo.components.ocr.ui.activity;

import android.os.Bundle;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithIpruBackLogo;
import com.valletra.iNeo.components.ocr.ui.fragment.ExistingLeadFragment;
import com.valletra.iNeo.components.ocr.ui.fragment.OcrProcessiongFragment;

/**
 * Entry screen of the OCR flow: hosts OcrProcessiongFragment, where the document type is chosen and
 * the scan is started, and below it ExistingLeadFragment, the kept OCR leads.
 */
public class OcrProcessingActivity extends BaseActivityWithIpruBackLogo {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ocr_processing_container, true, "", false);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.ocr_fragment_container, new OcrProcessiongFragment())
                    .replace(R.id.ocr_existing_lead_container, new ExistingLeadFragment())
                    .commit();
        }
    }
}
