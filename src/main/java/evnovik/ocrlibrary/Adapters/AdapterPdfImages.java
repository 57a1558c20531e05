/*
 * Shows each page bitmap in the shared static list Constants.pages as a large selectable card. Its
 * selected state is read from the parallel boolean array Constants.pages_checking, and both are
 * indexed by the adapter position. A click is handed to AdapterPdfImagesClickListener, which
 * changes that array and calls Constants.send_broadcast. pages_checking therefore needs at least
 * as many entries as pages.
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
import evnovik.ocrlibrary.ScreenMetrics;

public class AdapterPdfImages extends RecyclerView.Adapter<AdapterPdfImages.ViewHolder> {

    private Context ctx;
    /**
     * Holds the most recently inflated item view and is overwritten each time a holder is created.
     */
    View view;
    public AdapterPdfImages(Context ctx) {
        this.ctx = ctx;
    }

    Context getCtx() {
        return ctx;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlMain;
        RelativeLayout rlChecked;
        RelativeLayout rlNonChecked;
        ImageView im;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rlChecked = itemView.findViewById(R.id.rl_image_is_checked);
            rlNonChecked = itemView.findViewById(R.id.rl_unchecked);
            rlMain = itemView.findViewById(R.id.rl_main);
            im = itemView.findViewById(R.id.img_rv_item);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pdf_images_rv, parent, false);
        viewHolder = new ViewHolder(view);
        // Sizes each card from the screen height rather than the parent. For example, a height of
        // 2000 px gives a width of 1800 px, with the cast truncating any fraction.
        view.getLayoutParams().width=(int)((ScreenMetrics.getheight(Constants.context))*0.9);
        // Setting the same params object again makes the view pick up the changed width.
        view.setLayoutParams(view.getLayoutParams());
        return  viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.im.setImageBitmap(Constants.pages.get(position));
        // Exactly one of the two overlays is visible, so a recycled holder never keeps the state
        // of its previous page.
        if(!Constants.pages_checking[position]){
            holder.rlChecked.setVisibility(View.GONE);
            holder.rlNonChecked.setVisibility(View.VISIBLE);
        }else {
            holder.rlChecked.setVisibility(View.VISIBLE);
            holder.rlNonChecked.setVisibility(View.GONE);
        }
        // Each bind creates a new listener holding this position, which replaces the one from the
        // holder's earlier use.
        holder.rlMain.setOnClickListener(new AdapterPdfImagesClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return Constants.pages.size();
    }

}
