/*
 * Holds one file's id, name, size, task id, path, business id, download flag and URL bytes, which
 * callers set and read through accessors that do no checks. The setters keep the array passed in,
 * not a copy, so later changes to that array show through the getters.
 */
package com.mivadex.tdylapp.widget;

public class FileElem {
    private String fileId;
    /**
     * Kept as raw bytes, with no character encoding applied in this class.
     */
    private byte[] fileName;
    private long fileSize;
    private int taskId;
    private byte[] filePath;
    private int businessId;
    private int downloadFlag;
    private byte[] url;

    public void setFileid(String fileid) {
        this.fileId = fileid;
    }

    public String getFileid() {
        return this.fileId;
    }

    /**
     * Accessor names use a different spelling from the fields, so setFile_name writes fileName.
     */
    public void setFile_name(byte[] file_name) {
        this.fileName = file_name;
    }

    public byte[] getFile_name() {
        return this.fileName;
    }

    public void setFile_size(long file_size) {
        this.fileSize = file_size;
    }

    public long getFile_size() {
        return this.fileSize;
    }

    public void setTaskid(int taskid) {
        this.taskId = taskid;
    }

    public int getTaskid() {
        return this.taskId;
    }

    public void setFile_path(byte[] file_path) {
        this.filePath = file_path;
    }

    public byte[] getFile_path() {
        return this.filePath;
    }

    public void setBusiness_id(int business_id) {
        this.businessId = business_id;
    }

    public int getBusiness_id() {
        return this.businessId;
    }

    public void setDownload_flag(int download_flag) {
        this.downloadFlag = download_flag;
    }

    public int getDownload_flag() {
        return this.downloadFlag;
    }

    /**
     * Writes the singular field url, storing the given array reference, which may be null.
     */
    public void setUrls(byte[] urls) {
        this.url = urls;
    }

    public byte[] getUrls() {
        return this.url;
    }
}
