/*
 * Non-instantiable holder that declares IVersionInfo, which supplies the UpdateVersionEntity read
 * by the update managers.
 */
package com.braviro.commons.utils.update;

public class UpdateHelper {
    private AutoUpdateManager autoUpdateManager = null;
    private ManualUpdateManager manualUpdateManager = null;

    private UpdateHelper() {
    }

    public interface IVersionInfo {
        UpdateVersionEntity getVersionEntity();
    }
}
