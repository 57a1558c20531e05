package evnovik.ocrlibrary;
import java.util.Dictionary;

public class DocDetect {

    /**
     * This method used to Detect back side driving address
     */
    public Dictionary<String, String> detectDrivingBackAddress(String extractedText) {
        Object dExtractedInfo;
        try {
            dExtractedInfo = LibApplication.newInstance(1706);
            LibApplication.invokeVoid(dExtractedInfo, 1180);
            Object[] sArSentence = (Object[]) LibApplication.invokeForArray(extractedText, Application.decodeString(""), 28);
            int iIndexEnd = -1;
            int iIndexStart = -1;
            for (int sz = 0; sz < sArSentence.length; sz++) {

                // first line that opens the address block
                if (iIndexStart == -1 && (
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2))) {
                    iIndexStart = sz;
                }

                // a later line of another kind ends the search without a closing line
                if ((LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2))
                        && iIndexStart != -1 && sz > iIndexStart) {
                    break;
                }
                if (!LibApplication.invokeBooleanWithArg(this, sArSentence[sz], 427)) {

                    Object sValue = LibApplication.invoke(sArSentence[sz], 5);
                    sValue = LibApplication.invokeWithTwoArgs(sValue, Application.decodeString(""), "", 11);
                    sValue = LibApplication.invokeWithTwoArgs(sValue, Application.decodeString(""), "", 11);
                    sValue = LibApplication.invokeWithTwoArgs(sValue, Application.decodeString(""), "", 11);
                    sValue = LibApplication.invokeWithTwoArgs(sValue, Application.decodeString(""), "", 0);
                    sValue = LibApplication.invokeWithTwoArgs(sValue, Application.decodeString(""), "", 0);
                    sValue = LibApplication.invoke(sValue, 5);
                    LibApplication.invokeStatic(Application.decodeString(""), sValue, 113);
                    // line that closes the address block
                    if (LibApplication.invokeBoolean(LibApplication.invokeWithArg(LibApplication.invoke(Application.decodeString(""), 67), sValue, 63), 54)) {
                        iIndexEnd = sz;
                        break;
                    }
                }
            }
            String sValue = Application.decodeString("");
            Object sdValue = LibApplication.newInstance(15);
            LibApplication.invokeVoid(sdValue, 14);
            sdValue = LibApplication.invokeWithArg(sdValue, Application.decodeString(""), 3);
            sdValue = LibApplication.invokeWithInt(sdValue, iIndexStart, 148);
            sdValue = LibApplication.invokeWithArg(sdValue, Application.decodeString(""), 3);
            sdValue = LibApplication.invokeWithInt(sdValue, iIndexEnd, 148);
            sdValue = LibApplication.invoke(sdValue, 12);
            LibApplication.invokeStatic(sValue, sdValue, 113);

