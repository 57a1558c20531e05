package com.valletra.iNeo.components.newAppTracker.model;

/**
 * One step of the new tracker's status list: its title and the message shown under it. The two
 * middle constructor values are blank at every call site and nothing reads them.
 */
public class Statusmodel {

    private String titalname;

    private String second;

    private String third;

    private String message;

    public Statusmodel(String titalname, String second, String third, String message) {
        this.titalname = titalname;
        this.second = second;
        this.third = third;
        this.message = message;
    }

    public String getTitalname() {
        return titalname;
    }

    public String getMessage() {
        return message;
    }
}
