/*
 * Shows app hub entries in a RecyclerView, with one inflated row per AppHubModel showing its title
 * and icon. On a click, the adapter reads the stored user role to choose an advisor or employee
 * label and logs that label. It then records the tapped title through FirebaseUtil and hands the
 * entry's app id to the OnItemClickListener given at construction. The list is stored by
 * reference, so the caller must notify the adapter after changing it.
 */
package com.valletra.iNeo.components.home.ui.adapter;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.home.model.AppHubModel;
import com.valletra.iNeo.components.utility.FirebaseUtil;

import java.util.ArrayList;

public class AppHubAdapter extends RecyclerView.Adapter<AppHubAdapter.ViewHolder> {

    private Context context;
    private ArrayList<AppHubModel> appHubList;
    private OnItemClickListener onItemClickListener;

    public AppHubAdapter(Context context, ArrayList<AppHubModel> appHubList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.appHubList = appHubList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the RecyclerView can add the row
        // itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_app_hub, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.txtLabel.setText(appHubList.get(position).getTitle());
        holder.imgIcon.setImageResource(appHubList.get(position).getIcon());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With the empty default, a missing role falls to the else branch, so any value
                // other than exactly "AGENT" is labeled employee.
                String userRole = PreferenceManager.getDefaultSharedPreferences(context).getString("user_role", "");

                String userRoleType = "";
                if (userRole.equals("AGENT")) {
                    userRoleType = "advisor";
                } else {
                    userRoleType = "employee";
                }
                Log.e("Dashboard", "hamburger_" + userRoleType);

                // The bind-time position can be stale once items move, so re-reading it at click
                // time picks the right entry. NO_POSITION, which occurs while the row is being
                // removed or is awaiting layout, returns before the list is indexed with -1.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }

                // The title uses the holder's current position.
                FirebaseUtil.hamburgerTranscation("dashboard_" + userRoleType, "plus button | " + appHubList.get(currentPosition).getTitle());

                onItemClickListener.onItemClicked(appHubList.get(currentPosition).getAppId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return appHubList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgIcon;
        TextView txtLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.itemAppHub_imgIcon);
            txtLabel = itemView.findViewById(R.id.itemAppHub_txtLabel);
        }
    }

    /**
     * Receives only the app id, not the whole model.
     */
    public interface OnItemClickListener {
        void onItemClicked(String appId);
    }
}
