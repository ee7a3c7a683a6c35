/*
 * Serializable, so a list of these can be carried inside an Intent extra.
 */
package com.milalor.guide;

import java.io.Serializable;

/** One guide page: the drawable that Main6Activity shows. */
public class contentbutton implements Serializable {
    private int image;

    public contentbutton(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
