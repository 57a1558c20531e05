package com.valletra.iNeo.components.appForm.dao;

import android.content.ContentValues;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.dao.BaseDAO;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.ContactDetailsData;
import net.sqlcipher.database.SQLiteDatabase;

//=====================================================================
public class AppFormDAO extends BaseDAO {

	/**
	 * Taken from the runtime class, so a subclass logs under its own name.
	 */
	private final String TAG = getClass().getSimpleName();

	//=====================================================================

	/*
	 * Saves the proposer's contact details (mailing, permanent and NRI addresses,
	 * occupation, personal and financial info, and the application status) inside
	 * one transaction. Each row is updated first and inserted when no row matched.
	 */
	public long insertProposerContactDetails(AppFormData item) {

		SQLiteDatabase db = write();
		// Every write below, across all tables, commits or rolls back together.
		db.beginTransaction();

		// Holds only the outcome of the latest write: an affected-row count after update, or the
		// new row id (-1 on failure) after insert. It stays -1 if the first step throws.
		long isInsert = -1;
		try {
			
			ContactDetailsData contactData = item.getContactDetailsData();
			// One ContentValues is reused for every table. It is cleared before each section so
			// columns meant for one table are not sent to the next.
			ContentValues mContentValues = new ContentValues();
			
			//------------------------------Save Mailing------------------------------
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID),item.getAppFormBasicDetailData().getProposer_PRSN_ID());
			
