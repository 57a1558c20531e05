/*
 * Toggles the selection flag of one page in Constants.pages_checking and enforces a cap of
 * Constants.maxToSelect selected pages. Each accepted change is announced through
 * Constants.send_broadcast.
 */
package evnovik.ocrlibrary.Adapters;

import android.view.View;
import android.widget.Toast;

import evnovik.ocrlibrary.Application;
import evnovik.ocrlibrary.Constants;

class AdapterPdfImagesClickListener implements View.OnClickListener{
    final AdapterPdfImages adapter;
    final int position;
    AdapterPdfImagesClickListener(AdapterPdfImages adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        // Counts the pages already selected before this click, so the count does not include the
        // change being made.
        int selectedCount = 0;
        for (int i = 0; i < Constants.pages_checking.length; i++) {
            if (Constants.pages_checking[i]) {
                selectedCount++;
            }
        }
        // A selected page can always be deselected, whatever the current count.
        if(Constants.pages_checking[position]){
            Constants.pages_checking[position]  = false;
            Constants.send_broadcast();
        }else {
            // A page is selected only while fewer than the cap are selected. For example, with
            // maxToSelect 3 and three already selected, nothing changes and a toast is shown.
            if (selectedCount < Constants.maxToSelect) {
                Constants.pages_checking[position] = true;
                Constants.send_broadcast();
            } else {
                // The message embeds the cap value between two text pieces.
                Toast.makeText(adapter.getCtx(), Application.khb("") + Constants.maxToSelect + Application.khb(""), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
