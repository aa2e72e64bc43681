package com.torririo.address.modelbean;

/**
 * One cell of a photo grid: either a picked photo or the "add photo" placeholder.
 */
public class AddPhotoBean {
    private final boolean addphoto;
    private final String photopath;

    /** The "add photo" placeholder. */
    public AddPhotoBean() {
        this.addphoto = true;
        this.photopath = null;
    }

    /** A picked photo at the given file path. */
    public AddPhotoBean(String photopath) {
        this.addphoto = false;
        this.photopath = photopath;
    }

    public boolean isAddphoto() {
        return addphoto;
    }

    public String getPhotopath() {
        return photopath;
    }
}