			// A null country throws here, which aborts and rolls back the whole save. The match
			// ignores case, so "INDIA" also gives "Yes"; any other value, including an empty
			// string, gives "No".
			if(contactData.getTinpanCountryIndia().equalsIgnoreCase("India")){
				mContentValues.put(context
                .getString(R.string.BASIC_DETAILS_ADDRESS_TAX_RESIDENT_INDIAN), "Yes");
			}else{
				mContentValues.put(context
                .getString(R.string.BASIC_DETAILS_ADDRESS_TAX_RESIDENT_INDIAN), "No");				
			}
			// The raw country text is stored beside the Yes/No flag.
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN_ISSUE_COUNTRY),contactData.getTinpanCountryIndia());	
			
			if(contactData.getBirthCountry().equalsIgnoreCase("India")){
				mContentValues.put(context
                .getString(R.string.BASIC_DETAILS_ADDRESS_COUNTRY_OF_BIRTH_INDIA), "Yes");
			}else{
				mContentValues.put(context
                .getString(R.string.BASIC_DETAILS_ADDRESS_COUNTRY_OF_BIRTH_INDIA), "No");				
			}
			
			// The address type and the person id together pick the row. This value must equal the
			// second where argument below, or the update misses and a second Mailing row is
			// inserted.
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_TYPE),"Mailing");
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE1),contactData.getLineOne());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE2),contactData.getLineTwo());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE3),contactData.getLineThree());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_CITY),contactData.getCity());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_STATE),contactData.getMailingState());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_COUNTRY),contactData.getMailingCountry());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_PIN),contactData.getPincode());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LANDMARK),contactData.getLandmark());
			

			int proposerId = item.getAppFormBasicDetailData()
                               .getProposer_PRSN_ID();
			
				String whereClause = context
                .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID)
                             + "=? AND "
                             + context
                                          .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_TYPE)
                             + "=?";
				// The int id becomes a string because selection arguments bind only as strings.
				String[] whereArgs = {proposerId + "", "Mailing"};
				isInsert = db.update(context
                                                 .getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS),
			                                 mContentValues, whereClause, whereArgs);
				// update returns the number of rows changed. 0 means there is no Mailing row for
				// this person yet, so the same values are inserted; they include the id and
				// address type, so the new row matches this where clause on the next save.
				if (isInsert == 0){
					isInsert = db.insert(context
                    .getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS),
			                                 null, mContentValues);
				}
				
			//------------------------------End Mailing------------------------------
			//------------------------------Save Permanent------------------------------
			
			mContentValues.clear();
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID),item.getAppFormBasicDetailData().getProposer_PRSN_ID());
			
			// The same rules as the mailing row, so both address rows always carry the same
			// tax-resident and birth-country flags.
			if(contactData.getTinpanCountryIndia().equalsIgnoreCase("India")){
				mContentValues.put(context
                .getString(R.string.BASIC_DETAILS_ADDRESS_TAX_RESIDENT_INDIAN), "Yes");
			}else{
				mContentValues.put(context
                .getString(R.string.BASIC_DETAILS_ADDRESS_TAX_RESIDENT_INDIAN), "No");				
			}
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN_ISSUE_COUNTRY),contactData.getTinpanCountryIndia());	
			
			if(contactData.getBirthCountry().equalsIgnoreCase("India")){
				mContentValues.put(context
                .getString(R.string.BASIC_DETAILS_ADDRESS_COUNTRY_OF_BIRTH_INDIA), "Yes");
			}else{
				mContentValues.put(context
                .getString(R.string.BASIC_DETAILS_ADDRESS_COUNTRY_OF_BIRTH_INDIA), "No");				
			}
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_TYPE),"Permanent");
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE1),contactData.getPermanentLineOne());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE2),contactData.getPermanentLineTwo());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE3),contactData.getPermanentLineThree());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_CITY),contactData.getPermanentCity());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_STATE),contactData.getPermanentMailingState());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_COUNTRY),contactData.getPermanentMailingCountry());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_PIN),contactData.getPermanentPincode());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LANDMARK),contactData.getPermanentLandmark());
			

			proposerId = item.getAppFormBasicDetailData()
                               .getProposer_PRSN_ID();
			
				String whereClause2 = context
                .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID)
                              + "=? AND "
                              + context
                                           .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_TYPE)
                              + "=?";
				String[] whereArgs2 = {proposerId + "", "Permanent"};
				isInsert = db.update(context
                                                 .getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS),
			                                 mContentValues, whereClause2, whereArgs2);
				// Same update-then-insert rule as the mailing row, keyed on type "Permanent".
				if (isInsert == 0){
					isInsert = db.insert(context
                    .getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS),
			                                 null, mContentValues);
				}
				
			//------------------------------End Permanent------------------------------
			//------------------------------Save NRI------------------------------
			
			mContentValues.clear();
			
			proposerId = item.getAppFormBasicDetailData()
                              .getProposer_PRSN_ID();
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID),item.getAppFormBasicDetailData().getProposer_PRSN_ID());
			
			// The NRI row shares the address table, keyed by person id and type "NRI"; it holds
			// residency-abroad fields rather than a street address.
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_TYPE), "NRI");

			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN_ISSUE_COUNTRY), item.getAppFormBasicDetailData().getProposerNRI().getNriTINIssuingCountry());
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN), item.getAppFormBasicDetailData().getProposerNRI().getTinNum());
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_COUNTRY_OF_BIRTH), item.getAppFormBasicDetailData().getProposerNRI().getNriBirthCountry());
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_NRI_BIRTH_PLACE), item.getAppFormBasicDetailData().getProposerNRI().getPlaceOfBirthNRI());
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_COUNTRY_OF_NATIONALITY), item.getAppFormBasicDetailData().getProposerNRI().getCountryOfNationality());
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ARRIVING_DATE), item.getAppFormBasicDetailData().getProposerNRI().getDateOfArrivingIndia());
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_LEAVING_DATE), item.getAppFormBasicDetailData().getProposerNRI().getDateOfLeavingIndia());
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_NRI_RES_COUNTRY2), item.getAppFormBasicDetailData().getProposerNRI().getCountryOfResidence2());
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN2), item.getAppFormBasicDetailData().getProposerNRI().getTinNum2());
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_NRI_RES_COUNTRY3), item.getAppFormBasicDetailData().getProposerNRI().getCountryOfResidence3());
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN3), item.getAppFormBasicDetailData().getProposerNRI().getTinNum3());
			
			String durationYear = item.getAppFormBasicDetailData().getProposerNRI().getDurationOfStayInYear();
			int durationIntYear = 0;
			
            try{
	            // Integer.parseInt throws NumberFormatException for null, empty or non-numeric
	            // text, so those cases store 0. For example "3" gives 3, while "" and "3.5" give
	            // 0. Only the years value is parsed; months are stored as given.
	            durationIntYear = Integer.parseInt(durationYear);
            }
            catch(NumberFormatException ex){
                IpruLogger.e(TAG, "insertProposerContactDetails durationYear is empty. Can't parse empty string.");
            }
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_DURATION_OF_STAY), durationIntYear);
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_DURATION_OF_STAY_IN_MNTHS), item.getAppFormBasicDetailData().getProposerNRI().getDurationOfStayInMonth());
			
			mContentValues.put(context
            .getString(R.string.BASIC_DETAILS_ADDRESS_PURPOSE_OF_STAY), item.getAppFormBasicDetailData().getProposerNRI().getPurposeOfStay());
			

				proposerId = item.getAppFormBasicDetailData()
                                 .getProposer_PRSN_ID();
				String whereClause3 = context
                .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID)
                              + "=? AND "
                              + context
                                           .getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_TYPE)
                              + "=?";
				String[] whereArgs3 = {proposerId + "", "NRI"};
				isInsert = db.update(context
                                                 .getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS),
			                                 mContentValues, whereClause3, whereArgs3);
				// Same update-then-insert rule, keyed on type "NRI".
				if (isInsert == 0){
					isInsert = db.insert(context
                    .getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS),
			                                 null, mContentValues);
				}
				
			//------------------------------End NRI------------------------------
			//------------------------------Start Occupation Details------------------------------
			
			mContentValues.clear();
			// Occupation, personal, financial and status rows are keyed by person id alone,
			// compared as text without regard to case.
			String whereClause5 = context
             .getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ID) + "=? COLLATE NOCASE";
			// The int id is turned into a string because selection arguments bind only as strings.
			String[] arg5 = {item.getAppFormBasicDetailData().getProposer_PRSN_ID() + ""};
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_RSDNT_STAT), item.getAppFormBasicDetailData().getProposerResidentStatus());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_OCCUPATION_POD_TRVL_DTLS), item.getAppFormBasicDetailData().getProposerNRI().getTravelDetails());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_OCCUPATION_POD_NRI_EMPLOYER), item.getAppFormBasicDetailData().getProposerNRI().getNameOfEmployer());
			
			isInsert = db.update(context
             .getString(R.string.TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS), mContentValues, whereClause5, arg5);
			// An update that changed no row falls through to an insert of the same three columns.
			if(isInsert == 0){
				isInsert = db.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS), null, mContentValues);
			}
			
			//------------------------------End Occupation Details------------------------------
			//------------------------------------Personal Details------------------------------------
			mContentValues.clear();
			String whereClause6 = context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID) + "=? COLLATE NOCASE";
			String[] arg6 = {item.getAppFormBasicDetailData().getProposer_PRSN_ID() + ""};
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_PERSONAL_PRI_MOB_NO),contactData.getMobNo());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_PERSONAL_PRI_EMAIL_ID),contactData.getEmailId());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PAN_NO),contactData.getTinpanIndia());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PASSPORT_NO),item.getAppFormBasicDetailData().getProposerNRI().getPassportNo());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_PERSONAL_PRI_CURR_CNTRY),item.getAppFormBasicDetailData().getProposerNRI().getCountryOfResidence());
			
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_NATIONLTY),item.getAppFormBasicDetailData().getProposerNRI().getCountryOfNationality());
			
			isInsert = db.update(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), mContentValues, whereClause6, arg6);
			if(isInsert == 0){
				isInsert = db.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS), null, mContentValues);
			}
			mContentValues.clear();
			//-------------------------------End Personal Details-------------------------------
			//------------------------ Financial Personal Info Details------------------------
			mContentValues.clear();
			String whereClause7 = context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_PRSN_ID) + "=? COLLATE NOCASE";
			String[] arg7 = {item.getAppFormBasicDetailData().getProposer_PRSN_ID() + ""};
			mContentValues.put(context
             .getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_TYPE_OF_BANK_ACCOUNT),item.getAppFormBasicDetailData().getProposerNRI().getBankType());
			
			isInsert = db.update(context.getString(R.string.TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS), mContentValues,
			                     whereClause7,arg7);
			if(isInsert == 0){
				isInsert = db.insert(context.getString(R.string.TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS), null, mContentValues);
			}
			mContentValues.clear();
			//------------------------------End Financial Details------------------------------
			
			//------------------------------Status Detail------------------------------
			int isAppFormStatusPayout = 0;
			// Progress is written only when isAppFormStatusPayout returns false for this proposer.
			// Otherwise the status row is left as it is.
			isAppFormStatusPayout = isAppFormStatusPayout(item.getAppFormBasicDetailData()
                                                           .getProposer_PRSN_ID()) ? 1 : 0;
			if(isAppFormStatusPayout == 0){
				mContentValues.clear();
				String whereClause8 = context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + "=? COLLATE NOCASE";
				String arg8[] = {item.getAppFormBasicDetailData()
                                      .getProposer_PRSN_ID() + ""};
				mContentValues.put(context
                .getString(R.string.APP_FORM_STATUS_PROGRESS), context
                            .getString(R.string.status_proposer_contact_details));
				isInsert = db.update(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), mContentValues,
				                     whereClause8,arg8);
				if(isInsert == 0){
					// The insert happens only when no status row matched this proposer id.
					isInsert = db.insert(context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS), null, mContentValues);
				}
			}

			//------------------------------End Status Detail---------------------------

			mContentValues.clear();
			
			IpruLogger.Log(TAG, "insertProposerContactDetails: status");
			getAppFormNRIData(item.getAppFormBasicDetailData().getProposer_PRSN_ID());
			
			IpruLogger.Log(TAG, "insertProposerContactDetails: status");
			
			// A dependent id of 0 means there is no dependent. Otherwise the dependent's details
			// are saved before the commit, and that call's result becomes the return value.
			if(item.getAppFormBasicDetailData().getDependent_PRSN_ID() != 0){
				isInsert = insertDependentContactDetails(item);
			}

			// Reached only when every step above ran without throwing. Any exception skips it, so
			// endTransaction rolls back every table written in this call.
			db.setTransactionSuccessful();
		}catch (Exception e) {
			// The exception is logged and not rethrown, and the method still returns isInsert as
			// it stood before the failure.
			IpruLogger.e(TAG, " insertProposerContactDetails:- " + e.getMessage());
		}finally {
			db.endTransaction();
		}
		return isInsert;
	}

	//=====================================================================

}
