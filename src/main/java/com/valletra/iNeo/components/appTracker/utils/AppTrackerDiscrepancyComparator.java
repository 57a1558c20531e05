/*
 * Sorts discrepancy entries so that those whose upload-button text is "Upload", in any letter
 * case, come before all others. Entries on the same side compare as equal.
 */
package com.valletra.iNeo.components.appTracker.utils;

import com.valletra.iNeo.components.appTracker.model.DiscrepancyDetailsList;

import java.util.Comparator;

public class AppTrackerDiscrepancyComparator  implements Comparator<DiscrepancyDetailsList>{
    @Override
    public int compare(DiscrepancyDetailsList discrepancyDetailsList,
                       DiscrepancyDetailsList discrepancyDetailsList1) {
       // Only a mixed pair gets a nonzero result, so a stable sort such as List.sort keeps the
       // original order within each group.
       if((discrepancyDetailsList.getDocupldbtn().equalsIgnoreCase(
                       "Upload")) && !(discrepancyDetailsList1.getDocupldbtn().equalsIgnoreCase(
                       "Upload")))
       {
           return -1;
       }
       else if(!(discrepancyDetailsList.getDocupldbtn().equalsIgnoreCase(
               "Upload")) && (discrepancyDetailsList1.getDocupldbtn().equalsIgnoreCase(
               "Upload")))
       {
           return 1;
       } else {
            return 0;
        }
    }
}
