package evnovik.ocrlibrary;

public class DocDetect {

    private String replaceFunction(String line){
        Object old_text = line;
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        return (String) old_text;
    }

    private String filterationForVoterName(String line){
        String line2 = line;
        Object[] lineSeprator = (Object[]) LibApplication.invokeForArray(line2,Application.decodeString(""),28);
        Object str = LibApplication.createInstance(202);
        LibApplication.initInstance(str,205);
        Object stringv = "";
        for ( int i =0;i<lineSeprator.length;i++){
            if (LibApplication.testWithArg(lineSeprator[i],Application.decodeString(""),2)==true)
            {
                // the first accepted word starts a new entry, later ones are joined onto the last entry
                Object b = LibApplication.invokeWithFlag(true,31);
                Object[] lineSeprator1 = (Object[]) LibApplication.invokeForArray(lineSeprator[i], Application.decodeString(""), 28);
                for (int j = 0; j < lineSeprator1.length; j++)
                {
                    if (LibApplication.invokeForBoolean(LibApplication.invokeForObject(lineSeprator1[j], 5), 434)==true)
                    {
                        if (LibApplication.invokeForBoolean(b,89)==true)
                        {
                            LibApplication.testWithArg(str,LibApplication.invokeForObject(lineSeprator1[j], 5),21);
                            if (LibApplication.invokeForBoolean(b,89)==true)
                            {
                                b = LibApplication.invokeWithFlag(false,31);
                            }
                        }
                        else
                        {
                            Object tem = LibApplication.invokeAtIndex(str, LibApplication.invokeForInt(str, 29) - 1, 6);
                            LibApplication.invokeAtIndex(str, LibApplication.invokeForInt(str, 29) - 1, 618);
                            Object C = LibApplication.createInstance(15);
                            LibApplication.initInstance(C,14);
                            LibApplication.testWithArg(str,LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(C,LibApplication.invokeForObject(tem, 5),3),Application.decodeString(""),3),LibApplication.invokeForObject(lineSeprator1[j], 5),3), 12),21);


                        }
                    }
                    else if (LibApplication.checkValue(LibApplication.invokeWithIndex(lineSeprator1[j], 0, 49), 32)==true)
                    {

                        if (LibApplication.checkValue(LibApplication.invokeWithIndex(lineSeprator1[j], 1, 49), 139)==true)
                        {
                            if (LibApplication.invokeForBoolean(b,89)==true)
                            {
                                LibApplication.testWithArg(str,LibApplication.invokeForObject(lineSeprator1[j], 5),21);

                                if (LibApplication.invokeForBoolean(b,89)==true)
                                {
                                    b = LibApplication.invokeWithFlag(false,31);
                                }


                            }
                            else
                            {
                                Object tem = LibApplication.invokeAtIndex(str, LibApplication.invokeForInt(str, 29) - 1, 6);
                                LibApplication.invokeAtIndex(str, LibApplication.invokeForInt(str, 29) - 1, 618);
                                Object C = LibApplication.createInstance(15);
                                LibApplication.initInstance(C,14);
                                LibApplication.testWithArg(str,LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(C,LibApplication.invokeForObject(tem, 5),3),Application.decodeString(""),3),LibApplication.invokeForObject(lineSeprator1[j], 5),3), 12),21);
                            }
                        }
                    }
                }
            }
            else
            {
                if (LibApplication.invokeForBoolean(LibApplication.invokeForObject(lineSeprator[i], 5), 434)==true)
                {
                    LibApplication.testWithArg(str,LibApplication.invokeForObject(lineSeprator[i], 5),21);
                }
                else if (LibApplication.checkValue(LibApplication.invokeWithIndex(lineSeprator[i], 0, 49), 32)==true)
                {
                    if (LibApplication.checkValue(LibApplication.invokeWithIndex(lineSeprator[i], 1, 49), 139)==true)
                    {
                        LibApplication.testWithArg(str,LibApplication.invokeForObject(lineSeprator[i], 5),21);
                    }
                }
            }
        }
        // join the collected entries, the last one without a trailing separator
        for (int i =0;i<LibApplication.invokeForInt(str, 29);i++){
            if (LibApplication.testWithArg(stringv,"",16)==true)
            {
                Object c = LibApplication.createInstance(15);
                LibApplication.initInstance(c,14);
                stringv = LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(c,LibApplication.invokeForObject(LibApplication.invokeAtIndex(str, i, 6), 5),3),Application.decodeString(""),3), 12);
            }
            else
            {
                if (LibApplication.invokeForInt(str, 29) - i == 1)
                {
                    Object c = LibApplication.createInstance(15);
                    LibApplication.initInstance(c,14);
                    stringv = LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(c,stringv,3),LibApplication.invokeForObject(LibApplication.invokeAtIndex(str, i, 6), 5),3), 12);
                }
                else
                {
                    Object c = LibApplication.createInstance(15);
                    LibApplication.initInstance(c,14);
                    stringv = LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(c,stringv,3),LibApplication.invokeForObject(LibApplication.invokeAtIndex(str, i, 6), 5),3),Application.decodeString(""),3), 12);
                }
            }
        }
        return (String) stringv;
    }

    private String filterationForVoterName2(String line){
        String[] name = {Application.decodeString("")};
        String line2 = line;
        Object[] lineSeprator = (Object[]) LibApplication.invokeForArray(line2,Application.decodeString(""),28);
        Object str = LibApplication.createInstance(202);
        LibApplication.initInstance(str,205);
        Object stringv = "";
        for ( int i =0;i<lineSeprator.length;i++){
            if (LibApplication.testWithArg(lineSeprator[i],Application.decodeString(""),2)==true)
            {
                Object b = LibApplication.invokeWithFlag(true,31);
                Object[] lineSeprator1 = (Object[]) LibApplication.invokeForArray(lineSeprator[i], Application.decodeString(""), 28);
                for (int j = 0; j < lineSeprator1.length; j++)
                {
                    if (LibApplication.invokeForBoolean(LibApplication.invokeForObject(lineSeprator1[j], 5), 434)==true)
                    {
                        if (LibApplication.invokeForBoolean(b,89)==true)
                        {
                            LibApplication.testWithArg(str,LibApplication.invokeForObject(lineSeprator1[j], 5),21);

                        }
                        else
                        {
                            Object tem = LibApplication.invokeAtIndex(str, LibApplication.invokeForInt(str, 29) - 1, 6);
                            LibApplication.invokeAtIndex(str, LibApplication.invokeForInt(str, 29) - 1, 618);
                            Object C = LibApplication.createInstance(15);
                            LibApplication.initInstance(C,14);
                            LibApplication.testWithArg(str,LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(C,LibApplication.invokeForObject(tem, 5),3),Application.decodeString(""),3),LibApplication.invokeForObject(lineSeprator1[j], 5),3), 12),21);


                        }
                    }
                    else if (LibApplication.checkValue(LibApplication.invokeWithIndex(lineSeprator1[j], 0, 49), 32)==true)
                    {

                        if (LibApplication.checkValue(LibApplication.invokeWithIndex(lineSeprator1[j], 1, 49), 139)==true)
                        {
                            if (LibApplication.invokeForBoolean(b,89)==true)
                            {
                                LibApplication.testWithArg(str,LibApplication.invokeForObject(lineSeprator1[j], 5),21);

                            }
                            else
                            {
                                Object tem = LibApplication.invokeAtIndex(str, LibApplication.invokeForInt(str, 29) - 1, 6);
                                LibApplication.invokeAtIndex(str, LibApplication.invokeForInt(str, 29) - 1, 618);
                                Object C = LibApplication.createInstance(15);
                                LibApplication.initInstance(C,14);
                                LibApplication.testWithArg(str,LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(C,LibApplication.invokeForObject(tem, 5),3),Application.decodeString(""),3),LibApplication.invokeForObject(lineSeprator1[j], 5),3), 12),21);
                            }
                        }
                    }
                    if (LibApplication.invokeForBoolean(b,89)==true)
                    {
                        b = LibApplication.invokeWithFlag(false,31);
                    }
                }
            }
            else
            {
                if (LibApplication.invokeForBoolean(LibApplication.invokeForObject(lineSeprator[i], 5), 434)==true)
                {
                    LibApplication.testWithArg(str,LibApplication.invokeForObject(lineSeprator[i], 5),21);
                }
                else if (LibApplication.checkValue(LibApplication.invokeWithIndex(lineSeprator[i], 0, 49), 32)==true)
                {
                    if (LibApplication.checkValue(LibApplication.invokeWithIndex(lineSeprator[i], 1, 49), 139)==true)
                    {
                        LibApplication.testWithArg(str,LibApplication.invokeForObject(lineSeprator[i], 5),21);
                    }
                }
            }
        }
        for (int i =0;i<LibApplication.invokeForInt(str, 29);i++){
            if (LibApplication.testWithArg(stringv,"",16)==true)
            {
                Object c = LibApplication.createInstance(15);
                LibApplication.initInstance(c,14);
                stringv = LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(c,LibApplication.invokeForObject(LibApplication.invokeAtIndex(str, i, 6), 5),3),Application.decodeString(""),3), 12);
            }
            else
            {
                if (LibApplication.invokeForInt(str, 29) - i == 1)
                {
                    Object c = LibApplication.createInstance(15);
                    LibApplication.initInstance(c,14);
                    stringv = LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(c,stringv,3),LibApplication.invokeForObject(LibApplication.invokeAtIndex(str, i, 6), 5),3), 12);
                }
                else
                {
                    Object c = LibApplication.createInstance(15);
                    LibApplication.initInstance(c,14);
                    stringv = LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(c,stringv,3),LibApplication.invokeForObject(LibApplication.invokeAtIndex(str, i, 6), 5),3),Application.decodeString(""),3), 12);
                }
            }
        }
        return (String) stringv;
    }


    private String voterNameCheck(String line){
        Object line2 = LibApplication.invokeForObject(line,5);
        Object a = LibApplication.invokeForObject(line,5);
        Object[] lineSeprator;
        lineSeprator = (Object[]) LibApplication.invokeForArray(LibApplication.invokeForObject(this,2168), Application.decodeString(""), 28);
        for (int i= 0;i<lineSeprator.length;i++){
            if (LibApplication.testWithArg(a,lineSeprator[i],2)==true)
            {
                line2 = Application.decodeString("");
                break;
            }
        }
        if (LibApplication.invokeForInt(a, 19) == 4)
        {
            if (LibApplication.invokeForIntWithArg(a,Application.decodeString(""),433)> 50)
            {
                line2 = Application.decodeString("");
            }

        }
        if (LibApplication.testWithArg(a,Application.decodeString(""),16)==true)
        {
            line2 = Application.decodeString("");
        }
        else if (LibApplication.testWithArg(a,Application.decodeString(""),2)==true)
        {
            for (int j= 0;j<((Object[]) LibApplication.invokeForArray(a, Application.decodeString(""), 28)).length;j++){

                if (LibApplication.testWithArg(((Object[]) LibApplication.invokeForArray(a, Application.decodeString(""), 28))[j],Application.decodeString(""),16)==true)
                {
                    line2 = Application.decodeString("");
                    break;
                }
            }
        }
        if (LibApplication.testWithArg(LibApplication.invokeForObject(a, 5),Application.decodeString(""),16)==true)
        {
            line2 = Application.decodeString("");
        }
        else if (LibApplication.testWithArg(LibApplication.invokeForObject(a, 5),Application.decodeString(""),16)==true)
        {
            line2 = Application.decodeString("");
        }

        else if (LibApplication.testWithArg(LibApplication.invokeForObject(a, 5),Application.decodeString(""),16)==true)
        {
            line2 = Application.decodeString("");
        }
        else if (LibApplication.testWithArg(line2,Application.decodeString(""),2)==true)
        {
            // a matching word keeps the name only if its neighbouring word is longer than four characters
            Object[] name_string = (Object[]) LibApplication.invokeForArray(line2, Application.decodeString(""), 28);
            for (int k =0;k<name_string.length;k++){
                if (LibApplication.testWithArg(name_string[k],Application.decodeString(""),16)==true
                        || LibApplication.testWithArg(name_string[k],Application.decodeString(""),16)==true)
                {
                    if (k < name_string.length -1)
                    {
                        if (LibApplication.invokeForInt(name_string[k+1], 19) > 4)
                        {
                            if (LibApplication.testWithArg(line2,Application.decodeString(""),2)==true)
                            {
                                Object b = LibApplication.invokeWithTwoArgs(line2, Application.decodeString(""), "", 0);
                                line2 = LibApplication.invokeForObject(b,5);
                            }
                            else
                            {
                                Object b = LibApplication.invokeWithTwoArgs(line2, Application.decodeString(""), "", 0);
                                line2 = LibApplication.invokeForObject(b,5);
                            }
                            break;
                        }
                        else
                        {
                            line2 = Application.decodeString("");
                            break;
                        }
                    }
                    else if (k != 0)
                    {
                        if (LibApplication.invokeForInt(name_string[k-1], 19) > 4 )
                        {
                            if (LibApplication.testWithArg(line2,Application.decodeString(""),2)==true)
                            {
                                Object b = LibApplication.invokeWithTwoArgs(line2, Application.decodeString(""), "", 0);
                                line2 = LibApplication.invokeForObject(b,5);
                            }
                            else
                            {
                                Object b = LibApplication.invokeWithTwoArgs(line2, Application.decodeString(""), "", 0);
                                line2 = LibApplication.invokeForObject(b,5);
                            }
                            break;
                        }
                        else
                        {
                            line2 = Application.decodeString("");
                            break;
                        }
                    }
                }
            }
        }
        if (LibApplication.invokeForBoolean(line2,434)==false)
        {
            line2 = Application.decodeString("");
        }
        Object finalVoterName = line2;
        return (String) finalVoterName;
    }

}
