/*
 * One LiveData carries LoadingInfo values, built by the static factories, to whatever observes it.
 * getType picks show or dismiss, and getContent is the text to show.
 */
package cn.zennelia.base.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Drives the loading popup of a BaseActivity: type 0 shows it (or updates its text), type 1 dismisses it.
 */
public class GlobalLoadingViewModel extends ViewModel {
    /**
     * Shared and immutable, so every dismiss posts the same instance, while each show makes a new
     * one.
     */
    public static final LoadingInfo dismissLoadingInfo = new LoadingInfo(1, null);

    private final MutableLiveData<LoadingInfo> loadingLiveData = new MutableLiveData<>();

    public MutableLiveData<LoadingInfo> getLoadingLiveData() {
        return loadingLiveData;
    }

    public static LoadingInfo getShowLoadingInfo(String message) {
        return new LoadingInfo(0, message);
    }

    public static LoadingInfo getDismissLoadingInfo() {
        return dismissLoadingInfo;
    }

    public static class LoadingInfo {
        private final int type;
        private final String content;

        public LoadingInfo(int type, String content) {
            this.type = type;
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