            if (iIndexStart != -1) {

                Object sText = extractedText;
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                Object[] sArData = (Object[]) LibApplication.invokeForArray(sText, Application.decodeString(""), 28);

                sArData[iIndexStart] = LibApplication.invokeWithTwoArgs(sArData[iIndexStart], Application.decodeString(""), "", 0);
                sArData[iIndexStart] = LibApplication.invokeWithTwoArgs(sArData[iIndexStart], Application.decodeString(""), "", 0);
                sArData[iIndexStart] = LibApplication.invokeWithTwoArgs(sArData[iIndexStart], Application.decodeString(""), "", 0);
                sArData[iIndexStart] = LibApplication.invokeWithTwoArgs(sArData[iIndexStart], Application.decodeString(""), "", 0);
                sArData[iIndexStart] = LibApplication.invokeWithTwoArgs(sArData[iIndexStart], Application.decodeString(""), "", 0);

                Object sdAddress = LibApplication.newInstance(15);
                LibApplication.invokeVoid(sdAddress, 14);

                if (iIndexEnd != -1) {
                    for (int sz = iIndexStart; sz <= iIndexEnd; sz++) {
                        if (!LibApplication.invokeBooleanWithArg(this, sArData[sz], 149)) {
                            LibApplication.invokeWithArg(LibApplication.invokeWithArg(sdAddress, sArData[sz], 3), Application.decodeString(""), 3);
                        }

                    }
                }
                else {
                    if (sArData.length - iIndexStart >= 4) {
                        for (int sz = iIndexStart; sz < iIndexStart + 4; sz++) {
                            if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2)) {
                                break;
                            }
                            if (!LibApplication.invokeBooleanWithArg(this, sArData[sz], 149)) {
                                LibApplication.invokeWithArg(LibApplication.invokeWithArg(sdAddress, sArData[sz], 3), Application.decodeString(""), 3);
                            }
                        }

                    }
                    else {
                        for (int sz = iIndexStart; sz < sArData.length; sz++) {
                            if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2)) {
                                break;
                            }
                            if (!LibApplication.invokeBooleanWithArg(this, sArData[sz], 149)) {
                                LibApplication.invokeWithArg(LibApplication.invokeWithArg(sdAddress, sArData[sz], 3), Application.decodeString(""), 3);
                            }
                        }
                    }
                }


                LibApplication.invokeStatic(Application.decodeString(""), LibApplication.invoke(LibApplication.invoke(sdAddress, 12), 5), 113);
                LibApplication.invokeWithTwoArgs(dExtractedInfo, Application.decodeString(""), LibApplication.invoke(LibApplication.invoke(sdAddress, 12), 5), 30);

            } else {
                if (iIndexEnd != -1) {
                    Object sText = extractedText;
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    Object[] sArData = (Object[]) LibApplication.invokeForArray(sText, Application.decodeString(""), 28);

                    // the address is taken from the three lines before the closing line
                    int iFirst = iIndexEnd - 3;
                    sArData[iFirst] = LibApplication.invokeWithTwoArgs(sArData[iFirst], Application.decodeString(""), "", 0);
                    sArData[iFirst] = LibApplication.invokeWithTwoArgs(sArData[iFirst], Application.decodeString(""), "", 0);
                    sArData[iFirst] = LibApplication.invokeWithTwoArgs(sArData[iFirst], Application.decodeString(""), "", 0);
                    sArData[iFirst] = LibApplication.invokeWithTwoArgs(sArData[iFirst], Application.decodeString(""), "", 0);
                    sArData[iFirst] = LibApplication.invokeWithTwoArgs(sArData[iFirst], Application.decodeString(""), "", 0);

                    Object sdAddress = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(sdAddress, 14);
                    for (int sz = iFirst; sz <= iIndexEnd; sz++) {
                        if (!LibApplication.invokeBooleanWithArg(this, sArData[sz], 149)) {
                            LibApplication.invokeWithArg(LibApplication.invokeWithArg(sdAddress, sArData[sz], 3), Application.decodeString(""), 3);
                        }

                    }

                    LibApplication.invokeWithTwoArgs(dExtractedInfo, Application.decodeString(""), LibApplication.invoke(LibApplication.invoke(sdAddress, 12), 5), 30);
                }

            }

            if (LibApplication.invokeWithArg(dExtractedInfo, Application.decodeString(""), 44) != null
                    && !LibApplication.invokeBoolean(LibApplication.invokeWithArg(dExtractedInfo, Application.decodeString(""), 44), 117)) {

                LibApplication.invokeWithArg(dExtractedInfo, Application.decodeString(""), 44);

                Object sCleanValue = LibApplication.invoke(LibApplication.invoke(LibApplication.invokeWithArg(dExtractedInfo, Application.decodeString(""), 44), 10), 5);
                sCleanValue = LibApplication.invokeWithTwoArgs(sCleanValue, Application.decodeString(""), "", 0);
                sCleanValue = LibApplication.invokeWithTwoArgs(sCleanValue, Application.decodeString(""), "", 0);
                sCleanValue = LibApplication.invokeWithTwoArgs(sCleanValue, Application.decodeString(""), "", 0);
                sCleanValue = LibApplication.invokeWithTwoArgs(sCleanValue, Application.decodeString(""), "", 0);
                sCleanValue = LibApplication.invokeWithTwoArgs(sCleanValue, Application.decodeString(""), "", 0);
                sCleanValue = LibApplication.invokeWithTwoArgs(sCleanValue, Application.decodeString(""), "", 0);
                sCleanValue = LibApplication.invoke(sCleanValue, 5);
                sCleanValue = LibApplication.invokeWithTwoArgs(sCleanValue, Application.decodeString(""), "", 0);
                sCleanValue = LibApplication.invoke(sCleanValue, 5);
                sCleanValue = LibApplication.invokeWithTwoArgs(sCleanValue, Application.decodeString(""), "", 0);
                sCleanValue = LibApplication.invokeWithTwoArgs(sCleanValue, Application.decodeString(""), "", 0);
                sCleanValue = LibApplication.invoke(sCleanValue, 5);

                try {
                    LibApplication.invokeWithTwoArgs(dExtractedInfo, Application.decodeString(""), sCleanValue, 30);
                }
                catch (Exception ex)
                {
                    LibApplication.invokeVoid(ex, 164);
                }
            }

            return (Dictionary<String, String>) dExtractedInfo;
        } catch (Exception ex) {
            LibApplication.invokeVoid(ex, 164);
            return null;
        }
    }

}
