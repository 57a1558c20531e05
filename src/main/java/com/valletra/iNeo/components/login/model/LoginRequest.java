/*
 * A mutable holder for the values of one login request. The caller fills it through the setters
 * before the call is built, and each getter returns what its setter last stored. Every property is
 * a String that starts as null, and no setter checks, trims or changes its input.
 */
package com.valletra.iNeo.components.login.model;

/**
 * Arguments of one AuthenticateUser SOAP call: the method name (authentication), the PIN
 * operation and the already encrypted user values.
 */
public class LoginRequest {

    private String authentication;
    private String userId;
    private String password;
    private String userRole;
    private String pinOperation;
    private String pin;
    private String androidID;
    private String dob;

    /**
     * Getters and setters come in pairs and do nothing beyond reading or writing the field, so
     * setting the same property twice keeps only the later value.
     */
    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getPinOperation() {
        return pinOperation;
    }

    public void setPinOperation(String pinOperation) {
        this.pinOperation = pinOperation;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getAndroidID() {
        return androidID;
    }

    public void setAndroidID(String androidID) {
        this.androidID = androidID;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }
}
