/*
 * Runs the returning-user login screen. On the first window focus it slides the title, PIN and
 * fingerprint panels in from the left, then offers fingerprint or PIN entry against credentials
 * read from the local SQLite helper. Both entry paths meet in validatePin, which fills userId,
 * password, roleType and login_roleType from the stored row for the chosen role and calls
 * LoginUtil.callAuthenticationService with this activity as the LoginCallback. onLoginSuccess
 * reads the returned status and then does one of three things: switches to a date-of-birth step,
 * shows a dialog, or stores the session and requests the role menu. onMenuServiceResult then opens
 * the web page activity. Animation positions, the DOB step and the role choice are saved in
 * onSaveInstanceState and read back in onCreate, so a rotation after the slide-in keeps the layout
 * without replaying it.
 */
package com.valletra.iNeo.components.login.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.valletra.iNeo.R;
import com.valletra.iNeo.api.model.HttpResponse;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.application.fingerPrint.interfaces.FingerPrintCallback;
import com.valletra.iNeo.application.fingerPrint.ui.fragment.FingerprintDialogFragment;
import com.valletra.iNeo.application.fingerPrint.utils.FingerprintUtil;
import com.valletra.iNeo.application.fingerPrint.utils.SamsungFingerprintUtil;
import com.valletra.iNeo.application.fingerPrint.utils.Stage;
import com.valletra.iNeo.application.ui.AppProgressDialog;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.AdobeAnalytics;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.common.utils.NavigationViewUtil;
import com.valletra.iNeo.components.login.interfaces.LoginCallback;
import com.valletra.iNeo.components.login.interfaces.MenuListServiceCallback;
import com.valletra.iNeo.components.login.model.LoginDetails;
import com.valletra.iNeo.components.login.model.MenuData;
import com.valletra.iNeo.components.login.utils.LoginUtil;
import com.valletra.iNeo.components.utility.FirebaseUtil;
import com.valletra.iNeo.components.utility.Global;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One instance acts as click listener, fingerprint dialog callback, authentication callback, menu
 * service callback and date picker listener. Every result therefore lands here and works on the
 * same credential and role fields that validatePin fills before each request.
 */
