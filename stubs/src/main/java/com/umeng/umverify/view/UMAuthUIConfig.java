// Stand-in for UMeng one-key login's UMAuthUIConfig: the look of the authorization page (colours,
// texts, offsets, privacy links), kept by name as the Builder's setters give them.
package com.umeng.umverify.view;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps every setting the Builder's setters give in one map keyed by the setter's name without
 * "set". create() copies that map into an unmodifiable snapshot, so a built config is read back
 * only through get(name). Setter calls made on the same Builder afterwards change only configs
 * created after them.
 */
public class UMAuthUIConfig {
    private final Map<String, Object> values;

    private UMAuthUIConfig(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    /** A setting by its setter's name without "set" (e.g. "logBtnText"); two-value settings are Object[2]. */
    public Object get(String name) {
        return values.get(name);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder setPageBackgroundDrawable(Drawable value) {
            values.put("pageBackgroundDrawable", value);
            return this;
        }

        public Builder setLightColor(boolean value) {
            values.put("lightColor", value);
            return this;
        }

        public Builder setStatusBarColor(int value) {
            values.put("statusBarColor", value);
            return this;
        }

        public Builder setNavColor(int value) {
            values.put("navColor", value);
            return this;
        }

        public Builder setNavText(String value) {
            values.put("navText", value);
            return this;
        }

        public Builder setNavReturnHidden(boolean value) {
            values.put("navReturnHidden", value);
            return this;
        }

        public Builder setWebNavColor(int value) {
            values.put("webNavColor", value);
            return this;
        }

        public Builder setWebNavTextColor(int value) {
            values.put("webNavTextColor", value);
            return this;
        }

        public Builder setWebNavTextSizeDp(int value) {
            values.put("webNavTextSizeDp", value);
            return this;
        }

        public Builder setWebNavReturnImgPath(String value) {
            values.put("webNavReturnImgPath", value);
            return this;
        }

        public Builder setLogoImgPath(String value) {
            values.put("logoImgPath", value);
            return this;
        }

        public Builder setLogoWidth(int value) {
            values.put("logoWidth", value);
            return this;
        }

        public Builder setLogoHeight(int value) {
            values.put("logoHeight", value);
            return this;
        }

        public Builder setLogoScaleType(ImageView.ScaleType value) {
            values.put("logoScaleType", value);
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            values.put("logoOffsetY", value);
            return this;
        }

        public Builder setSloganText(String value) {
            values.put("sloganText", value);
            return this;
        }

        public Builder setSloganTextColor(int value) {
            values.put("sloganTextColor", value);
            return this;
        }

        public Builder setNumberColor(int value) {
            values.put("numberColor", value);
            return this;
        }

        public Builder setNumberSizeDp(int value) {
            values.put("numberSizeDp", value);
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            values.put("numFieldOffsetY", value);
            return this;
        }

        public Builder setLogBtnTextSizeDp(int value) {
            values.put("logBtnTextSizeDp", value);
            return this;
        }

        public Builder setLogBtnWidth(int value) {
            values.put("logBtnWidth", value);
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            values.put("logBtnHeight", value);
            return this;
        }

        public Builder setLogBtnText(String value) {
            values.put("logBtnText", value);
            return this;
        }

        public Builder setLogBtnTypeface(Typeface value) {
            values.put("logBtnTypeface", value);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String value) {
            values.put("logBtnBackgroundPath", value);
            return this;
        }

        public Builder setLogBtnLayoutGravity(int value) {
            values.put("logBtnLayoutGravity", value);
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            values.put("logBtnOffsetY", value);
            return this;
        }

        public Builder setAppPrivacyOne(String first, String second) {
            values.put("appPrivacyOne", new Object[]{first, second});
            return this;
        }

        public Builder setAppPrivacyTwo(String first, String second) {
            values.put("appPrivacyTwo", new Object[]{first, second});
            return this;
        }

        public Builder setAppPrivacyColor(int first, int second) {
            values.put("appPrivacyColor", new Object[]{first, second});
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            values.put("privacyState", value);
            return this;
        }

        public Builder setSwitchAccHidden(boolean value) {
            values.put("switchAccHidden", value);
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            values.put("uncheckedImgPath", value);
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            values.put("checkedImgPath", value);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean value) {
            values.put("logBtnToastHidden", value);
            return this;
        }

        public Builder setProtocolLayoutGravity(int value) {
            values.put("protocolLayoutGravity", value);
            return this;
        }

        public Builder setPrivacyTextSizeDp(int value) {
            values.put("privacyTextSizeDp", value);
            return this;
        }

        public Builder setPrivacyMargin(int value) {
            values.put("privacyMargin", value);
            return this;
        }

        public Builder setSwitchAccText(String value) {
            values.put("switchAccText", value);
            return this;
        }

        public Builder setSwitchAccTextColor(int value) {
            values.put("switchAccTextColor", value);
            return this;
        }

        public Builder setSwitchOffsetY(int value) {
            values.put("switchOffsetY", value);
            return this;
        }

        public Builder setSwitchAccTextSizeDp(int value) {
            values.put("switchAccTextSizeDp", value);
            return this;
        }

        public Builder setProtocolAction(String value) {
            values.put("protocolAction", value);
            return this;
        }

        public Builder setPackageName(String value) {
            values.put("packageName", value);
            return this;
        }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(values);
        }
    }
}
