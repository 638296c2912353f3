package com.cyvivo.mediaPicker.filter.entity;

/**
 * 文件基类: a file that a picker lists, and whether it is picked.
 */
public class BaseFile {
    private String name;
    private String path;
    private boolean isSelected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
