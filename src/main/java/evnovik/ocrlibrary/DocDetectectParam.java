/*
 * Bundles the settings for detecting one kind of document: a name, keyword strings, OCR text, a
 * level and bounds on OCR text length. The constructor sets defaults through the same calls the
 * setters make, and each getter and setter goes through LibApplication with its own code instead
 * of naming a field. A second set of accessors under other names delegates to the first set, so
 * either name reaches the same setting.
 */
package evnovik.ocrlibrary;

public class DocDetectectParam {
	 /**
	  * Package-private, but the accessors reach these settings through LibApplication calls rather
	  * than through the fields by name.
	  */
	 String forcekey;
	 String blockkey;
	 String matrix;
	 int level;
	 String ocrText;
	 String name;
	 int ocrTextlengthmin;
	 int ocrTextlengthmax;

	/**
	 * Each call uses the same code as the matching setter, so the defaults equal setForcekey,
	 * setBlockkey, setMatrix, setOcrText and setName with null, setLevel(1),
	 * setOcrTextlengthmin(25) and setOcrTextlengthmax(5000).
	 */
	public DocDetectectParam() {
		LibApplication.ii_27(this, null, 1650);
		LibApplication.ii_27(this, null, 1408);
		LibApplication.ii_27(this, null, 2105);
		LibApplication.ii_23(this, 1, 1862);
		LibApplication.ii_27(this, null, 1360);
		LibApplication.ii_27(this, null, 848);
		LibApplication.ii_23(this, 25, 1323);
		LibApplication.ii_23(this, 5000, 1664);
	}


	public String getForcekey() {
		return (String) LibApplication.ii_11(this, 472);
	}
	public void setForcekey(String forcekey) {
		LibApplication.ii_27(this, forcekey, 1650);
	}

	public String getBlockkey() {
		return (String) LibApplication.ii_11(this, 516);
	}
	public void setBlockkey(String blockkey) {
		LibApplication.ii_27(this, blockkey, 1408);
	}

	public String getMatrix() {
		return (String) LibApplication.ii_11(this, 577);
	}
	public void setMatrix(String matrix) {
		LibApplication.ii_27(this, matrix, 2105);
	}

	public int getLevel() {
		return LibApplication.ii_5(this, 297);
	}

	public void setLevel(int level) {
		LibApplication.ii_23(this, level, 1862);
	}

	public String getOcrText() {
		return (String) LibApplication.ii_11(this, 109);
	}
	public void setOcrText(String ocrText) {
		LibApplication.ii_27(this, ocrText, 1360);
	}

	public String getName() {
		return (String) LibApplication.ii_11(this, 180);
	}
	public void setName(String name) {
		LibApplication.ii_27(this, name, 848);
	}

	/**
	 * No check keeps the minimum at or below the maximum; both values are stored as given.
	 */
	public int getOcrTextlengthmin() {
		return LibApplication.ii_5(this, 462);
	}
	public void setOcrTextlengthmin(int ocrTextlengthmin) {
		LibApplication.ii_23(this, ocrTextlengthmin, 1323);
	}

	public int getOcrTextlengthmax() {
		return LibApplication.ii_5(this, 471);
	}
	public void setOcrTextlengthmax(int ocrTextlengthmax) {
		LibApplication.ii_23(this, ocrTextlengthmax, 1664);
	}

	// The names DocumentDetection uses for the same settings: docType is the name, keywords the
	// matrix, excludeKeywords the blockkey, minCount the level, min/maxLength the OCR text bounds.
	public String getDocType() {
		return getName();
	}
	/**
	 * Each alias calls the original accessor rather than LibApplication, so a subclass that
	 * overrides the original also changes what the alias does.
	 */
	public void setDocType(String docType) {
		setName(docType);
	}

	public String getForceKeywords() {
		return getForcekey();
	}
	public void setForceKeywords(String forceKeywords) {
		setForcekey(forceKeywords);
	}

	/**
	 * The default of 1 comes from the constructor's setLevel-equivalent call.
	 */
	public int getMinCount() {
		return getLevel();
	}
	public void setMinCount(int minCount) {
		setLevel(minCount);
	}

	public String getOcrString() {
		return getOcrText();
	}
	public void setOcrString(String ocrString) {
		setOcrText(ocrString);
	}

	public String getKeywords() {
		return getMatrix();
	}
	public void setKeywords(String keywords) {
		setMatrix(keywords);
	}

	/**
	 * The default of 25 comes from the constructor; the matching upper bound defaults to 5000.
	 */
	public int getMinLength() {
		return getOcrTextlengthmin();
	}
	public void setMinLength(int minLength) {
		setOcrTextlengthmin(minLength);
	}

	public int getMaxLength() {
		return getOcrTextlengthmax();
	}
	public void setMaxLength(int maxLength) {
		setOcrTextlengthmax(maxLength);
	}

	public String getExcludeKeywords() {
		return getBlockkey();
	}
	public void setExcludeKeywords(String excludeKeywords) {
		setBlockkey(excludeKeywords);
	}

}
