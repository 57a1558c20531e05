package evnovik.ocrlibrary;
import java.util.Dictionary;

public class DocDetect {
	
	//Jammu and Kashmir Drivers License Address Detection
		@SuppressWarnings({ "unchecked", "unchecked", "unchecked" })
		public Dictionary<String, String> detectJammuKashmirDrivingAddress(String text) {
			Object dictionary;
			int lastIndexof =-1;
			int startIndexof =-1;
			int adressIndexof =-1;
			int guardianIndexof=-1;
	        int endIndexof=-1;
	        int addressCheck = -1;
			try {
				 dictionary = LibApplication.newInstance(1706);
				 
					LibApplication.invokeVoid(dictionary, 1180);
					Object[] detectWords = (Object[]) LibApplication.invokeArrayWithArg(LibApplication.invokeWithArgs(text, Application.decodeString(""), "", 0), Application.decodeString(""), 28);

	            // find the keyword positions and the word where the address ends
	            for (int i = 0; i < detectWords.length; i++) {
						   if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""), 2)) startIndexof = i;
						   if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2)) adressIndexof = i;

						   if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""), 2)) lastIndexof = i;

						   if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""), 2)) guardianIndexof = i;

						   if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""), 2) ||
						
								   LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2) ||
								   LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2) ||
								   LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2) ||
								   LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2) ||
								   LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2) ||
								   LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2) ||
								   LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2) ||
								   LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2) ||
								   LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2) ||
								   LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2) ||
								   LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2)
								
								   ) {
							   if (startIndexof != -1 && i > startIndexof) {
						           
								   endIndexof = i;
								   break;
							   } 
							   endIndexof=i;
						   }

						   // a word that fails the check on this and matches the pattern ends the scan
                       		if (!LibApplication.invokeBooleanWithArg(this, detectWords[i], 427)) {
							   Object splitWord= LibApplication.invoke(LibApplication.invokeWithArgs(LibApplication.invoke(detectWords[i], 5), Application.decodeString(""),"", 11), 5);
							   Object nextSplitWord = LibApplication.invoke(Application.decodeString(""), 67);
							   nextSplitWord = LibApplication.invokeWithArg(nextSplitWord, splitWord, 63);
							   			if(LibApplication.invokeBoolean(nextSplitWord, 54)) {
							   				addressCheck = i;
							   				break;
							   			}
               						}
				}
	            
	            if (startIndexof != -1) {
	                detectWords = (Object[]) LibApplication.invokeArrayWithArg(
	                		LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	                		LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	                		LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	                		LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	                		LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(text,
	                		Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	                		Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	                		Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	                		Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	                		Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	                		Application.decodeString(""), 28);
	
	                detectWords[startIndexof] = LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(detectWords[startIndexof], Application.decodeString(""), "", 0), Application.decodeString(""), "", 0);

	                    Object fAddress =  LibApplication.newInstance(15);
						LibApplication.invokeVoid(fAddress, 14);
						 if (addressCheck != -1) {
		                        for (int i = startIndexof; i <= addressCheck; i++) {

		                            if (LibApplication.invokeBooleanWithArg(this, detectWords[i], 149)) continue;
		                            else LibApplication.invokeWithArg(LibApplication.invokeWithArg(fAddress,detectWords[i], 3),Application.decodeString(""),3);
		                        }
		                    } else {

			                        for (int i = startIndexof; i < endIndexof; i++)
			                        {
				                            if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(detectWords[i],10),5), Application.decodeString(""),2) ||
				                                LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(detectWords[i],10),5), Application.decodeString(""),2) ||
				                                LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(detectWords[i],10),5), Application.decodeString(""),2) ||
				                                LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(detectWords[i],10),5), Application.decodeString(""),2) ||
				                                LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(detectWords[i],10),5), Application.decodeString(""),2) ||
				                                LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(detectWords[i],10),5), Application.decodeString(""),2) ||
				                                LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(detectWords[i],10),5), Application.decodeString(""),2) ||
				                                LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(detectWords[i],10),5), Application.decodeString(""),2) ||
				                                LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(detectWords[i],10),5), Application.decodeString(""),2))
	
			                                break;
			
			                            if (LibApplication.invokeBooleanWithArg(this, detectWords[i], 149)) continue;
			                            else LibApplication.invokeWithArg(LibApplication.invokeWithArg(fAddress,detectWords[i], 3),Application.decodeString(""),3);
			                        }
		                    }
						LibApplication.invokeWithArgs(dictionary,Application.decodeString(""), LibApplication.invoke(LibApplication.invoke(fAddress,12),5),30);
                		}

	            if (adressIndexof != -1) {
					 detectWords = (Object[]) LibApplication.invokeArrayWithArg(
							 LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
							 LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
							 LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
							 LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
							 LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(text,
							 Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
							 Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
							 Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
							 Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
							 Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
							 Application.decodeString(""), 28);

					 if (((Object[]) LibApplication.invokeArrayWithArg(detectWords[adressIndexof], Application.decodeString(""), 28)).length > 1) {
						 int nextIndex = adressIndexof + 1;
						 if (LibApplication.invokeBooleanWithArg(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(detectWords[nextIndex], 10),
								 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
								 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
								 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 2)) {
							 LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), LibApplication.invoke(detectWords[nextIndex], 5), 30);
						 } else {
							 int secondNextIndex = adressIndexof + 2;
							 if (LibApplication.invokeBooleanWithArg(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(detectWords[secondNextIndex], 10),
									 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
									 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
									 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 2)) {
								 LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), LibApplication.invoke(detectWords[secondNextIndex], 5), 30);
							 }
							 int previousIndex = adressIndexof - 1;
							 if (LibApplication.invokeBooleanWithArg(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(detectWords[previousIndex], 10),
									 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
									 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
									 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 2)) {
								 LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), LibApplication.invoke(detectWords[previousIndex], 5), 30);
							 }
						 }
						 LibApplication.invokeWithArgs(dictionary, Application.decodeString(""),
								 LibApplication.invoke(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(detectWords[adressIndexof],
								 Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), 5), 30);
					 } else {
						 int nextIndex = adressIndexof + 1;
						 if (LibApplication.invokeBooleanWithArg(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(detectWords[nextIndex], 10),
								 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
								 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
								 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 2)) {
							 LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), LibApplication.invoke(detectWords[nextIndex], 5), 30);
							 LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), LibApplication.invoke(detectWords[adressIndexof - 1], 5), 30);
						 } else {
							 LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), LibApplication.invoke(detectWords[nextIndex], 5), 30);
							 int secondNextIndex = adressIndexof + 2;
							 if (LibApplication.invokeBooleanWithArg(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(detectWords[secondNextIndex], 10),
									 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
									 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
									 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 2)) {
								 LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), LibApplication.invoke(detectWords[secondNextIndex], 5), 30);
							 }
						 }
					 }
		            }

	            if (lastIndexof != -1) {
	            	detectWords = (Object[]) LibApplication.invokeArrayWithArg(
	            			LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	            			LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	            			LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	            			LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	            			LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(text,
	            			Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	            			Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	            			Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	            			Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	            			Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	            			Application.decodeString(""), 28);

	            	if (((Object[]) LibApplication.invokeArrayWithArg(LibApplication.invoke(detectWords[lastIndexof], 5), Application.decodeString(""), 28)).length > 1
	            			&& (LibApplication.invokeWithArg(dictionary, Application.decodeString(""), 44) == null
	            			|| LibApplication.invokeBoolean(LibApplication.invokeWithArg(dictionary, Application.decodeString(""), 44), 117))) {
	            		int nextIndex = lastIndexof + 1;
	            		if (LibApplication.invokeBooleanWithArg(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(detectWords[nextIndex], 10),
	            				Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
	            				Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
	            				Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 2)) {
	            			LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), LibApplication.invoke(detectWords[nextIndex], 5), 30);
	            			if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[lastIndexof], 10), Application.decodeString(""), 2)
	            					&& LibApplication.invokeInt(detectWords[lastIndexof], 19) > 8) {
	            				LibApplication.invokeWithArgs(dictionary, Application.decodeString(""),
	            						LibApplication.invoke(LibApplication.invokeWithArgs(LibApplication.invoke(detectWords[lastIndexof], 10), Application.decodeString(""), "", 0), 5), 30);
	            			} else {
	            				LibApplication.invokeWithArgs(dictionary, Application.decodeString(""),
	            						LibApplication.invoke(LibApplication.invokeWithArgs(LibApplication.invoke(detectWords[lastIndexof - 1], 10), Application.decodeString(""), "", 0), 5), 30);
	            			}
	            		} else {
	            			LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), LibApplication.invoke(detectWords[nextIndex], 5), 30);
	            			int secondNextIndex = lastIndexof + 2;
	            			if (LibApplication.invokeBooleanWithArg(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(detectWords[secondNextIndex], 10),
	            					Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
	            					Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
	            					Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 2)) {
	            				LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), LibApplication.invoke(detectWords[secondNextIndex], 5), 30);
	            			}
	            		}
	            	}
	            }

	            if (guardianIndexof != -1) {
	            	detectWords = (Object[]) LibApplication.invokeArrayWithArg(
	            			LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	            			LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	            			LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	            			LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	            			LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(text,
	            			Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	            			Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	            			Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	            			Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	            			Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	            			Application.decodeString(""), 28);

	            	// first matching word from the keyword on, or -1
	            	int matchIndex = guardianIndexof;
	            	while (true) {
	            		if (matchIndex >= detectWords.length) {
	            			matchIndex = -1;
	            			break;
	            		}
	            		if (LibApplication.invokeBooleanWithArg(detectWords[matchIndex], Application.decodeString(""), 483)) {
	            			break;
	            		}
	            		matchIndex++;
	            	}
	            	if (matchIndex != -1) {
	            		Object fAddress = LibApplication.newInstance(15);
	            		LibApplication.invokeVoid(fAddress, 14);
	            		if (addressCheck == -1) {
	            			if (endIndexof != -1) {
	            				addressCheck = endIndexof - 1;
	            			} else {
	            				addressCheck = -1;
	            			}
	            		}
	            		if (addressCheck != -1) {
	            			for (int i = matchIndex; i <= addressCheck; i++) {
	            				if (!LibApplication.invokeBooleanWithArg(this, detectWords[i], 149)) {
	            					LibApplication.invokeWithArg(LibApplication.invokeWithArg(fAddress, detectWords[i], 3), Application.decodeString(""), 3);
	            				}
	            			}
	            			if (LibApplication.invokeWithArg(dictionary, Application.decodeString(""), 44) != null
	            					&& !LibApplication.invokeBoolean(LibApplication.invokeWithArg(dictionary, Application.decodeString(""), 44), 117)) {
	            				Object value = LibApplication.invoke(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArg(dictionary,
	            						Application.decodeString(""), 44),
	            						Application.decodeString(""), "", 0),
	            						Application.decodeString(""), "", 0),
	            						Application.decodeString(""), "", 0),
	            						Application.decodeString(""), "", 0),
	            						Application.decodeString(""), "", 0),
	            						Application.decodeString(""), "", 0), 5);
	            				LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), value, 30);
	            			} else {
	            				try {
	            					Object value = LibApplication.invoke(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(LibApplication.invoke(fAddress,
	            							12), 5), Application.decodeString(""), "", 0),
	            							Application.decodeString(""), "", 0),
	            							Application.decodeString(""), "", 0),
	            							Application.decodeString(""), "", 0),
	            							Application.decodeString(""), "", 0),
	            							Application.decodeString(""), "", 0),
	            							Application.decodeString(""), "", 0),
	            							Application.decodeString(""), "", 0), 5);
	            					LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), value, 30);
	            				} catch (Exception ex) {
	            					LibApplication.invokeVoid(ex, 164);
	            				}
	            			}
	            		}
	            	}
	            	if (((Object[]) LibApplication.invokeArrayWithArg(LibApplication.invoke(detectWords[guardianIndexof], 5), Application.decodeString(""), 28)).length > 1) {
	            		if (LibApplication.invokeWithArg(dictionary, Application.decodeString(""), 44) == null
	            				|| LibApplication.invokeBoolean(LibApplication.invokeWithArg(dictionary, Application.decodeString(""), 44), 117)) {
	            			LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), detectWords[guardianIndexof - 1], 30);
	            		}
	            		if (LibApplication.invokeWithArg(dictionary, Application.decodeString(""), 44) == null
	            				|| LibApplication.invokeBoolean(LibApplication.invokeWithArg(dictionary, Application.decodeString(""), 44), 117)) {
	            			LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), detectWords[guardianIndexof - 1], 30);
	            		}
	            	}
	            }
            
				if(LibApplication.invokeWithArg(dictionary,Application.decodeString(""), 44)!=null && !LibApplication.invokeBoolean(LibApplication.invokeWithArg(dictionary,Application.decodeString(""), 44),117)) {
					LibApplication.invokeWithArg(dictionary, Application.decodeString(""), 44);
					Object value = LibApplication.invoke(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(LibApplication.invokeWithArgs(LibApplication.invoke(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(LibApplication.invoke(LibApplication.invokeWithArg(dictionary,
							Application.decodeString(""), 44), 10), 5),
							Application.decodeString(""), "", 0),
							Application.decodeString(""), "", 0),
							Application.decodeString(""), "", 0),
							Application.decodeString(""), "", 0),
							Application.decodeString(""), "", 0),
							Application.decodeString(""), "", 0), 5), Application.decodeString(""), "", 0),
							5),
							Application.decodeString(""), "", 0),
							Application.decodeString(""), "", 0), 5);

                	try {
                		LibApplication.invokeWithArgs(dictionary,Application.decodeString(""), value, 30);
                           
					} catch (Exception ex) {
						LibApplication.invokeVoid(ex, 164);
						
					}
            }

	} catch (Exception ex) {
		LibApplication.invokeVoid(ex, 164);
		return null;
	}
	return (Dictionary<String, String>) dictionary;
}
	
}
