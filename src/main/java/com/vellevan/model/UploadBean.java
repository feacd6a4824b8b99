package com.vellevan.model;

import java.io.File;

/**
 * A file to upload and its state: status 1 while sending, 2 when done (filePath and newName hold the server's answer), 3 when it failed; obj is the picked item it was made from.
 */
public class UploadBean {

    private File file;
    private Object obj;
    private int status;
    private String filePath;
    private String newName;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getNewName() {
        return newName;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }
}