public class WelcomeActivity extends AppCompatActivity implements View.OnClickListener,
        FingerPrintCallback, LoginCallback, MenuListServiceCallback,
        LoginUtil.DatePickerFragment.LoginDatePickerListener {
    /**
     * Constants
     */
    private final String TAG = this.getClass().getSimpleName();
    /**
     * ObjectAnimator looks up the setter from this property name by reflection, so the text must
     * match View.setTranslationX. TRANSLATION_Y likewise must match setTranslationY.
     */
    private final String TRANSLATION_X = "translationX";
    private final String TRANSLATION_Y = "translationY";
    /**
     * Durations are in milliseconds. Portrait runs two text moves one after the other and then the
     * panel slide, so about 3000 ms pass before the fingerprint prompt. Landscape runs one text
     * move, then the panel slide, for about 2400 ms.
     */
    private final int PORTRAIT_ANIMATION_DURATION = 1000;
    private final int LANDSCAPE_ANIMATION_DURATION = 1200;
    /**
     * The same tag is used for both show() calls in scanFingerprint, whichever stage the dialog
     * opens in.
     */
    private static final String DIALOG_FRAGMENT_TAG = "FINGERPRINT_DIALOG_FRAGMENT";
    /**
     * Stays null until showProgressDialog runs, which is why dismissProgressDialog checks for null
     * before dismissing.
     */
    private AppProgressDialog progressDialog = null;

    /**
     * Variables
     */
    private FingerprintUtil fingerprintUtil;
    private SamsungFingerprintUtil samsungFingerprintUtil;
    /**
     * These three containers are the views the slide-in animations move; showHidePinView hides or
     * shows the PIN and fingerprint containers as a pair.
     */
    private View welcomeMainContainer, pinViewContainer, fingerPrintContainer;
    private View welcomeTopTextContainer;
    private View dob_layout;
    private TextView user_dob;
    private TextView login_title_textview;
    private Dialog myDialog;
    private EditText enterPin;
    private IpruSQLiteOpenHelper ipruSQLiteOpenHelper;
    private boolean isFingerprintHardwareDetected;
    private NavigationViewUtil navigationViewUtil;
    /**
     * userId, password, roleType and pin are filled from a database row in onCreate (single role),
     * validatePin or openPinCreationActivity. initializeLogin and openWebPageActivity read them
     * later. token is set only after a successful login status and is handed to the web page
     * activity.
     */
    private String userId, roleType, pin, password, token = "";
    private boolean isFingerRegistered;
    private boolean isFeatureEnabledFingerprint;
    /**
     * selectedDob is the day/month/year text sent to the server, and stays empty until a date is
     * picked or after reset. dateOfBirth is only the text shown in user_dob.
     */
    private String selectedDob = "", dateOfBirth = "";
    /**
     * Both become non-empty when the server reports multiple matching clients. onLoginSuccess
     * checks them to choose the DOB-specific invalid-user message, and the reset button clears
     * them.
     */
    private String loginResponse = "", errorCode = "";
    /**
     * login_type is an analytics label for how the user signed in; login_roleType is the role
     * shown in the title; serverRoleType is only written in openPinCreationActivity.
     */
    private String login_type, login_roleType, serverRoleType;

    /**
     * verifyDeviceFingerPrint picks its branch from these two flags; isAndroidMorMore is set in
     * checkIfFingerPrintIsSupported.
     */
    private boolean isSamsungDevice = false, isAndroidMorMore = false;
    /**
     * Kept in step with the DOB view by showHideDobView and saved across rotation so onCreate can
     * reopen the DOB step.
     */
    private boolean isDOBShowing;
    /**
     * Once true, onWindowFocusChanged skips all positioning. This keeps the slide-in to one run
     * per activity and, through the saved state, across rotation.
     */
    private boolean isAnimated = false;
    /**
     * Pixel offsets measured in onWindowFocusChanged. They are saved so onCreate can place the
     * title text after rotation without measuring again.
     */
    private int portraitViewFromTop = 0, landscapeViewFromTop = 0;
    private int initialPortraitPosition = 0, finalPortraitPosition = 0, finalLandscapePosition = 0;

    private TextView userRole;
    private View selectRoleView;
    /**
     * Index of the last tapped entry in roles; only used to read the chosen role out of the array.
     */
    private int roleCheckedItem = 0;
    /**
     * Upper-cased role picked in the role dialog. Empty means no role has been chosen yet, which
     * blocks login and PIN reset while showRoleTypes is true.
     */
    private String selectedRole = "";
    /**
     * Holds three null entries until checkIfMultipleRoleTypesExist finds two or more stored roles
     * and replaces it with exactly those roles.
     */
    private String[] roles = new String[3];
    private ArrayList<String> existingRoleTypesList;
    /**
     * Recomputed from the database in onCreate, so the restored value is overwritten before any
     * click can read it.
     */
    private boolean showRoleTypes = false;
    private boolean showFingerPrint = false;
    /**
     * Row from getLoginDataFromDB; openPinCreationActivity may replace it with a role-specific
     * row.
     */
    LoginDetails loginDetails;


    Context context;

    /**
     * Default constructor
     */
    public WelcomeActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Phones are locked to portrait here; tablets and extra-large screens may rotate. This is
        // why the progress dialog locks orientation only on the larger devices.
        super.onCreate(savedInstanceState);

        boolean isTabletDevice = Utils.isTabletDevice(this);
        boolean isXLargeDevice = Utils.isXLargeDevice(this);

        // Created before the layout so ShowPopup can reuse this one dialog each time the customer
        // popup is needed.
        myDialog = new Dialog(this);
        if (!isTabletDevice && !isXLargeDevice)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.welcome_activity_layout);

        ipruSQLiteOpenHelper = IpruSQLiteOpenHelper.getInstance(this);
        navigationViewUtil = NavigationViewUtil.getInstance(this);

        // Read before initView, but the single-role branch below reads the row again just before
        // using it.
        loginDetails = ipruSQLiteOpenHelper.getLoginDataFromDB();


        // Any exception here is only logged, so the screen can be left partly set up: views found,
        // but the role or fingerprint state unset.
        try {
            initView();

            // The Bundle keys come from string resources and must match the ones written in
            // onSaveInstanceState, or these reads fall back to 0, false or null.
            if (savedInstanceState != null) {
                isAnimated = savedInstanceState.getBoolean(getString(R.string.save_instance_is_animated));
                portraitViewFromTop = savedInstanceState.getInt(getString(R.string.save_instance_portrait_view_from_top));
                landscapeViewFromTop = savedInstanceState.getInt(getString(R.string.save_instance_landscape_view_from_top));
                finalPortraitPosition = savedInstanceState.getInt(getString(R.string.save_instance_final_portrait_position));
                finalLandscapePosition = savedInstanceState.getInt(getString(R.string.save_instance_final_landscape_position));
                pin = savedInstanceState.getString(getString(R.string.save_instance_pin_value));

                isDOBShowing = savedInstanceState.getBoolean(getString(R.string.save_instance_is_dob_showing), false);
                selectedDob = savedInstanceState.getString(getString(R.string.save_instance_selected_dob_value));
                dateOfBirth = savedInstanceState.getString(getString(R.string.save_instance_dob_value));
                loginResponse = savedInstanceState.getString(getString(R.string.save_instance_login_response_value));
                errorCode = savedInstanceState.getString(getString(R.string.save_instance_error_code_value));
                roles = savedInstanceState.getStringArray(getString(R.string.save_instance_roles_list));
                selectedRole = savedInstanceState.getString(getString(R.string.save_instance_selected_role));
                login_roleType = savedInstanceState.getString(getString(R.string.save_instance_login_roleType));
                showRoleTypes = savedInstanceState.getBoolean(getString(R.string.save_instance_show_role_types), false);
                showFingerPrint = savedInstanceState.getBoolean(getString(R.string.save_instance_show_fingerprint), false);

                // If the activity was restored in an orientation it never measured, the final
                // offset is still 0 and is derived from the other orientation's value. Example: a
                // status plus action bar total of 240 px gives landscapeViewFromTop 60, so
                // portrait uses 120. portraitViewFromTop 240 gives landscape 240 / 4 = 60.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    if (finalPortraitPosition == 0)
                        finalPortraitPosition = landscapeViewFromTop * 2;
                    welcomeTopTextContainer.setTranslationY(finalPortraitPosition);
                } else {
                    if (finalLandscapePosition == 0)
                        finalLandscapePosition = portraitViewFromTop / 4;
                    welcomeTopTextContainer.setTranslationY(finalLandscapePosition);
                }
            }
            // Runs after the restore block, so the role list always reflects the database rather
            // than the saved flag.
            showRoleTypes = checkIfMultipleRoleTypesExist();
            if (showRoleTypes) {
                selectRoleView.setVisibility(View.VISIBLE);
            } else {
                // With one role there is no role chooser. The stored row's credentials and PIN are
                // used directly, and selectedRole is later taken from login_roleType in
                // validatePin.
                selectRoleView.setVisibility(View.GONE);
                // In case of single role type, login details will be prefilled
                loginDetails = ipruSQLiteOpenHelper.getLoginDataFromDB();
                userId = loginDetails.getUsername();
                password = loginDetails.getPassword();
                pin = loginDetails.getPin();
                roleType = loginDetails.getRole();
                login_roleType = loginDetails.getLogin_roleType();
                String pin_title = getString(R.string.login_title) + " " + login_roleType;
                pin_title = pin_title.toUpperCase();
                login_title_textview.setText(pin_title);
                // The customer popup appears only when the stored role text is exactly "CUSTOMER".
                if (login_roleType.equals("CUSTOMER"))
                    ShowPopup();
            }

            // Restores the DOB step after rotation. The PIN panels are hidden, and the hint text
            // stands in when no date was picked yet.
            if (isDOBShowing) {
                showHidePinView(false);
                showHideDobView(true);
                if (dateOfBirth.isEmpty())
                    dateOfBirth = getString(R.string.select_dob_hint);
                user_dob.setText(dateOfBirth);
            }
            // Sets the flags verifyDeviceFingerPrint reads when the slide-in animation ends.
            checkIfFingerPrintIsSupported();
        } catch (Exception e) {
            IpruLogger.e(TAG, "onCreate:- " + e.getMessage());
        }

        // Records the screen load for analytics once per onCreate, outside the try so it still
        // runs if setup failed.
        AdobeAnalytics.getAdobeInstance().screenLoads("Pin Entry Screen","Login");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any open progress dialog so it does not stay attached to a window that is
        // going away.
        dismissProgressDialog();

    }

    /**
     * On saving the instance, keep screen rotating
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Every value written here has a matching read in onCreate under the same resource key.
        super.onSaveInstanceState(outState);
        outState.putBoolean(getString(R.string.save_instance_is_animated), isAnimated);
        outState.putInt(getString(R.string.save_instance_portrait_view_from_top), portraitViewFromTop);
        outState.putInt(getString(R.string.save_instance_landscape_view_from_top), landscapeViewFromTop);
        outState.putInt(getString(R.string.save_instance_final_portrait_position), finalPortraitPosition);
        outState.putInt(getString(R.string.save_instance_final_landscape_position), finalLandscapePosition);
        outState.putString(getString(R.string.save_instance_pin_value), pin);
        outState.putBoolean(getString(R.string.save_instance_is_dob_showing), isDOBShowing);
        outState.putString(getString(R.string.save_instance_selected_dob_value), selectedDob);
        outState.putString(getString(R.string.save_instance_dob_value), dateOfBirth);
        outState.putString(getString(R.string.save_instance_login_response_value), loginResponse);
        outState.putString(getString(R.string.save_instance_error_code_value), errorCode);
        outState.putStringArray(getString(R.string.save_instance_roles_list), roles);
        outState.putString(getString(R.string.save_instance_selected_role), selectedRole);
        outState.putString(getString(R.string.save_instance_login_roleType), login_roleType);
        outState.putBoolean(getString(R.string.save_instance_show_role_types), showRoleTypes);
        outState.putBoolean(getString(R.string.save_instance_show_fingerprint), showFingerPrint);
    }

    /**
     * To initialise the views
     */
    private void initView() {
        welcomeMainContainer = findViewById(R.id.welcome_main_container);
        pinViewContainer = findViewById(R.id.pin_view_container);
        // The DOB row is looked up inside the main container; tapping it opens the date picker
        // through onClick.
        dob_layout = welcomeMainContainer.findViewById(R.id.dob_layout);
        dob_layout.setOnClickListener(this);

        fingerPrintContainer = findViewById(R.id.finger_print_container);
        welcomeTopTextContainer = findViewById(R.id.welcome_top_text_container);

        selectRoleView = findViewById(R.id.select_role_layout);
        userRole = findViewById(R.id.user_role);

        enterPin = findViewById(R.id.edit_text_pin);

        ImageButton deleteImgBtn = findViewById(R.id.delete_pin_image_btn);
        deleteImgBtn.setOnClickListener(this);

        Button pin_submit_btn = findViewById(R.id.pin_submit_btn);
        pin_submit_btn.setOnClickListener(this);
        Button forgot_pin_btn = findViewById(R.id.forgot_pin);
        forgot_pin_btn.setOnClickListener(this);
        Button scan_finger_print_btn = findViewById(R.id.scan_finger_print_btn);
        scan_finger_print_btn.setOnClickListener(this);
        Button sign_in_diff_btn = findViewById(R.id.sign_in_different_button);
        sign_in_diff_btn.setOnClickListener(this);

        // The role row is clickable whether or not it is shown; it is only visible when more than
        // one role is stored.
        selectRoleView.setOnClickListener(this);
        /*********Welcome Screen*******************/
        user_dob = findViewById(R.id.user_dob);
        // The welcome screen recolours the shared DOB widgets white so they show against its
        // background.
        user_dob.setTextColor(getResources().getColor(android.R.color.white));
        login_title_textview = findViewById(R.id.login_title_textview);
        login_title_textview.setTextColor(getResources().getColor(android.R.color.white));
        ImageView dropdown_arrow = findViewById(R.id.dropdown_arrow);
        dropdown_arrow.setImageResource(R.drawable.expand_more_white);
        View dropdownLayout = findViewById(R.id.divider_line);
        dropdownLayout.setBackgroundResource(android.R.color.white);

        Button validate_btn = findViewById(R.id.validate_button);
        validate_btn.setOnClickListener(this);

        Button reset_btn = findViewById(R.id.reset_button);
        reset_btn.setOnClickListener(this);
        // The reset button is made visible here, but it only matters while the DOB step is shown,
        // since it lives with the validate button.
        reset_btn.setVisibility(View.VISIBLE);
        reset_btn.setBackgroundResource(android.R.color.white);
        reset_btn.setTextColor(getResources().getColor(R.color.red_bg_header));

    }

    /**
     * Returns true only when two or more role types are stored; in that case it also copies them
     * into roles for the chooser. With zero or one role, roles is left as it was.
     */
    private boolean checkIfMultipleRoleTypesExist() {
        boolean multipleRoles = false;
        existingRoleTypesList = new ArrayList<>();
        existingRoleTypesList = ipruSQLiteOpenHelper.getAllRoleTypes();
        if (!existingRoleTypesList.isEmpty()) {
            int roleCount = existingRoleTypesList.size();
            if (roleCount > 1) {
                multipleRoles = true;
                roles = new String[roleCount];
                for (int i = 0; i < roleCount; i++)
                    roles[i] = existingRoleTypesList.get(i);
            }
        }
        return multipleRoles;
    }

    /**
     * To get focus of the view container to get perform the animation
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The platform calls this on every focus gain and loss, for example when a dialog opens.
        // isAnimated keeps the measuring and slide-in to the first call, after layout has given
        // the views real sizes and positions.
        super.onWindowFocusChanged(hasFocus);
        try {
            int orientation = getResources().getConfiguration().orientation;
            int[] imagePoint = new int[2];
            // Vertical centre of the main container, e.g. y 0 and height 1600 gives 800.
            int mainContainerY = (int) (welcomeMainContainer.getY() + (welcomeMainContainer.getHeight() / 2));
            // Combined height of the status bar and action bar, used as the gap to keep above the
            // title text.
            int top = Utils.getStatusBarHeight(this) + Utils.getActionBarHeight(this);

            int textContainerWidth;
            int pinContainerWidth;
            int fingerPinContainerWidth;

            // Both branches read the same values; only the positioning below differs by
            // orientation.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                welcomeTopTextContainer.getLocationOnScreen(imagePoint);
                textContainerWidth = welcomeTopTextContainer.getWidth();
                pinContainerWidth = pinViewContainer.getWidth();
                fingerPinContainerWidth = fingerPrintContainer.getWidth();
            } else {
                welcomeTopTextContainer.getLocationOnScreen(imagePoint);
                textContainerWidth = welcomeTopTextContainer.getWidth();
                pinContainerWidth = pinViewContainer.getWidth();
                fingerPinContainerWidth = fingerPrintContainer.getWidth();
            }

            // Initially move the view outside to left
            if (!isAnimated) {
                // Shifting each view left by its own width puts it just off-screen, matching the
                // -width start value its animator slides back to 0.
                pinViewContainer.setTranslationX(-pinContainerWidth);
                fingerPrintContainer.setTranslationX(-fingerPinContainerWidth);
                welcomeTopTextContainer.setTranslationX(-textContainerWidth);

                // Give the final landscape position
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // Example: top 240 gives landscapeViewFromTop 60. With the text at screen y
                    // 500, the offset is -(500 - 60) = -440, which lifts the text so it sits 60 px
                    // from the top of the screen. It is set at once; only the horizontal slide is
                    // animated.
                    landscapeViewFromTop = top / 4;
                    finalLandscapePosition = -(imagePoint[1] - landscapeViewFromTop);
                    welcomeTopTextContainer.setTranslationY(finalLandscapePosition);

                    startLandscapeAnimation(textContainerWidth, pinContainerWidth, fingerPinContainerWidth);
                } else {
                    // Example: a container centre of 800 and top 240 give an initial offset of
                    // 560, so the text starts well below its laid-out spot. With the text at
                    // screen y 700 the final offset is -(700 - 240) = -460, and it rises from +560
                    // to -460.
                    portraitViewFromTop = top;
                    initialPortraitPosition = mainContainerY - portraitViewFromTop;
                    welcomeTopTextContainer.setTranslationY(initialPortraitPosition);

                    finalPortraitPosition = -(imagePoint[1] - portraitViewFromTop);
                    startPortraitAnimation(initialPortraitPosition, finalPortraitPosition, textContainerWidth,
                            pinContainerWidth, fingerPinContainerWidth);
                }
            }
        } catch (Exception e) {
            IpruLogger.Log(TAG, e.getMessage());
        }
    }

    /**
     * To perform the animation on landscape mode
     *
     * @param textWidth
     */
    private void startLandscapeAnimation(final int textWidth, final int pinViewWidth, final int fingerprintViewWidth) {
        try {
            // Set before the animators start, so a focus change during the animation cannot start
            // a second run.
            isAnimated = true;
            final ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(welcomeTopTextContainer,
                    TRANSLATION_X, -textWidth, 0);
            translationXAnimator.setDuration(LANDSCAPE_ANIMATION_DURATION);
            AnimatorSet set = new AnimatorSet();
            set.play(translationXAnimator);
            set.start();
            // The set has only just started when the listener is added, so the end callback still
            // arrives. The PIN and fingerprint panels begin sliding only after the title has
            // finished.
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                 public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    ObjectAnimator pinViewTranslationXAnimator = ObjectAnimator.ofFloat(pinViewContainer,
                            TRANSLATION_X, -pinViewWidth, 0);
                    pinViewTranslationXAnimator.setDuration(LANDSCAPE_ANIMATION_DURATION);
                    ObjectAnimator fingerPinViewTranslationXAnimator = ObjectAnimator.ofFloat(fingerPrintContainer,
                            TRANSLATION_X, -fingerprintViewWidth, 0);
                    fingerPinViewTranslationXAnimator.setDuration(LANDSCAPE_ANIMATION_DURATION);

                    AnimatorSet viewsSet = new AnimatorSet();
                    viewsSet.play(pinViewTranslationXAnimator).with(fingerPinViewTranslationXAnimator);
                    viewsSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // When the panels are in place, the fingerprint prompt is offered
                            // automatically where the device path allows it.
                            verifyDeviceFingerPrint();
                        }
                    });
                    viewsSet.start();
                }
            });
        } catch (Exception e) {
            IpruLogger.Log(TAG, e.getMessage());
        }
    }

    /**
     * To perform the animation on portrait mode
     *
     * @param textWidth
     */
    private void startPortraitAnimation(int initialPosition, int finalPosition, final int textWidth,
                                        final int pinViewWidth, final int fingerprintViewWidth) {
        try {
            isAnimated = true;
            ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(welcomeTopTextContainer,
                    TRANSLATION_X, -textWidth, 0);
            translationXAnimator.setDuration(PORTRAIT_ANIMATION_DURATION);

            ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(welcomeTopTextContainer,
                    TRANSLATION_Y, initialPosition, finalPosition);
            translationYAnimator.setDuration(PORTRAIT_ANIMATION_DURATION);

            AnimatorSet set = new AnimatorSet();
            // after() makes the horizontal slide run first and the vertical rise start only when
            // it ends, so the title enters at the centre and then moves up.
            set.play(translationYAnimator).after(translationXAnimator);
            set.start();
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                 public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    ObjectAnimator pinViewTranslationXAnimator = ObjectAnimator.ofFloat(pinViewContainer,
                            TRANSLATION_X, -pinViewWidth, 0);
                    pinViewTranslationXAnimator.setDuration(PORTRAIT_ANIMATION_DURATION);
                    ObjectAnimator fingerPinViewTranslationXAnimator = ObjectAnimator.ofFloat(fingerPrintContainer,
                            TRANSLATION_X, -fingerprintViewWidth, 0);
                    fingerPinViewTranslationXAnimator.setDuration(PORTRAIT_ANIMATION_DURATION);

                    AnimatorSet viewsSet = new AnimatorSet();
                    viewsSet.play(pinViewTranslationXAnimator).with(fingerPinViewTranslationXAnimator);
                    viewsSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // As in landscape, the fingerprint prompt follows the panels' arrival.
                            verifyDeviceFingerPrint();
                        }
                    });
                    viewsSet.start();
                }
            });
        } catch (Exception e) {
            IpruLogger.Log(TAG, e.getMessage());
        }
    }

    /**
     * Sets what verifyDeviceFingerPrint and scanFingerprint read. From Android M on the platform
     * fingerprint API is used through FingerprintUtil. SamsungFingerprintUtil offers no Samsung SDK
     * path, so isSamsungDevice stays false and Samsung devices take the platform path too.
     */
    private void checkIfFingerPrintIsSupported() {
        // FingerprintManager and its CryptoObject exist from API 23, so fingerprintUtil is created
        // only there. On older versions it stays null and verifyDeviceFingerPrint takes neither
        // branch.
        isAndroidMorMore = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (isAndroidMorMore) {
            fingerprintUtil = FingerprintUtil.getInstance(this);
        }
    }

    /**
     * This methods checks if device supports finger print feature
     */
    private void verifyDeviceFingerPrint() {
        try {
            // On the platform path with several roles, scanning waits until a role is chosen. The
            // role dialog calls this method again after a choice, so the prompt then appears for
            // that role.
            if (isSamsungDevice && isFeatureEnabledFingerprint) {
                if (!isFingerRegistered) {
                    Toast.makeText(this, getString(R.string.finger_print_setting_message), Toast.LENGTH_SHORT).show();
                }
            } else if (!isSamsungDevice && isAndroidMorMore) {
                if (showRoleTypes) {
                    if (!selectedRole.isEmpty())
                        scanFingerprint();
                } else
                    scanFingerprint();
            }
        } catch (Exception e) {
            IpruLogger.Log(TAG, "verifyDeviceFingerPrint:- " + e.getMessage());
        }
    }

    /***
     * This method will be called when clicked on various views
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_pin_image_btn:
                // Only clears when there is text, so tapping an empty field does nothing.
                if (!enterPin.getText().toString().isEmpty()) {
                    enterPin.setText("");
                }
                break;

            case R.id.pin_submit_btn:
                hideKeyBoard();
                // login_type labels this attempt for the analytics event sent after a successful
                // login.
                login_type = "Login Via Pin";
                validatePin(false);
                break;

            case R.id.forgot_pin:
                // With several stored roles the PIN reset flow needs a role, because
                // openPinCreationActivity reads the row for selectedRole.
                if (showRoleTypes && selectedRole.isEmpty()) {
                    showErrorDialog(getString(R.string.role_type_error));
                    break;
                }
                openPinCreationActivity();

                AdobeAnalytics.getAdobeInstance().forgotPinClick();
                break;

            case R.id.sign_in_different_button:
                openLoginActivity();
                break;

            case R.id.scan_finger_print_btn:
                verifyDeviceFingerPrint();
                break;

            case R.id.select_role_layout:
                initialiseSelectRoleDialog(view);
                break;

            case R.id.validate_button:
                // validate and check for DOB
                if (selectedDob.isEmpty()) {
                    LoginUtil.createLoginErrorDialog(this, getString(R.string.enter_dob_msg)).show();
                } else {
                    validatePin(false);
                }
                break;

            case R.id.reset_button:
                // Clearing these returns to a plain PIN attempt: the next request sends an empty
                // date, and an invalid status shows the server text rather than the DOB message.
                selectedDob = "";
                loginResponse = "";
                errorCode = "";
                enterPin.setText("");
                showHidePinView(true);
                showHideDobView(false);
                break;

            case R.id.dob_layout:
                showDOBDatePickerDialog();
                break;
        }
    }

    /**
     * If the fingerprint feature is enabled, show Dialog to ask for Fingerprint Scan
     */
    private void scanFingerprint() {
        try {
            // Each check shows a toast and returns. The dialog opens only when a secure lock
            // screen and at least one enrolled fingerprint exist.
            if (!fingerprintUtil.isKeyguardSecure()) {
                // Show a message that the user hasn't set up a fingerprint or lock screen.
                Toast.makeText(this, R.string.secure_lock_finger_print_message,
                        Toast.LENGTH_LONG).show();
                return;
            }
            // Now the protection level is acceptable. Make sure the user
            // has at least one fingerprint registered.
            if (!fingerprintUtil.hasEnrolledFingerprints()) {
                // Show a message that the user hasn't registered any fingerprints.
                // Go to settings and enroll one
                Toast.makeText(this, R.string.finger_print_setting_message,
                        Toast.LENGTH_LONG).show();
                return;
            }
            // Now the user has fingerprints registered, create the key for
            // fingerprints authentication
            fingerprintUtil.createKey();

            // Not cancelable, so the user has to leave the dialog through its own controls, which
            // report back through the FingerPrintCallback methods.
            FingerprintDialogFragment fragment = FingerprintDialogFragment.getInstance(fingerprintUtil);
            fragment.setCancelable(false);

            // To change the cipher if new fingerPrint will be added
            if (fingerprintUtil.initCipher()) {
                // Set up the crypto object for later. The object will be authenticated by use
                // of the fingerprint.
                fragment.setCryptoObject(new FingerprintManager.
                        CryptoObject(fingerprintUtil.getCipher()));

                // The stage decides whether the dialog asks for a fingerprint or for the device
                // password.
                if (fingerprintUtil.isFingerprintUse())
                    fragment.setStage(Stage.FINGERPRINT);
                else
                    fragment.setStage(Stage.PASSWORD);

                // Shown through the platform fragment manager, not the support one used by the
                // date picker.
                fragment.show(getFragmentManager(), DIALOG_FRAGMENT_TAG);
            } else {
                // When initCipher fails, the dialog opens in the new-fingerprint-enrolled stage.
                fragment.setCryptoObject(new FingerprintManager.
                        CryptoObject(fingerprintUtil.getCipher()));
                fragment.setStage(Stage.NEW_FINGERPRINT_ENROLLED);
                fragment.show(getFragmentManager(), DIALOG_FRAGMENT_TAG);
            }
        } catch (Exception e) {
            IpruLogger.Log(TAG, e.getMessage());
        }
    }

    @Override
    public void onFingerprintDialogAuthenticated() {
        // The stored PIN stands in for typed input, so validatePin is told this is a fingerprint
        // login.
        login_type = "Login via Touch ID";
        validatePin(true);
        // The field is filled only after the request has started, so the fingerprint path does not
        // depend on it. A later PIN submit would reuse it.
        enterPin.setText(pin);
    }

    @Override
    public void onFingerprintError(CharSequence errString) {
        // The dialog's error text is shown as-is in a short toast.
        Toast.makeText(getApplicationContext(), errString, Toast.LENGTH_SHORT).show();
    }

    private void validatePin(boolean isFingerPrintLogIn) {
        try {
            // This local pin shadows the field. The fingerprint path starts from the stored PIN,
            // while the typed path reads the input, so the two never mix.
            String pin = "";
            if (isFingerPrintLogIn) {
                pin = this.pin;
                // With several roles the credentials and PIN come from the selected role's row.
                // Without a role the attempt stops with the role error.
                if (showRoleTypes) {
                    if (!selectedRole.isEmpty()) {
                        LoginDetails loginDetails = ipruSQLiteOpenHelper.getUserDataFromDB(selectedRole);
                        userId = loginDetails.getUsername();
                        password = loginDetails.getPassword();
                        pin = loginDetails.getPin();
                        roleType = loginDetails.getRole();
                        login_roleType=loginDetails.getLogin_roleType();
                    } else {
                        showErrorDialog(getString(R.string.role_type_error));
                        return;
                    }
                } else
                    selectedRole=login_roleType;

            } else{
                pin = enterPin.getText().toString().trim();

                // An empty or whitespace-only entry is rejected before any database or network
                // work.
                if (pin.isEmpty()) {
                    showErrorDialog(getString(R.string.pin_error));
                    return;
                } else if (showRoleTypes) {

                    if (!selectedRole.isEmpty()) {
                        LoginDetails loginDetails = ipruSQLiteOpenHelper.getUserDataFromDB(selectedRole);
                        userId = loginDetails.getUsername();
                        password = loginDetails.getPassword();
                        // The typed PIN is kept; the row only supplies the user id, password and
                        // role for the selected role.
                        pin = enterPin.getText().toString().trim();
                        roleType = loginDetails.getRole();
                        login_roleType=loginDetails.getLogin_roleType();
                    } else {
                        showErrorDialog(getString(R.string.role_type_error));
                        return;
                    }
                } else
                    selectedRole=login_roleType;
            }
            // Without a connection only the network alert appears, and no progress dialog is left
            // open.
            if (!Utils.isInternetOn(getApplicationContext()))
                Utils.alertNetworkCheck(this);
            else {
                AdobeAnalytics.getAdobeInstance().loginStart("PIN", selectedRole);
                showProgressDialog();
                Log.e("", "selectedRole+++" + selectedRole);
                // selectedDob is empty unless the DOB step filled it. The result comes back
                // through onLoginSuccess or onLoginError.
                LoginUtil.callAuthenticationService(this, "userPinAuthenticationWs", selectedRole, userId, password, selectedDob, pin, "SET_VALIDATE_PIN", this);
            }
        } catch (Exception e) {
            IpruLogger.Log(TAG, e.getMessage());
        }
    }

    @Override
    public void onLoginSuccess(String response) {
        try {
            // The parsed map supplies status, reason, token and errorCode. A missing status makes
            // the checks below throw, which lands in the catch at the end.
            HashMap<String, String> responseFieldsMap = LoginUtil.parseLoginResponse(response);
            String status = responseFieldsMap.get("status");
            String reason = responseFieldsMap.get("reason");
            String Logintoken = responseFieldsMap.get("token");
            String client_errorCode = responseFieldsMap.get("errorCode");
            // The server asks for a date of birth: the PIN panels are hidden and the DOB step
            // opens. Keeping status and errorCode marks that this step is in progress.
            if (status.contains(getString(R.string.multiple_clients_found)) && !client_errorCode.isEmpty()) {
                dismissProgressDialog();
                selectedDob = "";
                loginResponse = status;
                errorCode = client_errorCode;
                user_dob.setText(R.string.select_dob_hint);
                showHidePinView(false);
                showHideDobView(true);
            } else if (status.equalsIgnoreCase(getString(R.string.invalid_username_password))) {
                dismissProgressDialog();
                // During the DOB step an invalid result shows the DOB-specific message instead of
                // the raw server text.
                if (!loginResponse.isEmpty() && !errorCode.isEmpty())
                    showErrorDialog(getString(R.string.invalid_user_dob));
                else
                    showErrorDialog(status);
            }
            else if (status.equalsIgnoreCase(getString(R.string.pin_matched))) {
                // Another session is active. Orientation is locked while the dialog is up, and the
                // dialog unlocks it when either button is pressed.
                if (reason != null && reason.equalsIgnoreCase(getString(R.string.user_logged_from_other_device))) {
                    dismissProgressDialog();
                    Utils.lockScreenOrientation(this);
                    showAlreadyLoggedInDialog(reason);
                } else {
                    // The progress dialog stays open on success; onMenuServiceResult dismisses it
                    // once the menu request returns.
                    initializeLogin(Logintoken);
                    // Read the user's contact details from shared preferences
                    try {
                        // A missing preference key yields the "" default, so the globals get empty
                        // strings rather than staying as they were.
                        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
                        if (sharedpreferences.getString("UserMobileNo", "") != null)
                            Global.mobileNo = sharedpreferences.getString("UserMobileNo", "");
                        if (sharedpreferences.getString("userEmailID", "") != null)
                            Global.emailId = sharedpreferences.getString("userEmailID", "");
                    } catch (NullPointerException ex) {
                    }
                    Global.clientId = userId;
                    // Any role other than "AGENT" is labelled "Employee".
                    if (roleType.equals("AGENT"))
                        Global.user_type = "Advisor";
                    else
                        Global.user_type = "Employee";
                    FirebaseUtil.loginSuccess(login_type);
                    Utils.processGCMToken(this);
                    // token is kept so openWebPageActivity can pass it on after the menu call.
                    token = Logintoken;
                    LoginUtil.updateLastLoginTimeInDB(this, userId);
                    // Requests the role-based menu with this activity as callback;
                    // openWebPageActivity runs from onMenuServiceResult.
                    LoginUtil.getMenuJsonForRoleBased(this, roleType, this);
                }
            } else if (status.equalsIgnoreCase(getString(R.string.login_successful))) {

                // Same handling as the PIN-matched case, but without the contact globals, user
                // type or analytics event.
                if (reason != null && reason.equalsIgnoreCase(getString(R.string.user_logged_from_other_device))) {
                    dismissProgressDialog();
                    Utils.lockScreenOrientation(this);
                    showAlreadyLoggedInDialog(reason);

                } else {
                    initializeLogin(Logintoken);
                    Utils.processGCMToken(this);
                    token = Logintoken;
                    LoginUtil.updateLastLoginTimeInDB(this, userId);
                    LoginUtil.getMenuJsonForRoleBased(this, roleType, this);

                }
            } else if (status.equalsIgnoreCase(getString(R.string.login_failed))) {
                // The server's reason is preferred as the message; the bare status is the
                // fallback.
                if (reason != null) {
                    dismissProgressDialog();
                    Utils.lockScreenOrientation(this);
                    showErrorDialog(reason);
                } else {
                    dismissProgressDialog();
                    showErrorDialog(status);
                }
            } else if (status.equalsIgnoreCase(getString(R.string.pin_matched))) {
                if (reason != null && reason.equalsIgnoreCase(getString(R.string.user_logged_from_other_device))) {
                    dismissProgressDialog();
                    showErrorDialog(reason);

                } else {
                    initializeLogin(Logintoken);
                    Utils.processGCMToken(this);
                    LoginUtil.updateLastLoginTimeInDB(this, userId);
                    LoginUtil.getMenuJsonForRoleBased(this, roleType, this);
                    finish();
                }
            } else if (status.equalsIgnoreCase(getString(R.string.pin_unmatch_error))) {

                dismissProgressDialog();
                Utils.lockScreenOrientation(this);
                showErrorDialog(getString(R.string.pin_unmatch_error));

            } else if (status.equalsIgnoreCase(getString(R.string.user_locked))) {
                dismissProgressDialog();
                Utils.lockScreenOrientation(this);
                createDialog(status).show();
            } else if (status.equalsIgnoreCase(getString(R.string.user_not_active))) {
                dismissProgressDialog();
                openLoginActivity();
            } else if (status.equalsIgnoreCase(getString(R.string.user_not_auth))) {
                dismissProgressDialog();
                openLoginActivity();

            } else if (status.equalsIgnoreCase(getString(R.string.user_pin_doesnot_match))) {

                // The server reason is shown in the yes/no dialog that offers the PIN reset flow.
                dismissProgressDialog();
                showAlreadyLoggedInDialog(reason);

            } else if (reason == null || reason.equals("anyType{}")) {
                dismissProgressDialog();
                showErrorDialog(status);
            } else {
                if (reason != null) {
                    dismissProgressDialog();
                    Utils.lockScreenOrientation(this);
                    showErrorDialog(reason);
                }
            }
        } catch (Exception e) {
            // Any failure while handling the response is reported as a connectivity error. The
            // work is posted through a Handler on the calling thread's looper.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                    Utils.lockScreenOrientation(WelcomeActivity.this);
                    showErrorDialog(getString(R.string.connectivity_error_msg));
                }
            });
        }
    }

    @Override
    public void onLoginError(String response) {
        // Authentication failures reported by the service show its text in a plain alert.
        dismissProgressDialog();
        showErrorDialog(response);
    }

    @Override
    public void onMenuServiceResult(HttpResponse httpResponse) {
        dismissProgressDialog();
        // Only GET_RESPONSE results are handled. For those, the web page activity opens whether
        // the menu call succeeded or failed, and a failure only means the navigation data is not
        // updated.
        if (httpResponse.getResponseType().equals("GET_RESPONSE")) {
            if (httpResponse.getHttpStatus().equals(HttpResponse.SUCCESS)) {
                MenuData menuData = (MenuData) httpResponse.getObject();
                navigationViewUtil.setLoggedInNavigationDataArrayList(menuData.getLoggedInNavigationDataArrayList());
                navigationViewUtil.setSessionURL(menuData.getSessionUrl());
            } else if (httpResponse.getHttpStatus().equals(HttpResponse.FAILED)) {
                IpruLogger.Log(TAG, "json Response error ");
            }
            openWebPageActivity();
        }
    }

    private void initializeLogin(String token) {
        ((IpruApplication) getApplication()).setUserId(userId);
        ((IpruApplication) getApplication()).setToken(token);
        ((IpruApplication) getApplication()).setUserRole(roleType);
        ((IpruApplication) getApplication()).setLoggedIn(true);

        Utils.storeUsername(this, userId);
        Utils.storeUserToken(this, token);
        Utils.storeUserRole(this, roleType);
        Utils.storeUserRoleType(this, selectedRole);
        Utils.setIsLoggedIn(this, true);
        AdobeAnalytics.getAdobeInstance().loginSuccess("PIN", selectedRole,userId);
        AdobeAnalytics.getAdobeInstance().screenLoads("My Dashboard","My Dashboard");
    }

    private void openWebPageActivity() {
        // finish() removes this screen so going back does not return to PIN entry.
        Utils.startWebPageActivity(this, userId, password, token, roleType, true);
        finish();
    }

    private void openPinCreationActivity() {
        // With a chosen role the reset uses that role's row; otherwise it uses the single stored
        // login row. Either way these fields are only set here, not passed in the intent.
        if (showRoleTypes && !selectedRole.isEmpty()){
            loginDetails = ipruSQLiteOpenHelper.getUserDataFromDB(selectedRole);
            userId = loginDetails.getUsername();
            password = loginDetails.getPassword();
            serverRoleType = loginDetails.getRole();
            roleType = selectedRole;
        } else{
            LoginDetails loginDetails = ipruSQLiteOpenHelper.getLoginDataFromDB();
            userId = loginDetails.getUsername();
            password = loginDetails.getPassword();
            serverRoleType = loginDetails.getRole();
            roleType=loginDetails.getLogin_roleType();
        }
        Intent intent = new Intent(this, LoginActivity.class);
        // LoginActivity receives the intent_pin_reset extra with the value "PinReset".
        intent.putExtra(getString(R.string.intent_pin_reset), "PinReset");
        startActivity(intent);
        finish();
    }

    private void openLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Used for the locked-user status. The dialog cannot be cancelled, so the dismiss button is
     * the only way out.
     */
    private AlertDialog createDialog(final String reason) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.login_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();

        dialog.setView(layout, 0, 0, 0, 0);
        dialog.setCancelable(false);


        View progressBar = layout.findViewById(R.id.login_progress_bar);
        progressBar.setVisibility(View.GONE);
        TextView messageView = layout.findViewById(R.id.login_dialog_message);
        messageView.setText(reason);
        messageView.setVisibility(View.VISIBLE);


        Button dismissBtn = layout.findViewById(R.id.login_dialog_dismiss_btn);
        dismissBtn.setVisibility(View.VISIBLE);
        dismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                new Utils().unlockScreenOrientation(WelcomeActivity.this);

                // Locked users go to the full login screen; any other reason goes to the PIN reset
                // flow, or to the role error when a role is still needed. finish() follows every
                // branch.
                if (reason.equalsIgnoreCase(getString(R.string.user_locked))) {
                    openLoginActivity();
                } else {
                    if (showRoleTypes && selectedRole.isEmpty())
                        LoginUtil.createLoginErrorDialog(WelcomeActivity.this, getString(R.string.role_type_error)).show();
                    else
                        openPinCreationActivity();
                }
                finish();
            }
        });


        return dialog;
    }

    private void showProgressDialog() {
        boolean isTabletDevice = Utils.isTabletDevice(this);
        boolean isXLargeTablet = Utils.isXLargeDevice(this);
        // Phones are already fixed to portrait in onCreate, so only tablets lock orientation while
        // a request runs. dismissProgressDialog unlocks for the same devices.
        if (isTabletDevice || isXLargeTablet) {
            Utils.lockScreenOrientation(this);
        }

        progressDialog = AppProgressDialog.show(this, null, false, false, null);
    }

    private void dismissProgressDialog() {
        try {
            final boolean isTabletDevice = Utils.isTabletDevice(this);
            final boolean isXLargeTablet = Utils.isXLargeDevice(this);
            // Service callbacks may arrive off the UI thread, so dismissal is posted to it.
            // Nothing happens when no dialog is showing.
            WelcomeActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        if (isTabletDevice || isXLargeTablet)
                            Utils.unlockScreenOrientation(WelcomeActivity.this);
                    }
                }
            });
        } catch (Exception e) {
            IpruLogger.e(TAG, "dismissProgressDialog:- " + e.getMessage());
        }

    }

    private void showHidePinView(boolean isOnPinPage) {
        if (isOnPinPage) {
            pinViewContainer.setVisibility(View.VISIBLE);
            fingerPrintContainer.setVisibility(View.VISIBLE);
        } else {
            pinViewContainer.setVisibility(View.GONE);
            fingerPrintContainer.setVisibility(View.GONE);
        }
    }

    private void showHideDobView(boolean isOnDobPage) {
        if (isOnDobPage) {
            // Opening the DOB step also refreshes the title with the current role.
            String pin_title = getString(R.string.login_title) + " " + login_roleType;
            pin_title = pin_title.toUpperCase();
            login_title_textview.setText(pin_title);
            dob_layout.setVisibility(View.VISIBLE);
            isDOBShowing = true;
        } else {
            dob_layout.setVisibility(View.GONE);
            isDOBShowing = false;
        }
    }

    private void showDOBDatePickerDialog() {
        LoginUtil.getDatePickerFragment(this)
                .show(getSupportFragmentManager(), "datePicker");
    }

    @Override
    public void onDateChange(final int day, final int month, final int year) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // month arrives zero-based, as from the platform date picker, so month 0 is sent
                // as 1. dateOfBirth is built from the raw values for display.
                selectedDob = Utils.formatDateFor2places(day) + "/" + Utils.formatDateFor2places(month + 1) + "/" + year;
                dateOfBirth = Utils.getDateInRequiredFormat(year, month, day, "-");
                user_dob.setText(dateOfBirth);
            }
        });
    }

    private void hideKeyBoard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // If no view has focus, getCurrentFocus gives null; the resulting exception is caught
            // and only logged.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            IpruLogger.e(TAG, "hideKeyBoard: " + e.getMessage());
        }
    }

    private void initialiseSelectRoleDialog(View view) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.select_role_dialog_title);

            builder.setItems(roles, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    roleCheckedItem = item;
                    // The role is upper-cased for the request and database lookups, while the role
                    // row shows the original text.
                    selectedRole = roles[roleCheckedItem].toUpperCase();
                    if (selectedRole.isEmpty()) {
                        userRole.setText(getString(R.string.select_role_hint));
                        userRole.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        userRole.setText(roles[roleCheckedItem].toString());
                        userRole.setTextColor(getResources().getColor(android.R.color.white));
                        // Choosing a role triggers the fingerprint prompt that
                        // verifyDeviceFingerPrint held back while no role was selected.
                        verifyDeviceFingerPrint();
                    }

                    // Compares the shown text, not the upper-cased role, so only an exact
                    // "CUSTOMER" entry opens the popup.
                    if(userRole.getText().toString().equals("CUSTOMER"))
                    {
                        ShowPopup();
                    }
                    dialog.dismiss();
                }
            });
            // This local dialog shadows the field, so the popup dialog used by ShowPopup is left
            // untouched.
            Dialog myDialog = builder.create();
            myDialog.setCanceledOnTouchOutside(true);
            myDialog.show();
        } catch (Exception e) {
            IpruLogger.e(TAG, "selectRoleDialog:- " + e.getMessage());
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so the
     * result is false in that case.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void ShowPopup() {
        // The same Dialog is reused on each call; its content view is set again each time.
        myDialog.setContentView(R.layout.activity_login_popup);
        Button continue_Btn = myDialog.findViewById(R.id.actlogin_continueBtn);
        Button takeme_btn = myDialog.findViewById(R.id.actlogin_takemeBtn);
        continue_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        takeme_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Launches the other app when installed; otherwise it opens its store page in
                    // a viewer. Any failure shows a toast.
                    if (appInstalledOrNot("com.valletra.iciciprulife.customer.release")) {
                        Intent intent = getPackageManager().getLaunchIntentForPackage("com.valletra.iciciprulife.customer.release");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.valletra.iciciprulife.customer.release"));
                        startActivity(intent);
                    }
                } catch (Exception ex) {
                    Toast.makeText(WelcomeActivity.this.getApplicationContext(), "Unable to Connect Try Again...",
                            Toast.LENGTH_LONG).show();
                    ex.printStackTrace();
                }
            }
        });

        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        myDialog.show();

    }

    /**
     * To show dialog if user has already logged in
     */
    private void showAlreadyLoggedInDialog(String message) {
        // Orientation was locked before this dialog was shown, so both buttons unlock it.
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Utils.unlockScreenOrientation(WelcomeActivity.this);
            }
        };

        // Confirming leads to the PIN reset flow; if several roles exist and none is chosen, the
        // role error appears instead.
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Utils.unlockScreenOrientation(WelcomeActivity.this);
                // call PinCreationActivity
                if (showRoleTypes && selectedRole.isEmpty())
                    LoginUtil.createLoginErrorDialog(WelcomeActivity.this, getString(R.string.role_type_error)).show();
                else
                    openPinCreationActivity();
            }
        };

        Utils.createAlertDialog(getString(R.string.alert), message,
                getString(R.string.yes), getString(R.string.no),
                null, okListener, cancelListener, null, this);
    }

    private void showErrorDialog(String message) {
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        // A plain alert whose only button dismisses it, with no further action.
        Utils.createAlertDialog(this, getString(R.string.alert), message, getString(R.string.Ok), okListener);
    }
}
