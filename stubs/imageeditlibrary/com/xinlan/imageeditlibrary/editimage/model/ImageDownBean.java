// Stand-in for the image-edit library (com.xinlan.imageeditlibrary): the watermark configuration the
// market returns; total is the number of entries it has.
package com.xinlan.imageeditlibrary.editimage.model;

public class ImageDownBean {
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
