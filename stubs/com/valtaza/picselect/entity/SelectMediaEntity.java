// Replaces com.valtaza.picselect.entity.SelectMediaEntity, the media row of the maker's unpublished
// picture-select module: a picture or video found in MediaStore, and whether it is checked in a
// picker. Only the members the app calls.
package com.valtaza.picselect.entity;

public class SelectMediaEntity {
    private String mediaName;
    private String path;
    private String uri;
    private long size;
    private boolean checked;

    public SelectMediaEntity(String mediaName, String path, String uri, long size) {
        this.mediaName = mediaName;
        this.path = path;
        this.uri = uri;
        this.size = size;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public long getSize() {
        return size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
