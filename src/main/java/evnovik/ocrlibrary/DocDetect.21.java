package evnovik.ocrlibrary;
import android.graphics.Bitmap;
import java.util.ArrayList;

public class DocDetect {

	Boolean hasLeftAndRightAddressKeyword(String frontScanText) {
		Object result = LibApplication.wrapValue(false, 31);
		Object scrubbedFrontScanText = LibApplication.invokeWithTwoArgs(frontScanText, Application.decodeString(""), Application.decodeString(""), 0);

		Object[] split = (Object[]) LibApplication.invokeForArray(scrubbedFrontScanText, Application.decodeString(""), 28);
		int count = 0;
		for (int i = 0; i < split.length; i++) {
			if (LibApplication.testWithArg(LibApplication.invokeNoArgs(split[i], 10), Application.decodeString(""), 2)
					|| LibApplication.testWithArg(LibApplication.invokeNoArgs(split[i], 10), Application.decodeString(""), 2)) {
				count++;
				// Two matching parts are enough
				if (count == 2) {
					result = LibApplication.wrapValue(true, 31);
					break;
				}
			}
		}

		return (Boolean) result;
	}

	public ArrayList detectdrivingBackFields(String scrubbedDrivingFrontScanText, Bitmap drivingBackPicsProcessBitmap) {
		Object drivingNumberText;
		Object drivingNumberFrontRightSide;
		Object addrKeyword1;
		Object addr;
		Object fieldList = LibApplication.construct(202);
		LibApplication.initialize(fieldList, 205);

		if (LibApplication.testNoArgs(LibApplication.invokeWithArg(this, scrubbedDrivingFrontScanText, 1949), 89)) {
			if (LibApplication.testNoArgs(LibApplication.invokeWithArg(this, scrubbedDrivingFrontScanText, 1779), 89)) {
				int iconWidth = LibApplication.intNoArgs(drivingBackPicsProcessBitmap, 190) / 2;
				int iconHeight = LibApplication.intNoArgs(drivingBackPicsProcessBitmap, 147);

				// Scan the right half of the bitmap
				addrKeyword1 = LibApplication.invokeWithArg(this, LibApplication.invokeWithFourInts(drivingBackPicsProcessBitmap, iconWidth, 0, iconWidth, iconHeight, 1088), 1544);

				if (LibApplication.testWithArg(LibApplication.invokeNoArgs(addrKeyword1, 10), Application.decodeString(""), 2) || LibApplication.testWithArg(addrKeyword1, Application.decodeString(""), 2)) {
					addr = LibApplication.invokeWithArg(this, addrKeyword1, 206);
				} else {
					addr = LibApplication.invokeWithArg(this, scrubbedDrivingFrontScanText, 206);
				}
			} else {
				addr = LibApplication.invokeWithArg(this, scrubbedDrivingFrontScanText, 206);
			}
		} else {
			addr = LibApplication.invokeWithArg(this, scrubbedDrivingFrontScanText, 206);
		}

		drivingNumberFrontRightSide = LibApplication.invokeWithArg(addr, Application.decodeString(""), 44);

		if (drivingNumberFrontRightSide != null) {
			if (LibApplication.testWithArg(LibApplication.invokeNoArgs(drivingNumberFrontRightSide, 10), Application.decodeString(""), 2)) {
				drivingNumberFrontRightSide = LibApplication.invokeWithInt(drivingNumberFrontRightSide, LibApplication.intWithArg(LibApplication.invokeNoArgs(drivingNumberFrontRightSide, 10), Application.decodeString(""), 61) + 9, 34);
				drivingNumberFrontRightSide = LibApplication.invokeNoArgs(drivingNumberFrontRightSide, 5);
			}

			drivingNumberText = LibApplication.construct(15);
			LibApplication.initialize(drivingNumberText, 14);

			LibApplication.testWithArg(fieldList, LibApplication.invokeNoArgs(LibApplication.invokeWithArg(LibApplication.invokeWithArg(drivingNumberText, drivingNumberFrontRightSide, 3), Application.decodeString(""), 3), 12), 21);
		}

		return (ArrayList) fieldList;
	}

	public static String getCalculatedDate(String dateFormat, String input, int addDate) {
		Object cal = LibApplication.construct(1654);
		Object newDate;
		Object dateFormat1 = LibApplication.construct(51);
		LibApplication.initializeWith(dateFormat1, input, 50);
		LibApplication.invokeWithTwoInts(cal, 1, addDate, 1501);

		try {
			Object date = LibApplication.construct(1799);
			LibApplication.runWithArg(date, LibApplication.valueNoArgs(cal, 1481), 955);
			newDate = LibApplication.invokeWithArg(dateFormat1, date, 1623);
		} catch (Exception e) {
			return null;
		}

		return (String) newDate;
	}
}
