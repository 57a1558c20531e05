/*
 * Shows captured document images as 100x100 thumbnails in a RecyclerView and tracks which one is
 * selected. Incoming paths become File objects, and only files that exist are kept. Adding or
 * removing a path updates that list and notifies the view; a removal also clears the thumbnail
 * from Universal Image Loader's disk and memory caches. Each ViewHolder loads its thumbnail,
 * applies the selected state, and on a tap updates the selection and forwards the position to the
 * MultipleImageItemClick listener.
 */
package com.valletra.iNeo.components.multiDocUpload.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.util.ArrayList;

public class MultipleDocUploadAdapter extends RecyclerView.Adapter<MultipleDocUploadAdapter.ViewHolder> {

    private final String TAG = getClass().getSimpleName();
    private final static int THUMB_SIZE = 100;
    /**
     * -1 means nothing is selected; adding or loading paths moves the selection to the newest
     * existing file.
     */
    private int selectedImage = -1;
    /**
     * The view currently drawn as selected, kept so the old highlight can be cleared when another
     * item becomes selected.
     */
    private View selectedView = null;
    private MultipleImageItemClick multipleImageItemClick;
    private ArrayList<File> picturePathsList;
    private Context context;

    public MultipleDocUploadAdapter(Context context, ArrayList<String> picturePathsList) {
        this.context = context;
        setPicturePathsList(picturePathsList);
    }

    @Override
    public MultipleDocUploadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.multiple_image_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MultipleDocUploadAdapter.ViewHolder holder, int position) {
        try {
            holder.loadImage(context, position);
        } catch (Exception e) {
            IpruLogger.e(TAG, "onBindViewHolder:- " + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return picturePathsList.size();
    }

    /**
     * Rebuilds the list from scratch. selectedImage ends as the input-list index i of the last
     * path whose file exists, and stays unchanged when none exist.
     */
    public void setPicturePathsList(ArrayList<String> medicalPicturePath) {
        picturePathsList = new ArrayList<>();
        for (int i = 0; i < medicalPicturePath.size(); i++) {
            String filePath = medicalPicturePath.get(i);
            File file = new File(filePath);
            if (file.exists()) {
                picturePathsList.add(file);
                selectedImage = i;
            }
        }
    }

    public void addImagePath(String medicalPicturePath) {
        if (picturePathsList != null) {
            File file = new File(medicalPicturePath);
            if (file.exists()) {
                picturePathsList.add(file);

                // The newly added image becomes the selection and is announced at its new last
                // position.
                selectedImage = picturePathsList.size() - 1;
                notifyItemInserted(selectedImage);
            }
        }
    }

    public void removeImagePath(int index, String medicalPicturePath) {
        if (picturePathsList != null) {
            if (!picturePathsList.isEmpty()) {
                File file = new File(medicalPicturePath);
                // File.equals compares paths, so the file is found by its path string; index is
                // used only for the change notifications.
                if (picturePathsList.contains(file)) {
                    picturePathsList.remove(file);
                    DiskCacheUtils.removeFromCache("file://" + file.toString(), ImageLoader.getInstance().getDiskCache());
                    MemoryCacheUtils.removeFromCache("file://" + file.toString(), ImageLoader.getInstance().getMemoryCache());
                    notifyItemRemoved(index);
                    // Rebinds the items that shifted, because each click listener captures the
                    // position it was bound with.
                    notifyItemRangeChanged(index, picturePathsList.size());
                }
            } else {
                // An already-empty list just triggers a full refresh.
                notifyDataSetChanged();
            }
        }
    }

    public void setMultipleImageItemClick(MultipleImageItemClick itemClick) {
        this.multipleImageItemClick = itemClick;
    }

    /**
     * Ignored while the list is empty or null; only the new position is rebound, and loadImage
     * clears the old highlight.
     */
    public void setSelectedImage(int selectedImage) {
        if (picturePathsList != null && !picturePathsList.isEmpty()) {
            this.selectedImage = selectedImage;
            notifyItemChanged(this.selectedImage);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView multipleImage;

        public ViewHolder(View itemView) {
            super(itemView);
            // This field hides the base class's itemView and refers to the inner root view that
            // receives clicks and the selected state.
            this.itemView = itemView.findViewById(R.id.multiple_doc_root_view);
            this.multipleImage = itemView.findViewById(R.id.multiple_image_view);
        }

        public void loadImage(Context context, final int position) {
            try {

                File picturePath = picturePathsList.get(position);
                if(picturePath.exists()){
                    ImageSize targetSize = new ImageSize(THUMB_SIZE, THUMB_SIZE);
                    try {
                        ImageLoader.getInstance().displayImage("file://" + picturePath.toString(), multipleImage, targetSize);
                    } catch (Exception e) {
                        IpruLogger.e(TAG, "ImageLoader:- " + e.getMessage());
                    }
                } else {
                    IpruLogger.e(TAG, "Image not exists");
                }

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the value captured at bind time, so it stays correct only
                        // after the range rebinds done on removal.
                        selectedImage = position;
                        notifyItemChanged(position);
                        if (multipleImageItemClick != null) {
                            multipleImageItemClick.onItemClick(position);
                        }
                    }
                });

                if (selectedImage == position) {

                    // The first selected view is simply marked. After that, the old view is
                    // cleared and replaced only if it still shows as selected.
                    if (selectedView == null) {
                        selectedView = itemView;
                        selectedView.setSelected(true);
                    } else if (selectedView.isSelected()) {
                        selectedView.setSelected(false);
                        selectedView = itemView;
                        selectedView.setSelected(true);
                    }
                } else {
                    // Recycled views that are not the selection lose any leftover highlight.
                    itemView.setSelected(false);
                }
            } catch (Exception e) {
                IpruLogger.e(TAG, "loadImage:- " + e.getMessage());
            }
        }
    }

    public interface MultipleImageItemClick {
        void onItemClick(int position);
    }
}
