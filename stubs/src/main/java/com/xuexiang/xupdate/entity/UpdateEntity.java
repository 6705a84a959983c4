// Stand-in for XUpdate's UpdateEntity: what to download (URL), where to keep it, whether to install
// it at once, and the HTTP service to use.
package com.xuexiang.xupdate.entity;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

public class UpdateEntity {
    private String downloadUrl;
    private String apkCacheDir;
    private boolean isAutoMode;
    private IUpdateHttpService updateHttpService;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public String getApkCacheDir() {
        return apkCacheDir;
    }

    public UpdateEntity setApkCacheDir(String apkCacheDir) {
        this.apkCacheDir = apkCacheDir;
        return this;
    }

    public boolean isAutoMode() {
        return isAutoMode;
    }

    public UpdateEntity setIsAutoMode(boolean isAutoMode) {
        this.isAutoMode = isAutoMode;
        return this;
    }

    public IUpdateHttpService getIUpdateHttpService() {
        return updateHttpService;
    }

    public UpdateEntity setIUpdateHttpService(IUpdateHttpService updateHttpService) {
        this.updateHttpService = updateHttpService;
        return this;
    }
}
