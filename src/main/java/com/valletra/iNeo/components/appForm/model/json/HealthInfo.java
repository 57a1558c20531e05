/*
 * Holds one health question's answer as seventeen strings: a question code, a life type and
 * fifteen numbered answer slots, each with a plain getter and setter. Every field starts as the
 * empty string, so a getter returns "" rather than null until a setter stores something, and a
 * setter stores whatever it is given, null included. Nothing links the fields to one another;
 * callers decide which slots to fill.
 */
package com.valletra.iNeo.components.appForm.model.json;

import java.io.Serializable;

/**
 * Answer to one health question in the partner JSON (field names are the wire keys): the
 * question code, the life it concerns (HNC product) and up to fifteen answer texts.
 */
public class HealthInfo implements Serializable {
    /**
     * Names the question these answers belong to; the class does not check it against any list.
     */
    private String code = "";
    /**
     * Stays empty until a caller sets it; no value is required or checked here.
     */
    private String lifeType = "";
    /**
     * The answer slots are independent: filling answer1 and answer3 leaves answer2 and answer4
     * through answer15 as "", and no setter shifts or compacts the other slots.
     */
    private String answer1 = "";
    private String answer2 = "";
    private String answer3 = "";
    private String answer4 = "";
    private String answer5 = "";
    private String answer6 = "";
    private String answer7 = "";
    private String answer8 = "";
    private String answer9 = "";
    private String answer10 = "";
    private String answer11 = "";
    private String answer12 = "";
    private String answer13 = "";
    private String answer14 = "";
    /**
     * answer15 is the last slot, so an answer with more than fifteen texts has nowhere further to
     * go in this object.
     */
    private String answer15 = "";

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLifeType() {
        return lifeType;
    }

    public void setLifeType(String lifeType) {
        this.lifeType = lifeType;
    }

    /**
     * Each getter returns the stored String reference as it is; Strings are immutable, so a caller
     * cannot change the stored answer through it.
     */
    public String getAnswer1() {
        return answer1;
    }

    public void setAnswer1(String answer1) {
        this.answer1 = answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public void setAnswer2(String answer2) {
        this.answer2 = answer2;
    }

    public String getAnswer3() {
        return answer3;
    }

    public void setAnswer3(String answer3) {
        this.answer3 = answer3;
    }

    public String getAnswer4() {
        return answer4;
    }

    public void setAnswer4(String answer4) {
        this.answer4 = answer4;
    }

    public String getAnswer5() {
        return answer5;
    }

    public void setAnswer5(String answer5) {
        this.answer5 = answer5;
    }

    public String getAnswer6() {
        return answer6;
    }

    public void setAnswer6(String answer6) {
        this.answer6 = answer6;
    }

    public String getAnswer7() {
        return answer7;
    }

    public void setAnswer7(String answer7) {
        this.answer7 = answer7;
    }

    public String getAnswer8() {
        return answer8;
    }

    public void setAnswer8(String answer8) {
        this.answer8 = answer8;
    }

    public String getAnswer9() {
        return answer9;
    }

    public void setAnswer9(String answer9) {
        this.answer9 = answer9;
    }

    public String getAnswer10() {
        return answer10;
    }

    public void setAnswer10(String answer10) {
        this.answer10 = answer10;
    }

    public String getAnswer11() {
        return answer11;
    }

    public void setAnswer11(String answer11) {
        this.answer11 = answer11;
    }

    public String getAnswer12() {
        return answer12;
    }

    public void setAnswer12(String answer12) {
        this.answer12 = answer12;
    }

    public String getAnswer13() {
        return answer13;
    }

    public void setAnswer13(String answer13) {
        this.answer13 = answer13;
    }

    public String getAnswer14() {
        return answer14;
    }

    public void setAnswer14(String answer14) {
        this.answer14 = answer14;
    }

    public String getAnswer15() {
        return answer15;
    }

    public void setAnswer15(String answer15) {
        this.answer15 = answer15;
    }
}
