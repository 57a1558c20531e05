/*
 * Holds tables of decoded strings and a set of routines that normalise OCR text. The routines swap
 * single-character address parts through parallel arrays, delete regex or literal matches, strip
 * listed phrases, drop repeated parts and substitute date text. Every table field is an instance
 * initializer, so it is decoded again for each new object. Each method takes a string and returns
 * a new string, and the results depend entirely on the decoded values and on the arrays and
 * strings read through LibApplication.
 */
package evnovik.ocrlibrary;

public class DigiMatch{
	/**
	 * Decoded once for each new instance, as are all the table fields below, because they are
	 * instance field initializers.
	 */
	public String addressRemovalText = Application.decodeString("");
	/*
	 * Date Format Beg
	 */
	String monthName[]={Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""),Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString("")};
	/**
	 * Twelve entries, the same count as monthName, so one index can walk both arrays together.
	 */
	String monthNumber[]={Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""),Application.decodeString(""),Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""),Application.decodeString(""), Application.decodeString("")};

	/*
	 * Date Format End
	 */

	/*
	 * Address identifier Matching Beg
	 */
	String alphabetToNumber[] = {Application.decodeString("") ,Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""),
			Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString("")};
	/**
	 * Twenty-six entries, the same count as alphabetToNumber, so one index can address both
	 * arrays.
	 */
	String NumberForAlphabet[] = {Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""),
			Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString("")};

	/*
	 * Address identifier Matching End
	 */

	String numberValue[] = {Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""),Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString("")};
	/**
	 * Ten entries, the same count as numberValue.
	 */
	String numberWordValue[] = {Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString("")};

	/**
	 * Rewrites single-character parts of an address in two passes. In each pass, a part that
	 * equals an entry of one looked-up array becomes the entry at the same index of a second
	 * array, and parts of any other length pass through unchanged. Example: with parts [12, b,
	 * street] and b at index 1 of the searched array, b becomes element 1 of the target array. The
	 * rebuilt string then goes through a final LibApplication call, whose result is returned.
	 */
	public String replaceAddressIdentifierWithNumber(String address){
		String[] addr = address.split(Application.decodeString(""));
		for(int i=0;i<addr.length;i++){
			// compare against the original part, even after it has been replaced
			String word = addr[i];
			// The target array is indexed by j up to the searched array's length, so it must be at
			// least as long. If several entries equal the part, the last matching index wins
			// because the loop does not stop at a match.
			for(int j=0;j<((Object[]) LibApplication.ii_53(this, 451)).length;j++){
				if(word.length()==1 && word.equals(((Object[]) LibApplication.ii_53(this, 451))[j])){
					addr[i] = (String) ((Object[]) LibApplication.ii_53(this, 1135))[j];
					
				}	

			}
		}
			
		String word1 = "";
		for (int i = 0; i< addr.length; i++){
			// The separator goes before every part, so the rebuilt string starts with it rather
			// than ending with it, and the next split meets it first.
			word1 = new StringBuilder().append(word1).append(Application.decodeString("")).append(addr[i]).toString();
		}
			
		
			// Splitting again means parts produced by the first pass are judged afresh, so a
			// one-character replacement can itself be replaced in this pass.
			String[] addr1 = word1.split(Application.decodeString(""));
			for(int i=0;i<addr1.length;i++){
				String word2 = addr1[i];
				// Same rule as the first pass, with a second pair of arrays: the target must be at
				// least as long as the searched array, and the last match wins.
				for(int j=0;j<((Object[]) LibApplication.ii_53(this, 613)).length;j++){
					if(word2.length()==1 && word2.equals(((Object[]) LibApplication.ii_53(this, 613))[j])){
						addr1[i] = (String) ((Object[]) LibApplication.ii_53(this, 2032))[j];
						
					}	

				}
			}
			
			String word3 = "";
			for (int i = 0; i< addr1.length; i++){
				word3 = new StringBuilder().append(word3).append(Application.decodeString("")).append(addr1[i]).toString();
			}
		
		// The cast assumes the call returns a String; any other type ends in a ClassCastException.
		return (String) LibApplication.ii_14(this, word3, 1018);
	}
	public String removeAlphabets(String number){
		// replaceAll treats the decoded argument as a regular expression, so every match of that
		// pattern is deleted, not one fixed substring.
		return number.replaceAll(Application.decodeString(""),"");
	}
	
	
	public String removeSplChars(String data){
		// Each replace is literal rather than a regex and replaces every occurrence. The chain
		// runs left to right, so a later step sees the output of the earlier ones, and the order
		// matters wherever one replacement can create or remove another's target.
		return data.replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString(""))
				.replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString(""))
				.replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString(""))
				.replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString("")).replace(Application.decodeString(""), Application.decodeString(""));	
	}
	public String removeAddressBlock(String data) {
		// Only the input is lowercased, not the phrase list, so a phrase with uppercase letters
		// can never match. The result is lowercase even when nothing is removed.
		String data1 = data.toLowerCase();
		
		// The phrases come from one string read through LibApplication and split into parts. They
		// are removed in list order, so removing one can expose or break a later phrase.
		String[]ss1=((String) LibApplication.ii_11(this, 1854)).split(Application.decodeString(""));
		for(int i=0;i<ss1.length;i++)
		{
			// The contains test only skips a replace that would change nothing; every occurrence
			// of a found phrase is removed.
			if(data1.contains(ss1[i]))
			{
				data1=data1.replace(ss1[i], Application.decodeString(""));
			}
		}
		return data1;
		
	}
	/**
	 * Keeps the first occurrence of each part and drops later copies, preserving order: parts [a,
	 * b, a, c] become a, b, c. Lowercasing before the split makes the comparison case-insensitive.
	 */
	public String dataRemoveDuplicate(String dataa){
		
		dataa=dataa.replace(Application.decodeString(""), Application.decodeString(""));
		dataa=dataa.toLowerCase();
		String[] customerAddressNum = dataa.split(Application.decodeString(""));
		// Later copies are set to null rather than removed, so indices stay valid; the nested scan
		// costs quadratic time in the number of parts.
		for (int i = 0; i < customerAddressNum.length; i++) {
			if (customerAddressNum[i] != null) {
				for (int j = i + 1; j < customerAddressNum.length; j++) {
					if (customerAddressNum[i].equals(customerAddressNum[j])) {
						customerAddressNum[j] = null;
					}
				}
			}
		}
		String result="";
		for(int i=0;i<customerAddressNum.length;i++)
		{
		   if(customerAddressNum[i] !=null){
			// Runs once for each kept part, before it is appended, so these calls follow the same
			// first-occurrence order.
			LibApplication.ii_27(LibApplication.i_9(1720), customerAddressNum[i], 861);
			// As in replaceAddressIdentifierWithNumber, the separator goes before each part, so
			// the result begins with it.
			result = new StringBuilder().append(result).append(Application.decodeString("")).append(customerAddressNum[i]).toString();
									}
		}
		return result;
	}
	
	/**
	 * Replaces each entry of one looked-up array that is found in the date with the entry at the
	 * same index of a second array, then applies three fixed literal replacements.
	 */
	public String dateManipulator(String date){
		String date1 = date;
		for(int i=0;i<((Object[]) LibApplication.ii_53(this, 269)).length;i++){
			// The test reads the untouched input while the replace acts on the working copy, so
			// text produced by an earlier substitution never triggers a later one. The second
			// array must be at least as long as the first.
			if (date.contains((String) ((Object[]) LibApplication.ii_53(this, 269))[i])){
				date1 = date1.replace((String) ((Object[]) LibApplication.ii_53(this, 269))[i], (String) ((Object[]) LibApplication.ii_53(this, 879))[i]);
			}
		}
		// These three replacements run after the table pass, so they also act on its substituted
		// text.
		date1 = date1.replace(Application.decodeString(""), Application.decodeString(""));
		date1 = date1.replace(Application.decodeString(""), Application.decodeString(""));
		date1 = date1.replace(Application.decodeString(""), Application.decodeString(""));
		
		return date1;
	}
}
