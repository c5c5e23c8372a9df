/*
 * Data holder for one list row, with a display name and an image value that both start as empty
 * strings. StorryBoardListAdaptr reads both in getView.
 */
package com.i.madsofttech.gunsshotssounds;

public class StorryBoardHelper {
    String storry_Name = "";
    String Image = "";

    public StorryBoardHelper() {
    }

    // The arguments are ignored.
    public StorryBoardHelper(GunsActivity mainStorryBoard, String[] itemname, Integer[] imgid) {
    }

    public String getStorry_Name() {
        return storry_Name;
    }

    public void setStorry_Name(String storry_Name) {
        this.storry_Name = storry_Name;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        this.Image = image;
    }

}
