package evnovik.ocrlibrary;
import java.util.ArrayList;

public class DocDetect {
 public ArrayList detectPassportBackFieldsOld(String scanResult, ArrayList<SingleLine> singleLines){
    Object fields = LibApplication.allocate(202);
    LibApplication.construct(fields, 205);

    String invalidCharList = Application.decode("");
    Object result = "";

    // Remove each pattern from the scan result, then split what is left into parts
    Object[] arr = (Object[]) LibApplication.invokeForArray(
            LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(
            LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(
            LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(
            LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(
            LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(
            LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(
            LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(
            scanResult, invalidCharList, "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
            Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
            Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
            Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
            Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
            Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
            Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
            Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
            Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
            Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
            Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
            Application.decode(""), "", 0), Application.decode(""),
            "", 11), Application.decode(""), 28);

    Object validator = LibApplication.invoke(Application.decode(""), 67);
    Object selectedPart = "";
    // Keep the last part (or sub-part) of length 6 that the validator accepts
    for(Object part : arr){
        if(LibApplication.invokeForBoolean(part, Application.decode(""), 2)){
            for(Object subPart : (Object[]) LibApplication.invokeForArray(part, Application.decode(""), 28)){
                Object check = LibApplication.invokeWithArg(validator, subPart, 63);
                if(LibApplication.invokeForInt(subPart, 19) == 6 && LibApplication.invokeNoArgForBoolean(check, 54)){
                    selectedPart = subPart;
                }
            }
        }else{
            Object check = LibApplication.invokeWithArg(validator, part, 63);
            if(LibApplication.invokeForInt(part, 19) == 6 && LibApplication.invokeNoArgForBoolean(check, 54)){
                selectedPart = part;
            }
        }
    }

    if(!LibApplication.invokeForBoolean(selectedPart, "", 16)){
        int linePos = 0;
        for(int i = 0 ; i < LibApplication.invokeForInt(singleLines, 29); i++){
            Object line = LibApplication.invoke(LibApplication.invokeWithIndex(singleLines, i, 6), 112);
            if(LibApplication.invokeForBoolean(line, selectedPart, 2)
                    && LibApplication.invokeForBoolean(line, Application.decode(""), 2)){
                linePos = i;
            }
        }

        int endPos;
        if(!LibApplication.invokeForBoolean(LibApplication.invoke(LibApplication.invokeWithIndex(singleLines, linePos, 6), 112),
                Application.decode(""), 2)){
            endPos = linePos + 1;
            try {
                if(!LibApplication.invokeForBoolean(LibApplication.invoke(LibApplication.invokeWithIndex(singleLines, endPos, 6), 112),
                        Application.decode(""), 2)){
                    endPos = linePos;
                }
            } catch (Exception e) {
                LibApplication.invoke(e, 2140);
                endPos = 0;
            }
        }else{
            endPos = linePos;
        }

        if(endPos != 0){
            // Collect the three lines ending at endPos
            for(int k = endPos - 2; k <= endPos; k++){
                Object line = LibApplication.invoke(LibApplication.invokeWithIndex(singleLines, k, 6), 112);
                int otherCount = 0;
                int preferredCount = 0;
                int flaggedCount = 0;
                for(int p = 0; p < LibApplication.invokeForInt(line, 19); p++){
                    if(LibApplication.testChar(LibApplication.invokeWithIndexForChar(line, p, 49), 106)){
                        flaggedCount++;
                    }
                    if(LibApplication.testChar(LibApplication.invokeWithIndexForChar(line, p, 49), 139)){
                        preferredCount++;
                    }else if(LibApplication.testChar(LibApplication.invokeWithIndexForChar(line, p, 49), 32)){
                        otherCount++;
                    }
                }
                if((flaggedCount <= otherCount || flaggedCount <= preferredCount) && preferredCount <= otherCount){
                    Object builder = LibApplication.allocate(15);
                    LibApplication.construct(builder, 14);
                    result = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, result,
                            3), line, 3), Application.decode(""), 3), 12);
                }
            }

            Object[] resultLines = (Object[]) LibApplication.invokeForArray(result, Application.decode(""), 28);
            if(resultLines.length == 3){
                Object builder = LibApplication.allocate(15);
                LibApplication.construct(builder, 14);
                result = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder,
                        Application.decode(""),
                        3), resultLines[0], 3),
                        Application.decode(""),
                        3), resultLines[1], 3),
                        Application.decode(""),
                        3), resultLines[2], 3), 12);
            }
        }
    }

    Object builder = LibApplication.allocate(15);
    LibApplication.construct(builder, 14);
    LibApplication.invokeForBoolean(fields,
            LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, result, 3),
            Application.decode(""), 3), 12), 21);
    return (ArrayList) fields;
}
 }
