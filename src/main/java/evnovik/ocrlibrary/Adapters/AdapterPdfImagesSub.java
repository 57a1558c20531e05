/*
 * Shows a thumbnail strip from Constants.thumbnails and puts a check mark on pages flagged in
 * Constants.pages_checking. Clicking a thumbnail jumps to that page through
 * AdapterPdfImagesSubClickListener. The item count comes from Constants.pages, so thumbnails and
 * pages_checking must have at least that many entries.
 */
package evnovik.ocrlibrary.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import evnovik.ocrlibrary.Constants;
import evnovik.ocrlibrary.R;

public class AdapterPdfImagesSub extends RecyclerView.Adapter<AdapterPdfImagesSub.ViewHolder> {

    Context ctx;
    View view;
    public AdapterPdfImagesSub(Context ctx) {
        this.ctx = ctx;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlSub;
        ImageView im;
        RelativeLayout chkBox;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ids are shared with the main card layout, but here rl_image_is_checked is the
            // only overlay.
            rlSub = itemView.findViewById(R.id.rl_main);
            im = itemView.findViewById(R.id.img_rv_item);
            chkBox = itemView.findViewById(R.id.rl_image_is_checked);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pdf_images_rv_subs, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.im.setImageBitmap(Constants.thumbnails.get(position));
        // The flag is read again on every bind, so a notify from the adapter is needed to refresh
        // the marks after a selection changes.
        if(Constants.pages_checking[position]){
            holder.chkBox.setVisibility(View.VISIBLE);
        }else {
            holder.chkBox.setVisibility(View.GONE);
        }
        // Each new listener captures this bind's position for navigation.
        holder.rlSub.setOnClickListener(new AdapterPdfImagesSubClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return Constants.pages.size();
    }
}
