package com.renvivex.library.http.entity;

/**
 * The data section of a code 9998 reply: the dialog's texts, and the request (url with a params
 * JSON string) sent back when a button is pressed.
 */
public class CustomOperateEntity {

    private String title;
    private String content;
    private String cancel;
    private String other;
    private String url;
    private String params;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCancel() {
        return cancel;
    }

    public String getOther() {
        return other;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
