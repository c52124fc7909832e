package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * Stand-in for lzy ImagePicker's ImageItem (com.lzy.imagepicker.bean), which no registry serves.
 * One picked image; the app reads only its path.
 */
public class ImageItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public String path;
}
