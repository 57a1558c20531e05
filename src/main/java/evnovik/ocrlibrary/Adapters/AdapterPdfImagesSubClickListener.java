/*
 * Clicking a thumbnail first records its index as the current page and then displays that page.
 */
package evnovik.ocrlibrary.Adapters;

import android.view.View;

import evnovik.ocrlibrary.Constants;

class AdapterPdfImagesSubClickListener implements View.OnClickListener{
    final AdapterPdfImagesSub adapter;
    final int position;
    AdapterPdfImagesSubClickListener(AdapterPdfImagesSub adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The current page number is stored before display_page runs.
        Constants.set_current_page_no(position);
        Constants.display_page(position);
    }
}
