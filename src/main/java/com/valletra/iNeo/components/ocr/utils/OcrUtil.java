package com.valletra.iNeo.components.ocr.utils;

import android.content.Context;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.model.Country;
import com.valletra.iNeo.common.model.IndianStates;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.model.json.CommunicationAddress;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class OcrUtil {

    /**
     * Change the date Format
     *
     * @param inputPattern  - String pattern input date format
     * @param outputPattern - String pattern output date format
     * @param inputDate     - Date string which is to be converted
     * @return Date string in format provided, or an empty string if parsing fails
     * */

    public static String changeDateFormat(String inputPattern, String outputPattern, String inputDate) {
        // SimpleDateFormat is lenient by default. With "dd/MM/yyyy", "31/02/2020" parses as 2
        // March 2020. Trailing text after a valid date is also accepted.
        DateFormat inputFormat = new SimpleDateFormat(inputPattern);
        DateFormat outputFormat = new SimpleDateFormat(outputPattern);
        Date date = new Date();
        boolean isErrorOccured = false;
        try {
            // A null inputDate throws a NullPointerException rather than a ParseException, so it
            // is not turned into "".
            date = inputFormat.parse(inputDate);
        } catch (ParseException e) {
            isErrorOccured = true;
            e.printStackTrace();
        }

        if (isErrorOccured) {
            return "";
        } else {
            return outputFormat.format(date);
        }

    }

    /**
     * Splits user Full Name into firstName and lastName
     *
     * @param userName - String userName
     * @return HashMap<String, String> with values firstName and lastName
     */
    public static HashMap<String,String> splitUserName(String userName){
        HashMap<String,String> userNameHashMap =  new HashMap<>();
        // Every space splits, so repeated spaces give empty parts. "A  B C" yields firstName "A
        // B" and lastName "C". An empty string yields two empty names, and a null name throws.
        String[] splitedUserNameList = userName.split(" ");
        // The length is 0 only for a string made up entirely of spaces.
        if (splitedUserNameList.length > 0) {
            if (splitedUserNameList.length == 1) {
                userNameHashMap.put("firstName",splitedUserNameList[0]);
                userNameHashMap.put("lastName","");
            } else {
                String firstNameString = "";
                for (int i = 0; i < (splitedUserNameList.length - 1); i++) {
                    if (firstNameString.equals("")) {
                        firstNameString = splitedUserNameList[i];
                    } else {
                        firstNameString = firstNameString + " " + splitedUserNameList[i];
                    }
                }
                userNameHashMap.put("firstName",firstNameString);
                userNameHashMap.put("lastName",splitedUserNameList[splitedUserNameList.length - 1]);
            }
        } else {
            userNameHashMap.put("firstName","");
            userNameHashMap.put("lastName","");
        }
        return userNameHashMap;
    }

    /**
     * Method to extract pinCode, city, state and country from a given String,
     * and to spread the remaining comma separated parts over line1 and line2
     *
     * @param context
     * @param communicationAddress
     * @param stringOfAddress - Containing all the contents from which pinCode, city, state and country has to be extracted
     */
    public static void splitAddress(Context context, CommunicationAddress communicationAddress, String stringOfAddress) {
        Utils.initialiseIndianStatesList(context);
        // The first entry in list order whose name occurs anywhere in the text wins. This is a
        // plain substring test, so a name inside a longer word also matches.
        for (IndianStates state : Constants.appFormIndiantStatesList){
            if (stringOfAddress.contains(state.getStateName())) {
                communicationAddress.setState(state.getStateName());
                break;
            }
        }
        for (String city : Arrays.asList(context.getResources().getStringArray(R.array.indian_cities))){
            if (stringOfAddress.contains(city)) {
                communicationAddress.setCity(city);
                break;
            }
        }
        Utils.initialiseCountryList(context);
        for (Country country : Constants.appFormCountryList){
            if (stringOfAddress.contains(country.getCountryName())) {
                communicationAddress.setCountry(country.getCountryName());
                break;
            }
        }
        // Parts are not trimmed. "Flat 1, Road" gives " Road", with a leading space, for the next
        // steps.
        List<String> splitList = new ArrayList<>(Arrays.asList(stringOfAddress.split(",")));

        // The first part holding a six digit number becomes the pincode and is dropped from the lines
        outer:
        for (String extractedLine : splitList) {
            // The split is only at a space that is followed by a digit. "Pune 411001" gives "Pune"
            // and "411001".
            String[] splitWithSpace = extractedLine.split(" (?=\\d+)");
            for (String splittedString : splitWithSpace) {
                if (splittedString.matches("\\d+")) {
                    if (splittedString.length() == 6) {
                        communicationAddress.setPincode(splittedString);
                        // The loop is left right after removing, because iterating on after
                        // modifying the list would throw ConcurrentModificationException.
                        splitList.remove(extractedLine);
                        break outer;
                    }
                }
            }
        }

        int splitListMidIndex = splitList.size() / 2;


        for(int i = 0; i <= splitListMidIndex && i < splitList.size(); i++){
            // getLine1 and getLine2 must be non-null. Existing text in them is kept, and the new
            // parts are appended after a space.
            if(communicationAddress.getLine1().equals("")){
                communicationAddress.setLine1(splitList.get(i));
            }else {
                communicationAddress.setLine1(communicationAddress.getLine1() +  " " + splitList.get(i));
            }
        }

        for(int i = splitListMidIndex + 1; i <= (splitList.size() - 1); i++){
            if(communicationAddress.getLine2().equals("")){
                communicationAddress.setLine2(splitList.get(i));
            }else {
                communicationAddress.setLine2(communicationAddress.getLine2() +  " " + splitList.get(i));
            }
        }
    }
}
