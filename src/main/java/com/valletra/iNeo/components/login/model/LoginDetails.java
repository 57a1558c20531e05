/*
 * Carries one stored login's fields as plain strings, with a getter and setter for each except the
 * last login time, which can only be set. No field has an initializer, so each one reads null
 * until its setter runs.
 */
package com.valletra.iNeo.components.login.model;

/**
 * A stored login (IPRUUSERDETAILS row): user, password, PIN, role and login role type.
 */
public class LoginDetails {

    private String username;
    private String password;
    private String pin;
    private String role;
    private String login_roleType;
    /**
     * Stored by its setter, but no method of this class returns it.
     */
    private String lastLoginTime;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getLogin_roleType() {
        return login_roleType;
    }

    public void setLogin_roleType(String login_roleType) {
        this.login_roleType = login_roleType;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }
}
