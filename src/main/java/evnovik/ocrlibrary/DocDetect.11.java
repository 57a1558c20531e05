package evnovik.ocrlibrary;
import java.text.ParseException;
import java.util.ArrayList;

public class DocDetect {

	public ArrayList detectVoterIDFieldsOld(String scannedtext) {
		Object scannedvalues = LibApplication.create(202);
		LibApplication.run(scannedvalues, 205);

		// Cleaned text, split into tokens for the ID number checks
		Object cleanedText = LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(scannedtext,
				Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 11);
		Object idPattern = LibApplication.call(Application.decode(""),
				67);
		Object tokenPattern = LibApplication.call(Application.decode(""), 67);
		Object[] tokens = (Object[]) LibApplication.callForArray(cleanedText, Application.decode(""), 28);
		for (Object token : tokens) {
			Object word = LibApplication.call(token, 10);
			if (LibApplication.callInt(word, 19) >= 10 && LibApplication.callBool(LibApplication.callWithArg(tokenPattern, word, 63), 54)) {
				Object wordBuilder = LibApplication.create(15);
				LibApplication.runWithArg(wordBuilder, word, 188);
				Object prefix = LibApplication.callWithRange(wordBuilder, 0, 3, 660);
				Object rest = LibApplication.callWithTwoArgs(LibApplication.callWithIndex(wordBuilder, 3, 1101), Application.decode(""),
						Application.decode(""), 11);
				Object joined = LibApplication.create(15);
				LibApplication.run(joined, 14);
				LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(joined, prefix, 3), rest, 3), 12);
				if (LibApplication.callBool(LibApplication.callWithArg(idPattern, word, 63), 54)) {
					Object entry = LibApplication.create(15);
					LibApplication.run(entry, 14);
					LibApplication.callBoolWithArg(scannedvalues,
							LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(entry, word, 3),
							Application.decode(""), 3), 12),
							21);
				}
			}
		}

		// Dates and years
		for (Object line : (Object[]) LibApplication.callForArray(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(scannedtext,
				Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
				Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0),
				Application.decode(""), "", 11), Application.decode(""),
				28)) {
			if (LibApplication.callInt(LibApplication.call(line, 5), 19) == 10) {
				Object inputFormat = LibApplication.create(51);
				LibApplication.runWithArg(inputFormat,
						Application.decode(""), 50);
				Object outputFormat = LibApplication.create(51);
				LibApplication.runWithArg(outputFormat,
						Application.decode(""), 50);
				try {
					// lets the checked ParseException of the dispatched parse call be caught
					if (false) {
						throw (ParseException) null;
					}
					Object formattedDate = LibApplication.callWithArg(outputFormat, LibApplication.callWithArg(inputFormat, line, 154), 311);
					Object entry = LibApplication.create(15);
					LibApplication.run(entry, 14);
					LibApplication.callBoolWithArg(scannedvalues,
							LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(entry, formattedDate, 3),
							Application.decode(""), 3), 12), 21);
				} catch (ParseException e) {
					LibApplication.run(e, 88);
				}
			}
			if (LibApplication.callInt(LibApplication.call(line, 5), 19) >= 4
					&& LibApplication.callInt(LibApplication.call(line, 5), 19) <= 11) {
				Object digits = LibApplication.callWithTwoArgs(LibApplication.call(line, 5), Application.decode(""), "", 0);
				if (LibApplication.callBoolWithArg(digits, Application.decode(""), 2)) {
					for (Object part : (Object[]) LibApplication.callForArray(digits, Application.decode(""), 28)) {
						Object yearPattern = LibApplication.call(Application.decode(""),
								67);
						Object year = LibApplication.call(part, 5);
						if (LibApplication.callBool(LibApplication.callWithArg(yearPattern, year, 63), 54)
								&& LibApplication.callInt(year, 225) > 1910 && LibApplication.callInt(year, 225) < 2000) {
							Object entry = LibApplication.create(15);
							LibApplication.run(entry, 14);
							LibApplication.callBoolWithArg(scannedvalues,
									LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(entry, year, 3),
									Application.decode(""), 3), 12), 21);
						}
					}
				} else {
					LibApplication.callWithTwoArgs(digits, Application.decode(""), "", 0);
					if (LibApplication.callBool(LibApplication.callWithArg(LibApplication.call(Application.decode(""),
							67), digits, 63), 54) && LibApplication.callInt(digits, 225) > 1910
							&& LibApplication.callInt(digits, 225) < 2000) {
						Object entry = LibApplication.create(15);
						LibApplication.run(entry, 14);
						LibApplication.callBoolWithArg(scannedvalues,
								LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(entry, digits, 3),
								Application.decode(""), 3), 12), 21);
					}
				}
			}
		}

		// Gender - first match wins
		for (Object word : (Object[]) LibApplication.callForArray(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(scannedtext,
				Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), Application.decode(""), 0),
				Application.decode(""), "", 0), Application.decode(""), 28)) {
			if (LibApplication.callBoolWithArg(word, Application.decode(""), 2)
					|| LibApplication.callBoolWithArg(word, Application.decode(""), 2)) {
				LibApplication.callBoolWithArg(scannedvalues,
						Application.decode(""),
						21);
				break;
			}
			if (LibApplication.callBoolWithArg(word, Application.decode(""), 2)
					|| LibApplication.callBoolWithArg(word, Application.decode(""), 2)
					|| LibApplication.callBoolWithArg(word, Application.decode(""), 2)) {
				LibApplication.callBoolWithArg(scannedvalues,
						Application.decode(""), 21);
				break;
			}
		}

		// Names - only the first two matches are kept
		Object[] words = (Object[]) LibApplication.callForArray(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(scannedtext,
				Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 11), Application.decode(""), 28);
		Object namePattern = LibApplication.call(Application.decode(""),
				67);
		int nameCount = 0;
		for (int index = 0; index < words.length; index++) {
			Object wordBuilder = LibApplication.create(15);
			LibApplication.runWithArg(wordBuilder, words[index], 188);
			Object nameMatcher = LibApplication.callWithArg(namePattern, words[index], 63);
			if (LibApplication.callInt(words[index], 19) > 2) {
				if (LibApplication.callChar(words[index], 0, 49) == ' ') {
					words[index] = LibApplication.call(LibApplication.callWithRangeAndArg(wordBuilder, 0, 1, "", 2130), 1886);
				}
				words[index] = LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(words[index],
						Application.decode(""), "", 0),
						Application.decode(""), "", 0);
				if (LibApplication.charCheck(LibApplication.callChar(words[index], 0, 49), 32)
						&& LibApplication.charCheck(LibApplication.callChar(words[index], 1, 49), 139) && LibApplication.callBool(nameMatcher, 54)
						&& (!LibApplication.callBoolWithArg(this, words[index], 527) && LibApplication.callInt(words[index], 19) > 6
						&& LibApplication.callBoolWithArg(words[index], Application.decode(""), 2))) {
					if (++nameCount == 1) {
						Object entry = LibApplication.create(15);
						LibApplication.run(entry, 14);
						LibApplication.callBoolWithArg(scannedvalues,
								LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(entry, words[index], 3),
								Application.decode(""), 3), 12), 21);
					} else if (nameCount == 2) {
						Object entry = LibApplication.create(15);
						LibApplication.run(entry, 14);
						LibApplication.callBoolWithArg(scannedvalues,
								LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(entry, words[index], 3),
								Application.decode(""), 3), 12), 21);
					}
				}
			}
		}
		return (ArrayList) scannedvalues;
	}

}
