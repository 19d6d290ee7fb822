package com.quatatia.kaw.wzjzn.net.bean;

/**
 * One lottery category: its code, name (descr), draw times (notes) and the icon shown for it.
 */
public class ClassBean {
    private String code;
    private String descr;
    private String notes;
    /**
     * Gson fills only the keys present in the JSON. A parsed bean without imageId holds 0 until
     * setImageId gives it an icon.
     */
    private int imageId;

    public ClassBean(String code, String descr, String notes, int imageId) {
        this.code = code;
        this.descr = descr;
        this.notes = notes;
        this.imageId = imageId;
    }

    public String getDescr() {
        return descr;
    }

    public String getNotes() {
        return notes;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}
