/*
 * Draws a vertical progress tracker in which each row has an icon, a name, two connecting lines
 * and a circle, and reports its position when tapped. The holder captures the default backgrounds
 * once, when it is created. Bind restores those defaults first and then applies the overrides for
 * the position and the model flags, so a recycled holder never keeps colors from another row.
 * Icons and names come from Constants arrays indexed by position, so the data list must not be
 * longer than those arrays.
 */
package com.valletra.iNeo.components.appTracker.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.components.appTracker.model.ATSStatusData;

import java.util.ArrayList;

public class ATSStatusRecyclerAdapter extends RecyclerView.Adapter<ATSStatusRecyclerAdapter.ViewHolder> {

    private ArrayList<ATSStatusData> atsStatusDataList = new ArrayList<>();
    private OnClickListener onClickListener;

    public ATSStatusRecyclerAdapter(ArrayList<ATSStatusData> atsStatusDataList) {
        this.atsStatusDataList = atsStatusDataList;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_tracker_ats_status_list_item, parent, false);
        return new ViewHolder(view, parent.getContext());
    }

    @Override
    public void onBindViewHolder(ATSStatusRecyclerAdapter.ViewHolder holder, int position) {
        holder.bind(position, onClickListener);
    }

    @Override
    public int getItemCount() {
        return atsStatusDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView app_tracker_status_item_text_view;
        private ImageView app_tracker_status_item_image_view, rightArrowIcon;
        private LinearLayout app_tracker_status_item;
        private View first_progress_line, second_progress_line, progress_circle;
        /**
         * Backgrounds as inflated from the layout, saved so bind can restore them on every rebind.
         */
        private Drawable first_progress_line_default, second_progress_line_default, progress_circle_default;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            app_tracker_status_item = itemView.findViewById(R.id.app_tracker_status_item);
            first_progress_line = itemView.findViewById(R.id.first_progress_line);
            second_progress_line = itemView.findViewById(R.id.second_progress_line);
            progress_circle = itemView.findViewById(R.id.progress_circle);
            first_progress_line_default = first_progress_line.getBackground();
            second_progress_line_default = second_progress_line.getBackground();
            progress_circle_default = progress_circle.getBackground();
            app_tracker_status_item_image_view = itemView.findViewById(R.id.app_tracker_status_item_image_view);
            app_tracker_status_item_text_view = itemView.findViewById(R.id.app_tracker_status_item_text_view);
            rightArrowIcon = itemView.findViewById(R.id.right_arrow);
        }

        public void bind(int position, OnClickListener onClickListener) {
            // Uses the adapter's item count: for a list of 4, lastPosition is 3.
            int lastPosition = getItemCount() - 1;
            ATSStatusData atsStatusData = atsStatusDataList.get(position);
            first_progress_line.setBackground(first_progress_line_default);
            second_progress_line.setBackground(second_progress_line_default);
            progress_circle.setBackground(progress_circle_default);

            // The first row has no line above it, so the top line is made transparent. The line
            // below is always green, whatever the flags say.
            if (position == 0) {
                first_progress_line.setBackgroundResource(android.R.color.transparent);
                // Each model flag only decides whether a color is overridden. When the flag is
                // true, the view keeps the background from its layout.
                if (!atsStatusData.isProgressCircle())
                    progress_circle.setBackgroundResource(R.drawable.dark_orange_circle);
                second_progress_line.setBackgroundResource(R.color.success_green_color);
            } else {
                // For rows after the first, each flag that is false replaces the layout color:
                // gray for a line, dark orange for the circle.
                if (!atsStatusData.isFirstProgress())
                    first_progress_line.setBackgroundResource(R.color.gray_color);
                if (!atsStatusData.isProgressCircle())
                    progress_circle.setBackgroundResource(R.drawable.dark_orange_circle);
                if (!atsStatusData.isSecondProgress())
                    second_progress_line.setBackgroundResource(R.color.gray_color);

                // The last row has no line below it. With a list of 4 and isProgressCircle false
                // at position 3, the circle is first set to dark orange above and then to gray
                // here. A one-item list takes the first-row branch and never reaches this check.
                if (position == lastPosition) {
                    if (!atsStatusData.isProgressCircle())
                        progress_circle.setBackgroundResource(R.drawable.gray_circle);
                    second_progress_line.setBackgroundResource(android.R.color.transparent);
                }
            }
            // These lookups by position throw an index error if the list has more entries than the
            // arrays.
            app_tracker_status_item_image_view.setImageResource(Constants.ATS_STATUS_ITEM_IMAGE[position]);
            app_tracker_status_item_text_view.setText(Constants.ATS_STATUS_ITEM_NAME[position]);
            app_tracker_status_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener receives the row position as the status value.
                    if (onClickListener != null)
                        onClickListener.onClickATSStatus(position);
                }
            });
        }
    }

    public interface OnClickListener {
        void onClickATSStatus(int status);
    }
}
