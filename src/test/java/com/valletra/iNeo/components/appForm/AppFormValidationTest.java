package com.valletra.iNeo.components.appForm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valletra.iNeo.components.appForm.utils.AppFormValidation;
import com.valletra.iNeo.testing.AppTest;

import org.junit.Test;

/** The field rules the form's pages check their entries with. */
public class AppFormValidationTest extends AppTest {

    @Test
    public void namesPanAndMobileNumbers() {
        assertTrue(AppFormValidation.isNameValid("RAVI KUMAR"));
        assertFalse(AppFormValidation.isNameValid("RAVI  KUMAR"));
        assertFalse(AppFormValidation.isNameValid("RAAAVI"));
        assertFalse(AppFormValidation.isNameValid("RAVI1"));
        assertTrue(AppFormValidation.isAllIndiaPANIDValid("ABCPK1234L"));
        assertFalse("the fourth letter is no holder type", AppFormValidation.isAllIndiaPANIDValid("ABCXK1234L"));
        assertFalse(AppFormValidation.isPANvalid("ABCP1234KL"));
        assertTrue(AppFormValidation.isMobileValid("9876543210"));
        assertFalse(AppFormValidation.isMobileValid("5876543210"));
        assertFalse(AppFormValidation.isAnnualIncomeValid(0));
    }

    @Test
    public void spinnerPositionZeroIsThePrompt() {
        assertFalse(AppFormValidation.validateMaritalStatus(app(), 0));
        assertTrue(AppFormValidation.validateMaritalStatus(app(), 1));
        assertFalse(AppFormValidation.validateMaritalStatus(app(), 99));
        assertTrue("a woman's list has the housewife", AppFormValidation.validateOccupation(app(), "Female", 9));
        assertFalse(AppFormValidation.validateOccupation(app(), "Male", 9));
    }
}
