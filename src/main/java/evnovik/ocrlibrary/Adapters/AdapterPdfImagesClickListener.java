package evnovik.ocrlibrary.Adapters;

import android.view.View;
import android.widget.Toast;

import evnovik.ocrlibrary.Application;
import evnovik.ocrlibrary.Constants;

class AdapterPdfImagesClickListener implements View.OnClickListener{
    final AdapterPdfImages adapter;
    final int position;
    AdapterPdfImagesClickListener(AdapterPdfImages object, int p){
        adapter = object;
        position = p;
    }

    public void onClick(View v) {
        int test = 0;
        for (int i = 0; i < Constants.pages_checking.length; i++) {
            if (Constants.pages_checking[i]) {
                test++;
            }
        }
        if(Constants.pages_checking[position]){
            Constants.pages_checking[position]  = false;
            Constants.send_broadcast();
        }else {
            if (test < Constants.maxToSelect) {
                Constants.pages_checking[position] = true;
                Constants.send_broadcast();
            } else {
                Toast.makeText(adapter.getCtx(), Application.khb("") + Constants.maxToSelect + Application.khb(""), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
