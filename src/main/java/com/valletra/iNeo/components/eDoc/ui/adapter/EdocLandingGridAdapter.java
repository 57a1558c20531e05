/*
 * Supplies the tiles of a grid, each showing an icon, a document name and a status mark. The
 * number of tiles comes from the icon array, and the same position indexes both the icons and the
 * document list. So the document list must hold at least as many entries as there are icons.
 */
package com.valletra.iNeo.components.eDoc.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.components.eDoc.model.DocUpload;

import java.util.ArrayList;

public class EdocLandingGridAdapter extends BaseAdapter {

    private int[] edocGridItemsIcons;
    private ArrayList<DocUpload> edocFullList;
    private Context context;
    /**
     * Kept from the constructor; getView does not read it.
     */
    private String appNo;

    public EdocLandingGridAdapter(ArrayList<DocUpload> edocList, Context context, String applicationNumber) {
        super();
        edocFullList = edocList;
        this.context = context;
        appNo = applicationNumber;
        initialiseVariables();
    }

    public int getCount() {
        // Counts the icons rather than the documents, so the icon array decides how many tiles
        // appear.
        return edocGridItemsIcons.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public boolean isEnabled(int position) {
        return true;
    }

    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled tile is reused as is; only a null view causes inflation, and every field is
        // set again below.
        if (view == null) {

            view = inflater.inflate(R.layout.edoc_landing_tile, null);
        }
        isEnabled(position);
        DocUpload edocObj = edocFullList.get(position);

        ImageView imageView = view.findViewById(R.id.edoc_landing_tile_image);
        // Icons are matched to tiles by position, so icon order must follow the order of the
        // document list.
        imageView.setImageResource(edocGridItemsIcons[position]);

        TextView imageName = view.findViewById(R.id.edoc_landing_tile_text);

        imageName.setText(edocObj.getDocumentName());

        String status = edocObj.getDocumentStatus();
        // null shows the error mark, "S" the scanned mark and "U" the check mark. Any other status
        // clears the mark.
        if(status == null){
            imageView = view.findViewById(R.id.edoc_status_img);
            imageView.setImageResource(R.drawable.edoc_error);
        } else if(status.equals("S")) {
            imageView = view.findViewById(R.id.edoc_status_img);
            imageView.setImageResource(R.drawable.edoc_scan_previous);
        } else if(status.equals("U")){
            imageView = view.findViewById(R.id.edoc_status_img);
            imageView.setImageResource(R.drawable.edoc_check);
        } else {
            imageView = view.findViewById(R.id.edoc_status_img);
            imageView.setImageDrawable(null);
        }

        return view;
    }

    private void initialiseVariables() {
        // Shares the Constants array reference instead of copying it.
        edocGridItemsIcons = Constants.EDOC_GRID_ITEMS_ICONS;
    }

    /**
     * Replaces edocFullList with a copy of the given list
     *
     * @param list the documents to show
     */
    public void setEdocFullList(ArrayList<DocUpload> list) {
        // The list is new but its DocUpload objects are shared with the caller, so later adds or
        // removes on the caller's list do not reach the adapter. This method does not notify the
        // grid, so the caller must trigger a redraw.
        edocFullList = new ArrayList<>();
        int listSize = list.size();
        for (int pos = 0; pos < listSize; pos++) {
            DocUpload edocObj = list.get(pos);
                edocFullList.add(edocObj);
        }
    }
}
