/*
 * Carries LoadingInfo values through one LiveData to the view that observes it. The static
 * factories fix the type codes so callers need not write the numbers, and content holds the
 * optional message.
 */
package cn.zennelia.base.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Drives an InlineLoadingView: type 0 loading, 1 content (dismissed), 2 empty, 3 error.
 */
public class InLineLoadingViewModel extends ViewModel {
    /**
     * The one shared dismiss value; it carries no message.
     */
    public static final LoadingInfo dismissLoadingInfo = new LoadingInfo(1, null);

    private final MutableLiveData<LoadingInfo> inlineLoadingLiveData = new MutableLiveData<>();

    public MutableLiveData<LoadingInfo> getInlineLoadingLiveData() {
        return inlineLoadingLiveData;
    }

    /**
     * Loading with no message: content is null, as with getShowLoadingInfo(null).
     */
    public static LoadingInfo getShowLoadingInfo() {
        return new LoadingInfo(0, null);
    }

    public static LoadingInfo getShowLoadingInfo(String message) {
        return new LoadingInfo(0, message);
    }

    public static LoadingInfo getDismissLoadingInfo() {
        return dismissLoadingInfo;
    }

    /**
     * Both empty and error take a message to show with that state.
     */
    public static LoadingInfo getEmptyLoadingInfo(String message) {
        return new LoadingInfo(2, message);
    }

    public static LoadingInfo getErrorLoadingInfo(String message) {
        return new LoadingInfo(3, message);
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
