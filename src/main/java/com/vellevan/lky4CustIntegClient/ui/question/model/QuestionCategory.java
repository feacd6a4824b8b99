package com.vellevan.lky4CustIntegClient.ui.question.model;

import java.io.Serializable;

/**
 * One question type from the QUESTION_TYPE config: cd is the code sent as cateId, decode the name
 * shown on the tab or in the category list.
 */
public class QuestionCategory implements Serializable {

    private String cd;
    private String decode;

    public String getCd() {
        return cd;
    }

    public void setCd(String cd) {
        this.cd = cd;
    }

    public String getDecode() {
        return decode;
    }

    public void setDecode(String decode) {
        this.decode = decode;
    }
}
