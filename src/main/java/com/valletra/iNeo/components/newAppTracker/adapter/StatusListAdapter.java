/*
 * Renders the application tracker as a list of step rows, each with a title, a message, an icon,
 * two connector lines and a button. Binding first resets the row to its inflated look and sets a
 * gray icon by position. Then, if a JSON string is stored under "Response" in the "MyPrefs"
 * preferences, it recolors, fills or hides rows from that string's policyStatus, openType,
 * docTransDiscr, uploadSuccess and showMedical entries. Tapping a row's message either opens a web
 * page for the stored appNo or sends a verification request built from executionKey, the appNo and
 * tokenid.
 */
package com.valletra.iNeo.components.newAppTracker.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.valletra.iNeo.R;
import com.valletra.iNeo.api.model.HttpRequest;
import com.valletra.iNeo.components.newAppTracker.api.HttpHandler;
import com.valletra.iNeo.components.newAppTracker.api.OTPAsyncJSONService;
import com.valletra.iNeo.components.newAppTracker.model.Statusmodel;
import com.valletra.iNeo.components.newAppTracker.ui.NewDocUploadActivity;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatusListAdapter extends RecyclerView.Adapter<StatusListAdapter.MyViewHolder> {
    Context mContext;
    String tokenid, executionKey;
    private ArrayList<Statusmodel> statusList;
    /**
     * Preferences file read on every bind. Its "Response" key holds the tracker JSON and its
     * "appNo" key the application number used by both tap actions.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Operation type set on the HttpRequest sent when any row other than row 0 is tapped.
     */
    private static final String APPLICATION_VERIFICATION_OPERATION = "AppVerification";

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView mTitalname;
        ImageView mImageview;
        public RelativeLayout mainsection;
        public TextView textviewfirst, textviewsecond, textviewthird;

        Button button;
        public View mLineOne;
        public View mLineTwo;
        /**
         * Snapshots of the inflated colors and line backgrounds, taken in the constructor so that
         * restoreDefaults can undo styling a recycled row kept from another position.
         */
        private ColorStateList titleColors, firstColors, secondColors, thirdColors;
        private Drawable lineOneBackground, lineTwoBackground;
        /**
         * resetViews and visibilities are parallel arrays: visibilities[i] is the starting
         * visibility of resetViews[i], so both must keep the same order and length.
         */
        private View[] resetViews;
        private int[] visibilities;

        public MyViewHolder(View view) {
            super(view);
            textviewsecond = view.findViewById(R.id.textviewsecond);
            textviewthird = view.findViewById(R.id.textviewthird);
            mImageview = view.findViewById(R.id.mImageview);
            mLineOne = view.findViewById(R.id.mLineOne);
            mLineTwo = view.findViewById(R.id.mLineTwo);
            textviewfirst = view.findViewById(R.id.textviewfirst);
            mTitalname = view.findViewById(R.id.mTitalname);
            mainsection = view.findViewById(R.id.mainsection);

            button = view.findViewById(R.id.button);
            titleColors = mTitalname.getTextColors();
            firstColors = textviewfirst.getTextColors();
            secondColors = textviewsecond.getTextColors();
            thirdColors = textviewthird.getTextColors();
            lineOneBackground = mLineOne.getBackground();
            lineTwoBackground = mLineTwo.getBackground();
            resetViews = new View[]{mTitalname, textviewfirst, textviewsecond, textviewthird, mLineOne, mLineTwo, mImageview, button};
            visibilities = new int[resetViews.length];
            for (int i = 0; i < resetViews.length; i++) visibilities[i] = resetViews[i].getVisibility();
        }

        /**
         * Restores the visibility of all eight views, the text colors of the four texts and both
         * line backgrounds. Text contents and the button label are not reset here, so each bind
         * sets the texts it needs.
         */
        private void restoreDefaults() {
            for (int i = 0; i < resetViews.length; i++) resetViews[i].setVisibility(visibilities[i]);
            mTitalname.setTextColor(titleColors);
            textviewfirst.setTextColor(firstColors);
            textviewsecond.setTextColor(secondColors);
            textviewthird.setTextColor(thirdColors);
            mLineOne.setBackground(lineOneBackground);
            mLineTwo.setBackground(lineTwoBackground);
        }
    }

    /**
     * executionKey and tokenid go into the request URL built on tap. tokenid is also the _tk value in the
     * OTP requests.
     */
    public StatusListAdapter(Context mContext, ArrayList<Statusmodel> statusList, String tokenid, String executionKey) {
        this.mContext = mContext;
        this.statusList = statusList;
        this.tokenid = tokenid;
        this.executionKey = executionKey;

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_status_page2, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Must run first, because rows are reused across positions; without it a row could stay
        // hidden, orange or green from the item it showed before.
        holder.restoreDefaults();
        // Positions above 5 keep this gray circle, since the chain below covers only positions 0
        // to 5; for example, position 6 shows gray_circle.
        holder.mImageview.setBackgroundResource(R.drawable.gray_circle);

        holder.textviewfirst.setText(statusList.get(position).getMessage());
        holder.mTitalname.setText(statusList.get(position).getTitalname());
        // Each tracker step has its own gray icon by position
        if (position == 0) {
            holder.mImageview.setBackgroundResource(R.drawable.application_form_gray);

        } else if (position == 1) {
            holder.mImageview.setBackgroundResource(R.drawable.payment_gray);

        } else if (position == 2) {
            holder.mImageview.setBackgroundResource(R.drawable.document_upload_gray);

        } else if (position == 3) {
            holder.mImageview.setBackgroundResource(R.drawable.medical_gray);

        } else if (position == 4) {
            holder.mImageview.setBackgroundResource(R.drawable.policy_status_gray);

        } else if (position == 5) {
            holder.mImageview.setBackgroundResource(R.drawable.dispatch_status);
        }
        // Read on every bind, so a changed stored response shows up as soon as rows are rebound.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        String storedResponse = sharedPreferences.getString("Response", null);
        // This is parsed only when storedResponse is non-null, so the default string never reaches the
        // parser.
        String str = sharedPreferences.getString("Response", "No name defined");
        if (storedResponse != null) {
            try {
                // The parse and each getX call below throw JSONException when the text is not JSON
                // or a key is missing. The catch then skips all later steps, leaving the row in
                // its reset state with its position's gray icon.
                JSONObject jsonObject = new JSONObject(str);
                JSONObject policyStatus = jsonObject.getJSONObject("policyStatus");
                Log.e("Lenght", "" + policyStatus.length());

                // The number of entries in policyStatus chooses the styling. With 1 entry, row 4
                // turns green with its lines hidden and row 5 is hidden. With 3 entries, only row
                // 5 is hidden. With 0 entries, row 4 loses its lines and row 5 is hidden, so row 5
                // is hidden in every case. mainsection is made visible here but is not among the
                // views restoreDefaults resets.
                if (policyStatus.length() > 0) {
                    holder.mainsection.setVisibility(View.VISIBLE);


                    // This call returns an empty string when "proposal" is absent, so the
                    // document and medical styling below still runs.
                    policyStatus.optString("proposal");


                    if (policyStatus.length() == 1) {

                        if (position == 4) {
                            holder.mTitalname.setTextColor(mContext.getResources().getColor(R.color.green));
                            holder.textviewfirst.setTextColor(mContext.getResources().getColor(R.color.green));
                            holder.mLineOne.setVisibility(View.GONE);
                            holder.mLineTwo.setVisibility(View.GONE);
                            holder.mImageview.setBackgroundResource(R.drawable.policy_status_green);
                        } else if (position == 5) {
                            holder.mTitalname.setVisibility(View.GONE);
                            holder.textviewfirst.setVisibility(View.GONE);
                            holder.mLineOne.setVisibility(View.GONE);
                            holder.mLineTwo.setVisibility(View.GONE);
                            holder.mImageview.setVisibility(View.GONE);
                            holder.button.setVisibility(View.GONE);

                        }
                    } else if (policyStatus.length() > 1) {
                        if (position == 5) {
                            holder.mTitalname.setVisibility(View.GONE);
                            holder.textviewfirst.setVisibility(View.GONE);
                            holder.mLineOne.setVisibility(View.GONE);
                            holder.mLineTwo.setVisibility(View.GONE);
                            holder.mImageview.setVisibility(View.GONE);
                            holder.button.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (position == 4) {
                        holder.mLineTwo.setVisibility(View.GONE);
                        holder.mLineOne.setVisibility(View.GONE);
                    } else if (position == 5) {
                        holder.mTitalname.setVisibility(View.GONE);
                        holder.textviewfirst.setVisibility(View.GONE);
                        holder.mLineOne.setVisibility(View.GONE);
                        holder.mLineTwo.setVisibility(View.GONE);
                        holder.mImageview.setVisibility(View.GONE);
                        holder.button.setVisibility(View.GONE);

                    }
                }
                // All three arrays are fetched before any is used, so a missing one sends control
                // to the catch even for rows other than row 2. showMedical is then never read.
                JSONArray openTypes = jsonObject.getJSONArray("openType");
                JSONArray requiredDocs = jsonObject.getJSONArray("docTransDiscr");
                JSONArray receivedDocs = jsonObject.getJSONArray("uploadSuccess");
                // Only row 2 is affected. With no open types it turns green as finished. With any
                // open types it turns orange, shows the second and third texts and the button, and
                // its message is replaced by document counts.
                if (openTypes.length() == 0) {
                    if (position == 2) {
                        holder.mTitalname.setTextColor(mContext.getResources().getColor(R.color.green));
                        holder.textviewfirst.setTextColor(mContext.getResources().getColor(R.color.green));
                        holder.mLineOne.setBackgroundResource(R.color.green);
                        holder.mLineTwo.setBackgroundResource(R.color.green);
                        holder.mImageview.setBackgroundResource(R.drawable.document_upload_green);
                    }

                } else if (openTypes.length() > 0) {
                    if (position == 2) {
                        holder.mTitalname.setTextColor(mContext.getResources().getColor(R.color.orange_color));
                        holder.textviewfirst.setTextColor(mContext.getResources().getColor(R.color.red_color));
                        holder.textviewsecond.setTextColor(mContext.getResources().getColor(R.color.orange_color));
                        holder.textviewthird.setTextColor(mContext.getResources().getColor(R.color.green));
                        holder.mLineOne.setBackgroundResource(R.color.orange_color);
                        holder.mLineTwo.setBackgroundResource(R.color.orange_color);
                        holder.mImageview.setBackgroundResource(R.drawable.document_upload_orange);
                        holder.button.setVisibility(View.VISIBLE);
                        holder.textviewsecond.setVisibility(View.VISIBLE);
                        holder.textviewthird.setVisibility(View.VISIBLE);
                        holder.button.setText("Upload Doc");

                        // The counts are the array lengths. For example, 4 entries in
                        // docTransDiscr and 1 in uploadSuccess show Required 4, Pending 3 and
                        // Received 1. If uploadSuccess has more entries than docTransDiscr, the
                        // pending figure is negative.
                        int requiredCount = Integer.parseInt(requiredDocs.length() + "");
                        int receivedCount = Integer.parseInt(receivedDocs.length() + "");
                        int pendingCount = requiredCount - receivedCount;
                        holder.textviewfirst.setText("Document Required: " + requiredDocs.length());
                        holder.textviewsecond.setText("Document Pending: " + pendingCount);
                        holder.textviewthird.setText("Document Received: " + receivedDocs.length());

                        // The button starts NewDocUploadActivity from mContext and passes no
                        // extras.
                        holder.button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mContext.startActivity(new Intent(mContext, NewDocUploadActivity.class));
                            }
                        });
                    }
                }
                // getBoolean throws when the key is absent, which lands in the JSONException catch
                // and leaves row 3 visible.
                boolean showMedical = jsonObject.getBoolean("showMedical");
                // When the flag is false, row 3's title, message, icon, lines and button are all
                // hidden.
                if (showMedical == false) {
                    if (position == 3) {
                        holder.mTitalname.setVisibility(View.GONE);
                        holder.textviewfirst.setVisibility(View.GONE);
                        holder.mLineOne.setVisibility(View.GONE);
                        holder.mLineTwo.setVisibility(View.GONE);
                        holder.mImageview.setVisibility(View.GONE);

                        holder.button.setVisibility(View.GONE);

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }catch (NullPointerException e){
                e.printStackTrace();
            }

        }
        // The listener uses the position passed at bind time. Row 0 opens the payment page, and
        // every other row posts the verification request, both for the tracked application.
        holder.textviewfirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (position == 0) {
                    // Besides the URL, which carries the stored appNo as a query parameter, two
                    // boolean extras set to true are added under keys read from string resources.
                    Intent intent = new Intent(mContext, WebPageActivity.class)
                            .putExtra(
                                    "url",
                                    "https://customer-portal.example/csr/csr_onlinePreIssuancePayment.htm?appNo=" + sharedPreferences.getString("appNo", ""))
                            .putExtra(mContext.getString(R.string.intent_is_show_back_button), true)
                            .putExtra(mContext.getString(R.string.intent_change_toolbar_bg_color), true);
                    mContext.startActivity(intent);
                } else {
                    // appNo falls back to an empty string when it is absent, so the request is
                    // still built and sent with an empty enteredInput.
                    String otpRequestUrl = "https://sales-beta.example/digiuat/apptrackerhomeNew.htm?execution=" + executionKey + "&_eventId=GenerateOTPRequestNew&enteredInput=" + sharedPreferences.getString("appNo", "") + "&_tk=" + tokenid;
                    HttpRequest otpRequest = new HttpRequest();
                    otpRequest.setURL(otpRequestUrl);
                    otpRequest.setOperationType(APPLICATION_VERIFICATION_OPERATION);
                    otpRequest.setRequestMethod("POST");
                    // Each tap builds a new HttpRequest and a new OTPAsyncJSONService, so repeated
                    // taps send repeated requests.
                    new OTPAsyncJSONService(mContext).execute(otpRequest);
                }


            }
        });
    }

    String tag_json_obj = "json_obj_req";

    /**
     * Builds a dialog from otp_enter_dailog_page, sized to its content and centered. The close
     * image's listener is the only dismiss handler set here.
     */
    private void otpdailog() {
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.otp_enter_dailog_page);

        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.setTitle("OTP");

        ImageView cancelBtn = dialog.findViewById(R.id.close_btn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Runs the OTP request off the main thread through HttpHandler.makeServiceCall and only logs
     * what comes back. Nothing is handed to the UI.
     */
    public class GetOTP extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();
            // Making a request to url and getting response
            String url = "https://sales-beta.example/digiuat/apptrackerhomeNew.htm?execution=e1s1&_eventId=GenerateOTPRequestNew&enteredInput=OB90155608&_tk=" + tokenid;
            String jsonStr = sh.makeServiceCall(url);


            Log.e("Response", "Response from url: " + jsonStr);

            // A null from makeServiceCall is logged as a failure; otherwise the raw response text
            // is logged.
            if (jsonStr != null) {
                Log.e("Response", jsonStr);

            } else {
                Log.e("Response", "Couldn't get json from server.");


            }

            // Because null is always returned, onPostExecute logs the literal text "null".
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            Log.e("result", "" + result);

        }

    }

    @Override
    public int getItemCount() {
        // Each entry is one step row; positions 0 to 5 get their own icon and rules in
        // onBindViewHolder.
        return statusList.size();
    }


    /**
     * Sends the OTP URL as a Volley POST on a request queue created anew for each call. The
     * response or error is only logged.
     */
    private void getotpdailog() {
        RequestQueue queue = Volley.newRequestQueue(mContext);
        String url = "https://sales-beta.example/digiuat/apptrackerhomeNew.htm?execution=e1s1&_eventId=GenerateOTPRequestNew&enteredInput=OB90155608&_tk=" + tokenid;
        // The empty anonymous subclass adds no overrides, so the base StringRequest behavior
        // applies.
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // response
                        Log.d("Response", response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // error
                        Log.d("Error.Response", error + "");
                    }
                }
        ) {

        };
        queue.add(postRequest);

    }
}
