/*
 * Exposes the default keep-alive operation URL as a constant read from string resources through
 * ResourceUtils; the static initializer also performs one ResourceUtils lookup for each of the
 * other keep-alive URL resources when the class is first loaded.
 */
package tech.solviria.clock.android.module.lockscreen;

import res.ResourceUtils;

import tech.solviria.mdclock_android.R;

public abstract class KeepAliveUrls {
    public static final String defaultUrl = ResourceUtils.getString(R.string.keep_alive_operation_default_url);

    static {
        ResourceUtils.getString(R.string.keep_alive_operation_huawei_url);
        ResourceUtils.getString(R.string.keep_alive_operation_oppo_url);
        ResourceUtils.getString(R.string.keep_alive_operation_xiaomi_url);
        ResourceUtils.getString(R.string.keep_alive_operation_vivo_url);
        ResourceUtils.getString(R.string.keep_alive_operation_samsung_url);
        ResourceUtils.getString(R.string.keep_alive_operation_meizu_url);
        ResourceUtils.getString(R.string.keep_alive_operation_smartisan_url);
        ResourceUtils.getString(R.string.keep_alive_operation_oneplus_url);
    }
}
