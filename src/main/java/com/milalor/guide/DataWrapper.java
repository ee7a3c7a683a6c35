/*
 * Holds a list of contentbutton entries so it can be passed whole as one serializable intent
 * extra.
 */
package com.milalor.guide;

import java.io.Serializable;
import java.util.ArrayList;

public class DataWrapper implements Serializable {
    private ArrayList<contentbutton> datas;

    public DataWrapper(ArrayList<contentbutton> datas) {
        this.datas = datas;
    }

    public ArrayList<contentbutton> getdatas() {
        return datas;
    }
}
