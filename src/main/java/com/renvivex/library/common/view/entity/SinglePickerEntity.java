package com.renvivex.library.common.view.entity;

/**
 * One row of a wheel picker: the title shown, and the id it stands for.
 */
public class SinglePickerEntity {

    private String id;
    private String title;

    public SinglePickerEntity(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
